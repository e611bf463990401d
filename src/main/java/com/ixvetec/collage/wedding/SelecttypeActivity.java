/*
 * Screen that inherits ad start-up from Bazna_Aktivnost, locks itself to portrait and sends each
 * of its four buttons to a different frame gallery. When another screen sets the static flag
 * before returning here, onResume asks for an interstitial that starts the rotation at Chartboost.
 * isOnline reports whether any Wi-Fi or mobile network is both connected and available.
 */
package com.ixvetec.collage.wedding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

public class SelecttypeActivity extends Bazna_Aktivnost {

	/**
	 * MainActivity sets this from its back handler; only onResume reads and clears it.
	 */
	public static boolean prikaziReklamu=false;
	@Override
	protected void onResume() {

		super.onResume();

		Log.e("SelectType", "onResume "+prikaziReklamu);
		if(prikaziReklamu){
			// The flag is cleared before the show call, so only one resume acts on each request.
			prikaziReklamu=false;
			// Passing chartboost overrides the rotation. If Chartboost has nothing cached,
			// show_next_Int moves on to the following networks by itself.
			ad_cfam_4.show_next_Int(this,"chartboost");
		}
	}
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) SelecttypeActivity.this
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Every network entry is scanned. Any single Wi-Fi or mobile entry that is both connected
		// and available makes the result true; other network types are ignored, and a null manager
		// gives false.
		boolean isOnLine = false;
		if (cm != null) {
			NetworkInfo[] ni = cm.getAllNetworkInfo();
			for (NetworkInfo inf : ni) {
				if ((inf.getTypeName().equalsIgnoreCase("WIFI") || inf
						.getTypeName().equalsIgnoreCase("MOBILE"))
						&& inf.isConnected() && inf.isAvailable()) {
					isOnLine = true;
				}
			}
		}
		return isOnLine;

	}



	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The feature request has to come before setContentView, as in MainActivity.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR); 
		getActionBar().hide();

		setContentView(R.layout.activity_selecttype);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		findViewById(R.id.sel_1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The mapping is sel_1 to MainActivity1, sel_2 to MainActivity3, sel_3 to
				// MainActivity and sel_3l to MainActivity2.
				Intent i = new Intent(getApplicationContext(),
						MainActivity1.class);
				startActivity(i);
			}
		});
		findViewById(R.id.sel_2).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						MainActivity3.class);
				startActivity(i);
			}
		});
		findViewById(R.id.sel_3).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(i);
			}
		});
		findViewById(R.id.sel_3l).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						MainActivity2.class);
				startActivity(i);
			}
		});
	}

}
