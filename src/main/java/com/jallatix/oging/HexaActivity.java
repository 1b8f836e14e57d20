/*
 * Shows a grid of 64 tappable images and, on a tap, opens HexaListActivity with the number tied to
 * that image, put under the extra "werte". onCreate sets the layout and appends a banner ad to the
 * "Tabla" layout. It then gives each of the ids col11 to col88 a listener that calls hexa with its
 * own fixed number; across the grid, each number from 1 to 64 occurs exactly once. The options
 * menu, the same as HexaListActivity's, moves to the main, grid, about or home screens. The other
 * lifecycle overrides only forward to the framework.
 */
package com.jallatix.oging;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class HexaActivity extends Activity{
	
	/**
	 * Held in a field so the banner created in onCreate stays reachable for the life of the
	 * activity; no other method of this class reads it.
	 */
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be in place before the findViewById calls below, since they search the
		// views this call creates.
		setContentView(R.layout.activity_hexagram);
		
		// The banner is built in code rather than in the layout, so it exists only after this line
		// runs.
		adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.Tabla);
		// addView without an index appends the banner as the last child of Tabla, after whatever
		// the layout already holds there; loadAd then starts fetching the ad.
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
		// Every cell follows one pattern: look up the image by an id whose two digits each run
		// from 1 to 8, then attach a listener that passes a fixed number to hexa. If
		// activity_hexagram lacked one of these ids, findViewById would return null and
		// setOnClickListener would throw, so the layout must define all 64.
		ImageView img11 = (ImageView) findViewById (R.id.col11);
		// The anonymous listener keeps a reference to this activity, which is what lets it call
		// hexa, an instance method that needs the activity as the Context of its Intent.
		img11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// HexaListActivity looks this number up as the _id of a row and then uses the
				// row's first column as an index into its image array, which has images only for 1
				// to 64, so each constant here must stay within that range.
				hexa(1);
			}
		});
		
		ImageView img12 = (ImageView) findViewById (R.id.col12);
		img12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(34);
			}
		});
		
		ImageView img13 = (ImageView) findViewById (R.id.col13);
		img13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(5);
			}
		});
		
		ImageView img14 = (ImageView) findViewById (R.id.col14);
		img14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(26);
			}
		});
		
		ImageView img15 = (ImageView) findViewById (R.id.col15);
		img15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(11);
			}
		});
		
		ImageView img16 = (ImageView) findViewById (R.id.col16);
		img16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(9);	
			}
		});
		
		ImageView img17 = (ImageView) findViewById (R.id.col17);
		img17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(14);
			}
		});
		
		ImageView img18 = (ImageView) findViewById (R.id.col18);
		img18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(43);
			}
		});
		
		// The ids now start with 2; the numbers passed do not follow the order of the cells, so
		// the link from a cell to its record exists only in these constants.
		ImageView img21 = (ImageView) findViewById (R.id.col21);
		img21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(25);
			}
		});

		ImageView img22 = (ImageView) findViewById (R.id.col22);
		img22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(51);
			}
		});

		ImageView img23 = (ImageView) findViewById (R.id.col23);
		img23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(3);
			}
		});
		ImageView img24 = (ImageView) findViewById (R.id.col24);
		img24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(27);
			}
		});
		ImageView img25 = (ImageView) findViewById (R.id.col25);
		img25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(24);
			}
		});
		ImageView img26 = (ImageView) findViewById (R.id.col26);
		img26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(42);
			}
		});
		ImageView img27 = (ImageView) findViewById (R.id.col27);
		img27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(21);
			}
		});
		ImageView img28 = (ImageView) findViewById (R.id.col28);
		img28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(17);
			}
		});
		
		// Changing a constant changes which record a cell opens; because each of 1 to 64 is used
		// exactly once, every record can be reached from exactly one cell, and a duplicate would
		// leave some record with no cell at all.
		ImageView img31 = (ImageView) findViewById (R.id.col31);
		img31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(6);
			}
		});
		
		ImageView img32 = (ImageView) findViewById (R.id.col32);
		img32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(40);
			}
		});
		
		ImageView img33 = (ImageView) findViewById (R.id.col33);
		img33.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(29);
			}
		});
		
		ImageView img34 = (ImageView) findViewById (R.id.col34);
		img34.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(4);
			}
		});
		
		ImageView img35 = (ImageView) findViewById (R.id.col35);
		img35.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(7);
			}
		});
		
		ImageView img36 = (ImageView) findViewById (R.id.col36);
		img36.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(59);
			}
		});
		
		ImageView img37 = (ImageView) findViewById (R.id.col37);
		img37.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(64);
			}
		});
		
		ImageView img38 = (ImageView) findViewById (R.id.col38);
		img38.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(47);
			}
		});
		
		// A tap does nothing but call hexa; no listener here changes the grid or any state of the
		// activity.
		ImageView img41 = (ImageView) findViewById (R.id.col41);
		img41.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(33);
			}
		});
		
		ImageView img42 = (ImageView) findViewById (R.id.col42);
		img42.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(62);
			}
		});
		
		ImageView img43 = (ImageView) findViewById (R.id.col43);
		img43.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(39);
			}
		});
		
		ImageView img44 = (ImageView) findViewById (R.id.col44);
		img44.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(52);
			}
		});
		
		ImageView img45 = (ImageView) findViewById (R.id.col45);
		img45.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(15);
			}
		});
		
		ImageView img46 = (ImageView) findViewById (R.id.col46);
		img46.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(53);
			}
		});
		
		ImageView img47 = (ImageView) findViewById (R.id.col47);
		img47.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(56);
			}
		});
		
		ImageView img48 = (ImageView) findViewById (R.id.col48);
		img48.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(31);
			}
		});
		
	
		// Each number is compiled into its own listener class, so there is no table to edit:
		// moving a record to another cell means swapping two constants by hand.
		ImageView img51 = (ImageView) findViewById (R.id.col51);
		img51.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(12);
			}
		});
		
		ImageView img52 = (ImageView) findViewById (R.id.col52);
		img52.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(16);
			}
		});
		
		ImageView img53 = (ImageView) findViewById (R.id.col53);
		img53.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(8);
			}
		});
		
		ImageView img54 = (ImageView) findViewById (R.id.col54);
		img54.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(23);
			}
		});
		
		ImageView img55 = (ImageView) findViewById (R.id.col55);
		img55.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(2);
			}
		});
		
		ImageView img56 = (ImageView) findViewById (R.id.col56);
		img56.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(20);
			}
		});
		
		ImageView img57 = (ImageView) findViewById (R.id.col57);
		img57.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(35);
			}
		});
		
		ImageView img58 = (ImageView) findViewById (R.id.col58);
		img58.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(45);
			}
		});
		
		// A view lookup that fails only shows up when onCreate reaches that line, so a renamed id
		// in the layout stops the whole screen from opening, not just one cell.
		ImageView img61 = (ImageView) findViewById (R.id.col61);
		img61.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(44);
			}
		});
		
		ImageView img62 = (ImageView) findViewById (R.id.col62);
		img62.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(32);
			}
		});
		
		ImageView img63 = (ImageView) findViewById (R.id.col63);
		img63.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(48);
			}
		});
		
		ImageView img64 = (ImageView) findViewById (R.id.col64);
		img64.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(18);
			}
		});
		
		ImageView img65 = (ImageView) findViewById (R.id.col65);
		img65.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(46);
			}
		});
		
		ImageView img66 = (ImageView) findViewById (R.id.col66);
		img66.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(57);
			}
		});
		
		ImageView img67 = (ImageView) findViewById (R.id.col67);
		img67.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(50);
			}
		});
		
		ImageView img68 = (ImageView) findViewById (R.id.col68);
		img68.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(28);
			}
		});
		
		ImageView img71 = (ImageView) findViewById (R.id.col71);
		img71.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(13);
			}
		});
		
		ImageView img72 = (ImageView) findViewById (R.id.col72);
		img72.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(55);
			}
		});
		
		ImageView img73 = (ImageView) findViewById (R.id.col73);
		img73.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(63);
			}
		});
		
		ImageView img74 = (ImageView) findViewById (R.id.col74);
		img74.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(22);
			}
		});
		
		ImageView img75 = (ImageView) findViewById (R.id.col75);
		img75.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(36);
			}
		});
		
		ImageView img76 = (ImageView) findViewById (R.id.col76);
		img76.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(37);
			}
		});
		
		ImageView img77 = (ImageView) findViewById (R.id.col77);
		img77.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(30);
			}
		});
		
		ImageView img78 = (ImageView) findViewById (R.id.col78);
		img78.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(49);
			}
		});
		
		// The last eight ids, col81 to col88, complete the set; once they are bound, all 64
		// numbers have a cell.
		ImageView img81 = (ImageView) findViewById (R.id.col81);
		img81.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(10);
			}
		});

		ImageView img82 = (ImageView) findViewById (R.id.col82);
		img82.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(54);
			}
		});

		ImageView img83 = (ImageView) findViewById (R.id.col83);
		img83.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(60);
			}
		});

		ImageView img84 = (ImageView) findViewById (R.id.col84);
		img84.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(41);
			}
		});
		
		ImageView img85 = (ImageView) findViewById (R.id.col85);
		img85.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(19);
			}
		});

		ImageView img86 = (ImageView) findViewById (R.id.col86);
		img86.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(61);
			}
		});
		
		ImageView img87 = (ImageView) findViewById (R.id.col87);
		img87.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(38);
			}
		});

		ImageView img88 = (ImageView) findViewById (R.id.col88);
		img88.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hexa(58);
			}
		});
		
	}
	
	/**
	 * Builds an explicit Intent for HexaListActivity and stores the number as an int extra under
	 * "werte". HexaListActivity reads it back with getInt("werte"), so the key and the int type
	 * must match on both sides, or the reader gets 0.
	 */
	public void hexa (int numer){
		
		Intent inte = new Intent(this, HexaListActivity.class);
		inte.putExtra("werte",numer);
		// This activity is not finished here, so it stays on the back stack beneath the record
		// screen.
		startActivity(inte);
		
	}
	
  /** Manage events that happen if you used back key */
	@Override
	public void onBackPressed(){
		// This only finishes this screen, so the screen that opened it shows again.
		finish();
	}
	
