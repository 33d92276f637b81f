/*
 * Entry screen of the guide, with four category images. Each image opens OptionsGuideActivity with
 * an "Option" extra of 1 bar, 2 club, 3 street or 4 university, the numbers
 * OptionsGuideActivity.getInfo switches on. Back simply finishes this screen. The AdsController
 * created in onCreate is forwarded each lifecycle step.
 */
package com.velbelia.fuckingboss.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.util.AdsController;

public class LocationGuideActivity extends Activity {
	private Context mContext;
	private AdsController adsController;
	private TextView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_location_guide);
		
		mContext = this;
		
		// Created before any listener is set up, so the onResume, onPause and onDestroy forwards
		// below find it in place.
		adsController = new AdsController(mContext);
		
		back = (TextView) findViewById(R.id.Back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ImageView bar = (ImageView) findViewById(R.id.location_guide_bar_ImageView);
		bar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, OptionsGuideActivity.class);
				// 1 selects the bar list in OptionsGuideActivity.
				i.putExtra("Option", 1);
				startActivity(i);
			}
		});
		
		ImageView club = (ImageView) findViewById(R.id.location_guide_club_ImageView);
		club.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, OptionsGuideActivity.class);
				i.putExtra("Option", 2);
				startActivity(i);
			}
		});
		
		ImageView street = (ImageView) findViewById(R.id.location_guide_street_ImageView);
		street.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, OptionsGuideActivity.class);
				i.putExtra("Option", 3);
				startActivity(i);
			}
		});
		
		ImageView university = (ImageView) findViewById(R.id.location_guide_university_ImageView);
		university.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, OptionsGuideActivity.class);
				i.putExtra("Option", 4);
				startActivity(i);
			}
		});
	}
	
	@Override
    public void onResume() {
		super.onResume();
		// Ads resume only after the activity itself has resumed. onPause and onDestroy below use
		// the reverse order: the controller first, then the superclass.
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
