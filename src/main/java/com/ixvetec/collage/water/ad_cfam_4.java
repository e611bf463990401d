/*
 * Static ad manager shared by the activities. Init_ADS stores the application context and current
 * activity, starts analytics and begins loading interstitials from MobileCore, AdMob, Facebook and
 * Chartboost. Init_Banners puts an AdMob banner and a Facebook banner into the current layout's
 * ads container, and each banner's listeners hide the other. show_next_Int shows at most one
 * interstitial per call, rotating through the networks by nextIntAd and skipping those not loaded.
 * Static flags link it all: callbacks set interstitial_ready and clear interstitial_showing, and
 * last_time enforces a minimum gap between shows. Init_ADS must run first, because the other
 * methods read appCon or the ad objects it creates.
 */
package com.ixvetec.collage.water;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Its members are used statically. Extending Activity lets write name MODE_PRIVATE directly.
 */
public class ad_cfam_4 extends Activity {
	/*
	 * ---- ad_cfam_4.Init_ADS(this); --- incijalizacija ADS SERVICA i
	 * podešavanje varijabli, Moraju da postoji sledeći strings : "BANNER_FB",
	 * "IDINTERSTITIAL_FB", "InterstitialNumber", "BannerNumber", "Analytics",
	 * "appId","appSignature" ad_cfam_4.show_next_Int(this, loc); prikaz interistitiala
	 */

	static public Context appCon; // app kontext
	/**
	 * Starting at 0 means the first show always passes the time gap check, since the current time
	 * is far past 20000 ms.
	 */
	public static long last_time = 0; // vreme poslednjeg prikaza interstitiala u
								// milisekundama
	public static InterstitialAd adMob_int; // adMob interstitial
	public static com.google.android.gms.ads.AdView mAdView; // adMob banner
	public static com.facebook.ads.AdView FB_adView; // FB ads banner
	public static com.facebook.ads.InterstitialAd fb_int; // FB interstitial
	static private Activity appActivity; // aktivnost koja je aktivna u appu!
	private static boolean counter_playing;
	private static AlertDialog int_warning;

	static public boolean interstitial_showing = false;
	static public boolean CB_interstitial_showing = false;
	static public boolean interstitial_ready = false;
	public static long cekaj_ovoliko_milisekundi = 20000; // minimalni razmak u milisekundama
															// izmedju dva prikaza
															// interistitiala
	static public String nextIntAd;

	/**
	 ***************************************************************************
	 * deo za CHARTBOOST ads
	 * *************************************************
	 **************************/
	public static ChartboostDelegate delegate = new ChartboostDelegate() {
		// Every callback reacts only to the "Start" location, the one cached in Init_ADS and shown
		// in show_next_Int.
		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			if (location.equals("Start")) {
				Log.e("Chartboost", "Chartboost -> FailedToLoad");
			}
		}

		@Override
		public void didCacheInterstitial(String location) {
			// The flag is recomputed by check_any_interstitial on each show_next_Int call anyway.
			if (location.equals("Start")) {
				interstitial_ready = true;
				Log.e("Chartboost", "Chartboost -> interstitial_ready");
			}
		}

		@Override
		public void didDisplayInterstitial(String location) {
			if (location.equals("Start")) {
				CB_interstitial_showing = true;
			}
		}

		@Override
		public void didClickInterstitial(String location) {
			// A click clears both flags just as a close does, so leaving the app through the ad
			// does not block later shows.
			if (location.equals("Start")) {
				interstitial_showing = false;
				CB_interstitial_showing = false;
			}

		}

