/*
 * Shows the level-choice screen. Each choice stores a level number from 1 to 3 in the application
 * object and opens GameRulesActivity. The third level opens only when the user record's level flag
 * is set. Otherwise a purchase flow starts on the helper held by the application object, and the
 * finish listener sets the flag, stores the user and opens the rules screen. Any exception during
 * setup sends the app back to the splash screen, and the ads controller follows the activity
 * lifecycle.
 */
package com.velbelia.fuckingboss.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.User;
import com.velbelia.fuckingboss.banner.CustomBanner;
import com.velbelia.fuckingboss.util.AdsController;
import com.velbelia.fuckingboss.util.IabHelper;
import com.velbelia.fuckingboss.util.IabResult;
import com.velbelia.fuckingboss.util.Purchase;

@SuppressLint("InlinedApi")
public class GameLevelActivity extends Activity {

	private Context mContext;
	private static String TAG = "GameLevelActivity";
	private TextView back;
	private User user;
	private AdsController adsController;
	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_game_level);
			mContext = this;
			adsController = new AdsController(mContext);
			
			// The user record is read once here and shared by the purchase listener and the
			// hard-level click listener, so a purchase is seen by later clicks without reloading.
			user = ((GlobalVariables) ((android.app.Activity) mContext).getApplication())
					.getUser_2();

			
			// Create a listener that will be notified when the purchase is
			// finished
			mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
				public void onIabPurchaseFinished(IabResult result,
						Purchase purchase) {
					// A failed purchase is only logged, so the flag stays false and no screen
					// opens.
					if (result.isFailure()) {
						Log.d(TAG, "Error purchasing: " + result);

					} else if (purchase
							.getSku()
							.equals(GlobalVariables.SKU_LEVEL_BOSS)) {
						// Only a result whose SKU matches the level purchase is acted on; any
						// other successful purchase is ignored.
						user.setLevelBoss(true);
						((GlobalVariables) ((android.app.Activity) mContext)
								.getApplication()).setUser(user);
						((GlobalVariables) ((android.app.Activity) mContext)
								.getApplication()).setLevel(3);
						// Clears the drawables around the hard label's text, the same change made
						// at startup when the level is already unlocked.
						TextView button = (TextView) findViewById(R.id.game_level_hard_TextView);
						button.setCompoundDrawables(null, null, null, null);
						// Launch game
						Intent i = new Intent(mContext, GameRulesActivity.class);
						startActivity(i);

					}
				}
			};

			// Easy
			ImageView easy = (ImageView) findViewById(R.id.game_level_easy_ImageView);
			easy.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((GlobalVariables) ((android.app.Activity) mContext)
							.getApplication()).setLevel(1);
					// Launch game
					Intent i = new Intent(mContext, GameRulesActivity.class);
					startActivity(i);
				}
			});

			// Medium
			ImageView medium = (ImageView) findViewById(R.id.game_level_medium_ImageView);
			medium.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((GlobalVariables) ((android.app.Activity) mContext)
							.getApplication()).setLevel(2);
					// Launch game
					Intent i = new Intent(mContext, GameRulesActivity.class);
					startActivity(i);
				}
			});

			// Hard
			ImageView hard = (ImageView) findViewById(R.id.game_level_hard_ImageView);
			// The label is updated once at creation; after a purchase the listener updates it.
			if(user.getLevelBoss()){
				TextView button = (TextView) findViewById(R.id.game_level_hard_TextView);
				button.setCompoundDrawables(null, null, null, null);
				
			}
			hard.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The flag is checked on every tap, so a purchase made earlier on this screen
					// unlocks the level without recreating the activity.
					if (user.getLevelBoss()) {
						((GlobalVariables) ((android.app.Activity) mContext)
								.getApplication()).setLevel(3);
						// Launch game
						Intent i = new Intent(mContext, GameRulesActivity.class);
						startActivity(i);
					} else {
						IabHelper mHelper = ((GlobalVariables) ((android.app.Activity) mContext)
								.getApplication()).getmHelper();

						// The purchase result comes back through onActivityResult, which must pass
						// it to this same helper for the listener to be called.
						mHelper.launchPurchaseFlow(
								(android.app.Activity) mContext,
								GlobalVariables.SKU_LEVEL_BOSS,
								10001, mPurchaseFinishedListener, "");
					}

				}
			});

			back = (TextView) findViewById(R.id.Back);
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

			CustomBanner.setupBanner(mContext);

		} catch (Exception e) {
			// Any setup failure lands here. On API 11 and higher, NEW_TASK with CLEAR_TASK starts
			// the splash screen in a fresh task with nothing behind it. CLEAR_TASK does not exist
			// below that level, so older devices skip both flags.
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
		// Ads are paused before the superclass call and destroyed before the activity's own
		// teardown, the reverse of resume.
		adsController.onPauseAds();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		adsController.onDestroyAds();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		IabHelper mHelper = ((GlobalVariables) ((android.app.Activity) mContext)
				.getApplication()).getmHelper();
		// The helper returns true when it consumed the result; otherwise the default handling
		// runs.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

}
