/*
 * Robolectric tests for startup. They cover the splash screen loading the data and handing over to
 * the main menu, each menu entry starting its screen, and the user record surviving in shared
 * preferences across application objects.
 */
package com.velbelia.fuckingboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.velbelia.fuckingboss.game.GameElement;
import com.velbelia.fuckingboss.game.GameLevelActivity;
import com.velbelia.fuckingboss.guide.LocationGuideActivity;
import com.velbelia.fuckingboss.jodex.OptionsJodexActivity;
import com.velbelia.fuckingboss.list.ListItemsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch, menu and stored progress. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherLoadsDataAndOpensMenu() throws Exception {
		SpashScreenActivity splash = Robolectric.buildActivity(SpashScreenActivity.class).setup().get();
		// Loading runs off the main thread. The loop waits up to 200 steps of 50 ms, about ten
		// seconds, and idles the main looper each time so that results posted back get to run.
		for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(PrincipalMenuActivity.class.getName(), next.getComponent().getClassName());
		GlobalVariables app = (GlobalVariables) splash.getApplication();
		// Expected counts: six level-one instructions, 22 banners and eight university guide
		// entries.
		assertEquals(6, app.getGameInfo().getLevelOne().size());
		assertEquals(22, app.getBannerInfo().size());
		assertEquals(8, app.getGuideInfo().getUniversity().size());
		// The loading thread ends once it has handed on.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof SpashScreenActivity.StartThread) {
				t.join(5000);
				assertFalse(t.isAlive());
			}
		}
	}

	@Test
	public void menuEntriesOpenTheirScreens() {
		PrincipalMenuActivity menu = Robolectric.buildActivity(PrincipalMenuActivity.class).setup().get();
		int[] entries = { R.id.PrincipalMenuGame, R.id.PrincipalMenuGuide, R.id.PrincipalMenuList, R.id.PrincipalMenuFuck };
		Class<?>[] screens = { GameLevelActivity.class, LocationGuideActivity.class, ListItemsActivity.class,
				OptionsJodexActivity.class };
		// getNextStartedActivity takes the intent off the queue, so each check sees only the
		// screen started by that click.
		for (int i = 0; i < entries.length; i++) {
			menu.findViewById(entries[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void storedUserComesBackInAFreshApplication() {
		GlobalVariables app = (GlobalVariables) RuntimeEnvironment.getApplication();
		User fresh = app.getUser_2();
		// With nothing stored yet, the user is fresh: bed is unset and the first recuperate phase
		// is available.
		assertFalse(fresh.getBed());
		assertEquals("YES", fresh.getJodxInfo().getRecuperate().get(0).getAvaiable());
		GameElement line = new GameElement();
		line.setId("7");
		line.setText("hello");
		fresh.getSavedElements().add(line);
		fresh.setBed(true);
		app.setUser(fresh);

		GlobalVariables again = new GlobalVariables();
		again.onCreate();
		// A second application object attached to the same base context reads the same preferences
		// file. The user therefore comes back from the stored JSON, jodx info included, instead of
		// being built anew.
		shadowOf(again).callAttach(app.getBaseContext());
		User back = again.getUser_2();
		assertTrue(back.getBed());
		assertEquals("hello", back.getSavedElements().get(0).getText());
		assertNotNull(back.getJodxInfo().getFuckit());
	}
}
