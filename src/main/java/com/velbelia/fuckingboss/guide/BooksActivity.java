/*
 * Shows the first book linked to one guide entry. The category and index arrive as the "Option"
 * and "Selected" extras, and getInfo resolves them against the GuideInfo held by the application.
 * The screen then fills in a title and cover image, and a buy button opens the book's link with
 * ACTION_VIEW. Any exception during setup restarts at the splash screen with the task cleared.
 */
package com.velbelia.fuckingboss.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;

@SuppressLint("InlinedApi")
public class BooksActivity extends Activity{
	/**
	 * Must be set before getInfo runs, because getInfo casts it to reach the application object.
	 */
	private Context mContext;
	private GuideElement element;
	private GuideInfo info;
	/**
	 * 1 bar, 2 club, 3 street, 4 university, as mapped in getInfo; it stays 0 when no extras
	 * arrive.
	 */
	private int option;
	private int selected;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_books);			
			mContext = this;
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				option = extras.getInt("Option"); 
				selected = extras.getInt("Selected");
			}
			getInfo();
			TextView close = (TextView) findViewById(R.id.BooksCloseTextView);
			TextView buy = (TextView) findViewById(R.id.BooksBuyTextView);
			TextView title = (TextView) findViewById(R.id.BooksTitleTextView);
			ImageView cover = (ImageView) findViewById(R.id.BooksImageTextView);
			
			close.setOnClickListener(new View.OnClickListener() {					
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			buy.setOnClickListener(new View.OnClickListener() {					
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					// Runs on click, after onCreate has returned, so the try in onCreate does not
					// cover a failure here.
					i.setData(Uri.parse(element.getBooks().get(0).getLink()));
					((Activity) mContext).startActivity(i);
				}
			});
			
			title.setText(element.getBooks().get(0).getTitle());
			// A photo value such as "cover.png" becomes the drawable name "cover", which is then
			// looked up in this package's drawables.
			String name = element.getBooks().get(0).getPhoto().replace(".png", "");
			int resId = getResources().getIdentifier(name, "drawable", getPackageName());
			cover.setImageResource(resId);
		}catch(Exception e){
			Intent i = new Intent(this, SpashScreenActivity.class);
			// The clear-task flag only exists from Honeycomb on, so older versions start the
			// splash screen without these flags.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
			{
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
			startActivity(i);
			finish();
		}
	}
	
	private void getInfo(){
		info = ((GlobalVariables) ((Activity) mContext).getApplication()).getGuideInfo();
		
		// Any option outside 1 to 4 matches no case and leaves element null.
		switch(option){
		case 1:
			element = info.getBar().get(selected);
			break;
		case 2:
			element = info.getClub().get(selected);
			break;
		case 3:
			element = info.getStreet().get(selected);
			break;
		case 4:
			element = info.getUniversity().get(selected);
			break;
		}
	}
}
