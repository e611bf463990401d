/*
 * Runs each test once per app package under Robolectric and drives the app from its manifest
 * launcher through taps and back presses. Helpers build each app's class names from
 * com.ixvetec.collage plus the app name, and use reflection to read, set and call the static
 * members of that app's ad_cfam_4. As a result, no test names an app class directly. The ad
 * libraries on the classpath load at once, and a show uses the interstitial up. A test therefore
 * tells that an interstitial was shown when it is no longer loaded or cached.
 */
package com.ixvetec.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import com.chartboost.sdk.Chartboost;
import com.ironsource.mobilcore.MobileCore;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** What each of the six apps does, driven as a user drives them: launcher, clicks, back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CollageAppsTest {
	/**
	 * The order matters: eachChoiceOpensItsFrameGrid pairs sel_1 with MainActivity1, sel_2 with
	 * MainActivity3, sel_3 with MainActivity and sel_3l with MainActivity2.
	 */
	private static final int[] CHOICES = {R.id.sel_1, R.id.sel_2, R.id.sel_3, R.id.sel_3l};

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> apps() {
		// Each name serves both as the test's display name and as the package segment that type()
		// and launch() build class names from.
		return Arrays.asList(new Object[][] {{"autumn"}, {"beach"}, {"fantasy"}, {"nature"}, {"water"}, {"wedding"}});
	}

	private final String app;

	public CollageAppsTest(String app) {
		this.app = app;
	}

	/** Starts the activity that the manifest names as the app's launcher, as Android does. */
	static ActivityController<Activity> launch(String app) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		for (ResolveInfo launcher : context.getPackageManager().queryIntentActivities(main, 0)) {
			// The launcher query can match more than one activity in this application package, so
			// the class name prefix picks this app's launcher; if none matches, the test fails.
			if (launcher.activityInfo.name.startsWith("com.ixvetec.collage." + app + ".")) {
				return start(main.setClassName(context, launcher.activityInfo.name));
			}
		}
		throw new AssertionError("no launcher for " + app);
	}

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
		// Robolectric builds an activity from its class, so the class comes from the intent's
		// component, which must be set. setup() then runs create, start, postCreate, resume and
		// visible, as a real launch does.
		Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static Intent next(ActivityController<Activity> from) {
		// Takes the oldest intent this activity passed to startActivity off the queue, or null if
		// it started none.
		return shadowOf(from.get()).getNextStartedActivity();
	}

	/** Taps a choice on the launcher screen and starts the frame grid it opens. */
	private static ActivityController<Activity> open(ActivityController<Activity> select, int choice) throws Exception {
		select.get().findViewById(choice).performClick();
		// Pausing the launcher mirrors leaving it, so a later select.resume() counts as a real
		// return to it.
		select.pause();
		return start(next(select));
	}

	private static GridView frames(ActivityController<Activity> grid) {
		return grid.get().findViewById(R.id.gridView1);
	}

	private Class<?> type(String name) throws ClassNotFoundException {
		return Class.forName("com.ixvetec.collage." + app + "." + name);
	}

	private Object ads(String field) throws Exception {
		// getField sees public fields only, and get(null) reads a static.
		return type("ad_cfam_4").getField(field).get(null);
	}

	private void ads(String field, Object value) throws Exception {
		type("ad_cfam_4").getField(field).set(null, value);
	}

	private Object call(String method, Object... args) throws Exception {
		// Matches on the name alone, so the args must suit that method's parameters, and invoking
		// on null needs a static method.
		for (Method m : type("ad_cfam_4").getMethods()) {
			if (m.getName().equals(method)) {
				return m.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	private com.facebook.ads.InterstitialAd facebook() throws Exception {
		return (com.facebook.ads.InterstitialAd) ads("fb_int");
	}

	@Before
	public void freshProcess() throws Exception {
		// ad_cfam_4's statics outlive a test: start each as a new process would, none shown yet
		ads("last_time", 0L);
		ads("interstitial_showing", false);
	}

	@Test
	public void launcherStartsTheAdsAndOffersFourChoices() throws Exception {
		// With both interstitial fields nulled, the loaded checks below pass only if the launch
		// creates and loads them again.
		ads("fb_int", null);
		ads("adMob_int", null);
		Activity select = launch(app).get();
		assertEquals(type("SelecttypeActivity"), select.getClass());
		assertEquals("chartboost", ads("nextIntAd"));
		assertTrue(facebook().isAdLoaded());
		assertTrue(((com.google.android.gms.ads.InterstitialAd) ads("adMob_int")).isLoaded());
		assertTrue(Chartboost.hasInterstitial("Start"));
		assertTrue(MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU));
		for (int choice : CHOICES) {
			assertNotNull(select.findViewById(choice));
		}
	}

	@Test
	public void eachChoiceOpensItsFrameGrid() throws Exception {
		ActivityController<Activity> select = launch(app);
		String[] grids = {"MainActivity1", "MainActivity3", "MainActivity", "MainActivity2"};
		for (int i = 0; i < CHOICES.length; i++) {
			assertEquals(type(grids[i]), open(select, CHOICES[i]).get().getClass());
			// Returns to the launcher before the next tap, since open() pauses it again.
			select.resume();
		}
	}

	@Test
	public void gridShowsElevenThumbnailsAndTheFacebookBanner() throws Exception {
		ActivityController<Activity> grid = open(launch(app), R.id.sel_3);
		GridView frames = frames(grid);
		// Eleven frames are expected, and position 2 is the third; with a null convertView,
		// getView must build a fresh cell showing t2_03.
		assertEquals(11, frames.getAdapter().getCount());
		ImageView third = (ImageView) frames.getAdapter().getView(2, null, frames);
		assertEquals(R.drawable.t2_03, shadowOf(third.getDrawable()).getCreatedFromResId());
		ViewGroup banners = grid.get().findViewById(R.id.ads);
		// Child 0 of the ads container is expected to be the AdMob banner and child 1 the Facebook
		// one, and only the Facebook one is visible.
		View admob = banners.getChildAt(0);
		View facebook = banners.getChildAt(1);
		assertTrue(facebook instanceof com.facebook.ads.AdView);
		assertEquals(View.VISIBLE, facebook.getVisibility());
		assertEquals(View.GONE, admob.getVisibility());

		// the system restores the grid after the process was killed, so no launcher ran first
		ads("appCon", null);
		ads("nextIntAd", null);
		// Starting MainActivity straight from an intent, with appCon and nextIntAd nulled, must
		// still add both banners.
		ActivityController<Activity> restored = start(new Intent(RuntimeEnvironment.getApplication(), type("MainActivity")));
		assertEquals(2, ((ViewGroup) restored.get().findViewById(R.id.ads)).getChildCount());
		type("MainActivity").getField("prikaziReklamu").set(null, true); // back from a frame
		// Pausing and then resuming with prikaziReklamu set runs the grid's return path; the
		// assert then expects the Start location to be used up.
		restored.pause().resume();
		assertFalse("the restored grid shows Chartboost's", Chartboost.hasInterstitial("Start"));
	}

	@Test
	public void tappingAFrameShowsItSelected() throws Exception {
		ActivityController<Activity> grid = open(launch(app), R.id.sel_3);
		shadowOf(frames(grid)).performItemClick(2);
		Activity selected = start(next(grid)).get();
		assertEquals(type("SelectedImageActivity"), selected.getClass());
		ImageView frame = (ImageView) ((ViewGroup) selected.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.frame2_03u, shadowOf(frame.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void backShowsTheNextInterstitial() throws Exception {
		ActivityController<Activity> select = launch(app);
		// After back from the grid and the launcher's resume, Chartboost's interstitial is
		// expected to be shown and the rotation to have moved on to facebook.
		open(select, R.id.sel_3).get().onBackPressed();
		select.resume();
		assertFalse("back from the grid shows Chartboost's", Chartboost.hasInterstitial("Start"));
		assertEquals("facebook", ads("nextIntAd"));

		ads("last_time", 0L); // the wait between two has passed
		ActivityController<Activity> grid = open(select, R.id.sel_3);
		// The grid is paused before the frame activity starts, so grid.resume() after back is a
		// real return.
		shadowOf(frames(grid)).performItemClick(2);
		grid.pause();
		start(next(grid)).get().onBackPressed();
		grid.resume();
		// Idling the main looper runs whatever the resume posted, before the Facebook check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse("back from the frame shows Facebook's", facebook().isAdLoaded());
		assertEquals("admob", ads("nextIntAd"));
	}

	private static NetworkInfo network(int type, String name, boolean connected) {
		// Builds a NetworkInfo with the given type, subtype 0, available, and connected as given.
		NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
		ReflectionHelpers.setField(info, "mTypeName", name); // Robolectric's NetworkInfo has no name of its own
		return info;
	}

	@Test
	public void isOnlineWhenWifiOrMobileIsConnected() throws Exception {
		Activity select = launch(app).get();
		Method isOnline = select.getClass().getMethod("isOnline");
		ShadowConnectivityManager networks = shadowOf(select.getSystemService(ConnectivityManager.class));
		// Wi-Fi down and mobile up must read as online.
		networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", false));
		networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true));
		assertEquals(true, isOnline.invoke(select));
		networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
		// With Wi-Fi and mobile both down, a connected Ethernet must still read as offline.
		networks.setNetworkInfo(ConnectivityManager.TYPE_ETHERNET, network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true));
		assertEquals("only Wi-Fi and mobile count", false, isOnline.invoke(select));
		// Wi-Fi alone is enough.
		networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", true));
		assertEquals(true, isOnline.invoke(select));
	}

	@Test
	public void writeKeepsATextThatReadGivesBack() throws Exception {
		launch(app);
		// write takes the text and then the file name, and read takes the file name; the first
		// assert relies on that order.
		call("write", "frame2_03u", "saved");
		assertEquals("frame2_03u", call("read", "saved"));
		call("write", "", "saved");
		// The empty-file read runs on a daemon thread with a ten-second limit, so a read that
		// never returns fails by timeout instead of blocking the run or keeping the JVM alive.
		FutureTask<Object> reading = new FutureTask<>(() -> call("read", "saved"));
		Thread reader = new Thread(reading);
		reader.setDaemon(true);
		reader.start();
		assertEquals("an empty file reads back empty", "", reading.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void rotationGoesOnInOrderAndSkipsANetworkThatIsNotLoaded() throws Exception {
		Activity select = launch(app).get(); // every network loaded
		// With an empty third argument, the network held in nextIntAd is expected to be the one
		// used.
		ads("nextIntAd", "admob");
		call("show_next_Int", select, "");
		assertEquals("AdMob's shown, MobileCore next", "mobilecore", ads("nextIntAd"));
		// Each reset of last_time lets the next call past the wait between two interstitials.
		ads("last_time", 0L);
		call("show_next_Int", select, "");
		// MobileCore's unit no longer being ready shows that it was displayed.
		assertFalse(MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU));
		ads("last_time", 0L);
		call("show_next_Int", select, "");
		assertFalse("after MobileCore the rotation starts again at Chartboost", Chartboost.hasInterstitial("Start"));
		assertEquals("facebook", ads("nextIntAd"));
		ads("last_time", 0L);
		// Asking for chartboost, whose interstitial is already gone, is expected to fall through
		// to Facebook's, the network nextIntAd held.
		call("show_next_Int", select, "chartboost");
		// The Facebook show finishes only once the looper runs its posted work.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse("Chartboost's used up, Facebook's shown", facebook().isAdLoaded());
		assertEquals("admob", ads("nextIntAd"));
	}

	@Test
	public void interstitialsWaitTheirIntervalAndNeverOverlap() throws Exception {
		Activity select = launch(app).get();
		// last_time is 0 from freshProcess, so the AdMob call shows and starts the wait, and the
		// Chartboost call right after it must be refused.
		call("show_next_Int", select, "admob");
		call("show_next_Int", select, "chartboost");
		assertTrue("none within cekaj_ovoliko_milisekundi", Chartboost.hasInterstitial("Start"));
		ads("last_time", 0L);
		// Facebook's interstitial counts as showing until the looper is idled, so this Chartboost
		// call is refused even though the wait is reset.
		call("show_next_Int", select, "facebook");
		call("show_next_Int", select, "chartboost");
		assertTrue("none while Facebook's shows", Chartboost.hasInterstitial("Start"));
		// Running the posted work shows and dismisses Facebook's interstitial, which must clear
		// interstitial_showing.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(facebook().isAdLoaded());
		assertEquals(false, ads("interstitial_showing"));
	}
}
