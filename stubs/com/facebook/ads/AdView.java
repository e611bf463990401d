// Stand-in for Facebook Audience Network's banner AdView (not rebuilt: an ad service). No network:
// it is a plain grey View as high as its AdSize, and a load succeeds at once and tells its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener listener;
	private final AdSize size;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		setBackgroundColor(0xFF616161);
		size = adSize;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (size.height * getResources().getDisplayMetrics().density));
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		listener.onAdLoaded(this);
	}

	public void destroy() {
	}
}
