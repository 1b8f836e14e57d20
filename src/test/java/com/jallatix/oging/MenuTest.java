/*
 * Checks the options menu by inflating it into a PopupMenu's menu and passing an item straight to
 * onOptionsItemSelected, then reading the intent the screen started. The first test covers every
 * item on the table screen and the non-exit items on the start screen. The second checks that a
 * screen left by the exit item starts nothing more when destroyed. The third looks for the about
 * text on UeberActivity.
 */
package com.jallatix.oging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The shared options menu and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static Intent choose(Activity screen, int item) {
		// A PopupMenu supplies a real Menu to inflate into, without needing an action bar.
		Menu menu = new PopupMenu(screen, new View(screen)).getMenu();
		screen.onCreateOptionsMenu(menu);
		screen.onOptionsItemSelected(menu.findItem(item));
		// Gives null if the item started nothing; each read consumes one started intent, so every
		// choice is followed by exactly one read.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void itemsOpenTheirScreens() {
		HexaActivity table = Robolectric.setupActivity(HexaActivity.class);
		assertEquals(MainActivity.class.getName(), choose(table, R.id.start).getComponent().getClassName());
		assertEquals(HexaActivity.class.getName(), choose(table, R.id.mhexa).getComponent().getClassName());
		assertEquals(UeberActivity.class.getName(), choose(table, R.id.about).getComponent().getClassName());

		Intent home = choose(table, R.id.exit);
		// finish() only marks the activity as finishing; the home intent is still started and
		// returned.
		assertTrue(table.isFinishing());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(home.getBooleanExtra("EXIT", false));

		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(HexaActivity.class.getName(), choose(main, R.id.mhexa).getComponent().getClassName());
		assertEquals(UeberActivity.class.getName(), choose(main, R.id.about).getComponent().getClassName());
	}

	/** After the exit item a screen ends without opening the start screen again. */
	@Test
	public void exitOpensNothingAfterHome() {
		Intent cast = new Intent().putExtra("frage", "Shall I go?").putExtra("werte", "777777");
		ActivityController<?>[] screens = {Robolectric.buildActivity(HexaActivity.class).setup(),
				Robolectric.buildActivity(HexaListActivity.class, new Intent().putExtra("werte", 34)).setup(),
				Robolectric.buildActivity(ResultsActivity.class, cast).setup()};
		for (ActivityController<?> screen : screens) {
			assertTrue(choose(screen.get(), R.id.exit).hasCategory(Intent.CATEGORY_HOME));
			// destroy runs the rest of the lifecycle; the null check that follows shows no
			// teardown step started another screen.
			screen.destroy();
			assertNull(shadowOf(screen.get()).getNextStartedActivity());
		}
	}

	@Test
	public void aboutShowsItsText() {
		UeberActivity about = Robolectric.setupActivity(UeberActivity.class);
		ArrayList<View> found = new ArrayList<View>();
		about.getWindow().getDecorView().findViewsWithText(found, about.getString(R.string.atext), View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view must hold the whole about text.
		assertEquals(1, found.size());
	}
}
