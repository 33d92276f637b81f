/*
 * Offers the two jodx paths as images. The heart image opens PhasesJodexActivity with Option 0 and
 * the punch image opens it with Option 1, and that screen uses the value to choose its list. The
 * Back label finishes the screen, a banner is set up after the listeners, and AdsController
 * follows the lifecycle. Unlike the other screens shown, onCreate here has no fallback to the
 * splash screen.
 */
package com.velbelia.fuckingboss.jodex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.banner.CustomBanner;
import com.velbelia.fuckingboss.util.AdsController;

public class OptionsJodexActivity extends Activity {
	
	private AdsController adsController;
	private TextView back;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_options_jodex);
		mContext = this;
		adsController = new AdsController(mContext);
		
		back = (TextView) this.findViewById(R.id.Back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ImageView recuperate = (ImageView) this
				.findViewById(R.id.options_jodex_heart_ImageView);
		recuperate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, PhasesJodexActivity.class);
				// PhasesJodexActivity reads 0 as the recuperate list and any other value as the
				// fuckit list.
				intent.putExtra("Option", 0);
				startActivity(intent);
			}
		});
		
		ImageView fuckit = (ImageView) this
				.findViewById(R.id.options_jodex_punch_ImageView);
		fuckit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, PhasesJodexActivity.class);
				intent.putExtra("Option", 1);
				startActivity(intent);
			}
		});
		
		CustomBanner.setupBanner(mContext);
	}

	
	@Override
	  public void onResume() {
	   super.onResume();
	   adsController.onResumeAds();
	  }
	  @Override
	  public void onPause() {
	   // Ads pause before super.onPause() and are destroyed before super.onDestroy(), while resume
	   // runs after super.
	   adsController.onPauseAds();
	   super.onPause();
	  }
	  @Override
	  public void onDestroy() {
	   adsController.onDestroyAds();
	   super.onDestroy();
	  }
}
