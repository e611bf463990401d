// Stand-in for Facebook Audience Network's AdSize: the two banner heights ad_cfam_4 picks from.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
