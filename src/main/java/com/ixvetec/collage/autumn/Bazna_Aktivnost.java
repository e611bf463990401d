/*
 * Base activity that, on creation, sets a static value on ad_cfam_4 and then calls Init_ADS with
 * itself.
 */
package com.ixvetec.collage.autumn;

import android.app.Activity;
import android.os.Bundle;

public class Bazna_Aktivnost extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        // Assigned before Init_ADS so the value is already set when that call runs.
        ad_cfam_4.nextIntAd = "chartboost";
        ad_cfam_4.Init_ADS(this);
	}
}
