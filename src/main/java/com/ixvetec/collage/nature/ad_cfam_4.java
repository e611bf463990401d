/*
 * Static helper that starts four interstitial networks plus an AdMob and a Facebook banner, and
 * rotates interstitials among the networks. Init_ADS must run first: it stores the application
 * context in appCon and creates adMob_int and fb_int, which show_next_Int, check_any_interstitial
 * and Init_Banners all use. show_next_Int follows the order chartboost, facebook, admob,
 * mobilecore. It moves on to the next network when the current one has nothing loaded, and it
 * spaces shows apart using last_time. The listeners set interstitial_ready when an ad loads and
 * clear interstitial_showing when one closes, which lets the next request through. write and read
 * keep strings in private app files through appCon.
 */
package com.ixvetec.collage.nature;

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
	  * Application context set by Init_ADS; it is null until that runs, and MainActivity uses that
	  * null to tell that ads were never started.
	  */
	 public static Context appCon;
	 /**
	  * Network that show_next_Int tries next, compared case-insensitively; an empty value falls
	  * back to facebook.
	  */
	 public static String nextIntAd;
	 /**
	  * Last activity handed to any entry point; banners are placed in its ads layout and
	  * Chartboost and MobileCore use it.
	  */
	 private static Activity appActivity;
	 public static boolean  interstitial_ready;
	 /**
	  * Set when a show starts and cleared by each network's dismiss or close callback; while it is
	  * true, show_next_Int does nothing.
	  */
	 public static boolean  interstitial_showing;
	 public static boolean  CB_interstitial_showing;
	 private static AlertDialog int_warning;
	 private static boolean  counter_playing;  
	 public static AdView FB_adView;
	 public static com.google.android.gms.ads.AdView  mAdView;
	 public static com.google.android.gms.ads.InterstitialAd adMob_int;  
	 public static com.facebook.ads.InterstitialAd fb_int;
	 /**
	  * Time of the last started show. A new show needs more than cekaj_ovoliko_milisekundi since
	  * then: for example, after a show at 100000 ms, the earliest next show is at 120001 ms.
	  */
	 public static long last_time;
	 public static long cekaj_ovoliko_milisekundi = 20000;
	 
	 
	 /**
	  * Handles one network per call, in rotation order. A non-empty loc restarts the rotation at
	  * that network. Each branch advances nextIntAd before checking its own network. If that
	  * network has nothing loaded, facebook and admob first request a new ad, and then the method
	  * calls itself for the next network. If an ad is loaded but the gap is too short, nothing
	  * shows. Example: nextIntAd is facebook, fb is not loaded and admob is. Then fb_int.loadAd
	  * runs, the recursive call sets nextIntAd to mobilecore, and admob shows.
	  */
	 public static void show_next_Int(Activity act_Gde,String loc) { 
		               appActivity = act_Gde;
		   
		      // An empty loc keeps the current rotation position; any other value replaces it.
		      if(!("" + loc).equals("")){  nextIntAd = loc;  }
		      if(("" +nextIntAd).equalsIgnoreCase("")) {
		    	  nextIntAd = "facebook";
		        }
		   

		      // check_any_interstitial recomputes interstitial_ready from all four networks on
		      // every call, so a stale value left by a listener does not decide by itself.
		      if (!interstitial_showing) { check_any_interstitial();
		   
         if (counter_playing) Log.e("called",  "will show interstitial" );

         if (interstitial_ready) {  
               long trenutno_vreme = System.currentTimeMillis(); 
               /*-------------------CHARTBOOST----------------------*/
         if (nextIntAd.equalsIgnoreCase("chartboost")) {
     	        // The rotation moves on before the check, so the next call (or the recursion
     	        // below) starts at facebook whether or not Chartboost shows.
     	        nextIntAd = "facebook";   //proveri sledeći
 	           if (Chartboost.hasInterstitial("Start")) {
 	        	 Log.e("Chartboost", "interstitial_showing");
 	        	 // A loaded ad blocked by the time gap is skipped, not retried: the next call
 	        	 // tries facebook.
 	        	 if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
 	                        last_time = trenutno_vreme;
 	                        interstitial_showing   = true;
 	                        Chartboost.showInterstitial("Start");
 	        	      } }
 	           else show_next_Int(appActivity,"");
                }

         /*-------------------FACEBOOK----------------------*/
                else if (nextIntAd.equalsIgnoreCase("facebook")) {
                      	  nextIntAd = "admob";
                      	  Log.e("facebook", "pre interstitial_showing");
                               // When Facebook has nothing loaded, a load is requested for a later
                               // turn and this call falls straight through to admob.
                               if (fb_int.isAdLoaded()) {
                            	   Log.e("facebook", "interstitial_showing");
                	       if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
                              last_time = trenutno_vreme;
                              interstitial_showing   = true;
          	               // The Facebook show is posted to the main looper, while the AdMob and
          	               // MobileCore shows run on the calling thread.
          	               new Handler(Looper.getMainLooper()).post(new Runnable() {
	 	                       @Override public void run() {fb_int.show(); } });
                                       }
                               } else  {fb_int.loadAd(); 
                               show_next_Int(appActivity,""); } 
                        }

         /*-------------------ADMOB----------------------*/
                        else if (nextIntAd.equalsIgnoreCase("admob")) {
                               nextIntAd = "mobilecore";
                               // As with facebook, a missing AdMob ad triggers a new request and
                               // an immediate move to mobilecore.
                               if (adMob_int.isLoaded()) { Log.e("admob", "interstitial_showing");
            	            if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
                               last_time = trenutno_vreme;
                               interstitial_showing   = true;
                                           adMob_int.show();
                                           }
                               } else  {adMob_int.loadAd(new AdRequest.Builder().build()); 
                               show_next_Int(appActivity,""); } 
                        }
         /*-------------------MOBILECORE----------------------*/
                        else if (nextIntAd.equalsIgnoreCase("mobilecore")) {
       // mobilecore wraps back to chartboost, closing the four-network cycle.
       nextIntAd = "chartboost";

        if (MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, 
        		                MobileCore.AD_UNIT_TRIGGER.MAIN_MENU)) { 
        	     Log.e("mobilecore", "interstitial_showing");
        	     if (trenutno_vreme - last_time > cekaj_ovoliko_milisekundi) {
                 last_time = trenutno_vreme;
                 interstitial_showing   = true;
      		     MobileCore.showInterstitial(appActivity,MobileCore.AD_UNIT_TRIGGER.MAIN_MENU,null);
		                }
		           } else  { show_next_Int(appActivity,""); } 
        }
                        
                    } } }


		
	private void interstitial_warning() {

	}
	
	/*----------------------Check any interstitial ------------------------------*/	
    public static void check_any_interstitial() {	 interstitial_ready = false;
       // The flag was reset to false first and is set again if any network reports a loaded
       // interstitial. Chartboost and MobileCore are checked with the same location and trigger
       // that show_next_Int later shows.
       if (Chartboost.hasInterstitial("Start")) interstitial_ready = true;
 	   if (adMob_int.isLoaded())    interstitial_ready = true;
       if (fb_int.isAdLoaded())     interstitial_ready = true;
       if(MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU))
    	                     interstitial_ready = true;
      }
 
    /*----------------------All Banners ------------------------------*/
	 
    public static void Init_Banners(Activity act_Gde) {
    		          // Any previous AdMob banner is destroyed and detached from its parent before
    		          // a new one is built, so calling this again on another screen moves the
    		          // banner there.
    		          appActivity = act_Gde;
    	  
    		                    if (mAdView != null) {
                                         mAdView.destroy();
                                         ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                                           mAdView = null;
                        }
                                     // The banner is built with the application context but added
                                     // to the current activity's ads LinearLayout, which must
                                     // exist in that activity's content view.
                                     mAdView =  new com.google.android.gms.ads.AdView(appCon);
                      mAdView.setAdUnitId(appCon.getResources().getString(R.string.BannerNumber));
                        mAdView.setAdSize(AdSize.SMART_BANNER);
                // On load, the AdMob banner shows and the Facebook banner hides. On failure it
                // hides itself and schedules a Facebook reload 30000 ms later.
                mAdView.setAdListener(new AdListener() {
                            @Override
                             public void onAdLoaded() {
                        super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);   
                                  if (FB_adView!=null) 
                                      FB_adView.setVisibility(View.GONE); 
                    }
                        @Override
                             public void onAdFailedToLoad(int errorCode) { 
                      super.onAdFailedToLoad(errorCode);
                        mAdView.setVisibility(View.GONE);
                          osvezi_FbBanner();
                    }
                                   @Override
                                   public void onAdLeftApplication() {  }
                }); 
                  LinearLayout   layout = (LinearLayout) 
                                   appActivity.findViewById(R.id.ads);
              LinearLayout.LayoutParams params = 
         new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                       LinearLayout.LayoutParams.WRAP_CONTENT);
  		                                   layout.addView(mAdView, params);
    		                // The AdMob banner is never loaded here; it only requests an ad when
    		                // the Facebook banner reports an error, so Facebook is always tried
    		                // first.
    		                prikazi_FB_BAnner(); 
    }
    
 /*----------------------FB Banner ------------------------------*/
 public static void prikazi_FB_BAnner(){
     /*--------------- Create Facebook banner ----------------*/
   if(FB_adView!=null){ FB_adView.destroy(); ((ViewGroup) FB_adView.getParent()).removeView(FB_adView);  FB_adView=null;
             } 
         // The container comes from appActivity, so Init_Banners must already have set it for the
         // current screen.
         LinearLayout adViewContainer;
                adViewContainer = (LinearLayout) appActivity.findViewById(R.id.ads);
          // The is_tablet resource picks the 90-height Facebook banner on tablets and the
          // 50-height one otherwise.
          RelativeLayout.LayoutParams params = 
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
             //define it is tablet or phone
          boolean isTablet = appCon.getResources().getBoolean(R.bool.is_tablet);

          //create the banner
   FB_adView = new AdView(appCon,appCon.getResources().getString(R.string.BANNER_FB),
                                (isTablet==true?com.facebook.ads.AdSize.BANNER_HEIGHT_90:com.facebook.ads.AdSize.BANNER_HEIGHT_50));
             //add banner to current activity
             adViewContainer.addView(FB_adView,params);
             //listen for fb banner events
             FB_adView.setAdListener(new com.facebook.ads.AdListener() { 
                    @Override
                public void onError(Ad ad, AdError error) {
                         //if fb banner returns error show admob banner instead.
                    mAdView.setVisibility(View.GONE);
            // The AdMob banner stays hidden while its request runs; its own onAdLoaded later makes
            // it visible and hides the Facebook banner.
            mAdView.loadAd(new AdRequest.Builder().build());
                   }
                  @Override
                public void onAdLoaded(Ad ad) {
                       //if fb loads ok then admob banner visibility is gone
                  Log.e("prikazi_FB_BAnner","onError");
                  FB_adView.setVisibility(View.VISIBLE);
                  mAdView.setVisibility(View.GONE);
              }   @Override
                public void onAdClicked(Ad ad) {  }         });
          // load Facebook Banner Ad
          FB_adView.loadAd();
      }
 /*----------------------Reload FB banner after 30 seconds ------------------------------*/
 public static void osvezi_FbBanner() {
		// new Handler() binds to the calling thread's looper. After 30000 ms it reloads whatever
		// FB_adView holds at that moment, which may be a banner created since.
		Handler handlerMB = new Handler();           
     handlerMB.postDelayed(
            new Runnable() {
         @Override
        public void run() { 
      Log.e("facebook banner","60 sec refresh");
	       FB_adView.loadAd();  
                }
            }, 30000);
	     }
 
 /*----------------------Init ADS ------------------------------*/
 public static void Init_ADS(Activity c) {
	           // The ad objects get the application context, while appActivity is kept for the
	           // Chartboost calls that take an activity.
	           appCon = c.getApplicationContext();
	       appActivity = c;
	    counter_playing = false;  
	    //START Analytics Trace
    FlurryAgent.init(appCon , appCon.getResources().getString(R.string.Analytics) );
    //END Analytics Trace
    
    //START Init MobileCore interstitial 
    MobileCore.init(appCon, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);
    // Maps MobileCore events onto the shared flags: READY sets interstitial_ready and DISMISSED
    // clears interstitial_showing; NOT_READY is only logged.
    MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
               @Override
        public void onAdUnitEvent(MobileCore.AD_UNITS adUnitType,
                                  AdUnitEventListener.EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... triggers) {
                     // When the interstitial is loaded, ready is called
             if (adUnitType == MobileCore.AD_UNITS.INTERSTITIAL
                  && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY) {
                  interstitial_ready = true;
             Log.e("MobileCore", "-> interstitial_ready");
                                       }
           if (adUnitType == MobileCore.AD_UNITS.INTERSTITIAL
                  && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED) {   
                interstitial_showing = false;
               Log.e("MobileCore", "-> AD_UNIT_DISMISSED");
                             }

             if (adUnitType == MobileCore.AD_UNITS.INTERSTITIAL
                  && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_NOT_READY) {
               Log.e("MobileCore", "-> AD_UNIT_NOT_READY");
                }
                }	});
    MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU);
    //END Init MobileCore interstitial 
    
    	//START Init admob interstitial 
                adMob_int =  new InterstitialAd(appCon);
            adMob_int.setAdUnitId(appCon.getResources().getString(R.string.InterstitialNumber));
             // When an AdMob interstitial closes, the showing flag is cleared and a new ad is
             // requested at once, so a later turn can find one loaded.
             adMob_int.setAdListener(new AdListener() {
                       public void onAdLoaded() {
                   super.onAdLoaded();
                interstitial_ready = true;
                  Log.e("admob", "AdMobInt_START" + "-> interstitial_ready");}
                    public void onAdFailedToLoad(int errorCode) {
                   super.onAdFailedToLoad(errorCode);
            Log.e("admob", "AdMobInt_START" + "-> FailedToLoad" + errorCode);}
                    public void onAdClosed() {
                interstitial_showing = false;
             Log.e("admob", "AdMobInt_START" + "-> Closed"); 
          adMob_int.loadAd(new AdRequest.Builder().build());}
                   public void onAdLeftApplication(){
             Log.e("admob", "AdMobInt_START" + "-> Clicked");}});
             adMob_int.loadAd(new AdRequest.Builder().build());
    	//END Init admob interstitial 
           
        //START Init facebook interstitial 
            fb_int = new com.facebook.ads.InterstitialAd(appCon, appCon.getResources().getString(R.string.IDINTERSTITIAL_FB));
              fb_int.setAdListener(new InterstitialAdListener() {
                       public void onAdLoaded(Ad ad) {
                  interstitial_ready = true;
                Log.e("facebook", "-> interstitial_ready");}
                     public void onAdClicked(Ad ad) {}
                    public void onError(Ad ad, AdError error) {
                               Log.e("facebook", "-> interstitial AdError:" + error);}
                   // A dismissed Facebook interstitial is not reloaded here; show_next_Int
                   // requests a new one when it next finds fb_int not loaded.
                   public void onInterstitialDismissed(Ad ad) {
                 interstitial_showing = false;
              Log.e("facebook", "-> interstitial Dismissed");}
                  public void onInterstitialDisplayed(Ad ad) {}});
            fb_int.loadAd();  
        //END Init facebook interstitial 

           //START Init chartboost interstitial 
	        Chartboost.startWithAppId (appActivity,appCon.getResources().getString(R.string.appId), 
 	                                           appCon.getResources().getString(R.string.appSignature));
		     // The delegate is set before caching starts so that the cache callback for Start
		     // reaches it.
		     Chartboost.setDelegate(delegate);
        	    Chartboost.onCreate( appActivity);
		        Chartboost.onStart (appActivity );
                // Start is the only location cached, and the only one the delegate and
                // show_next_Int act on.
                Chartboost.cacheInterstitial("Start");
                //END Init chartboost interstitial 
 
 } 
 
	  
