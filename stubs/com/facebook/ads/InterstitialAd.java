// Stand-in for Facebook Audience Network's InterstitialAd (not rebuilt: an ad service). No network:
// a load succeeds at once and tells its listener; a show tells displayed, then dismissed, and uses
// the ad up until it is loaded again.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		loaded = true;
		listener.onAdLoaded(this);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			// Both fire inside show(). In the real SDK, dismissed comes only when the user closes
			// the ad.
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
	}
}