//*********************************************************************************************
// Androids Menü Management
//*********************************************************************************************

	/** 
	 * Initialize the contents of the Activity's standard options menu.
     * true - Return true to display this menu. 
     * It return nothing but true value. 
     **/
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// Both this screen and HexaListActivity inflate the same activity_main menu, so the items
		// start, mhexa, about and exit are handled in each.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
    }
	
	/** This way you manage the chosen menu pictures with their corresponding actions **/
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The framework's default handling runs first; its return value is dropped and the switch
        // decides what happens.
        super.onOptionsItemSelected(item);
        switch (item.getItemId())
        {
        	case R.id.start:
        		Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        	// Picking the grid item while already on the grid starts HexaActivity again without
        	// finishing the current one.
        	case R.id.mhexa:
        		Intent a = new Intent(this, HexaActivity.class);
        		startActivity(a);
        		break;
            case R.id.about:
                Intent d = new Intent(this, UeberActivity.class);
                startActivity(d);
                break;
            // finish only marks this activity to end; the method keeps running, so the home Intent
            // below is still started from here.
            case R.id.exit:
       		 	finish();
       		 	// ACTION_MAIN with CATEGORY_HOME brings up the device home screen, and
       		 	// FLAG_ACTIVITY_NEW_TASK launches it in its own task. Neither activity here reads
       		 	// the EXIT extra.
       		 	Intent homeIntent = new Intent(Intent.ACTION_MAIN);
       		 	homeIntent.addCategory(Intent.CATEGORY_HOME);
       		 	homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       		 	homeIntent.putExtra("EXIT", true);
       		 	startActivity(homeIntent);
            break;
        }
        // false is returned for every item, handled or not, which tells the framework the
        // selection was not consumed.
        return false;
    }
	
	/**
	 * Starts MainActivity with a plain intent and no flags.
	 */
	public void close (){
   	 
       // Opens the same screen as the start menu item; this activity is not finished, so it stays
       // beneath MainActivity.
       Intent cI = new Intent(this, MainActivity.class);
       startActivity(cI);
   }

	/** Coming back to this activity, for example from HexaListActivity, shows the grid again. */
	@Override
	protected void onRestart() {
		// Adds nothing to the framework's restart handling; unlike HexaListActivity's onRestart,
		// it does not call close, so the grid is what the user sees.
		super.onRestart();
	}
   
	/** Back, the exit item or the system end this activity without opening another screen. **/
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration conf)
	{
		// Only the superclass runs here; no view or ad is rebuilt or reloaded when the
		// configuration changes.
		super.onConfigurationChanged(conf);
	}
	
}
