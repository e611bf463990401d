// Stand-in for Flurry Analytics' FlurryAgent (not rebuilt: an analytics service). It sends nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
	public static void init(Context context, String apiKey) {
	}
}
