/*
 * Opens ResultsActivity and MutantActivity with a fixed question and line string, then reads back
 * the question, title, hexagram image and change preview. The cast 678978 has old lines, so it
 * must show hexagram 47, the change title and a preview of 60, and tapping that preview must start
 * MutantActivity with 112212. 777777 has no old lines, so the change area stays empty. Back on the
 * results screen must start MainActivity.
 */
package com.jallatix.oging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The results screen and the changed hexagram. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	private static <T extends Activity> T open(Class<T> cls, String werte) {
		Intent in = new Intent().putExtra("frage", "Shall I go?").putExtra("werte", werte);
		// setup runs create through resume, so the views are filled before the helpers read them.
		return Robolectric.buildActivity(cls, in).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int image(Activity a, int id) {
		// Identifies an image by the resource it was created from, through Robolectric's shadow.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void castWithOldLinesShowsHexagramAndItsChange() {
		ResultsActivity res = open(ResultsActivity.class, "678978");
		assertEquals("Shall I go?", text(res, R.id.rFrage));
		assertTrue(text(res, R.id.txtTit).startsWith("47: "));
		assertEquals(R.drawable.image_47, image(res, R.id.imageHexa));
		assertEquals(res.getString(R.string.vtitel), text(res, R.id.tVerwand));
		assertEquals(R.drawable.image_60, image(res, R.id.imgMut));

		res.findViewById(R.id.imgMut).performClick();
		Intent mutant = shadowOf(res).getNextStartedActivity();
		assertEquals(MutantActivity.class.getName(), mutant.getComponent().getClassName());
		// Derived from 678978: 6 becomes 1, 7 stays 1, 8 stays 2 and 9 becomes 2. The lower 112
		// and upper 212 match the table's Lake and Water, which is number 60.
		assertEquals("112212", mutant.getStringExtra("werte"));
		assertEquals("Shall I go?", mutant.getStringExtra("frage"));
	}

	@Test
	public void castWithoutOldLinesShowsNoChange() {
		ResultsActivity res = open(ResultsActivity.class, "777777");
		assertTrue(text(res, R.id.txtTit).startsWith("1: "));
		// All 7s means no old lines, so the label is empty and the preview has no image.
		assertEquals("", text(res, R.id.tVerwand));
		assertNull(((ImageView) res.findViewById(R.id.imgMut)).getDrawable());
	}

	@Test
	public void mutantShowsTheChangedHexagram() {
		MutantActivity mut = open(MutantActivity.class, "112212");
		assertEquals("Shall I go?", text(mut, R.id.rFrage));
		assertTrue(text(mut, R.id.txtTit).startsWith("60: "));
		assertEquals(R.drawable.image_60, image(mut, R.id.imageHexa));
	}

	@Test
	public void backOpensMainActivity() {
		ResultsActivity res = open(ResultsActivity.class, "777777");
		res.onBackPressed();
		// Back starts a fresh start screen instead of only closing; MainActivity finished itself
		// when it opened the results.
		assertEquals(MainActivity.class.getName(), shadowOf(res).getNextStartedActivity().getComponent().getClassName());
	}
}
