/*
 * Shows one step of a JodxInfo list and records whether the user passed or failed it. The "Option"
 * extra picks the list (0 gives getRecuperate, any other value gives getFuckit), and "Selected"
 * indexes into it. OK marks the step successful and makes the next one available. KO replaces the
 * chosen list with a freshly loaded copy from JSONJodx. Both store the user back in
 * GlobalVariables and reopen PhasesJodexActivity with the same option, and any setup exception
 * sends the user to the splash screen in a new task.
 */
package com.velbelia.fuckingboss.jodex;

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
import com.velbelia.fuckingboss.User;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

public class ViewerJodexActivity extends Activity {
	private Context mContext;
	/**
	 * Chooses the list and is passed back to PhasesJodexActivity so it reopens on the same list.
	 */
	private int option;
	/**
	 * Index of the shown step in elements, left at 0 when the intent has no extras.
	 */
	private int selected;
	private TextView back;
	private ArrayList<JodxElement> elements;
	private JodxInfo info;
	/**
	 * Set only by the KO handler, from a fresh JSONJodx load.
	 */
	private JodxInfo reset;
	private User user;
	private AdsController adsController;
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// An index beyond the list or a missing user throws somewhere in here and ends in the
		// catch below.
		try {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer_jodex);
		mContext = this;
		adsController = new AdsController(mContext);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			option = extras.getInt("Option");
			selected = extras.getInt("Selected");
		}
		
		back = (TextView)findViewById(R.id.Back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, PhasesJodexActivity.class);
				i.putExtra("Option", option);
		        startActivity(i);
		        finish();
				
			}
		});
		
		user = ((GlobalVariables) ((Activity) mContext).getApplication()).getUser_2();
		
		info = user.getJodxInfo();
		
		if (option == 0){
			elements = info.getRecuperate();
		}else{
			elements = info.getFuckit();
		}
		
		TextView title = (TextView)findViewById(R.id.TitleTextView);
		TextView subtitle = (TextView)findViewById(R.id.ViewerFuckxTitleTextView);
		TextView body = (TextView)findViewById(R.id.ViewerJodexBodyTextView);
		TextView ok = (TextView)findViewById(R.id.ViewerFuckxOKTextView);
		TextView ko = (TextView)findViewById(R.id.ViewerFuckxKOTextView);
		
		title.setText(elements.get(selected).getTitle(mContext));
		subtitle.setText(elements.get(selected).getSubtitle(mContext));
		body.setText(elements.get(selected).getTitle(mContext)+":\n\n"+elements.get(selected).getText(mContext));
		
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				elements.get(selected).setSuccess("YES");
				// The last step has no successor: with 5 elements and selected 4, 4+1 equals 5, so
				// nothing is unlocked.
				if ((selected+1)!=elements.size()){
					elements.get(selected+1).setAvaiable("YES");
				}
				
				// Puts the edited list back into the slot it came from before the user is saved.
				if (option == 0){
					info.setRecuperate(elements);
				}else{
					info.setFuckit(elements);
				}
				
				user.setJodxInfo(info);
				
				((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
				
			
				Intent i = new Intent(mContext, PhasesJodexActivity.class);
				i.putExtra("Option", option);
		        startActivity(i);
		        finish();
				
			}
		});
		
		ko.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// get() waits for the loaded result, and if loading fails the handler returns
					// with the user's progress unchanged.
					reset = new JSONJodx().execute(mContext).get();
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				
				// Only the list for the current option is reset, and the other list keeps its
				// progress.
				if (option == 0){
					info.setRecuperate(reset.getRecuperate());
				}else{
					info.setFuckit(reset.getFuckit());
				}
				
				user.setJodxInfo(info);
				
				((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
				
				Intent i = new Intent(mContext, PhasesJodexActivity.class);
				i.putExtra("Option", option);
		        startActivity(i);
		        finish();
				
			}
		});
		}catch (Exception e){
			Intent myIntent = new Intent(ViewerJodexActivity.this,SpashScreenActivity.class);
			// FLAG_ACTIVITY_CLEAR_TASK exists only from this API level, and the two flags make the
			// splash screen the root of a new task with this back stack dropped.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
	    	startActivity(myIntent);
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
	    
	    @Override
	    public void onBackPressed() {
			// Back reopens the phases screen with the same option instead of only popping this
			// one.
			Intent i = new Intent(mContext, PhasesJodexActivity.class);
			i.putExtra("Option", option);
	        startActivity(i);
			
			finish();
	    }
}
