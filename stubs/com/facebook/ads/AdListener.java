// Stand-in for Facebook Audience Network's AdListener: the callbacks ad_cfam_4 overrides.
package com.facebook.ads;

public interface AdListener {
	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);
}
