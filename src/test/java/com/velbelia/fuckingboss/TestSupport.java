package com.velbelia.fuckingboss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velbelia.fuckingboss.banner.JSONBanner;
import com.velbelia.fuckingboss.game.JSONGame;
import com.velbelia.fuckingboss.guide.JSONGuide;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;


/** Loads the app's data as the splash screen does, and reads what a screen started. */
public class TestSupport {

	public static GlobalVariables loadedApp() throws Exception {
		GlobalVariables app = (GlobalVariables) RuntimeEnvironment.getApplication();
		app.setGameInfo(new JSONGame().execute(app).get());
		app.setBannerInfo(new JSONBanner().execute(app).get());
		app.setGuideInfo(new JSONGuide().execute(app).get());
		return app;
	}

	/**
	 * For screens with the banner: frames then run only as the test moves the clock on, since the
	 * banner's endless fade would otherwise run within a single idle.
	 */
	public static void holdFrames() {
		ShadowChoreographer.setPaused(true);
	}

	/** The next activity the screen started, or null. */
	public static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	public static String startedClass(Activity activity) {
		Intent i = started(activity);
		return i == null ? null : i.getComponent().getClassName();
	}
}
