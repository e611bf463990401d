// Stand-in for Google Mobile Ads' AdSize: the one size ad_cfam_4 asks for, a phone's banner height.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
