/*
 * Shows a two-page swipeable tutorial for the player whose index arrives in the "Player" extra.
 * Each page is a ScreenSlidePageFragment built from its position and that index. From level 2 on,
 * a 15-minute countdown is shown. It takes one point from that player when two minutes are left
 * and another when it ends, then opens the ranking screen for the same player. Any exception
 * during setup sends the user back to the splash screen, which reloads the configuration, and the
 * back key asks for confirmation before leaving.
 */
package com.velbelia.fuckingboss.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

/** This class is responsible of showing the instructions to the user and display a countdown 
 * of 15 minutes from the second level on. <br>It also allows the user to go through the instructions.
 */
@SuppressLint({ "DefaultLocale", "InlinedApi" })
public class GameInstructionActivity extends FragmentActivity {

	// Page count returned by the adapter, so the pager positions are 0 and 1.
	private static final int NUM_PAGES = 2;
	// Index into the application's player list, used both for the pages and for the score
	// penalties.
	private int player;
	private Context mContext;
	private TextView counter;
	private ViewPager mPager;
	private PagerAdapter mPagerAdapter;
	private AdsController adsController;
	// Makes sure the two-minute penalty is applied at most once per countdown, even though many
	// ticks fall under 120 seconds.
	private boolean done=false;
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception thrown during setup is handled in the catch below by restarting from the
		// splash screen.
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_game_instruction);
			mContext=this;
			adsController=new AdsController(mContext);
			//Get the number of the current player
			Bundle extras = getIntent().getExtras();
			// Without extras, player keeps its default of 0.
			if (extras != null) {
				player= extras.getInt("Player");
			}
			//Set ViewPage for swipe tutorial.
			mPager = (ViewPager) findViewById(R.id.GameInstructionSlide);
			mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
			mPager.setAdapter(mPagerAdapter);
			ViewTreeObserver observer= mPager.getViewTreeObserver();
			// Runs on every layout pass, and while page 0 is current it looks up the Next view and
			// binds it to move the pager to page 1.
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
				@Override
				public void onGlobalLayout() {
					if (mPager.getCurrentItem()==0){
						TextView next= (TextView) ((Activity) mContext).findViewById(R.id.GameInstructionsNextTextView);
						next.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View v) {
								mPager.setCurrentItem(1);
							}});
					}				
				}});
			//Start the countdown from the second level on.
			if (((GlobalVariables) ((Activity) mContext).getApplication())
					.getLevel()>1){
				setupTimer();
			}
		}catch (Exception e){
			e.printStackTrace();
			Intent i = new Intent(this,SpashScreenActivity.class);
			// CLEAR_TASK exists only from Honeycomb on, and together with NEW_TASK it empties the
			// task so the splash screen becomes its only activity.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
			startActivity(i);
			finish();
		}
	}
	@Override
	public void onResume(){
		super.onResume();
		adsController.onResumeAds();
	}
	@Override
	public void onPause(){
		adsController.onPauseAds();
		super.onPause();
	}
	@Override
	public void onDestroy(){
		adsController.onDestroyAds();
		// Cancelling stops a pending countdown from taking points or opening the ranking after the
		// user has left, for example through the back dialog.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	/** Countdown of 15 minutes to force the user to quit playing after that time.
	 */
	private void setupTimer() {
		this.counter = (TextView) findViewById(R.id.GameInstructionCountertextView);
		counter.setVisibility(View.VISIBLE);
		// Runs for 900000 ms, which is 15 minutes, and ticks every 100 ms.
		timer = new CountDownTimer(900000, 100) {
			int secondsLeft = 0;
			@Override
			public void onTick(long ms) {
				// Updates only when the rounded second changes, e.g. ms=899950 rounds to 900 and
				// shows 15:00.
				if (Math.round((float) ms / 1000.0f) != secondsLeft) {
					secondsLeft = Math.round((float) ms / 1000.0f);
					if (secondsLeft!=0){
						// For example, 125 seconds gives minutes=2 and seconds=5, so the text
						// reads "02:05".
						int seconds = secondsLeft%60;
						int minutes = secondsLeft/60;
						String stringTime = String.format("%02d:%02d", minutes,seconds);
						counter.setText(stringTime);	
						// ms=119600 rounds to 120, so the penalty fires as the display reaches
						// 02:00.
						if (secondsLeft<=120&&done==false){
							//Take one point off the player when two minutes are left.
							done= true;
							ArrayList <Player> game = ((GlobalVariables) ((Activity) mContext).getApplication()).getGame();
							// The player index must be valid for the global list, or get throws
							// and the timer callback fails.
							game.get(player).setScore(game.get(player).getScore()-1);
							((GlobalVariables) ((Activity) mContext)
									.getApplication()).setGame(game);
						}
					}
				}
			}
			@Override
			public void onFinish() {
				// A player who lets the countdown run out therefore loses one point beyond the
				// two-minute penalty.
				ArrayList <Player> game = ((GlobalVariables) ((Activity) mContext).getApplication()).getGame();
				game.get(player).setScore(game.get(player).getScore()-1);
				((GlobalVariables) ((Activity) mContext)
						.getApplication()).setGame(game);
				Intent i= new Intent(mContext, GameRankingActivity.class);
				i.putExtra("Player", player);
				startActivity(i);
				((Activity) mContext).finish();
			}
		}.start();
	}
	@Override
	public void onBackPressed() {
		// "Yes" finishes only this activity, and onDestroy then cancels the countdown; "no" just
		// closes the dialog.
		new AlertDialog.Builder(this)
		.setTitle(getResources().getString(R.string.exittitle))
		.setMessage(getResources().getString(R.string.exitbody))
		.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				finish();    
			}
		}).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
			}
		}).show();
	}

	// The state-saving adapter creates each page's fragment on demand from its position and the
	// current player index.
	private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
		public ScreenSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			return ScreenSlidePageFragment.create(position,player);
		}
		@Override
		public int getCount() {
			return NUM_PAGES;
		}
	}
}
