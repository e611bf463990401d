/*
 * A portrait selection screen whose four buttons each open a different grid activity: sel_1 opens
 * MainActivity1, sel_2 opens MainActivity3, sel_3 opens MainActivity and sel_3l opens
 * MainActivity2. MainActivity sets this screen's static prikaziReklamu flag when the user presses
 * back. onResume then clears the flag and asks ad_cfam_4 for an interstitial, restarting the
 * rotation at Chartboost. isOnline reports whether any Wi-Fi or mobile network is both connected
 * and available.
 */
package com.ixvetec.collage.nature;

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
	 * Read in onResume and cleared before the ad call, so one set leads to only one interstitial
	 * attempt. Passing "chartboost" there makes that attempt start at Chartboost, whatever network
	 * the rotation had reached.
	 */
	public static boolean prikaziReklamu = false;
	
	
    @Override
    protected void onResume() {
         super.onResume();
         Log.e("SelectType", "onResume "+prikaziReklamu);
         // prikazi reklamu
         if (prikaziReklamu) {prikaziReklamu = false; 
           ad_cfam_4.show_next_Int(SelecttypeActivity.this, "chartboost");
         }   
    }	

 /**
  * Walks every network the manager reports and returns true if any WIFI or MOBILE entry is both
  * connected and available. Other network types are ignored. The loop does not stop at a match,
  * but the result only ever changes from false to true. If no manager is available it returns
  * false.
  */
 public boolean isOnline() {
   boolean vrednost = false;
   ConnectivityManager cm = (ConnectivityManager)
                           getSystemService(Context.CONNECTIVITY_SERVICE);
   if (cm != null) {
         NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if ((    ni.getTypeName().equalsIgnoreCase("WIFI"))
                      || (ni.getTypeName().equalsIgnoreCase("MOBILE")))
                      if (ni.isConnected() && ni.isAvailable())
                            vrednost = true;
            }
         }
         return vrednost;
   }

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide(); // ---hide the action bar----
		setContentView(R.layout.activity_selecttype);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		
	     findViewById(R.id.sel_1).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent i = new Intent(getApplicationContext(), MainActivity1.class);
					startActivity(i);
					
				}
		});
		 findViewById(R.id.sel_2).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent i = new Intent(getApplicationContext(), MainActivity3.class);
					startActivity(i);
					
				}
		});
		 findViewById(R.id.sel_3).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent i = new Intent(getApplicationContext(), MainActivity.class);
					startActivity(i);
					
				}
		});
		 findViewById(R.id.sel_3l).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent i = new Intent(getApplicationContext(), MainActivity2.class);
					startActivity(i);
					
				}
		});
		   
		   
	}

}
