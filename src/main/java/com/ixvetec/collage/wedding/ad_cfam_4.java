/*
 * Static hub that starts several ad SDKs and shares their state across the activities. Init_ADS
 * must run first: it stores appCon and appActivity, starts Flurry, and begins loading MobileCore,
 * AdMob, Facebook and Chartboost interstitials, whose callbacks set interstitial_ready on load and
 * clear interstitial_showing on close. show_next_Int then rotates through chartboost, facebook,
 * admob and mobilecore and shows the first ready ad, but only once twenty seconds have passed
 * since the previous show. Init_Banners places an AdMob banner and a Facebook banner in the
 * activity's ads layout, and each hides the other when it loads. write and read store text in
 * app-private files.
 */
package com.ixvetec.collage.wedding;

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

public class ad_cfam_4 extends Activity {
	
	// 1. ovo su samo promenljive
	public static String nextIntAd; // ovo se koristi po redosledu kako da se reklame prikazuju
	/**
	 * Set false only in Init_ADS and read only to decide whether show_next_Int logs.
	 */
	static private boolean counter_playing;
	private static AlertDialog int_warning;
	/**
	 * Used to find the ads layout and to show MobileCore interstitials; it is overwritten by every
	 * Init_ADS, Init_Banners and show_next_Int call.
	 */
	private static Activity appActivity;
	/**
	 * Application context set by Init_ADS. It stays null until then, and MainActivity uses that
	 * null to tell that ads are not initialised.
	 */
	public static Context appCon;
	/**
	 * The two banners share the ads layout. Each one is destroyed and detached before it is
	 * recreated, so repeated Init_Banners calls do not stack views.
	 */
	public static com.google.android.gms.ads.AdView mAdView;
	public static AdView FB_adView;

	public static InterstitialAd adMob_int;
	public static com.facebook.ads.InterstitialAd fb_int;
	/**
	 * Set and cleared only by the Chartboost delegate; show_next_Int gates on interstitial_showing
	 * instead.
	 */
	public static boolean CB_interstitial_showing; // pomocna promenljiva

	/**
	 * show_next_Int sets this when it shows an ad, and each network's close or dismiss callback
	 * clears it. While it is true, show_next_Int does nothing, not even advance the rotation.
	 */
	public static boolean interstitial_showing; // ova promenljiva oznacava da li je negde prikazan interstitial ne
	/**
	 * check_any_interstitial recomputes this on every show attempt, and the load callbacks also
	 * set it true between attempts.
	 */
	public static boolean interstitial_ready; // oznacava da li ima nekog od interstitial reklama spremnih za prikaz	

	/**
	 * Time in milliseconds of the last show. It starts at 0, so the first ready ad always passes
	 * the gap check.
	 */
	public static long last_time;
	/**
	 * With 20000, a ready ad 15 seconds after the last show is skipped, while one at 25 seconds is
	 * shown.
	 */
	public static long cekaj_ovoliko_milisekundi = 20000; // najmanji razmak izmedju dva prikaza, u milisekundama


	/**
	 * Each callback acts only for the Start location, the only location this class caches, checks
	 * or shows.
	 */
	public static ChartboostDelegate delegate = new ChartboostDelegate() {


		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			if (location.equals("Start")) {
				Log.e("Chartboost", "Chartboost -> FailedToLoad");
			}
		}

		public void didCacheInterstitial(String location) {
			if (location.equals("Start")) {
				interstitial_ready = true;
				Log.e("Chartboost", "Chartboost -> interstitial_ready");
			}
		}

		public void didDisplayInterstitial(String location) {
			if (location.equals("Start")) {
				CB_interstitial_showing = true;
			}
		}
		// A click also clears both flags, so the rotation can show again before the close callback
		// arrives.
		public void didClickInterstitial(String location) {
			if (location.equals("Start")) {
				interstitial_showing =false;
				CB_interstitial_showing = false;			  
			}
		}

