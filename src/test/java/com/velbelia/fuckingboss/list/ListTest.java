/*
 * Covers the saved-lines list and the viewer for one saved line. Before each test, the first three
 * level-one game lines are put into the user's saved elements, and the user is stored back on the
 * app. The list test swipes a row away, shares the rest as numbered text and opens a row by its
 * position. The viewer test shows a line, shares it and deletes it, then reads a fresh app to
 * confirm the delete was saved. Back also returns to the list.
 */
package com.velbelia.fuckingboss.list;

import static com.velbelia.fuckingboss.TestSupport.loadedApp;
import static com.velbelia.fuckingboss.TestSupport.started;
import static com.velbelia.fuckingboss.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.User;
import com.velbelia.fuckingboss.game.GameElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The saved list and one saved line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class ListTest {
	private GlobalVariables app;

	@Before
	public void save() throws Exception {
		app = loadedApp();
		User user = app.getUser_2();
		for (int i = 0; i < 3; i++) {
			user.getSavedElements().add(app.getGameInfo().getLevelOne().get(i));
		}
		// Adding to the list alone is not relied on; setUser stores the changed user.
		app.setUser(user);
	}

	private GameElement line(int i) {
		return app.getGameInfo().getLevelOne().get(i);
	}

	private static String text(View row) {
		return ((TextView) row.findViewById(R.id.ItemCSTitletextView)).getText().toString();
	}

	@Test
	public void listShowsSwipesAndSharesTheSavedLines() {
		ListItemsActivity screen = Robolectric.buildActivity(ListItemsActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.ListItemListView);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getChildCount());
		assertEquals("Pay a compliment on someone's shoes", text(list.getChildAt(1)));

		View row = list.getChildAt(1);
		// A fast rightward drag is aimed at the middle of row 1. It goes down at x 10, moves to
		// 80, and lifts 5 px from the right edge within 20 ms. One second of idling lets the
		// dismissal finish. No screen should open, since the drag must not count as a tap.
		float y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, list.getWidth() - 5, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(null, started(screen));
		assertEquals(2, list.getChildCount());
		assertEquals(2, app.getUser_2().getSavedElements().size());
		// Removing row 1 shifts the old third line to index 1.
		assertEquals(line(2), app.getUser_2().getSavedElements().get(1));

		screen.findViewById(R.id.share).performClick();
		Intent share = started(screen);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// Numbering follows the current order, so after the removal the lines are 1 and 2,
		// separated by blank lines after a header.
		assertEquals("The F**king Boss List:\n\n1. " + line(0).getText() + "\n\n2. " + line(2).getText(),
				share.getStringExtra(Intent.EXTRA_TEXT));

		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent view = started(screen);
		assertEquals(ViewerListActivity.class.getName(), view.getComponent().getClassName());
		// The viewer gets "num" equal to the row's position in the saved list.
		assertEquals(1, view.getIntExtra("num", -1));
	}

	@Test
	public void shareIsHiddenWhenNothingIsSaved() {
		// A new user has nothing saved, so the share button is gone.
		app.setUser(new User());
		ListItemsActivity screen = Robolectric.buildActivity(ListItemsActivity.class).setup().get();
		assertEquals(View.GONE, screen.findViewById(R.id.share).getVisibility());
	}

	private ViewerListActivity viewer(int num) {
		Intent intent = new Intent(app, ViewerListActivity.class).putExtra("num", num);
		return Robolectric.buildActivity(ViewerListActivity.class, intent).setup().get();
	}

	@Test
	public void savedLineShowsSharesAndDeletes() {
		// num 2 picks the third saved line, whose body keeps its line breaks.
		ViewerListActivity screen = viewer(2);
		assertEquals("Ask someone at the bar what they recommend\nand order it\nthen thank them",
				((TextView) screen.findViewById(R.id.ViewerListBodyTextView)).getText().toString());
		screen.findViewById(R.id.share).performClick();
		assertEquals("The F**king Boss:\n" + line(2).getText(), started(screen).getStringExtra(Intent.EXTRA_TEXT));

		screen.findViewById(R.id.ViewerListDeleteTextView).performClick();
		// Delete opens the list again and finishes the viewer. A fresh app then sees two saved
		// lines without the deleted one.
		assertEquals(ListItemsActivity.class.getName(), startedClass(screen));
		assertTrue(screen.isFinishing());
		GlobalVariables fresh = new GlobalVariables();
		shadowOf(fresh).callAttach(app.getBaseContext());
		assertEquals(2, fresh.getUser_2().getSavedElements().size());
		assertTrue(!fresh.getUser_2().getSavedElements().contains(line(2)));

		screen = viewer(0);
		screen.findViewById(R.id.Back).performClick();
		assertEquals(ListItemsActivity.class.getName(), startedClass(screen));
	}
}
