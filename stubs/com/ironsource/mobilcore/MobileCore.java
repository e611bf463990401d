// Stand-in for ironSource MobileCore (not rebuilt: an ad service). No network: an ad unit loads at
// once and tells the listener it is ready; a show dismisses it at once and uses it up.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class MobileCore {
	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum AD_UNIT_TRIGGER {
		MAIN_MENU
	}

	private static final Set<AD_UNITS> ready = EnumSet.noneOf(AD_UNITS.class);
	private static AdUnitEventListener listener;

	public static void init(Context context, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
	}

	public static void setAdUnitEventListener(AdUnitEventListener adUnitEventListener) {
		listener = adUnitEventListener;
	}

	public static void loadAdUnit(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) {
		ready.add(adUnit);
		listener.onAdUnitEvent(adUnit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY, trigger);
	}

	public static boolean isReady(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) {
		return ready.contains(adUnit);
	}

	public static void showInterstitial(Activity activity, AD_UNIT_TRIGGER trigger, Object callback) {
		if (ready.remove(AD_UNITS.INTERSTITIAL)) {
			listener.onAdUnitEvent(AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED, trigger);
		}
	}
}
