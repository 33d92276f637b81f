/*
 * Shows one saved element, picked by the "num" extra as an index into the user's saved list, with
 * its text rendered as HTML. The user can delete it or share its plain text. Delete removes the
 * element, stores the user in GlobalVariables and reopens ListItemsActivity. Both Back paths also
 * reopen that list, because it finished itself when it opened this screen. Any setup failure, such
 * as an index beyond the list, sends the user to the splash screen in a new task.
 */
package com.velbelia.fuckingboss.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.User;
import com.velbelia.fuckingboss.game.GameElement;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class ViewerListActivity extends Activity {
	private Context mContext;
	/**
	 * Left at 0 without extras, and read again by the delete and share handlers.
	 */
	private int position;
	private TextView back;
	private User user;
	private AdsController adsController;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer_list);
		mContext = this;
		adsController = new AdsController(mContext);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			position = extras.getInt("num");
		}
		
		back = (TextView)findViewById(R.id.Back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, ListItemsActivity.class);
		        startActivity(i);
				
			    finish();
				
			}
		});
		
		user = ((GlobalVariables) ((Activity) mContext).getApplication()).getUser_2();
		
		TextView body = (TextView)findViewById(R.id.ViewerListBodyTextView);
		// get(position) throws for an index beyond the list, which the catch below handles.
		body.setText(Html.fromHtml(user.getSavedElements().get(position).getTextHtml()));
		
		TextView delete = (TextView)findViewById(R.id.ViewerListDeleteTextView);
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ArrayList<GameElement> save = user.getSavedElements();
            	// Removes by object, so the first equal element goes, found through the element at
            	// position.
            	save.remove(user.getSavedElements().get(position));
            	user.setSavedElements(save);			
				
            	((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
				
				Intent i = new Intent(mContext, ListItemsActivity.class);
				startActivity(i);
		        finish();
				
			}
		});
		
		final ImageView share = (ImageView)findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    // Shares getText() as plain text rather than the HTML shown in the body.
			    sendIntent.putExtra(Intent.EXTRA_TEXT, "The F**king Boss:\n"+user.getSavedElements().get(position).getText());
			    sendIntent.setType("text/plain");
			    startActivity(sendIntent);
				
			}
		});
	}catch (Exception e){
		Intent myIntent = new Intent(ViewerListActivity.this,SpashScreenActivity.class);
		// FLAG_ACTIVITY_CLEAR_TASK exists only from this API level, and the two flags start the
		// splash screen as the root of a new task.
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
			// Restarts the list screen so it shows the current saved elements.
			Intent i = new Intent(mContext, ListItemsActivity.class);
	        startActivity(i);
			
			finish();
	    }
}
