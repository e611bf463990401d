// Stand-in for Google Mobile Ads' banner AdView (not rebuilt: an ad service). No network: it is a
// plain grey View as high as its AdSize, and a load succeeds at once and tells its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener listener;
	private AdSize size;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF9E9E9E);
	}

	/**
	 * Ignored in this stub. The real AdView throws on loadAd unless the unit id is set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		size = adSize;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (size.height * getResources().getDisplayMetrics().density));
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		listener.onAdLoaded();
	}

	public void destroy() {
	}
}
