/*
 * Menu screen with four buttons, each starting a different activity: MainActivity1, MainActivity3,
 * MainActivity and MainActivity2. As a Bazna_Aktivnost it initializes all ad services on creation.
 * On resume it shows an interstitial, starting from Chartboost, whenever prikaziReklamu has been
 * set, as MainActivity's back handler does.
 */
package com.ixvetec.collage.water;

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

protected void onResume() {
 	super.onResume();
	Log.e("SelectType", "onResume " + prikaziReklamu);
	// The flag is cleared before the show call, so a later resume without a new request shows
	// nothing.
	if (prikaziReklamu) {
		prikaziReklamu = false;
		// Passing "chartboost" moves the rotation so that Chartboost is tried first, followed by
		// the other networks in their usual order.
		ad_cfam_4.show_next_Int(this, "chartboost");
	}
}


	public static boolean prikaziReklamu = false;

	
	/**
	 * Returns true as soon as any network of type WIFI or MOBILE is both connected and available.
	 * It returns false when there is no such network or no connectivity service.
	 */
	@SuppressWarnings("static-access")
	public boolean isOnline() {
		boolean connected = false;
        ConnectivityManager connManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo[] arrInfo = connManager.getAllNetworkInfo();
            for (NetworkInfo info : arrInfo) {
                if ((info.getTypeName().equalsIgnoreCase("WIFI")||info.getTypeName().equalsIgnoreCase("MOBILE")) && info.isConnected() && info.isAvailable())
                    connected = true;
            }
        }
        return connected;
    }
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The action bar feature has to be requested before setContentView; the bar is then hidden
        // at once.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
		setContentView(R.layout.activity_selecttype);
		// Locks this screen to portrait after its layout is set.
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
