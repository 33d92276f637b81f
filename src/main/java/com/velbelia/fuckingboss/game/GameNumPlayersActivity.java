/*
 * Collects player names in an editable list, checks them, and stores one Player per row, in row
 * order, in the application object. After a three-second on-screen countdown it opens
 * GameInstructionActivity for player index 0. The add button allows at most 5 rows. On API 12 and
 * higher, rows can be swiped away. The swipe listeners are attached by the add button and removed
 * when fewer than 3 rows remain, so swiping cannot take the list below 2 rows.
 */
package com.velbelia.fuckingboss.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SwipeDismissListViewTouchListener;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

public class GameNumPlayersActivity extends Activity {

	private AdsController adsController;
	private TextView back;
	private Context ctx;
	private ListView list;
	private NameListAdapter adapter;
	private SwipeDismissListViewTouchListener touchListener;
	private int currentapiVersion;
	private FrameLayout popup;
	private TextView counter;
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_num_players);
		ctx = this;

		adsController = new AdsController(this);

		// Back
		back = (TextView) findViewById(R.id.Back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameNumPlayersActivity.this.finish();
			}
		});

		list = (ListView) findViewById(R.id.GameNumPlayersList);
		list.setItemsCanFocus(true);
		adapter = new NameListAdapter(ctx);
		list.setAdapter(adapter);
		currentapiVersion = Build.VERSION.SDK_INT;
		// The swipe helper is only built on API 12 and higher; below that touchListener stays
		// null, and the add button checks the version again before using it.
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			touchListener = new SwipeDismissListViewTouchListener(list,
					new SwipeDismissListViewTouchListener.DismissCallbacks() {
						@Override
						public boolean canDismiss(int position) {
							return true;
						}

						@Override
						public void onDismiss(ListView listView,
								int[] reverseSortedPositions) {
							// Clears list focus and hides the keyboard before rows are removed.
							closeKeyboard();
							// Positions arrive in descending order, so each removal leaves the
							// smaller indexes still to remove unchanged; for [4, 1], removing 4
							// leaves row 1 where it was.
							for (int position : reverseSortedPositions) {
								adapter.remove(position);
							}
							adapter.notifyDataSetChanged();
							// Example: with 3 rows, swiping one leaves 2, so swiping is switched
							// off until the add button turns it back on.
							if (adapter.getCount() < 3) {
								list.setOnTouchListener(null);
								list.setOnScrollListener(null);
							}
						}
					});
		}
		// Add player button
		TextView add = (TextView) findViewById(R.id.GameNumPlayersAdd);
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With 5 rows the tap does nothing, which caps the list at 5 players.
				if (adapter.getCount() < 5) {
					if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB_MR1) {
						list.setOnTouchListener(touchListener);
						list.setOnScrollListener(touchListener
								.makeScrollListener());
					}
					adapter.addItem();
				}
			}
		});

		// Continue button
		final TextView continua = (TextView) findViewById(R.id.GameNumPlayersContinue);
		popup = (FrameLayout) findViewById(R.id.GameRulesCounterFrame);
		counter = (TextView) findViewById(R.id.GameRulesCounter);
		continua.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeKeyboard();
				// checkNames shows its own alert on failure, so nothing else happens here when it
				// returns false.
				if (checkNames()) {
					ArrayList<Player> game = new ArrayList<Player>();
					for (int i = 0; i < adapter.getCount(); i++) {
						game.add(new Player(adapter.getItemText(i)));
					}
					((GlobalVariables) ((Activity) ctx)
							.getApplication()).setGame(game);

					// Hiding back and disabling continue during the countdown keeps a second tap
					// from starting another timer or leaving mid-count.
					popup.setVisibility(View.VISIBLE);
					back.setVisibility(View.INVISIBLE);
					continua.setClickable(false);
					// Runs for 3000 ms and ticks every 100 ms; the counter only shows whole
					// seconds.
					timer = new CountDownTimer(3000, 100) {
						int secondsLeft = 0;

						public void onTick(long ms) {
							// Rounds the remaining time to the nearest second and updates the text
							// only when that number changes. For example, 2950 ms gives 3 and 2450
							// ms gives 2. Because secondsLeft starts at 0, the first tick always
							// sets the text, and 0 is never shown.
							if (Math.round((float) ms / 1000.0f) != secondsLeft) {
								secondsLeft = Math.round((float) ms / 1000.0f);
								if(secondsLeft != 0){
									counter.setText("" + secondsLeft);
								}
							}
						}

						// The popup, back and continue are restored after launching, so the screen
						// works again if the user returns to it.
						public void onFinish() {
							Intent i = new Intent(GameNumPlayersActivity.this,
									GameInstructionActivity.class);
							i.putExtra("Player", 0);
							startActivity(i);
							popup.setVisibility(View.GONE);
							back.setVisibility(View.VISIBLE);
							continua.setClickable(true);
						}
					}.start();
				}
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
		// timer is null if continue was never tapped; cancelling stops a pending onFinish from
		// opening the next screen after this one is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	// Check if players names are the same that others and aren't empty
	private boolean checkNames() {
		// Returns true only when every name is non-empty and no two names are equal. It stops at
		// the first problem and shows a single alert. Comparison is exact, so "Ana" and "ana" both
		// pass. For ["Ana", "", "Ana"], row 0 already matches row 2, giving the duplicate alert.
		// With no rows it returns true.
		boolean ok = true;
		for (int i = 0; i < adapter.getCount(); i++) {
			if (!adapter.getItemText(i).equals("")) {
				boolean find = false;
				for (int j = 0; j < adapter.getCount(); j++) {
					if (j != i && adapter.getItemText(i).equals(adapter.getItemText(j))) {
						find = true;
						ok = false;
						showAlert("Error", "No se permiten nombres iguales.");
						break;
					}
				}
				if (find) {
					break;
				}
			} else {
				ok = false;
				showAlert("Error", "No se permiten campos vacios.");
				break;
			}
		}
		return ok;
	}

	/**
	 * The OK listener is empty; pressing the button just closes the dialog.
	 */
	private void showAlert(String title, String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);
		// Setting Dialog Message
		alertDialog.setMessage(message);
		// Setting OK Button
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		// Showing Alert Message
		alertDialog.show();
	}

	private void closeKeyboard() {
		// Focus is cleared first; if nothing holds focus afterwards there is no window token to
		// hide the keyboard from.
		list.clearFocus();
		InputMethodManager inputManager = (InputMethodManager) ctx
				.getSystemService(INPUT_METHOD_SERVICE);
		View focused = ((Activity) ctx).getCurrentFocus();
		// Nothing focused means no keyboard to hide
		if (focused == null) {
			return;
		}
		inputManager.hideSoftInputFromWindow(
				focused.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
