/*
 * Robolectric tests for the game flow. They cover the level screen with its banner and paid hard
 * level, the rules page, entering players, a turn with its scoring and clock, the per-turn ranking
 * and the final ranking. Before each test the game, banner and guide data are loaded into the
 * application. Helpers set the level and players directly, so each screen can be opened on its
 * own. Main-looper time is moved on by hand to run delays and timers.
 */
package com.velbelia.fuckingboss.game;

import static com.velbelia.fuckingboss.TestSupport.holdFrames;
import static com.velbelia.fuckingboss.TestSupport.loadedApp;
import static com.velbelia.fuckingboss.TestSupport.started;
import static com.velbelia.fuckingboss.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Banner, level, rules, players, turn, clock, rankings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class GameTest {
	private GlobalVariables app;

	@Before
	public void load() throws Exception {
		app = loadedApp();
	}

	private void players(String... names) {
		ArrayList<Player> game = new ArrayList<Player>();
		for (String name : names) {
			game.add(new Player(name));
		}
		app.setGame(game);
	}

	/**
	 * Advances main-looper time by the given seconds plus 100 ms, so a task due exactly at that
	 * mark has run; idle(0) runs only what is already due.
	 */
	private static void idle(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds).plusMillis(100));
	}

	@Test
	public void bannerShowsAnImageAndOpensItsLink() {
		holdFrames();
		GameLevelActivity level = Robolectric.buildActivity(GameLevelActivity.class).setup().get();
		ImageView banner = level.findViewById(R.id.banner);
		// The link depends on the shown drawable's resource name: its second underscore-separated
		// part ends the link. For example, a drawable named a_b_c gives b.
		String name = level.getResources().getResourceEntryName(
				shadowOf(banner.getDrawable()).getCreatedFromResId());
		banner.performClick();
		Intent view = started(level);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/games/" + name.split("_")[1], view.getData().toString());
	}

	@Test
	public void levelsOpenRulesAndHardNeedsThePurchase() {
		holdFrames();
		GameLevelActivity screen = Robolectric.buildActivity(GameLevelActivity.class).setup().get();
		screen.findViewById(R.id.game_level_medium_ImageView).performClick();
		assertEquals(GameRulesActivity.class.getName(), startedClass(screen));
		// Medium is level 2, stored in the application before the rules open.
		assertEquals(2, app.getLevel());

		TextView hardLabel = screen.findViewById(R.id.game_level_hard_TextView);
		screen.findViewById(R.id.game_level_hard_ImageView).performClick();
		// The medium intent was already taken off the queue, so null means the hard level, without
		// the purchase, started nothing and left the level at 2.
		assertNull(started(screen));
		assertEquals(2, app.getLevel());
		// Index 0 is the label's left drawable, present only while the purchase is missing.
		assertNotNull(hardLabel.getCompoundDrawables()[0]);

		// Once the billing helper records the purchase, the same tap opens the rules at level 3,
		// stores levelBoss in the user and removes the left drawable.
		app.getmHelper().markBoughtForTest(GlobalVariables.SKU_LEVEL_BOSS);
		screen.findViewById(R.id.game_level_hard_ImageView).performClick();
		assertEquals(GameRulesActivity.class.getName(), startedClass(screen));
		assertEquals(3, app.getLevel());
		assertTrue(app.getUser_2().getLevelBoss());
		assertNull(hardLabel.getCompoundDrawables()[0]);

		screen.findViewById(R.id.game_level_easy_ImageView).performClick();
		assertEquals(1, app.getLevel());
	}

	@Test
	public void rulesOfTheLevelShowAndStartOpensPlayers() {
		app.setLevel(2);
		GameRulesActivity rules = Robolectric.buildActivity(GameRulesActivity.class).setup().get();
		String body = ((TextView) rules.findViewById(R.id.GameRulesBody)).getText().toString();
		assertTrue(body, body.startsWith("Medium level."));
		rules.findViewById(R.id.GameRulesStart).performClick();
		assertEquals(GameNumPlayersActivity.class.getName(), startedClass(rules));
		// Start opens the player screen and also finishes the rules page.
		assertTrue(rules.isFinishing());
	}

	/**
	 * Types into the row at that child index; the adapter's text watcher copies the text into its
	 * names list at the row's tagged position.
	 */
	private static void type(ListView list, int row, String name) {
		((EditText) list.getChildAt(row).findViewById(R.id.ItemPlayerName)).setText(name);
	}

	/**
	 * Touches down at x 10, then moves 50 px, past the touch slop, which starts the swipe. It then
	 * drags and lifts near the right edge, so deltaX is the width minus 15, more than half the
	 * width, and the row slides out. idle(1) lets the 200 ms slide end so that onDismiss runs.
	 */
	private static void swipe(ListView list, int row) {
		View child = list.getChildAt(row);
		float y = child.getTop() + child.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, list.getWidth() - 5, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, list.getWidth() - 5, y, 0));
		idle(1);
	}

	@Test
	public void playersAreAddedSwipedCheckedAndCountedDown() {
		ActivityController<GameNumPlayersActivity> controller =
				Robolectric.buildActivity(GameNumPlayersActivity.class).setup();
		GameNumPlayersActivity screen = controller.get();
		ListView list = screen.findViewById(R.id.GameNumPlayersList);
		for (int i = 0; i < 6; i++) {
			screen.findViewById(R.id.GameNumPlayersAdd).performClick();
		}
		idle(1);
		// Six presses on top of the one starting row leave five rows, so the list stops growing at
		// five.
		assertEquals(5, list.getAdapter().getCount());
		swipe(list, 4);
		swipe(list, 3);

		swipe(list, 2);
		// Three swipes from the bottom up take the five rows down to two.
		assertEquals(2, list.getAdapter().getCount());

		type(list, 0, "Ana");
		screen.findViewById(R.id.GameNumPlayersContinue).performClick();
		// Ana plus an empty row is refused with an alert; two equal names are refused too, and
		// neither refusal sets the game.
		assertEquals("No se permiten campos vacios.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		type(list, 1, "Ana");
		screen.findViewById(R.id.GameNumPlayersContinue).performClick();
		assertEquals("No se permiten nombres iguales.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(app.getGame());

		type(list, 1, "Bea");
		screen.findViewById(R.id.GameNumPlayersContinue).performClick();
		// Valid names show the countdown frame first. The turn screen opens only about four
		// seconds later, for player 0, with the players in row order.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.GameRulesCounterFrame).getVisibility());
		assertNull(started(screen));
		idle(4);
		Intent turn = started(screen);
		assertEquals(GameInstructionActivity.class.getName(), turn.getComponent().getClassName());
		assertEquals(0, turn.getIntExtra("Player", -1));
		assertEquals("Bea", app.getGame().get(1).getName());
	}

	/**
	 * Opens the turn screen for the given player index through the Player extra, then runs the
	 * tasks already posted.
	 */
	private ActivityController<GameInstructionActivity> turnController(int player) {
		Intent intent = new Intent(app, GameInstructionActivity.class).putExtra("Player", player);
		ActivityController<GameInstructionActivity> controller =
				Robolectric.buildActivity(GameInstructionActivity.class, intent).setup();
		idle(0);
		return controller;
	}

	private GameInstructionActivity turn(int player) {
		return turnController(player).get();
	}

	@Test
	public void firstPageShowsPlayerAndInstructionAndSavesItOnce() {
		app.setLevel(1);
		players("Ana", "Bea");
		GameInstructionActivity screen = turn(1);
		assertEquals("Bea", ((TextView) screen.findViewById(R.id.GameInstructionsFrameInstName)).getText().toString());
		String shown = ((TextView) screen.findViewById(R.id.GameInstructionsFrameBodyText)).getText().toString();
		View add = screen.findViewById(R.id.GameInstructionsAddToListTextView);
		add.performClick();
		add.performClick();
		// The first tap saves the shown instruction and hides the button, so the second tap adds
		// nothing.
		assertEquals(View.INVISIBLE, add.getVisibility());
		ArrayList<GameElement> saved = app.getUser_2().getSavedElements();
		assertEquals(1, saved.size());
		// The saved element is found among the level-one elements through id equality.
		assertTrue(app.getGameInfo().getLevelOne().contains(saved.get(0)));
		// The shown text must begin with the saved text cut at its first space and opening
		// parenthesis. For example, a saved text "Sing (loud)" requires the shown text to start
		// with "Sing".
		assertTrue(shown.startsWith(saved.get(0).getText().split(" \\(")[0]));
		assertEquals(View.GONE, screen.findViewById(R.id.FragmentDirectionArrow).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.GameInstructionCountertextView).getVisibility());
	}

	@Test
	public void bossLevelShowsTheArrow() {
		app.setLevel(3);
		players("Ana");
		GameInstructionActivity screen = turn(0);
		ImageView arrow = screen.findViewById(R.id.FragmentDirectionArrow);
		assertEquals(View.VISIBLE, arrow.getVisibility());
		assertNotNull(arrow.getDrawable());
	}

	/**
	 * Plays one level-1 turn for a lone player. For each character, y or n, it taps the yes or no
	 * circle of question q, then taps Next and returns the score. Each call resets the game, so
	 * scores do not carry over.
	 */
	private int score(String answers) {
		app.setLevel(1);
		players("Ana");
		GameInstructionActivity screen = turn(0);
		int[] yes = { R.id.GameInstructionsCircleYes1, R.id.GameInstructionsCircleYes2, R.id.GameInstructionsCircleYes3 };
		int[] no = { R.id.GameInstructionsCircleNo1, R.id.GameInstructionsCircleNo2, R.id.GameInstructionsCircleNo3 };
		for (int q = 0; q < answers.length(); q++) {
			screen.findViewById(answers.charAt(q) == 'y' ? yes[q] : no[q]).performClick();
		}
		screen.findViewById(R.id.GameInstructionsFrameNext).performClick();
		return app.getGame().get(0).getScore();
	}

	@Test
	public void secondPageScoresTheAnswersAndOpensTheRanking() {
		app.setLevel(1);
		players("Ana", "Bea");
		GameInstructionActivity screen = turn(1);
		View next = screen.findViewById(R.id.GameInstructionsFrameNext);
		next.performClick();
		// The first Next on a turn starts no other screen.
		assertNull(started(screen));
		screen.findViewById(R.id.GameInstructionsCircleYes1).performClick();
		screen.findViewById(R.id.GameInstructionsCircleNo2).performClick();
		screen.findViewById(R.id.GameInstructionsCircleYes3).performClick();
		assertEquals(View.VISIBLE, next.getVisibility());
		next.performClick();
		// Yes, no, yes scores 8, and the ranking opens for the same player index, 1.
		assertEquals(8, app.getGame().get(1).getScore());
		Intent ranking = started(screen);
		assertEquals(GameRankingActivity.class.getName(), ranking.getComponent().getClassName());
		assertEquals(1, ranking.getIntExtra("Player", -1));
	}

	@Test
	public void scoreTableFollowsTheAnswers() {
		// Yes-no-no scores 1, yes-yes-no 4, and a lone no -1; Next with no answer leaves 0.
		assertEquals(1, score("ynn"));
		assertEquals(4, score("yyn"));
		assertEquals(-1, score("n"));
		// After a "no" to the first question the others do not count.
		assertEquals(-1, score("nyy"));
		assertEquals(0, score(""));
	}

	@Test
	public void clockTakesAPointAtTwoMinutesAndAnotherAtTheEnd() {
		app.setLevel(2);
		players("Ana", "Bea");
		GameInstructionActivity screen = turn(0);
		TextView clock = screen.findViewById(R.id.GameInstructionCountertextView);
		assertEquals(View.VISIBLE, clock.getVisibility());
		// At 770 s into the turn no point is lost yet. At 785 s the score is -1 and the clock
		// reads 01:, so the first point goes as the clock passes two minutes left.
		idle(12 * 60 + 50);
		assertEquals(0, app.getGame().get(0).getScore());
		idle(15);
		assertEquals(-1, app.getGame().get(0).getScore());
		assertTrue(clock.getText().toString().startsWith("01:"));
		assertNull(started(screen));
		// 120 s more runs the clock out: a second point goes, the ranking opens and the turn
		// screen finishes.
		idle(120);
		assertEquals(-2, app.getGame().get(0).getScore());
		assertEquals(GameRankingActivity.class.getName(), startedClass(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void clockStopsWhenThePlayerLeavesTheTurn() {
		app.setLevel(2);
		players("Ana");
		ActivityController<GameInstructionActivity> controller = turnController(0);
		GameInstructionActivity screen = controller.get();
		screen.onBackPressed();
		// Back asks for confirmation, and the positive button leaves the turn.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(screen.isFinishing());
		controller.pause().stop().destroy();
		// After the screen is destroyed, sixteen minutes pass with no point lost and no ranking
		// started, so leaving the turn stops its clock.
		idle(16 * 60);
		assertEquals(0, app.getGame().get(0).getScore());
		assertNull(started(screen));
	}

	private GameRankingActivity ranking(int player) {
		Intent intent = new Intent(app, GameRankingActivity.class).putExtra("Player", player);
		return Robolectric.buildActivity(GameRankingActivity.class, intent).setup().get();
	}

	@Test
	public void rankingListsScoresAndHandsOnToTheNextPlayer() {
		players("Ana", "Bea");
		app.getGame().get(0).setScore(4);
		GameRankingActivity screen = ranking(0);
		ListView list = screen.findViewById(R.id.GameRankingList);
		idle(0);
		assertEquals("1. Ana", ((TextView) list.getChildAt(0).findViewById(R.id.ItemsPlayerListName)).getText().toString());
		assertEquals("4", ((TextView) list.getChildAt(0).findViewById(R.id.ItemsPlayerListNum)).getText().toString());
		// Opening the ranking counts the turn, so Ana's round goes from 0 to 1.
		assertEquals(1, app.getGame().get(0).getRound());
		screen.findViewById(R.id.GameRankingNextPlayer).performClick();
		idle(4);
		Intent next = started(screen);
		assertEquals(GameInstructionActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("Player", -1));

		screen = ranking(1);
		// End game opens the final ranking at once.
		screen.findViewById(R.id.GameRankingEndGame).performClick();
		assertEquals(GameFinishRankingActivity.class.getName(), startedClass(screen));
	}

	@Test
	public void thirdRoundOfTheLastPlayerEndsTheGame() {
		players("Ana", "Bea");
		// At round 2, Ana still hands on to the next player. Bea, the last player, at round 2
		// makes her ranking open the final ranking by itself and finish.
		app.getGame().get(0).setRound(2);
		assertEquals(GameInstructionActivity.class.getName(), nextAfter(ranking(0)));
		app.getGame().get(1).setRound(2);
		GameRankingActivity last = ranking(1);
		assertEquals(GameFinishRankingActivity.class.getName(), startedClass(last));
		assertTrue(last.isFinishing());
	}

	/**
	 * Checks that opening the ranking started nothing, then taps next player and returns the class
	 * started about four seconds later.
	 */
	private String nextAfter(GameRankingActivity screen) {
		assertNull(started(screen));
		screen.findViewById(R.id.GameRankingNextPlayer).performClick();
		idle(4);
		return startedClass(screen);
	}

	@Test
	public void finalRankingShowsTheWinnerAndRestartsWithTheSamePlayers() {
		players("Ana", "Bea", "Cris");
		// Scores 3, 9 and 5: Bea wins and is shown in capitals. The others follow by score from
		// rank 2, Cris with 5, then Ana with 3.
		int[] scores = { 3, 9, 5 };
		for (int i = 0; i < 3; i++) {
			app.getGame().get(i).setScore(scores[i]);
		}
		GameFinishRankingActivity screen = Robolectric.buildActivity(GameFinishRankingActivity.class).setup().get();
		idle(0);
		assertEquals("BEA", ((TextView) screen.findViewById(R.id.GameFinalRankingWinnertextView)).getText().toString());
		ListView list = screen.findViewById(R.id.GameRankingList);
		assertEquals("2. Cris", ((TextView) list.getChildAt(0).findViewById(R.id.ItemsPlayerListName)).getText().toString());
		assertEquals("3. Ana", ((TextView) list.getChildAt(1).findViewById(R.id.ItemsPlayerListName)).getText().toString());

		// Restart resets every score to 0 and, after about four seconds, opens player 0's turn
		// with the names back in their entry order.
		screen.findViewById(R.id.GameFinalRankingRestart).performClick();
		idle(4);
		Intent restart = started(screen);
		assertEquals(GameInstructionActivity.class.getName(), restart.getComponent().getClassName());
		assertEquals(0, restart.getIntExtra("Player", -1));
		ArrayList<String> names = new ArrayList<String>();
		for (Player p : app.getGame()) {
			names.add(p.getName());
			assertEquals(0, p.getScore());
		}
		assertEquals(Arrays.asList("Ana", "Bea", "Cris"), names);

		screen = Robolectric.buildActivity(GameFinishRankingActivity.class).setup().get();
		// On a fresh final ranking, back only finishes the screen.
		screen.findViewById(R.id.GameFinalRankingBack).performClick();
		assertTrue(screen.isFinishing());
	}
}
