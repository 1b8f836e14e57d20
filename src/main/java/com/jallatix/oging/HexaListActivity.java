/*
 * Shows one record: it takes the number sent under the extra "werte", selects the row with that
 * _id from a table named after the device language, and fills a title, an image and four text
 * views from it. onCreate does this in order: it adds a banner at the top, opens the database
 * through DatabaseHelper, reads the cursor, then closes cursor and database. Uno therefore only
 * works between that open and close. The options menu is the same as HexaActivity's, and coming
 * back to this screen opens MainActivity.
 */
package com.jallatix.oging;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

public class HexaListActivity extends Activity {
	/**
	 * Fixed once, when the class loads, from the default locale's language code; for example "de"
	 * gives Hexa_de. A later locale change in the same process does not alter it.
	 */
	private static final String TABLE_NAME = "Hexa_" + Locale.getDefault().getLanguage();
	/**
	 * Index 0 holds 0 and no image, so entry n is image_n for n from 1 to 64, and the array length
	 * is 65.
	 */
	final int[] imgDraw = {0, R.drawable.image_01, R.drawable.image_02, R.drawable.image_03,R.drawable.image_04,
			R.drawable.image_05, R.drawable.image_06, R.drawable.image_07, R.drawable.image_08, R.drawable.image_09,
			R.drawable.image_10, R.drawable.image_11, R.drawable.image_12, R.drawable.image_13, R.drawable.image_14, R.drawable.image_15, R.drawable.image_16,
			R.drawable.image_17, R.drawable.image_18, R.drawable.image_19, R.drawable.image_20, R.drawable.image_21, R.drawable.image_22, R.drawable.image_23,
			R.drawable.image_24, R.drawable.image_25, R.drawable.image_26, R.drawable.image_27, R.drawable.image_28, R.drawable.image_29, R.drawable.image_30,
			R.drawable.image_31, R.drawable.image_32, R.drawable.image_33, R.drawable.image_34, R.drawable.image_35, R.drawable.image_36, R.drawable.image_37,
			R.drawable.image_38, R.drawable.image_39, R.drawable.image_40, R.drawable.image_41, R.drawable.image_42, R.drawable.image_43, R.drawable.image_44,
			R.drawable.image_45, R.drawable.image_46, R.drawable.image_47, R.drawable.image_48, R.drawable.image_49, R.drawable.image_50, R.drawable.image_51,
			R.drawable.image_52, R.drawable.image_53, R.drawable.image_54, R.drawable.image_55, R.drawable.image_56, R.drawable.image_57, R.drawable.image_58,
			R.drawable.image_59, R.drawable.image_60, R.drawable.image_61, R.drawable.image_62, R.drawable.image_63, R.drawable.image_64 
			};
	private SQLiteDatabase db;
	private AdView adView;
	
	int empCode;
	DatabaseHelper myDbHelper;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hexalist);
		
		adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.hexalistLayout);
		// Index 0 puts the banner first in hexalistLayout, above the record.
		layout.addView (adView, 0);
		adView.loadAd(new AdRequest());
		
		System.out.println("la tabla es: " + TABLE_NAME);
		Typeface typef = Typeface.createFromAsset(getAssets (),"japonesa.ttf");
		
		// getExtras returns null when the Intent carries no extras, so this screen must be started
		// with the "werte" extra, as HexaActivity.hexa does.
		empCode = getIntent().getExtras().getInt("werte");
		
		Log.i("Log","Das ist die Code: " + empCode);
				
		myDbHelper = new DatabaseHelper(getApplicationContext());
		// db must be open before Uno runs, since Uno queries it.
		db = myDbHelper.open();
		
		Cursor cur = Uno(empCode);
		// The do/while reads a row before it tests anything, so it relies on the query returning
		// at least one row; with several rows, each would overwrite the same views and the last
		// would show.
		cur.moveToFirst();
		do
		{
			TextView txtTit = (TextView) findViewById(R.id.txtTit);
			// Column 0 gives the number and column 2 the title, so 12 and a title T show as "12:
			// T"; Html.fromHtml renders markup stored in the text.
			txtTit.setText(Html.fromHtml (cur.getInt(0) + ": " + cur.getString(2)));
			txtTit.setTypeface (typef);
			
			int draw = cur.getInt(0);
			ImageView img = (ImageView) findViewById (R.id.imageHexa);
	        // The first column is also the image index, so only values from 1 to 64 map to an
	        // image.
	        img.setImageResource(imgDraw[draw]);

			TextView txtObe = (TextView) findViewById(R.id.txtObe);
			txtObe.setText(Html.fromHtml (cur.getString(3)));
			
			TextView txtUrt = (TextView) findViewById(R.id.txtUrt);
			txtUrt.setText(Html.fromHtml (cur.getString(4)));
			
			TextView txtBil = (TextView) findViewById(R.id.txtBil);
			txtBil.setText(Html.fromHtml (cur.getString(5)));
			
			TextView txtZei = (TextView) findViewById(R.id.txtZei);
			txtZei.setText(Html.fromHtml( cur.getString(6)));
			
		}
		while (cur.moveToNext());
		// The cursor is closed before the database it reads from.
		cur.close();
		
		db.close();
		
	}
	
	public Cursor Uno(int id){
		// The int goes straight into the statement text; for example id 12 on a German device
		// gives SELECT * FROM Hexa_de WHERE _id = 12.
		String qry = "SELECT * FROM " + TABLE_NAME + " WHERE _id = " + id;
		System.out.println(qry);
		return db.rawQuery(qry, null);
	}
	
//*********************************************************************************************
// Android's button back Management
//*********************************************************************************************
	
  /** Manage events that happen if you used back key */
	@Override
	public void onBackPressed(){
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
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
   }

	/** This way you manage the chosen menu pictures with their corresponding actions **/
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId())
        {
        	case R.id.start:
        		Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
          	case R.id.mhexa:
        		Intent a = new Intent(this, HexaActivity.class);
        		startActivity(a);
        		break;
        	case R.id.about:
                Intent d = new Intent(this, UeberActivity.class);
                startActivity(d);
                break;
            case R.id.exit:
       		 	finish();
       		 	Intent homeIntent = new Intent(Intent.ACTION_MAIN);
       		 	homeIntent.addCategory(Intent.CATEGORY_HOME);
       		 	homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       		 	homeIntent.putExtra("EXIT", true);
       		 	startActivity(homeIntent);
            break;
        }
        // As in HexaActivity, false is returned for every item.
        return false;
   }
	
	public void close (){
       	 
        Intent cI = new Intent(this, MainActivity.class);
        startActivity(cI);
    }

	/** Coming back to this activity opens the main screen. */
	@Override
	protected void onRestart() {
		super.onRestart();
		// close starts MainActivity without finishing this activity, so it stays on the back stack
		// below.
		close();
	}
   
	/** Back and the exit item end this activity without opening another screen. **/
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration conf)
	{
		super.onConfigurationChanged(conf);
	}
}
