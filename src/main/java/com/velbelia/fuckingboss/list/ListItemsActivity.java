/*
 * Lists the user's saved GameElements from the shared User. A tap opens one in ViewerListActivity,
 * a swipe deletes it, and the share icon sends the whole list as plain text. A swipe removes the
 * element from the user's saved list, stores the user in GlobalVariables and drops the row from
 * the adapter, so screen and stored data stay in step. The share icon is hidden while the saved
 * list is empty. Any setup failure sends the user to the splash screen in a new task.
 */
package com.velbelia.fuckingboss.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.SwipeDismissListViewTouchListener;
import com.velbelia.fuckingboss.User;
import com.velbelia.fuckingboss.game.GameElement;
import com.velbelia.fuckingboss.util.AdsController;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class ListItemsActivity extends Activity {
	private Context mContext;
	private TextView back;
	private ListView list;
	private User user;
	/**
	 * Built on the saved list, so the positions from clicks and swipes index both the adapter and
	 * that list.
	 */
	private ListItemsAdapter mAdapter;
	private ImageView share;
	private AdsController adsController;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_items);
		mContext = this;
		adsController = new AdsController(mContext);
		
		back = (TextView)findViewById(R.id.Back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only finishes, while the viewer screen restarts this activity itself when it
				// goes back.
				finish();
				
			}
		});
		
		user = ((GlobalVariables) ((Activity) mContext).getApplication()).getUser_2();
		
		list = (ListView)findViewById(R.id.ListItemListView);
		mAdapter = new ListItemsAdapter(user.getSavedElements(), mContext);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(mContext, ViewerListActivity.class);
				// ViewerListActivity reads "num" as an index into getSavedElements(), so the
				// adapter order must match that list.
				i.putExtra("num", position);
				startActivity(i);
				// Finishing here means the viewer restarts this screen and it is rebuilt from the
				// updated saved list.
				finish();
				
			}
		});
		initSwipeList();
		
		share = (ImageView)findViewById(R.id.share);
		
		// Checked only once at start, and the swipe handler hides the icon again when the last
		// item goes.
		if (user.getSavedElements().isEmpty()){
			share.setVisibility(View.GONE);
		}
		
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Builds a numbered text, so two items give the header, a blank line, "1. " plus
				// the first text, a blank line, then "2. " plus the second.
				String textShare = "The F**king Boss List:";
				
				for (int i = 0; i < user.getSavedElements().size(); i++){
					textShare += "\n\n"+(i+1)+". "+user.getSavedElements().get(i).getText();
				}
				
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    sendIntent.putExtra(Intent.EXTRA_TEXT, textShare);
			    sendIntent.setType("text/plain");
			    startActivity(sendIntent);
				
			}
		});
	}catch (Exception e){
		Intent myIntent = new Intent(ListItemsActivity.this,SpashScreenActivity.class);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
    	startActivity(myIntent);
    	finish();
	}
		
	}
	
	private void initSwipeList(){
		// Swipe deletion is set up only from API 12, and on older devices items can be deleted
		// only from the viewer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
	        // The listener needs the ListView showing the items and the callbacks that handle dismissals
	        SwipeDismissListViewTouchListener touchListener = 
	                new SwipeDismissListViewTouchListener(list, new SwipeDismissListViewTouchListener.DismissCallbacks() {
	                    @Override
	                    public boolean canDismiss(int position) {
	                        // Every row may be swiped away.
	                        return true;
	                    }
	                    @Override
	                    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
	                        // Remove each dismissed item from the saved list and the adapter
	                        for (int position : reverseSortedPositions) {
	                        	// Looks the element up in the adapter before any removal, and
	                        	// handling positions from highest to lowest keeps lower indices
	                        	// valid as removeItem shifts rows.
	                        	GameElement element = ((GameElement)mAdapter.getItem(position));
	                        	
	                        	ArrayList<GameElement> save = user.getSavedElements();
	                        	// remove(Object) deletes the first element that equals this one.
	                        	save.remove(element);
	                        	user.setSavedElements(save);
	                        	
	                        	if (user.getSavedElements().isEmpty()){
	                    			share.setVisibility(View.GONE);
	                    		}
	                        	
	                    		((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
	                    		mAdapter.removeItem(element);
	                    		
	                        }
	                        // Refreshes the list once after all the removals.
	                        mAdapter.notifyDataSetChanged();
	                    }
	                });
	        // Now we set this listener to the ListView and set its scroll listener
	        list.setOnTouchListener(touchListener);
	        list.setOnScrollListener(touchListener.makeScrollListener());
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
