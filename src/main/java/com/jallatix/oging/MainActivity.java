/*
 * Runs a cast. Each tap on the coin view calls werfen, which refuses an empty question, sums three
 * random coins into a value from 6 to 9, draws the matching line image in the next slot and
 * appends the digit to werte. The length of werte is the state that picks the slot. At six digits
 * the question and the string go to ResultsActivity and this screen finishes. The options menu
 * opens the start, table and about screens, or moves to the home screen.
 */
package com.jallatix.oging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Random;

/**
 * Start screen: the user writes a question and throws three coins six times. Each throw gives one
 * line, bottom line first; after the sixth, ResultsActivity shows the hexagram.
 */
public class MainActivity extends Activity {

	/** Views of the lines, bottom line first. */
	final int[] zeilen = {R.id.zeile1, R.id.zeile2, R.id.zeile3, R.id.zeile4, R.id.zeile5, R.id.zeile6};
	/** Line images, indexed by the line's value minus 6. */
	final int[] gDraw = {R.drawable.g_6, R.drawable.g_7, R.drawable.g_8, R.drawable.g_9};
	private final Random random = new Random();
	/**
	 * Holds one digit per line thrown so far; its length is also the index of the next line view.
	 */
	String werte = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		final EditText fFrage = (EditText) findViewById(R.id.fFrage);
		findViewById(R.id.Munze).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				werfen(fFrage.getText().toString());
			}
		});
	}

	/** Throws three coins, each worth 2 or 3, for the next line: 6 old yin, 7, 8, 9 old yang. */
	public void werfen(String frage) {
		if (frage.length() == 0) {
			Toast.makeText(this, R.string.toastalert, Toast.LENGTH_SHORT).show();
			return;
		}
		int wert = 0;
		for (int i = 0; i < 3; i++) {
			// nextInt(2) gives 0 or 1, so each coin adds 2 or 3; for example 3+2+2 = 7. The sum
			// always lies in 6..9, so wert - 6 is a valid gDraw index.
			wert += 2 + random.nextInt(2);
		}
		// The slot is read before the append, so with two digits already thrown the third line
		// goes to zeilen[2].
		ImageView zeile = (ImageView) findViewById(zeilen[werte.length()]);
		zeile.setImageResource(gDraw[wert - 6]);
		// Concatenation appends the int as one decimal digit, keeping one character per line.
		werte += wert;

		if (werte.length() == 6) {
			Intent in = new Intent(this, ResultsActivity.class);
			in.putExtra("frage", frage);
			in.putExtra("werte", werte);
			startActivity(in);
			// A new MainActivity starts from the results screen, so this one is done.
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case R.id.start:
			startActivity(new Intent(this, MainActivity.class));
			break;
		case R.id.mhexa:
			startActivity(new Intent(this, HexaActivity.class));
			break;
		case R.id.about:
			startActivity(new Intent(this, UeberActivity.class));
			break;
		case R.id.exit:
			finish();
			// finish() only marks this screen as finishing; the home intent started next is what
			// takes the user out of the app.
			Intent homeIntent = new Intent(Intent.ACTION_MAIN);
			homeIntent.addCategory(Intent.CATEGORY_HOME);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			homeIntent.putExtra("EXIT", true);
			startActivity(homeIntent);
			break;
		}
		return false;
	}
}
