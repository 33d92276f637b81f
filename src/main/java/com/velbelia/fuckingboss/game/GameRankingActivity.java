/*
 * Runs after each turn. It reads the player index from the intent, adds one to that player's round
 * count in the shared game list, and shows the ranking. When the last player in the list reaches
 * round 3, it goes to the final ranking. Otherwise the next-player button runs a three-second
 * countdown, then opens GameInstructionActivity for the next index and closes this screen. Back
 * asks for confirmation before closing.
 */
package com.velbelia.fuckingboss.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class GameRankingActivity extends Activity {

	private AdsController adsController;
	private Context mContext;
	private ArrayList<Player> game;
	private ListView list;
	private TextView endGame;
	private TextView nextPlayer;
	private int player;
	private FrameLayout popup;
	private TextView counter;
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_ranking);
		mContext = this;

		adsController = new AdsController(mContext);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras, player keeps its default of 0.
			player = extras.getInt("Player");
		}

		game = ((GlobalVariables) ((Activity) mContext)
				.getApplication()).getGame();
		game.get(player).setRound(game.get(player).getRound() + 1);
		((GlobalVariables) ((Activity) mContext).getApplication())
				.setGame(game);

		// If is the last round of the last player go to finish ranking
		if (player + 1 == game.size() && game.get(player).getRound() == 3) {
			Intent i = new Intent(mContext, GameFinishRankingActivity.class);
			startActivity(i);
			finish();
		}

		list = (ListView) findViewById(R.id.GameRankingList);
		// The adapter receives the index before it is advanced, so it refers to the player who
		// just finished.
		list.setAdapter(new PlayersListAdapter(game, player, mContext));

		// Wraps around the list; with 3 players, index 2 becomes 0.
		player = (player + 1) % game.size();

		popup = (FrameLayout) findViewById(R.id.GameRankingCounterFrame);
		counter = (TextView) findViewById(R.id.GameRankingCounter);

		endGame = (TextView) findViewById(R.id.GameRankingEndGame);
		endGame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, GameFinishRankingActivity.class);
				startActivity(i);
				finish();
			}
		});
		nextPlayer = (TextView) findViewById(R.id.GameRankingNextPlayer);
		nextPlayer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popup.setVisibility(View.VISIBLE);
				nextPlayer.setClickable(false);
				// Same countdown as the player-names screen; clickability is not restored because
				// onFinish closes this screen.
				timer = new CountDownTimer(3000, 100) {
					int secondsLeft = 0;

					public void onTick(long ms) {
						if (Math.round((float) ms / 1000.0f) != secondsLeft) {
							secondsLeft = Math.round((float) ms / 1000.0f);
							if (secondsLeft != 0) {
								counter.setText("" + secondsLeft);
							}
						}
					}

					public void onFinish() {
						Intent i = new Intent(mContext,
								GameInstructionActivity.class);
						i.putExtra("Player", player);
						startActivity(i);
						finish();
					}
				}.start();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		adsController.onResumeAds();
	}

	@Override
	public void onPause() {
		adsController.onPauseAds();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		adsController.onDestroyAds();
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Yes finishes this screen; No leaves it open.
		new AlertDialog.Builder(this)
				.setTitle(this.getResources().getString(R.string.exittitle))
				.setMessage(this.getResources().getString(R.string.exitbody))
				.setPositiveButton(
						this.getResources().getString(R.string.yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						})
				.setNegativeButton(this.getResources().getString(R.string.no),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// do nothing
							}
						}).show();
	}

}
