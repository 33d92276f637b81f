/*
 * Lists the steps of one jodx path and opens the chosen step. The Option extra picks the
 * recuperate list (0) or the fuckit list (any other value) from the JodxInfo stored on the
 * application's current user, and ListFuckItemsAdapter draws it. Tapping an available step starts
 * ViewerJodexActivity with its position and the option, then finishes this screen. Any exception
 * during setup restarts the app at the splash screen with a cleared task.
 */
package com.velbelia.fuckingboss.jodex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

public class PhasesJodexActivity extends Activity {
	
	private AdsController adsController;
	private TextView back;
	private Context mContext;
	/**
	 * Stays 0, the recuperate list, when the intent has no extras.
	 */
	private int option;
	private JodxInfo info;
	private ArrayList<JodxElement> elements;
	private ListView list;
	
	@Override
	@SuppressLint("InlinedApi")
	protected void onCreate(Bundle savedInstanceState) {
		
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_phases_jodex);
			mContext = this;
			adsController = new AdsController(mContext);
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				option = extras.getInt("Option");
			}
			
			back = (TextView) this.findViewById(R.id.Back);
			back.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					finish();
				}
			});
	
			// The Application must be GlobalVariables and its user must hold a JodxInfo; otherwise
			// an exception here leads to the splash restart.
			info = ((GlobalVariables) ((Activity) mContext).getApplication())
					.getUser_2().getJodxInfo();
			
			TextView title = (TextView) this.findViewById(R.id.TitleTextView);
			if (option == 0) {
				elements = info.getRecuperate();
				title.setText(getResources().getString(R.string.options_jodex_heart));
			} else {
				elements = info.getFuckit();
				title.setText(getResources().getString(R.string.options_jodex_punch));
			}
			
			list = (ListView) this
					.findViewById(R.id.PhasesJodxListView);
			// The adapter gets the same list object, so a clicked position is also the index into
			// elements.
			list.setAdapter(new ListFuckItemsAdapter(elements, mContext));
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
										int position, long id) {
					// Taps on steps whose available flag is not "YES" do nothing, even for steps
					// whose success flag shows the accept icon.
					if(elements.get(position).getAvaiable().equals("YES")) {
						Intent intent = new Intent(mContext,
								ViewerJodexActivity.class);
						intent.putExtra("Selected", position);
						intent.putExtra("Option", option);
						startActivity(intent);
						// Because this screen finishes, Back from the viewer does not return to
						// this list; opening the list again rebuilds its rows and icons from the
						// current JodxInfo.
						finish();
					}
				}
			});
		} catch (Exception e) {
			// Clearing the task leaves the splash screen as the only activity, so Back cannot
			// return here.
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
	   adsController.onPauseAds();
	   super.onPause();
	  }
	  @Override
	  public void onDestroy() {
	   adsController.onDestroyAds();
	   super.onDestroy();
	  }
}
