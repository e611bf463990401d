/*
 * Shows a grid of eleven frame thumbnails and, when one is tapped, opens SelectedImageActivity
 * with the matching full frame drawable. It also makes sure the ad services are initialized and
 * places the banners. On back it finishes and flags SelecttypeActivity to show an interstitial
 * when that screen resumes.
 */
package com.ixvetec.collage.water;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

public class MainActivity extends Activity {
	/**
	 * When true at resume, one interstitial is requested and the flag is then reset, so later
	 * resumes skip it.
	 */
	public static boolean prikaziReklamu = false;

protected void onResume() {
 	super.onResume();
	if(prikaziReklamu){
		ad_cfam_4.show_next_Int(this, "");
	}
	prikaziReklamu = false;
}
protected void onDestroy() {
 	super.onDestroy();
}
	public void onBackPressed() {
		// Sets SelecttypeActivity's flag, not this one's, so the interstitial appears when that
		// activity's onResume runs after this one finishes.
		SelecttypeActivity.prikaziReklamu = true;
		finish();
	}

	Adapter_grid adapter;
	GridView grid;
	Integer Frame_id[];
	Integer Frame_id1[];
	@SuppressLint("NewApi")

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Frame
		Frame_id = new Integer[] { R.drawable.t2_01,                     
		        R.drawable.t2_02,R.drawable.t2_03,
		        R.drawable.t2_04, R.drawable.t2_05,R.drawable.t2_06,R.drawable.t2_07,
		        R.drawable.t2_08,R.drawable.t2_09,R.drawable.t2_10,R.drawable.t2_11};
		// Must keep the same length and order as Frame_id, because the tapped position indexes
		// both arrays: tapping thumbnail t2_03 at position 2 sends frame2_03u.
		Frame_id1 = new Integer[] { R.drawable.frame2_01u,                     
		        R.drawable.frame2_02u,R.drawable.frame2_03u,
		        R.drawable.frame2_04u, R.drawable.frame2_05u,R.drawable.frame2_06u,R.drawable.frame2_07u,
		        R.drawable.frame2_08u,R.drawable.frame2_09u,R.drawable.frame2_10u,R.drawable.frame2_11u};
		
		
		
		// Window features have to be requested before setContentView.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();	
		setContentView(R.layout.activity_main);
		if (ad_cfam_4.appCon == null) { // restored after the process was killed: the launcher never started the ads
			ad_cfam_4.nextIntAd="chartboost";
			ad_cfam_4.Init_ADS(this);
		}
		// Needs the layout already set, since the banners are added to its ads container, and
		// needs appCon from Init_ADS.
		ad_cfam_4.Init_Banners(this);
		grid = (GridView) findViewById(R.id.gridView1);
		adapter = new Adapter_grid(getApplicationContext(), Frame_id);

		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 Log.i("You are click at...", "" + Frame_id[position]);
				
				 Intent i1 = new Intent(MainActivity.this, SelectedImageActivity.class);
				 // Passes a drawable resource id, not image data.
				 i1.putExtra("img_id", Frame_id1[position]);
				 startActivity(i1);				
			}
		});
	}// Oncreate Close

}
