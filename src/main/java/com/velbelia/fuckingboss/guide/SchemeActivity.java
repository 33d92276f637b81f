/*
 * Shows a static scheme screen whose Back label closes it, and passes resume, pause and destroy
 * events on to an AdsController. If any step of setup throws, it starts the splash screen,
 * clearing the task on API 11 and later, and finishes itself.
 */
package com.velbelia.fuckingboss.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.util.AdsController;

@SuppressLint("InlinedApi")
public class SchemeActivity extends Activity {

	private AdsController adsController;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_scheme);
			adsController = new AdsController(this);

			TextView back = (TextView) this.findViewById(R.id.Back);
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} catch (Exception e) {
			// Starting the splash screen with NEW_TASK and CLEAR_TASK replaces the whole back
			// stack, so Back cannot return to this screen.
			Intent i = new Intent(this, SpashScreenActivity.class);

			//Reiniciar Activity Stack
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
		// Ads pause before the superclass call and resume after it, so they run only while the
		// activity is in the foreground.
		adsController.onPauseAds();
		super.onPause();
	}
	@Override
	public void onDestroy() {
		adsController.onDestroyAds();
		super.onDestroy();
	}
}
