/*
 * Drives MainActivity's coin button under Robolectric and checks what it visibly does. With no
 * question, only the alert toast appears, and nothing is drawn or started. With a question, six
 * clicks yield one intent, to ResultsActivity, carrying the question and six digits. Each line
 * view then shows the image that its digit selects.
 */
package com.jallatix.oging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Casting on the start screen. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

	@Test
	public void emptyQuestionAlertsAndThrowsNothing() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.Munze).performClick();

		assertEquals(main.getString(R.string.toastalert), ShadowToast.getTextOfLatestToast());
		// zeile1 is the first line filled, so a null drawable shows that the throw was refused.
		assertNull(((ImageView) main.findViewById(R.id.zeile1)).getDrawable());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void sixThrowsOpenResultsWithQuestionAndLines() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		((EditText) main.findViewById(R.id.fFrage)).setText("Shall I go?");
		int[] zeilen = {R.id.zeile1, R.id.zeile2, R.id.zeile3, R.id.zeile4, R.id.zeile5, R.id.zeile6};
		int[] gDraw = {R.drawable.g_6, R.drawable.g_7, R.drawable.g_8, R.drawable.g_9};
		for (int i = 0; i < 6; i++) {
			// Checked before every click, so no screen may start before the sixth throw.
			assertNull(shadowOf(main).getNextStartedActivity());
			main.findViewById(R.id.Munze).performClick();
		}

		Intent results = shadowOf(main).getNextStartedActivity();
		assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
		assertEquals("Shall I go?", results.getStringExtra("frage"));
		String werte = results.getStringExtra("werte");
		// The throws are random, so the test checks format and range rather than fixed digits.
		assertTrue(werte, werte.matches("[6-9]{6}"));
		for (int i = 0; i < 6; i++) {
			ImageView zeile = (ImageView) main.findViewById(zeilen[i]);
			// Uses the same mapping as MainActivity: digit '8' minus '6' gives index 2, which is
			// g_8.
			assertEquals(gDraw[werte.charAt(i) - '6'], shadowOf(zeile.getDrawable()).getCreatedFromResId());
		}
	}
}