/**
 * Only the Start location changes state: a cache sets interstitial_ready, a display sets
 * CB_interstitial_showing, and a click or close clears both showing flags. A failed load is only
 * logged.
 */
public static ChartboostDelegate delegate = new ChartboostDelegate() {
	   //failed to load
		@Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	              if (location.equals("Start")) {   Log.e("Chartboost","Chartboost -> FailedToLoad");  }   }
	   //When is ready
	@Override
public void didCacheInterstitial(String location) {
	   if (location.equals("Start")) {  interstitial_ready = true;
	           Log.e("Chartboost",  "Chartboost -> interstitial_ready");}   }
	  
	// The interstitial has been displayed 
	@Override
    public void didDisplayInterstitial(String location) {
	   if (location.equals("Start")) {  CB_interstitial_showing = true;   }       }
	
	// The interstitial has been clicked 
    @Override
    public void didClickInterstitial(String location) {
       if (location.equals("Start")) { interstitial_showing   = false;
                   CB_interstitial_showing = false;    }
                }
	// The interstitial has been dismissed 
    @Override
    public void didCloseInterstitial(String location) {
	  super.didCloseInterstitial(location);
	   if (location.equals("Start")) {  interstitial_showing   = false; 
	           CB_interstitial_showing = false; 
	              Log.e("Chartboost",  "Chartboost -> interstitial Closed");}   }

};
/*----------------FILE READ/ Write---------------------------------------*/	 

// true once the file is saved
public static boolean write(String content,String fileName) { 
  // MODE_PRIVATE replaces any existing file of that name, and the content is encoded with the
  // platform default charset. Any exception is printed and reported as false, including one thrown
  // while closing after the write.
  try (FileOutputStream fos = appCon.openFileOutput(fileName,Context.MODE_PRIVATE)) {
                   fos.write(content.getBytes());
                       return true;
  } catch (FileNotFoundException e) {e.printStackTrace();
      } catch (IOException e) {e.printStackTrace();} 
       return false;
	 }

/**
 * Returns the whole file as a string, or the empty string when the file is missing or reading
 * fails.
 */
public static String read(String fileName) {
      String content = "";
 try (FileInputStream fis = appCon.openFileInput(fileName)) {
           // available() sizes the buffer; for a local app file that is normally the full length,
           // so the first read fills it.
           byte[] input = new byte[fis.available()];
        // an empty buffer makes read() return 0 forever, so stop on 0 as well
        while ( fis.read(input) > 0) { }
            // The bytes are decoded with the platform default charset, matching write.
            content += new String(input);
      } catch (FileNotFoundException e) {e.printStackTrace();
      } catch (IOException e) {e.printStackTrace();}
      return content; }
	
}