		public void didCloseInterstitial(String location) {			
			super.didCloseInterstitial(location);
			if (location.equals("Start")) {
				interstitial_showing =false;
				CB_interstitial_showing = false;
				Log.e("Chartboost", "Chartboost -> interstitial Closed");
			}

		}

	};



	
	/**
	 * A non-empty loc forces the next network, and an empty one keeps the rotation. Each branch
	 * first advances nextIntAd; it then shows its ad if ready and the gap has passed, or recurses
	 * with an empty loc when its network is not ready. Example with only AdMob loaded and
	 * nextIntAd chartboost: Chartboost has nothing, so it recurses; Facebook is not loaded, so it
	 * starts a load and recurses; AdMob shows its ad and nextIntAd is left at mobilecore.
	 */
	public static void show_next_Int(Activity act_Gde,String loc) {

		appActivity = act_Gde;

		// ako loc nije prazan, on odredjuje sledecu reklamu
		if (!(""+loc).equals("")) {
			ad_cfam_4.nextIntAd = loc;
		}


		// u ovoj liniji prvo ako je nexIntAd prazan, on dobija lokaciju gde je prvi
		if ((""+ad_cfam_4.nextIntAd).equalsIgnoreCase("")) {
			ad_cfam_4.nextIntAd="facebook";
		}

		//0. ako je zauzet vec prikazom drugog interstitiala, ne radi ovo
		if (!interstitial_showing) {

			if (counter_playing){
				Log.e("called", "will show interstitial");
			}

			// KONTROLA Da vidimo da li ima bilo koja od reklama (ove koje koristimo spremna) 
			check_any_interstitial();
			// ako ima bilo koja 
			if (interstitial_ready) {
				
				// The time is read once per call, so every branch compares against the same
				// instant.
				final long trenutno_vreme = System.currentTimeMillis();

				// Ako je next ad chartboost 
				if (nextIntAd.equalsIgnoreCase("chartboost")) {

					// nextIntAd moves on before readiness is checked, so every call that reaches a
					// branch advances the rotation whether or not an ad appears.
					nextIntAd="facebook";

					if (Chartboost.hasInterstitial("Start")) {

						Log.e("Chartboost", "interstitial_showing");


						// A ready ad inside the gap is neither shown nor retried, but the rotation
						// has already advanced, so the next call starts at the following network.
						if (trenutno_vreme - last_time >cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							// The flag is set before showing, so any call made while the ad is up
							// returns at once.
							interstitial_showing =true;
							Chartboost.showInterstitial("Start");							
						}
					}
					else
					{
						ad_cfam_4.show_next_Int(appActivity, "");		

					}
				}
				else if (nextIntAd.equalsIgnoreCase("facebook")) {

					nextIntAd="admob";

					// da li je Facebook spreman za prikaz Intersticiala
					Log.e("facebook", "pre interstitial_showing");
					if (fb_int.isAdLoaded()) {
						Log.e("facebook", "interstitial_showing");

						//IF - vreme izmedju prikaza reklama
						if (trenutno_vreme - last_time >cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							interstitial_showing =true;

							// The Facebook show is posted to the main looper, so it runs on the UI
							// thread whichever thread called this.
							new Handler(Looper.getMainLooper()).post(new Runnable() {       
								@Override
								public void run() {
									fb_int.show();
								}
							});
						}
					}else{
						// A reload is started so Facebook may be ready on a later pass, and the
						// recursion tries the next network now.
						fb_int.loadAd();						
						ad_cfam_4.show_next_Int(appActivity, "");

					}
				}
				else if (nextIntAd.equalsIgnoreCase("admob")) {
					nextIntAd="mobilecore";

					// da li je AdMob spreman za prikaz Intersticiala
					if (adMob_int.isLoaded()) {
						Log.e("admob", "interstitial_showing");



						//IF - vreme izmedju prikaza reklama
						if (trenutno_vreme - last_time >cekaj_ovoliko_milisekundi) {								
							last_time = trenutno_vreme;
							interstitial_showing =true;
							adMob_int.show();
							
						}
					}else{
						
						// A fresh AdMob request is started before moving on to the next network.
						adMob_int.loadAd(new AdRequest.Builder().build());
						ad_cfam_4.show_next_Int(appActivity, "");
					}					
				}
				else if (nextIntAd.equalsIgnoreCase("mobilecore")) {
					nextIntAd="chartboost";
					
					if (MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) {
						Log.e("mobilecore", "interstitial_showing");

						//IF - vreme izmedju prikaza reklama
						if (trenutno_vreme - last_time >cekaj_ovoliko_milisekundi) {
							last_time = trenutno_vreme;
							interstitial_showing =true;
							MobileCore.showInterstitial(appActivity, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU, null);							
						}
					}else{
						// Unlike the Facebook and AdMob branches, no reload is requested here;
						// MobileCore loading is started only in Init_ADS.
						ad_cfam_4.show_next_Int(appActivity, "");

					}
				}
			}
		}
	}

	private void interstitial_warning() {

	}

	/**
	 * Clears interstitial_ready and then sets it if any of the four networks reports a loaded ad,
	 * so the flag reflects current readiness rather than an earlier load callback. It needs
	 * Init_ADS first, because it dereferences adMob_int and fb_int.
	 */
	public static void check_any_interstitial() {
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
		
		if (MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) {
			interstitial_ready = true; 
		}

	}

	/**
	 * Needs Init_ADS first for appCon, and act_Gde must have a LinearLayout with id ads. It
	 * replaces any earlier AdMob smart banner, adds a new one to that layout, then builds the
	 * Facebook banner. In the code shown, the AdMob banner is asked to load only from the Facebook
	 * banner's error callback.
	 */
	public static void Init_Banners(Activity act_Gde)
	{
		appActivity = act_Gde;

		if (mAdView != null) {
			mAdView.destroy();
			((ViewGroup) mAdView.getParent()).removeView(mAdView);
			mAdView = null;
		}

		mAdView = new com.google.android.gms.ads.AdView(appCon);

		mAdView.setAdUnitId(appCon.getResources().getString(R.string.BannerNumber));
		mAdView.setAdSize(AdSize.SMART_BANNER);

		// When AdMob loads it hides the Facebook banner. When AdMob fails it hides itself and
		// schedules a Facebook reload 30 seconds later, so the two banners take turns filling the
		// slot.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE);

				if (FB_adView != null) {
					FB_adView.setVisibility(View.GONE);
				}

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				mAdView.setVisibility(View.GONE);
				osvezi_FbBanner();
			}

			@Override
			public void onAdLeftApplication() {
			}
		});

		LinearLayout layout = (LinearLayout) appActivity.findViewById(R.id.ads);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
																		 LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		prikazi_FB_BAnner();
	}

	/**
	 * Uses appActivity, so the banner goes into the activity last passed to Init_Banners or
	 * Init_ADS. Tablets, as given by the is_tablet resource, get the 90-high Facebook banner and
	 * other devices the 50-high one.
	 */
	public static void prikazi_FB_BAnner()
	{
		if (FB_adView != null) {
			FB_adView.destroy();
			((ViewGroup) FB_adView.getParent()).removeView(FB_adView);
			FB_adView = null;
		}

		LinearLayout adViewContainer = (LinearLayout) appActivity.findViewById(R.id.ads);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);

		boolean isTablet = appCon.getResources().getBoolean(R.bool.is_tablet);

		FB_adView = new AdView(appCon, appCon.getResources().getString(R.string.BANNER_FB), (isTablet)?com.facebook.ads.AdSize.BANNER_HEIGHT_90:com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		adViewContainer.addView(FB_adView,params);

		FB_adView.setAdListener(new com.facebook.ads.AdListener() {

			@Override
			public void onError(Ad ad, AdError error) {
				// The AdMob banner stays hidden until its own onAdLoaded makes it visible.
				mAdView.setVisibility(View.GONE);

				mAdView.loadAd(new AdRequest.Builder().build());                            // Load other ads

			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.e("prikazi_FB_BAnner", "onError");
				FB_adView.setVisibility(View.VISIBLE);
				mAdView.setVisibility(View.GONE);

			}

			@Override
			public void onAdClicked(Ad ad) {

			}
		});
		// Request an ad
		FB_adView.loadAd();
	}

	/**
	 * Schedules one Facebook banner reload 30000 ms later on the looper of the calling thread.
	 * FB_adView is read when the task runs, so it reloads whichever banner exists at that time.
	 */
	public static void osvezi_FbBanner() {

		Handler handlerMB = new Handler();
		handlerMB.postDelayed(new Runnable() {
			public void run() {
				Log.e ("facebook banner", "60 sec refresh");
				FB_adView.loadAd();
			}
		}, 30000);   // 30 sekundi
	}

	/**
	 * Must run before most other methods here, because they use appCon or the interstitials it
	 * creates. It keeps the application context so ad state can outlive c. It starts Flurry and
	 * MobileCore, begins loading the AdMob and Facebook interstitials, then starts Chartboost with
	 * c and caches the Start location.
	 */
	public static void Init_ADS(Activity c){


		appCon = c.getApplicationContext();
		appActivity = c;
		counter_playing = false;
		
		FlurryAgent.init(appCon, appCon.getResources().getString(R.string.Analytics));

		MobileCore.init(appCon, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);
		
		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

			@Override
			public void onAdUnitEvent(MobileCore.AD_UNITS adUnit,
					AdUnitEventListener.EVENT_TYPE eventType,
					MobileCore.AD_UNIT_TRIGGER... trigger) {
				// On MobileCore events, ready sets the shared flag, dismissal clears
				// interstitial_showing, and not-ready is only logged.
				if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY) {

					ad_cfam_4.interstitial_ready = true;
					Log.e("MobileCore", "-> interstitial_ready");
				}

				if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED) {


					ad_cfam_4.interstitial_showing = false;
					Log.e("MobileCore", "-> AD_UNIT_DISMISSED");
				}

				if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_NOT_READY) {
					Log.e("MobileCore", "-> AD_UNIT_NOT_READY");
				}
			}
		});

		MobileCore.loadAdUnit (MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU);



		// 3. Initialize Admob Interstitial
		adMob_int = new InterstitialAd(appCon);
		adMob_int.setAdUnitId(appCon.getResources().getString(R.string.InterstitialNumber));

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
				Log.e("admob", "AdMobInt_START -> FailedToLoad" + errorCode);				
			}

			@Override
			public void onAdClosed() {

				// After an AdMob close the showing flag is cleared and a fresh ad is requested, so
				// AdMob stays in the rotation.
				interstitial_showing =false;
				Log.e("admob", "AdMobInt_START -> Closed");

				// posto je zatvoren, ucitava se sledeci
				adMob_int.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdLeftApplication() {
				Log.e("admob", "AdMobInt_START -> Clicked");
			}


		});

		adMob_int.loadAd(new AdRequest.Builder().build());

		// INITIALIZE FACEBOOK INT
		//==========================================================================================
		fb_int = new com.facebook.ads.InterstitialAd(appCon, appCon.getResources().getString(R.string.IDINTERSTITIAL_FB));
		fb_int.setAdListener(new InterstitialAdListener(){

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
				Log.e("facebook", "-> interstitial AdError:"+error);


			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

				// Nothing is reloaded on dismissal; Facebook loads again when show_next_Int
				// reaches it and finds it not loaded.
				interstitial_showing = false;
				Log.e("facebook", "-> interstitial Dismissed");

			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}
		});
		fb_int.loadAd();

		Chartboost.startWithAppId(appActivity, appCon.getResources().getString(R.string.appId), appCon.getResources().getString(R.string.appSignature));

		// The delegate is set before cacheInterstitial, so didCacheInterstitial for Start reaches
		// it and sets interstitial_ready.
		Chartboost.setDelegate(delegate);

		Chartboost.onCreate(appActivity);

		Chartboost.onStart(appActivity);

		Chartboost.cacheInterstitial("Start");

	}		

	// Ove f-je su pomocne f-je za cuvanje koriguje neke fajlove 
	// true once the file is saved
	public static boolean write (String content, String fileName) {
		// Overwrites fileName in app-private storage with content encoded in the platform default
		// charset. Returns true after the write, or false once an IO error has been printed.
		try (FileOutputStream fos = appCon.openFileOutput (fileName, Context.MODE_PRIVATE)) {
			fos.write(content.getBytes());                   //  Write a byte array to this file output stream.
			return true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();                             // writes this throwable object's stack trace to the standard error stream.
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String read(String fileName)
	{
		// Returns an empty string when the file is missing or cannot be read, so callers cannot
		// tell those cases apart from an empty file.
		String content = ""; 
		try (FileInputStream fis = appCon.openFileInput(fileName)) {

			// The buffer is sized from available(); an empty file gives a zero-length buffer.
			byte[] input = new byte[fis.available()];
			// prazan niz bi se citao beskonacno (read vraca 0)
			while (input.length > 0 && fis.read(input) != -1) { } 
			// Decodes with the platform default charset, matching write.
			content = content + new String(input);

		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
		return content;
	}
}
