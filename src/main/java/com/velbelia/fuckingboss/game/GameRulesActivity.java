/*
 * Shows the rules text for the level stored in the application object and opens the player-names
 * screen when start is tapped. The rules are loaded with JSONRules. Any exception during setup
 * restarts the app at the splash screen in a cleared task.
 */
package com.velbelia.fuckingboss.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class GameRulesActivity extends Activity {

	private AdsController adsController;
	private Context mContext;
	private TextView start;
	private TextView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_game_rules);
			mContext = this;

			adsController = new AdsController(mContext);

			back = (TextView) findViewById(R.id.Back);
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameRulesActivity.this.finish();
				}
			});

			ArrayList<String> rules;
			try {
				// get() waits for the background task to finish, so the rules list is complete
				// before it is used.
				rules = new JSONRules().execute(mContext).get();
				TextView body = (TextView) findViewById(R.id.GameRulesBody);
				// Levels 1 to 3 map to list indexes 0 to 2, matching the order in which JSONRules
				// adds keys "1", "2" and "3". If parsing failed, the list is empty and get throws;
				// the inner catch then leaves the body text unchanged.
				body.setText(rules.get(((GlobalVariables) ((Activity) mContext)
						.getApplication()).getLevel() - 1));
			} catch (Exception e) {
				e.printStackTrace();
			}

			start = (TextView) findViewById(R.id.GameRulesStart);
			start.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Launch game
					Intent i = new Intent(mContext, GameNumPlayersActivity.class);
					startActivity(i);
					// Finishing here means back from the player-names screen skips the rules
					// screen.
					finish();
				}
			});
		} catch (Exception e) {
			// On API 11 and higher, NEW_TASK with CLEAR_TASK starts the splash screen with no
			// activities left behind it.
			Intent i = new Intent(this, SpashScreenActivity.class);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
			startActivity(i);
			finish();
		}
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
		super.onDestroy();
	}
}
