/*
 * Base activity whose creation sets the shared static ad_cfam_4.nextIntAd, then calls
 * ad_cfam_4.Init_ADS with this activity.
 */
package com.ixvetec.collage.nature;

import android.app.Activity;
import android.os.Bundle;

public class Bazna_Aktivnost extends Activity  {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The static is assigned before Init_ADS runs, so it already holds this value when that
		// call starts.
		ad_cfam_4.nextIntAd = "chartboost";
		ad_cfam_4.Init_ADS(Bazna_Aktivnost.this);
	}
	          
}
