/*
 * Exercises the phase screens: a picker chooses list 0 or 1, the phases screen shows each phase's
 * mark, and the viewer marks phases. In the viewer, OK marks the shown phase done and opens the
 * next, and KO starts that list over. The phase state lives in the JodxInfo of the app's user.
 * Tests read it from memory, and also from a new GlobalVariables attached to the same base
 * context, to show it was saved. The done helper renders each phase as its success and avaiable
 * flags, so one string shows a whole list.
 */
package com.velbelia.fuckingboss.jodex;

import static com.velbelia.fuckingboss.TestSupport.holdFrames;
import static com.velbelia.fuckingboss.TestSupport.loadedApp;
import static com.velbelia.fuckingboss.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/** Choosing a list of phases, marking them done, starting over. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PhasesTest {
	private GlobalVariables app;

	@Before
	public void load() throws Exception {
		app = loadedApp();
	}

	private static Intent phases(int option) {
		return new Intent(Intent.ACTION_MAIN).putExtra("Option", option);
	}

	private static PhasesJodexActivity list(int option) {
		PhasesJodexActivity screen = Robolectric.buildActivity(PhasesJodexActivity.class, phases(option)).setup().get();
		// The list screen is idled for 100 ms, so work posted with a short delay has run before
		// rows are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return screen;
	}

	/**
	 * The viewer is not idled; the tests only click its buttons and read its texts.
	 */
	private static ViewerJodexActivity viewer(int option, int selected) {
		Intent intent = phases(option).putExtra("Selected", selected);
		return Robolectric.buildActivity(ViewerJodexActivity.class, intent).setup().get();
	}

	/** The row's mark: its drawable, or 0 when the row is locked. */
	private static int mark(PhasesJodexActivity screen, int row) {
		ImageView next = ((ListView) screen.findViewById(R.id.PhasesJodxListView)).getChildAt(row)
				.findViewById(R.id.ItemCSFNextimageView);
		// A hidden image counts as locked and gives 0, so callers can compare all three states as
		// ints.
		return next.getVisibility() == View.VISIBLE ? shadowOf(next.getDrawable()).getCreatedFromResId() : 0;
	}

	private static ArrayList<String> done(ArrayList<JodxElement> phases) {
		ArrayList<String> marks = new ArrayList<String>();
		for (JodxElement phase : phases) {
			// Each phase becomes "success/avaiable", as in "YES/YES" for a phase done and open, or
			// "NO/YES" for one open but not done.
			marks.add(phase.getSuccess() + "/" + phase.getAvaiable());
		}
		return marks;
	}

	@Test
	public void eachChoiceListsItsPhasesAndOnlyOpenOnesOpen() {
		holdFrames();
		OptionsJodexActivity options = Robolectric.buildActivity(OptionsJodexActivity.class).setup().get();
		// The heart picks option 0 and the punch picks option 1.
		options.findViewById(R.id.options_jodex_heart_ImageView).performClick();
		assertEquals(0, started(options).getIntExtra("Option", -1));
		options.findViewById(R.id.options_jodex_punch_ImageView).performClick();
		Intent punch = started(options);
		assertEquals(PhasesJodexActivity.class.getName(), punch.getComponent().getClassName());
		assertEquals(1, punch.getIntExtra("Option", -1));

		PhasesJodexActivity screen = list(1);
		assertEquals("Move on", ((TextView) screen.findViewById(R.id.TitleTextView)).getText().toString());
		ListView rows = screen.findViewById(R.id.PhasesJodxListView);
		// List 1 has three phases, and at first only the first is open. Clicking the locked row 1
		// starts nothing, while row 0 opens the viewer.
		assertEquals(3, rows.getChildCount());
		assertEquals("Today", ((TextView) rows.getChildAt(0).findViewById(R.id.ItemCSFSubTitletextView)).getText().toString());
		assertEquals(R.drawable.ic_action_next_item, mark(screen, 0));
		assertEquals(0, mark(screen, 1));
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		assertNull(started(screen));
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		Intent open = started(screen);
		assertEquals(ViewerJodexActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(0, open.getIntExtra("Selected", -1));
		assertEquals(1, open.getIntExtra("Option", -1));
		assertEquals("Recover", ((TextView) list(0).findViewById(R.id.TitleTextView)).getText().toString());
	}

	@Test
	public void okMarksDoneAndOpensTheNextKoStartsThatListOver() {
		ViewerJodexActivity screen = viewer(0, 0);
		assertEquals("Accept it", ((TextView) screen.findViewById(R.id.TitleTextView)).getText().toString());
		assertEquals("Day one", ((TextView) screen.findViewById(R.id.ViewerFuckxTitleTextView)).getText().toString());
		assertTrue(((TextView) screen.findViewById(R.id.ViewerJodexBodyTextView)).getText().toString()
				.startsWith("Accept it:\n\nSay out loud"));
		// OK sends the user back to the phases list with the same option.
		screen.findViewById(R.id.ViewerFuckxOKTextView).performClick();
		Intent back = started(screen);
		assertEquals(PhasesJodexActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(0, back.getIntExtra("Option", -1));

		PhasesJodexActivity phases = list(0);
		// After OK, phase 0 is done, phase 1 is opened, and phase 2 is still locked.
		assertEquals(R.drawable.ic_action_accept, mark(phases, 0));
		assertEquals(R.drawable.ic_action_next_item, mark(phases, 1));
		assertEquals(0, mark(phases, 2));

		// An OK on list 1 is followed by a read through a fresh app. List 0 still shows the
		// earlier OK (done, next open), so that change was saved and list 1 leaves list 0 alone.
		viewer(1, 0).findViewById(R.id.ViewerFuckxOKTextView).performClick();
		GlobalVariables fresh = new GlobalVariables();
		shadowOf(fresh).callAttach(app.getBaseContext());
		JodxInfo stored = fresh.getUser_2().getJodxInfo();
		assertEquals("[YES/YES, NO/YES, NO/NO, NO/NO]", done(stored.getRecuperate()).toString());

		// KO on list 0 resets it to its start: nothing done and only phase 0 open. List 1 keeps
		// its progress.
		viewer(0, 1).findViewById(R.id.ViewerFuckxKOTextView).performClick();
		stored = app.getUser_2().getJodxInfo();
		assertEquals("[NO/YES, NO/NO, NO/NO, NO/NO]", done(stored.getRecuperate()).toString());
		assertEquals("[YES/YES, NO/YES, NO/NO]", done(stored.getFuckit()).toString());
	}

	@Test
	public void lastPhaseHasNoNextToOpen() {
		// Phase 2 is the last of list 1's three. OK marks it done, opens no later phase and
		// finishes the screen, so the result is "YES/NO" with the earlier flags untouched.
		ViewerJodexActivity screen = viewer(1, 2);
		screen.findViewById(R.id.ViewerFuckxOKTextView).performClick();
		assertTrue(screen.isFinishing());
		assertEquals("[NO/YES, NO/NO, YES/NO]", done(app.getUser_2().getJodxInfo().getFuckit()).toString());
	}
}
