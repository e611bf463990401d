/*
 * Rotates full-screen interstitial ads across four networks (Chartboost, Facebook, AdMob,
 * MobileCore), runs a Facebook and an AdMob banner that hand over to each other in one container,
 * and reads and writes small text files in app-private storage. Everything is static. Init_ADS
 * must run first because it sets appCon and appActivity and creates fb_int and adMob_int, which
 * show_next_Int and the banner methods use directly. The network listeners set interstitial_ready
 * when an ad loads and clear interstitial_showing when one is dismissed; show_next_Int reads both
 * flags, advances nextIntAd and updates last_time to enforce a minimum gap between shows.
 */
package com.ixvetec.collage.autumn;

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

    /**
     * Application context from Init_ADS; used for resources, ad objects and the private files in
     * write and read.
     */
    public static Context appCon;
    public static com.google.android.gms.ads.AdView mAdView;
    private static Activity appActivity;
    /**
     * Set when a show is requested and cleared by the networks' dismiss or close callbacks; while
     * it is true, show_next_Int does nothing.
     */
    public static boolean interstitial_showing = false;
    /**
     * Network to try next, one of chartboost, facebook, admob or mobilecore, compared without
     * regard to case; each try moves it one step along that cycle.
     */
    public static String nextIntAd;
    /**
     * Time in milliseconds of the last show. It starts at 0, so the first show passes the gap
     * check.
     */
    public static long last_time = 0;
    /**
     * True if at least one network has an interstitial loaded; set by load callbacks and
     * recomputed by check_any_interstitial.
     */
    public static boolean interstitial_ready = false;
    public static boolean CB_interstitial_showing = false;

    public static com.facebook.ads.InterstitialAd fb_int;
    public static InterstitialAd adMob_int;

    public static AdView FB_adView;

    private static boolean counter_playing = false;

    private static AlertDialog int_warning;

    /**
     * Minimum gap between two shows in milliseconds (20000, that is 20 seconds).
     */
    public static long cekaj_ovoliko_milisekundi = 20000;


    public static void show_next_Int(Activity act_Gde,String loc)
    {
        appActivity= act_Gde;
        // A non-empty loc overrides the rotation position; an empty one keeps the current
        // nextIntAd.
        if(!(""+loc).equals(""))
        {
            nextIntAd = loc;
        }

        if( (""+nextIntAd).equalsIgnoreCase("") )
        {
            nextIntAd = "facebook";
        }

        if(interstitial_showing == false)
        {
            // Recomputes readiness from the networks' live state rather than relying on callbacks
            // alone.
            check_any_interstitial();

            if(counter_playing)
            {
                Log.e("called","will show interstitial");
            }
            if(interstitial_ready) {

                long trenutno_vreme = System.currentTimeMillis();

                // Each branch advances nextIntAd before checking its own network. The next call
                // therefore starts at the following network even if this one shows nothing because
                // the gap has not yet elapsed.
                if (nextIntAd.equalsIgnoreCase("chartboost")) {
                    nextIntAd = "facebook";
                    // If Chartboost has nothing cached, the method calls itself for the next
                    // network. Because readiness was just confirmed, this chain stops at the first
                    // network that reports a loaded ad.
                    if (Chartboost.hasInterstitial("Start")) {
                        Log.e("Chartboost", "interstitial_showing");

                        // Example: a show at 100000 ms followed by a call at 110000 gives a 10000
                        // ms gap, which is not above 20000, so nothing is shown and last_time
                        // stays at 100000.
                        if ((trenutno_vreme - last_time) > cekaj_ovoliko_milisekundi) {
                            last_time = trenutno_vreme;
                            interstitial_showing = true;

                            Chartboost.showInterstitial("Start");
                            // The interstitial will be displayed
                        }
                    }
                    else
                    {
                        // Try the next network in the rotation
                        show_next_Int(appActivity,nextIntAd);
                    }
                }
                else if (nextIntAd.equalsIgnoreCase("facebook")) {
                    nextIntAd = "admob";
                    Log.e("facebook", "pre interstitial_showing");
                    if (fb_int.isAdLoaded()) {
                        Log.e("facebook", "interstitial_showing");
                        if ((trenutno_vreme - last_time) > cekaj_ovoliko_milisekundi) {
                            last_time = trenutno_vreme;
                            interstitial_showing = true;
                            // The Facebook show is posted to the main thread's looper. The other
                            // networks are shown on whatever thread calls this method.
                            new Handler(Looper.getMainLooper())
                                    .post(new Runnable() {
                                        @Override
                                        public void run() {
                                            fb_int.show();
                                        }
                                    });

                        }
                    }
                    else
                    {
                        // Requests a fresh Facebook ad so it can be ready on a later round, then
                        // falls through to AdMob.
                        fb_int.loadAd();
                        show_next_Int(appActivity,nextIntAd);
                    }
                }
                else if(nextIntAd.equalsIgnoreCase("admob"))
                {
                    nextIntAd = "mobilecore";
                    if (adMob_int.isLoaded()) {
                        Log.e("admob", "interstitial_showing");
                        if ((trenutno_vreme - last_time) > cekaj_ovoliko_milisekundi) {
                            last_time = trenutno_vreme;
                            interstitial_showing = true;
                            adMob_int.show();
                        }
                    } else {
                        // Same pattern for AdMob: start a new load, then try MobileCore.
                        adMob_int.loadAd(new AdRequest.Builder().build());
                        show_next_Int(appActivity,nextIntAd);
                    }
                }
                else if(nextIntAd.equalsIgnoreCase("mobilecore"))
                {
                    nextIntAd = "chartboost";
                    // MobileCore is checked and shown with the MAIN_MENU trigger, the same trigger
                    // its ad unit is loaded with in Init_ADS.
                    if(MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL,MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) {
                        Log.e("mobilecore", "interstitial_showing");
                        if ((trenutno_vreme - last_time) > cekaj_ovoliko_milisekundi) {
                            last_time = trenutno_vreme;
                            interstitial_showing = true;
                            MobileCore.showInterstitial(appActivity, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU, null);
                        }
                    }
                    else
                    {
                        show_next_Int(appActivity,nextIntAd);
                    }
                }

            }

        }
    }

    private void interstitial_warning() {
    }

    public static void check_any_interstitial()
    {
        // Resets the flag first, so it ends true only if at least one of the four checks below
        // succeeds.
        interstitial_ready = false;

        if (Chartboost.hasInterstitial("Start"))
        {
            interstitial_ready = true;
        }
        if (adMob_int.isLoaded()) {
            interstitial_ready = true;
        }
        if(fb_int.isAdLoaded()){
            interstitial_ready = true;
        }

        if(MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL,MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) {
            interstitial_ready = true;
        }
    }

    public static void Init_Banners(Activity act_Gde)
    {
        appActivity = act_Gde;
        // Destroys any earlier AdMob banner and removes it from its parent, so repeated calls do
        // not stack banners in the container.
        if(mAdView != null)
        {
            mAdView.destroy();
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            mAdView = null;
        }

        // The AdMob banner is not loaded here. Its first load request comes from the Facebook
        // banner's onError.
        mAdView = new com.google.android.gms.ads.AdView(appCon);
        mAdView.setAdUnitId(appCon.getResources().getString(R.string.BannerNumber));
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Whichever banner loads last becomes visible and hides the other.
                mAdView.setVisibility(View.VISIBLE);
                if (FB_adView != null)
                    FB_adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
                // When AdMob fails, the Facebook banner gets another try after a delay.
                osvezi_FbBanner();
            }

            @Override
            public void onAdLeftApplication() {
            }


        });

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) appActivity.findViewById(R.id.ads);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView, layoutParams);
        prikazi_FB_BAnner();

    }


    /**
     * Recreates the Facebook banner inside R.id.ads, so Init_Banners or Init_ADS must already have
     * set appActivity.
     */
    public static void prikazi_FB_BAnner() {


        if (FB_adView != null) {
            FB_adView.destroy();
            ((ViewGroup) FB_adView.getParent()).removeView(FB_adView);
            FB_adView = null;
        }

        LinearLayout adViewContainer = (LinearLayout) appActivity.findViewById(R.id.ads);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The is_tablet resource selects the 90-high banner on tablets and the 50-high banner
        // otherwise.
        boolean isTablet = appCon.getResources().getBoolean(R.bool.is_tablet);
        FB_adView = new AdView(appCon, appCon.getResources().getString(R.string.BANNER_FB), isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adViewContainer.addView(FB_adView, adParams);
        FB_adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook failure, the AdMob banner is hidden and asked to load; its own
                // listener shows it once it succeeds.
                mAdView.setVisibility(View.GONE);
                mAdView.loadAd(new AdRequest.Builder().build());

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
        FB_adView.loadAd();
    }

    public static void osvezi_FbBanner() {

        // A Handler created without an argument uses the calling thread's looper, so the delayed
        // reload runs on that thread after 30000 ms.
        Handler handlerMB = new Handler();
        handlerMB.postDelayed(new Runnable() {
            public void run() {
                Log.e("facebook banner", "60 sec refresh");
                FB_adView.loadAd();
            }
        }, 30000);
    }


    /**
     * Must be called before any other method here. It creates both interstitial objects, starts
     * their first loads and registers the listeners that keep the two interstitial flags current.
     */
    public static void Init_ADS(Activity c) {
        appCon = c.getApplicationContext();
        appActivity = c;
        counter_playing = false;

        FlurryAgent.init(appCon, appCon.getResources().getString(R.string.Analytics));


        MobileCore.init(appCon, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION,MobileCore.AD_UNITS.INTERSTITIAL );

        MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
            @Override
            public void onAdUnitEvent(MobileCore.AD_UNITS ad_unit, EVENT_TYPE event_type, MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers) {
                // Only three MobileCore interstitial events are handled here: ready sets the
                // readiness flag, dismissed ends the showing state, and not-ready is only logged.
                if (ad_unit == MobileCore.AD_UNITS.INTERSTITIAL && event_type == EVENT_TYPE.AD_UNIT_READY) {
                    interstitial_ready = true;
                    Log.e("MobileCore", "-> interstitial_ready");
                }

                if (ad_unit == MobileCore.AD_UNITS.INTERSTITIAL && event_type == EVENT_TYPE.AD_UNIT_DISMISSED) {
                    interstitial_showing = false;
                    Log.e("MobileCore", "-> AD_UNIT_DISMISSED");
                }
                if (ad_unit == MobileCore.AD_UNITS.INTERSTITIAL && event_type == EVENT_TYPE.AD_UNIT_NOT_READY) {
                    Log.e("MobileCore", "-> AD_UNIT_NOT_READY");
                }
            }
        });
        MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU);


        adMob_int = new com.google.android.gms.ads.InterstitialAd(appCon);
        adMob_int.setAdUnitId(appCon.getResources().getString(R.string.InterstitialNumber));
        adMob_int.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial_ready = true;
                Log.e("admob","AdMobInt_START -> interstitial_ready");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("admob","AdMobInt_START -> FailedToLoad" + errorCode);
            }

            @Override
            public void onAdClosed() {
                interstitial_showing = false;
                Log.e("admob","AdMobInt_START -> Closed");
                // After an AdMob interstitial closes, the next one is requested at once so the
                // rotation can show AdMob again.
                adMob_int.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("admob","AdMobInt_START -> Clicked");
            }

        });

        adMob_int.loadAd(new AdRequest.Builder().build());

        fb_int = new com.facebook.ads.InterstitialAd(appCon, appCon.getResources().getString(R.string.IDINTERSTITIAL_FB));
        fb_int.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitial_showing = false;
                Log.e("facebook","-> interstitial Dismissed");

            }


            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("facebook","-> interstitial AdError:" + adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitial_ready = true;
                Log.e("facebook","-> interstitial_ready");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

        });
        fb_int.loadAd();


        // Chartboost is started with the activity rather than the application context. The
        // delegate is attached and the onCreate and onStart lifecycle calls are forwarded before
        // anything is cached.
        Chartboost.startWithAppId(appActivity,
                appCon.getResources().getString(R.string.appId),
                appCon.getResources().getString(R.string.appSignature));
        Chartboost.setDelegate( delegate );
        Chartboost.onCreate( appActivity );
        Chartboost.onStart( appActivity );

        // The Start location cached here is the only one show_next_Int and check_any_interstitial
        // query.
        Chartboost.cacheInterstitial("Start");

    }


    /**
     * Created when the class loads, so it already exists when Init_ADS passes it to Chartboost.
     * Only the Start location is handled.
     */
    public static ChartboostDelegate delegate = new ChartboostDelegate() {


        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            if (location.equals("Start")) {

                Log.e("Chartboost","Chartboost -> FailedToLoad");
            }
        }

        @Override
        public void didCacheInterstitial(String location){
            if (location.equals("Start")) {
                interstitial_ready = true;
                Log.e("Chartboost","Chartboost -> interstitial_ready");

            }
        }

        @Override
        public void didDisplayInterstitial(String location){

            if (location.equals("Start")) {

                // CB_interstitial_showing marks the Chartboost ad as actually on screen, separate
                // from the request flag interstitial_showing.
                CB_interstitial_showing = true;
            }

        }

        @Override
        public void didClickInterstitial(String location){
            if (location.equals("Start")) {

                // A click ends the showing state just as a close does.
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
                Log.e("Chartboost","Chartboost -> interstitial Closed");
            }
        }
    };


    // true once the file is saved
    public static boolean write(String content,String fileName)
    {

        // MODE_PRIVATE replaces any earlier content, and getBytes uses the platform default
        // charset. If writing or closing the stream throws, the result is false.
        try (FileOutputStream fos = appCon.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            fos.write(content.getBytes());
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String read(String fileName)
    {
        // A missing or unreadable file gives this empty string.
        String content = "";


        try (FileInputStream fis = appCon.openFileInput(fileName)) {
            // The buffer is sized from available(). For a 5-byte file the first read returns 5 and
            // the next returns -1, which ends the loop.
            byte[] input = new byte[fis.available()];
            // A zero-length buffer would make read() return 0 forever
            while (input.length > 0 && fis.read(input) != -1) {
            }
            // Decodes with the platform default charset, matching the encoding used by write.
            content += new String(input);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

}