		@Override
		public void didCloseInterstitial(String location) {
			super.didCloseInterstitial(location);
			if (location.equals("Start")) {
				interstitial_showing = false;
				CB_interstitial_showing = false;
				Log.e("Chartboost", "Chartboost -> interstitial Closed");
			}
		}
	};

	/**
	 ***************************************************************************
	 * deo za interistitia...
	 * ************************************************
	 ************************************/
	static public void show_next_Int(Activity act_Gde, String loc) {
		// The stored activity is used by the MobileCore show and by the recursive calls below.
		appActivity = act_Gde;
		// An empty loc keeps the current rotation position, while a non-empty one jumps to that
		// network.
		if (!("" + loc).equals(""))
			nextIntAd = loc;
		if ((""+nextIntAd).equalsIgnoreCase(""))
			nextIntAd="facebook";
		// While an interstitial is on screen, calls do nothing; the close or dismiss callbacks
		// reset this flag.
		if (interstitial_showing == false) {
			// Recomputes interstitial_ready from the four networks' current load state before
			// choosing one.
			check_any_interstitial();
			if (counter_playing)
				Log.e("called", "will show interstitial");
			if (interstitial_ready == true) {

				long trenutno_vreme = System.currentTimeMillis();
				// Each branch first advances nextIntAd to the following network, so the next call
				// tries another one whether or not this one shows.
				if (nextIntAd.equalsIgnoreCase("chartboost")) {
					nextIntAd = "facebook";
					if (Chartboost.hasInterstitial("Start")) {
						Log.e("Chartboost", "interstitial_showing");
						// Strictly more than 20000 ms must have passed. With last_time at 100000
						// and now at 115000, the gap is 15000, so nothing shows, but nextIntAd has
						// already moved on to facebook.
						if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							interstitial_showing = true;
							Chartboost.showInterstitial("Start");
						}
					} else {
						// Not cached, so it recurses with an empty loc to try the next network in
						// the rotation.
						show_next_Int(appActivity, "");
					}
				} else if (nextIntAd.equalsIgnoreCase("facebook")) {
					nextIntAd = "admob";
					Log.e("facebook", "pre interstitial_showing");
					if (fb_int.isAdLoaded()) {
						Log.e("facebook", "interstitial_showing");
						if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							interstitial_showing = true;
							// The show is posted to the main looper so it runs on the UI thread,
							// whichever thread called this method.
							new Handler(Looper.getMainLooper())
							.post(new Runnable() {
								@Override
								public void run() {
									fb_int.show();
								}
							});
							
						}
					} else {
						// Starts a load so Facebook may be ready on a later pass, then moves on to
						// AdMob right away.
						fb_int.loadAd();
						show_next_Int(appActivity, "");
					}
				} else if (nextIntAd.equalsIgnoreCase("admob")) {
					nextIntAd = "mobilecore";
					if (adMob_int.isLoaded()) {
						Log.e("admob", "interstitial_showing");
						if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							interstitial_showing = true;
							adMob_int.show();
						}
					} else {
						// Example: with nextIntAd at "admob", AdMob not loaded and MobileCore
						// ready, this requests an AdMob load and recurses. The mobilecore branch
						// then shows, provided the time gap allows it.
						adMob_int.loadAd(new AdRequest.Builder().build());
						show_next_Int(appActivity, "");
					}
				} else if (nextIntAd.equalsIgnoreCase("mobilecore")) {
					nextIntAd = "chartboost";
					if (MobileCore
							.isReady(
									MobileCore.AD_UNITS.INTERSTITIAL,
									MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) {
						Log.e("mobilecore", "interstitial_showing");
						if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							interstitial_showing = true;
							MobileCore.showInterstitial(appActivity,
									MobileCore.AD_UNIT_TRIGGER.MAIN_MENU, null);
						}
					} else {
						show_next_Int(appActivity, "");
					}
				}
			}
		}
	}

	private void interstitial_warning() {

	}

	/**
	 * Proverava da li je bilo koji interstitial spreman
	 * */
	static public void check_any_interstitial() {
		// Resets and then ORs the four readiness checks, so the result reflects only what is
		// loaded now. This needs Init_ADS to have created adMob_int and fb_int.
		interstitial_ready = false;

		if (Chartboost.hasInterstitial("Start")) {
			interstitial_ready = true;
		}
		if (adMob_int.isLoaded()) {
			interstitial_ready = true;
		}
		if (fb_int.isAdLoaded()) {
			interstitial_ready = true;
		}
		if (MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL,
				MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) {
			interstitial_ready = true;
		}
	}

	/**
	 ***************************************************************************
	 * deo za banera...
	 * ******************************************************
	 * ***************************************
	 */

	static public void Init_Banners(Activity act_Gde) {

		appActivity = act_Gde;
		// The banner is static and shared, so a call from a new activity destroys the old view and
		// detaches it from its old parent before building a new one.
		if (mAdView != null) {
			mAdView.destroy();
			((ViewGroup) mAdView.getParent()).removeView(mAdView);
			mAdView = null;
		}
		// Built on appCon, which Init_ADS must have set.
		mAdView = new com.google.android.gms.ads.AdView(appCon);
		mAdView.setAdUnitId(appCon.getResources().getString(
				R.string.BannerNumber));
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// A loaded AdMob banner takes the slot and the Facebook banner is hidden.
				mAdView.setVisibility(View.VISIBLE);
				if (FB_adView != null) {
					FB_adView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				mAdView.setVisibility(View.GONE);
				// On failure the AdMob banner hides, and a Facebook banner reload is scheduled 30
				// seconds later.
				osvezi_FbBanner();
			}

			@Override
			public void onAdLeftApplication() {
			}
		});
		// The current activity's content view must hold a LinearLayout with id ads.
		LinearLayout layout = (LinearLayout) appActivity.findViewById(R.id.ads);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		// The Facebook banner goes into the same container; the load callbacks decide which of the
		// two is visible.
		prikazi_FB_BAnner();
	}

	static public void prikazi_FB_BAnner() {
		// Same teardown as the AdMob banner, so repeated calls leave one Facebook banner in the
		// layout.
		if (FB_adView != null) {
			FB_adView.destroy();
			((ViewGroup) FB_adView.getParent()).removeView(FB_adView);
			FB_adView = null;
		}
		LinearLayout adViewContainer = (LinearLayout) appActivity
				.findViewById(R.id.ads);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Tablets get the 90-pixel-high banner, other devices the 50-pixel one.
		boolean isTablet = appCon.getResources().getBoolean(R.bool.is_tablet);
		FB_adView = new AdView(appCon, appCon.getResources().getString(
				R.string.BANNER_FB),
				isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90
						: com.facebook.ads.AdSize.BANNER_HEIGHT_50);

		adViewContainer.addView(FB_adView, params);
		FB_adView.setAdListener(new com.facebook.ads.AdListener() {
			// On a Facebook error, the AdMob banner is requested again, and its onAdLoaded then
			// makes it visible.
			@Override
			public void onError(Ad ad, AdError error) {
				// Not showing ads
				mAdView.setVisibility(View.GONE);
				mAdView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.e("prikazi_FB_BAnner", "onError");
				// Showing ads
				FB_adView.setVisibility(View.VISIBLE);
				mAdView.setVisibility(View.GONE);
			}

			@Override
			public void onAdClicked(Ad ad) {
			}
		});
		// Loading starts only after the listener is attached, so its callbacks are not missed.
		FB_adView.loadAd();
	}

	/**
	 * Osvežava facebook baner posle 30 sekundi
	 * */
	static public void osvezi_FbBanner() {
		// Each call schedules one reload and does not repeat by itself. Another is scheduled only
		// when the AdMob banner fails again.
		Handler handlerMB = new Handler();
		Runnable refreshBanner = new Runnable() {
			@Override
			public void run() {
				Log.e("facebook banner", "60 sec refresh");
				FB_adView.loadAd();
			}
		};
		// AUTO REFRESH always 30 sec.
		handlerMB.postDelayed(refreshBanner, 30000);
	}

	/**
	 * appCon is set first, because each later step reads resources or builds ads from it.
	 */
	static public void Init_ADS(Activity act) { // inicijalizacija svih ad
												// servisa
		appCon = act.getApplicationContext();
		appActivity = act;
		counter_playing = false;
		// The Analytics string resource is used as the Flurry API key.
		FlurryAgent.init(appCon, appCon.getResources().getString(
				R.string.Analytics));
		MobileCore.init(appCon, "YOUR_MOBILECORE_DEV_HASH",
				MobileCore.LOG_TYPE.PRODUCTION,
				MobileCore.AD_UNITS.INTERSTITIAL);
		// MobileCore reports readiness and dismissal only through this listener, which keeps the
		// shared flags in step.
		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
			@Override
			public void onAdUnitEvent(MobileCore.AD_UNITS adUnits,
					EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... triggers) {
				if ((adUnits == MobileCore.AD_UNITS.INTERSTITIAL)
						&& (eventType == EVENT_TYPE.AD_UNIT_READY)) {
					interstitial_ready = true;
					Log.e("MobileCore", "-> interstitial_ready");
				}
				if ((adUnits == MobileCore.AD_UNITS.INTERSTITIAL)
						&& (eventType == EVENT_TYPE.AD_UNIT_DISMISSED)) {
					interstitial_showing = false;
					Log.e("MobileCore", "-> AD_UNIT_DISMISSED");
				}
				if ((adUnits == MobileCore.AD_UNITS.INTERSTITIAL)
						&& (eventType == EVENT_TYPE.AD_UNIT_NOT_READY)) {
					Log.e("MobileCore", "-> AD_UNIT_NOT_READY");
				}
			}
		});
		MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,
				MobileCore.AD_UNIT_TRIGGER.MAIN_MENU);
		/*
		 * == Priprema za ADMOB INTERSTITIALS ID postavljen u resursima..
		 */
		adMob_int = new InterstitialAd(appCon);
		adMob_int.setAdUnitId(appCon.getResources().getString(
				R.string.InterstitialNumber));
		adMob_int.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial_ready = true;
				Log.e("admob", "AdMobInt_START -> interstitial_ready");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.e("admob", "AdMobInt_START -> FailedToLoad"
						+ errorCode);
			}

			@Override
			public void onAdClosed() {
				interstitial_showing = false;
				Log.e("admob", "AdMobInt_START -> Closed");
				// Reloads right after closing, so AdMob can be ready for its next turn in the
				// rotation.
				adMob_int.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdLeftApplication() {
				Log.e("admob", "AdMobInt_START -> Clicked");
			}
		});
		adMob_int.loadAd(new AdRequest.Builder().build());

		/*
		 * == Priprema za facebook INTERSTITIALS
		 */
		fb_int = new com.facebook.ads.InterstitialAd(
				appCon,
				appCon.getResources().getString(R.string.IDINTERSTITIAL_FB));
		fb_int.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
				interstitial_ready = true;
				Log.e("facebook", "-> interstitial_ready");
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onError(Ad ad, AdError error) {
				Log.e("facebook", "-> interstitial AdError:" + error);
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// The Facebook interstitial is not reloaded here; show_next_Int requests a load
				// when its turn finds it unloaded.
				interstitial_showing = false;
				Log.e("facebook", "-> interstitial Dismissed");
			}
		});
		fb_int.loadAd();
		/*
		 * = Priprema za Chartboost INTERSTITIALS
		 */
		Chartboost.startWithAppId(appActivity, appCon.getResources()
				.getString(R.string.appId), appCon.getResources().getString(R.string.appSignature));
		// After start, the delegate is set and the lifecycle calls run on the current activity,
		// before caching the "Start" interstitial.
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(appActivity);
		Chartboost.onStart(appActivity);
		// Only this location is cached, and it is the one every check and show uses.
		Chartboost.cacheInterstitial("Start");
	}

	// true once the file is saved
	public static boolean write(String content, String fileName) {
		// MODE_PRIVATE replaces any existing file content. The stream closes even on failure, and
		// errors are printed and reported as false.
		try (FileOutputStream fos = appCon.openFileOutput(fileName, MODE_PRIVATE)) {
			fos.write(content.getBytes());
			return true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String read(String fileName) {
		String content = "";
		try (FileInputStream fis = appCon.openFileInput(fileName)) {
			// The buffer is sized from available(), and a zero-length file skips reading. A
			// missing file or read error yields an empty string rather than an exception.
			byte[] input = new byte[fis.available()];
			while (input.length > 0 && fis.read(input) != -1) {
			}
			content += new String(input);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content;
	}
}
