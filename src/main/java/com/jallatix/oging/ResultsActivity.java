/*
 * Shows the reading for one cast: the question and a string of line values arrive as intent
 * extras, and the values are turned into two hexagram codes. Each code is looked up in a
 * per-language SQLite table and drawn as a title, an image and four HTML text blocks. When the two
 * codes differ, a second image is shown, and tapping it opens MutantActivity with the changed
 * code. The database is opened and closed inside onCreate, so the queries only run there. Menu and
 * back actions route to other activities.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

public class ResultsActivity extends Activity {
	
	/**
	 * Opened near the middle of onCreate and closed at its end; Uno depends on it still being
	 * open.
	 */
	private SQLiteDatabase db;
	DatabaseHelper myDbHelper;
	/**
	 * Built once when the class loads from the default locale's language, for example "Hexa_de",
	 * so a later locale change in the same process keeps the old table.
	 */
	private static final String TABLE_NAME = "Hexa_" + Locale.getDefault().getLanguage();
	private AdView adView;
	
	/**
	 * Indexed by the hexagram number from column 0 of a table row (1 to 64); slot 0 is never
	 * filled.
	 */
	final int imgDraw [] = new int [65];
	{
		imgDraw [01] = R.drawable.image_01;
		imgDraw [02] = R.drawable.image_02;
		imgDraw [03] = R.drawable.image_03;
		imgDraw [04] = R.drawable.image_04;
		imgDraw [05] = R.drawable.image_05;
		imgDraw [06] = R.drawable.image_06;
		imgDraw [07] = R.drawable.image_07;
		imgDraw [8] = R.drawable.image_08;
		imgDraw [9] = R.drawable.image_09;
		imgDraw [10] = R.drawable.image_10;
		imgDraw [11] = R.drawable.image_11;
		imgDraw [12] = R.drawable.image_12;
		imgDraw [13] = R.drawable.image_13;
		imgDraw [14] = R.drawable.image_14;
		imgDraw [15] = R.drawable.image_15;
		imgDraw [16] = R.drawable.image_16;
		imgDraw [17] = R.drawable.image_17;
		imgDraw [18] = R.drawable.image_18;
		imgDraw [19] = R.drawable.image_19;
		imgDraw [20] = R.drawable.image_20;
		imgDraw [21] = R.drawable.image_21;
		imgDraw [22] = R.drawable.image_22;
		imgDraw [23] = R.drawable.image_23;
		imgDraw [24] = R.drawable.image_24;
		imgDraw [25] = R.drawable.image_25;
		imgDraw [26] = R.drawable.image_26;
		imgDraw [27] = R.drawable.image_27;
		imgDraw [28] = R.drawable.image_28;
		imgDraw [29] = R.drawable.image_29;
		imgDraw [30] = R.drawable.image_30;
		imgDraw [31] = R.drawable.image_31;
		imgDraw [32] = R.drawable.image_32;
		imgDraw [33] = R.drawable.image_33;
		imgDraw [34] = R.drawable.image_34;
		imgDraw [35] = R.drawable.image_35;
		imgDraw [36] = R.drawable.image_36;
		imgDraw [37] = R.drawable.image_37;
		imgDraw [38] = R.drawable.image_38;
		imgDraw [39] = R.drawable.image_39;
		imgDraw [40] = R.drawable.image_40;
		imgDraw [41] = R.drawable.image_41;
		imgDraw [42] = R.drawable.image_42;
		imgDraw [43] = R.drawable.image_43;
		imgDraw [44] = R.drawable.image_44;
		imgDraw [45] = R.drawable.image_45;
		imgDraw [46] = R.drawable.image_46;
		imgDraw [47] = R.drawable.image_47;
		imgDraw [48] = R.drawable.image_48;
		imgDraw [49] = R.drawable.image_49;
		imgDraw [50] = R.drawable.image_50;
		imgDraw [51] = R.drawable.image_51;
		imgDraw [52] = R.drawable.image_52;
		imgDraw [53] = R.drawable.image_53;
		imgDraw [54] = R.drawable.image_54;
		imgDraw [55] = R.drawable.image_55;
		imgDraw [56] = R.drawable.image_56;
		imgDraw [57] = R.drawable.image_57;
		imgDraw [58] = R.drawable.image_58;
		imgDraw [59] = R.drawable.image_59;
		imgDraw [60] = R.drawable.image_60;
		imgDraw [61] = R.drawable.image_61;
		imgDraw [62] = R.drawable.image_62;
		imgDraw [63] = R.drawable.image_63;
		imgDraw [64] = R.drawable.image_64;
	}
	/**
	 * Kept as fields so the click listener can forward the question to MutantActivity.
	 */
	String empFrage;
	String empCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_results);
        
        //admob
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    // Lookup the LinearLayout with the id resultLayout
	    LinearLayout layout = (LinearLayout)findViewById(R.id.resultLayout);
	    // Add the adView to it
	    layout.addView(adView, 0);
	    // Initiate a generic request to load it with an ad
	    AdRequest request = new AdRequest();//muestro ad
	    adView.loadAd(request);
	    Typeface japonesa = Typeface.createFromAsset(getAssets(), "japonesa.ttf");

				
        
			// Both "frage" (question text) and "werte" (line values) are read from the launching
			// intent's extras.
			Bundle rDatos = getIntent().getExtras();
			empFrage = rDatos.getString("frage");
			TextView tFrage = (TextView) findViewById(R.id.rFrage);
			tFrage.setText(empFrage);
			empCode = rDatos.getString("werte");
			// Example: "789678" gives dirCod "121212" and undCod "122112"; 6 and 9 come out
			// differently in the two codes, while 7 and 8 come out the same.
			String dirCod = direkt(empCode);
			String undCod = umwandlung(empCode);
			
			myDbHelper = new DatabaseHelper(getApplicationContext());
			db = myDbHelper.open();
				      
			//mostrar hexagrama
	    			    	
	    	Cursor cur = Uno(dirCod);
	    	// Row columns used below: 0 is the number, 2 the title, and 3 to 6 are HTML texts
	    	// shown in order.
	    	cur.moveToFirst();
	    	
	    				do {
	    					TextView txtTit = (TextView) findViewById(R.id.txtTit);
							txtTit.setText(Html.fromHtml(cur.getInt(0) + ": "+ cur.getString(2)));
							txtTit.setTypeface(japonesa);
    						// The same number picks the drawable, so it must lie between 1 and 64
    						// to hit a filled slot.
    						int draw = cur.getInt(0);
    						ImageView img = (ImageView) findViewById (R.id.imageHexa);					
    						img.setImageResource(imgDraw[draw]);
    						
    						TextView txtObe = (TextView) findViewById(R.id.txtObe);
    						txtObe.setText(Html.fromHtml(cur.getString(3)));
    						
    						TextView txtUrt = (TextView) findViewById(R.id.txtUrt);
    						txtUrt.setText(Html.fromHtml(cur.getString(4)));
    						
    						TextView txtBil = (TextView) findViewById(R.id.txtBil);
    						txtBil.setText(Html.fromHtml(cur.getString(5)));    						
    						
    						TextView txtZei = (TextView) findViewById(R.id.txtZei);
    						txtZei.setText(Html.fromHtml(cur.getString(6)));
    						
	    				} while (cur.moveToNext());
	    				cur.close();
	    				
		// For digits 6 to 9, the codes differ exactly when at least one 6 or 9 is present.
		if (!dirCod.equals(undCod)){    
	    	//mostrar verwandlung
	    	String tver = getResources().getString(R.string.vtitel);
	    	String tanl = getResources().getString(R.string.vtext);
			// Only the number of the changed hexagram is used here; its texts are left to
			// MutantActivity.
			Cursor zcur = Uno(undCod);
			zcur.moveToFirst();
			
						do {
							TextView tVerwan = (TextView) findViewById(R.id.tVerwand);
							tVerwan.append(tver);
							
							TextView tAnleit = (TextView) findViewById(R.id.tVText);
							tAnleit.append(tanl);
							
							int zdraw = zcur.getInt(0);
							ImageView next = (ImageView) findViewById (R.id.imgMut);					
							next.setImageResource(imgDraw[zdraw]);
							
							//asociar imagenes a link
							next.setOnClickListener(new View.OnClickListener(){

								@Override
								public void onClick(View view) {
									// Passes undCod as "werte", so MutantActivity receives an
									// already converted code made only of 1s and 2s.
									imageClick(empFrage,undCod);
									
								}
							});					
						} while (zcur.moveToNext());
						zcur.close();
		} 	   				    	

			db.close();
}
	/**
	 * Binds the code as a string, and the CAST makes SQLite compare it numerically with the Cod
	 * column, so "121212" matches the integer 121212.
	 */
	public Cursor Uno(String Cod) {			
		String qry = "SELECT * FROM " + TABLE_NAME +
                " WHERE Cod = CAST(? AS INTEGER)";

		  System.out.println(qry);
		  return db.rawQuery(qry, new String[] { Cod });
	}
			
   	/**
   	 * Maps 7 and 9 to 1 and maps 6 and 8 to 2. The order of the replacements doesn't matter,
   	 * because no later call touches the 1s and 2s already written.
   	 */
   	public String direkt(String value) {
   		value = value.replace("6", "2");
   		value = value.replace("7", "1");
   		value = value.replace("8", "2");
   		value = value.replace("9", "1");
		return value;}

   	/**
   	 * Maps 6 and 7 to 1 and maps 8 and 9 to 2; compared with direkt, only 6 and 9 swap.
   	 */
   	public String umwandlung(String value) {
   		value = value.replace("6", "1");
   		value = value.replace("7", "1");
   		value = value.replace("8", "2");
   		value = value.replace("9", "2");
		return value;}
   	
   	
	
	/**
	 * Opens the changed hexagram with the same question.
	 */
	public void imageClick(String frage, String werte){
		Intent in = new Intent(this, MutantActivity.class);
		in.putExtra("frage", frage);
		in.putExtra("werte", werte);
		startActivity(in);	
	}
	
	//Cerrar pantalla con boton back	
	 public void onBackPressed() {
		   // Because super is not called, this activity is not finished and stays on the back
		   // stack beneath MainActivity.
		   Intent i = new Intent(this, MainActivity.class);
		   startActivity(i);
	  	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Each case starts an activity directly, and false is returned whatever the item.
    	super.onOptionsItemSelected(item);
    	switch (item.getItemId()) {
    	case R.id.start:    		
	 		Intent j = new Intent(this, MainActivity.class);
	 		startActivity(j);
    		break;
    	case R.id.mhexa:
    		Intent k = new Intent(this, HexaActivity.class);
    		startActivity(k);
    		break;
    	case R.id.about:
    		Intent i = new Intent(this, UeberActivity.class);
    		startActivity(i);
    		break;
    	case R.id.exit:
    		// Ends this activity and brings up the home screen, adding an "EXIT" extra to that
    		// intent.
    		finish();
    	    Intent intent = new Intent(Intent.ACTION_MAIN);
    	    intent.addCategory(Intent.CATEGORY_HOME);
    	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    intent.putExtra("EXIT", true);
    	    startActivity(intent);
    		break;
    	}
    	return false;}
    	
	/**
	 * Opens MainActivity without finishing this one.
	 */
	public void close(){
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onRestart(){
		super.onRestart();
		// On return to this screen, for example coming back from MutantActivity, the user is sent
		// on to MainActivity.
		close();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
	    super.onConfigurationChanged(newConfig);
	}

}
