/*
 * Shows the end-of-game ranking from the player list held in the application object. The list is
 * sorted, its first player is shown as the winner and the rest are listed below. Before sorting, a
 * restart list is built holding one new Player per name. The restart button runs a three-second
 * countdown, stores that list as the new game and opens the instructions for player 0. The
 * activity's lifecycle calls are passed on to the ads controller.
 */
package com.velbelia.fuckingboss.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity for showing the final ranking.
 */
@SuppressLint("DefaultLocale")
public class GameFinishRankingActivity extends Activity {

	private Context mContext;
	private TextView nextPlayer;
	private TextView counter;
	private FrameLayout popup;
	private ArrayList<Player> game;
	private ArrayList<Player> restart;
	private ListView list;
	private AdsController adsController;
	private TextView back;
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_finish_ranking);
		this.mContext = this;

		//Set Ad Controller
		adsController = new AdsController(mContext);

		//Setup ArrayList of Player elements
		game = ((GlobalVariables) ((Activity) mContext).getApplication())
				.getGame();
		// Built before the sort, so the restart list keeps the original play order.
		restart= new ArrayList <Player>();
		for (int i=0;i<game.size();i++){
			restart.add(new Player(game.get(i).getName()));
		}

		//Sort the ArrayList and show the winner.
		Collections.sort(game);
		TextView winner= (TextView) findViewById(R.id.GameFinalRankingWinnertextView);
		winner.setText(game.get(0).getName().toUpperCase());
		// The list must hold at least one player here, and the winner is removed so the adapter
		// only lists the others.
		game.remove(0);

		//Setup the list and counter.
		list=(ListView) findViewById(R.id.GameRankingList);
		list.setAdapter(new PlayersFinalListAdapter(game,mContext));
		popup = (FrameLayout) findViewById(R.id.GameRankingCounterFrame);
		counter = (TextView) findViewById(R.id.GameRankingCounter);
		
		//Setup the Back button, finish the activity if the user click.
		back= (TextView) findViewById(R.id.GameFinalRankingBack);
		back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}});
		//Setup Button to restart the game.
		nextPlayer = (TextView) findViewById(R.id.GameFinalRankingRestart);
		nextPlayer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				//set counter
				popup.setVisibility(View.VISIBLE);
				// Blocks repeated taps so that only one countdown timer is started.
				nextPlayer.setClickable(false);
				//start game
				timer = new CountDownTimer(3000, 100) {
					int secondsLeft = 0;
					@Override
					public void onTick(long ms) {
						// Shows whole seconds rounded to the nearest value, e.g. ms=2950 gives
						// round(2.95)=3 and "3", and ms=2450 gives "2". secondsLeft starts at 0,
						// so the first tick always updates the text, and a rounded 0 is never
						// shown.
						if (Math.round((float) ms / 1000.0f) != secondsLeft) {
							secondsLeft = Math.round((float) ms / 1000.0f);
							if (secondsLeft!=0){
								counter.setText(""+secondsLeft);
							}
						}
					}
					@Override
					public void onFinish() {
						((GlobalVariables) ((Activity) mContext)
								.getApplication()).setGame(restart);	
						Intent i = new Intent(mContext, GameInstructionActivity.class);
						// Index 0 is the first name in the restart list, which is in the original
						// play order.
						i.putExtra("Player", 0);
						startActivity(i);
						finish();
					}
				}.start();	
			}
		});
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
		// The timer exists only once restart has been tapped. Cancelling it stops onFinish from
		// replacing the game and starting an activity after this one is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

}
