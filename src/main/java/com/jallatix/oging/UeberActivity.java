/*
 * Displays the about layout and keeps no state; it adds no menu of its own.
 */
package com.jallatix.oging;

import android.app.Activity;
import android.os.Bundle;

/** About screen: shows the about text. */
public class UeberActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ueber);
	}
}
