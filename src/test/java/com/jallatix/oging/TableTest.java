/*
 * Checks the 8x8 hexagram table against the database. A cell click must start HexaListActivity
 * with its number as an int. Back from that detail must return to the table without starting
 * anything. The detail must show the row's title and image. The last test clicks all 64 cells,
 * each named col plus its lower and upper trigram index, and checks each cell image. It also
 * checks that the numbers cover 1 to 64 and that each number's single row stores the two trigrams'
 * lines as Cod.
 */
package com.jallatix.oging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 8x8 table, the detail screen and the data behind both. */
@RunWith(RobolectricTestRunner.class)
public class TableTest {

	/** Trigram lines, bottom first, in the table's order: Heaven, Thunder, Water, Mountain, Earth, Wind, Fire, Lake. */
	private static final String[] TRIGRAMS = {"111", "122", "212", "221", "222", "211", "121", "112"};

	@Test
	public void cellOpensDetailOfItsNumber() {
		HexaActivity table = Robolectric.setupActivity(HexaActivity.class);
		// col12 is lower Heaven and upper Thunder, which the table must map to 34.
		table.findViewById(R.id.col12).performClick();
		Intent detail = shadowOf(table).getNextStartedActivity();
		assertEquals(HexaListActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(34, detail.getIntExtra("werte", 0));
	}

	/** Back on the detail screen returns to the table, with no start screen opened on the way. */
	@Test
	public void backFromDetailReturnsToTheTable() {
		ActivityController<HexaActivity> table = Robolectric.buildActivity(HexaActivity.class).setup();
		table.get().findViewById(R.id.col12).performClick();
		ActivityController<HexaListActivity> detail = Robolectric.buildActivity(HexaListActivity.class,
				shadowOf(table.get()).getNextStartedActivity()).setup();
		// Replays the system's order: the table stops, the detail backs out and is destroyed, then
		// the table comes back.
		table.pause().stop();
		detail.get().onBackPressed();
		detail.pause().stop().destroy();
		table.restart().start().resume();
		// Null shows that neither the back press nor the table's return started a screen.
		assertNull(shadowOf(table.get()).getNextStartedActivity());
	}

	@Test
	public void detailShowsTheRow() {
		HexaListActivity list = Robolectric.buildActivity(HexaListActivity.class, new Intent().putExtra("werte", 34)).setup().get();
		String title = ((TextView) list.findViewById(R.id.txtTit)).getText().toString();
		assertTrue(title, title.startsWith("34: Da Zhuang"));
		ImageView img = (ImageView) list.findViewById(R.id.imageHexa);
		assertEquals(R.drawable.image_34, shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	/** Every cell shows and opens one number; that number's single row has the cell's trigrams as Cod. */
	@Test
	public void everyCellMatchesItsImageAndCod() {
		HexaActivity table = Robolectric.setupActivity(HexaActivity.class);
		// Opens the app's own database, so onCreate loads the asset if the file is new.
		SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).open();
		// Index 0 stays unused, so the numbers 1..64 index the array directly.
		boolean[] seen = new boolean[65];
		for (int lower = 1; lower <= 8; lower++) {
			for (int upper = 1; upper <= 8; upper++) {
				// Each cell has its own id, col11 to col88, so it is looked up by name, with the
				// lower trigram as the first digit.
				int id = table.getResources().getIdentifier("col" + lower + upper, "id", table.getPackageName());
				ImageView cell = (ImageView) table.findViewById(id);
				cell.performClick();
				int n = shadowOf(table).getNextStartedActivity().getIntExtra("werte", 0);
				seen[n] = true;
				// %02d pads to two digits, so number 7 looks for image_07.
				assertEquals(table.getResources().getIdentifier(String.format("image_%02d", n), "drawable", table.getPackageName()),
						shadowOf(cell.getDrawable()).getCreatedFromResId());
				Cursor cur = db.rawQuery("SELECT Cod FROM Hexa_en WHERE _id = ?", new String[] {String.valueOf(n)});
				assertEquals(1, cur.getCount());
				cur.moveToFirst();
				// Cod is compared as text; for col12 it must be 111 followed by 122, giving
				// 111122, bottom line first.
				assertEquals("hexagram " + n, TRIGRAMS[lower - 1] + TRIGRAMS[upper - 1], cur.getString(0));
				cur.close();
			}
		}
		// With 64 clicks, all numbers present means none repeats, since a duplicate would leave
		// some entry false.
		for (int n = 1; n <= 64; n++) {
			assertTrue("number " + n, seen[n]);
		}
		db.close();
	}
}
