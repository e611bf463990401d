package com.ixvetec.collage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts one app in Robolectric as Android does and prints what its screen shows: mvn -q test -Dtest=StartApp -Dapp=beach */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Pick the app with -Dapp. Without it, autumn starts.
		Activity launcher = CollageAppsTest.launch(System.getProperty("app", "autumn")).get();
		System.out.println(launcher.getClass().getName());
		print(launcher.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// Views without an id (NO_ID is -1) print only their class name.
		System.out.println(indent + view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : ""));
		if (view instanceof ViewGroup) {
			// Depth first, with two more spaces of indent per level.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
