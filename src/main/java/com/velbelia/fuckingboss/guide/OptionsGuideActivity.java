/*
 * Lists the guide entries of one category and opens ViewerGuideActivity for the tapped one. The
 * first four positions are free. Positions 4 to 7 each map to an in-app product: checkIfBuyed
 * opens the entry if the User flag is already set, or otherwise starts a purchase through the
 * application's IabHelper. The purchase result reaches onActivityResult, which passes it to the
 * helper, and then the shared listener sets the flag, stores the User back on the application and
 * opens the entry. Any exception during setup restarts at the splash screen with the task cleared.
 */
package com.velbelia.fuckingboss.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.User;
import com.velbelia.fuckingboss.util.AdsController;
import com.velbelia.fuckingboss.util.IabHelper;
import com.velbelia.fuckingboss.util.IabResult;
import com.velbelia.fuckingboss.util.Purchase;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class OptionsGuideActivity extends Activity{
	private static String TAG = "GameLevelActivity";
	private Context mContext;
	private AdsController adsController;
	/**
	 * Stays null when no extras arrive, and the adapter is then built with null.
	 */
	private ArrayList<GuideElement> elements;
	private GuideInfo info;
	private ListView list;
	private OptionsListAdapter adapter;
	private TextView back;
	private User user;
	private int option;
	/**
	 * Position of the last tapped row. It is written before checkIfBuyed runs, so the purchase
	 * listener later opens the same entry when the result comes back.
	 */
	private int listItem;

	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_options_guide);

			mContext = this;
			
			adsController = new AdsController(mContext);
			
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				option = extras.getInt("Option"); 
				// Runs only when extras exist; otherwise option stays 0 and no category is chosen.
				getInfo();
			}
			
			// The purchase flags on this User decide which paid rows open directly in
			// checkIfBuyed.
			user = ((GlobalVariables) ((Activity) mContext).getApplication()).getUser_2();
			
			mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
				
				@Override
				public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

					// A failed purchase only logs and returns early, skipping the list refresh at
					// the end of this method.
					if (result.isFailure()) {
						Log.d(TAG, "Error purchasing: " + result);
						return;
					} else {
						// Each branch matches one SKU launched by checkIfBuyed. It sets the
						// matching User flag, stores the User on the application so the state is
						// kept beyond this screen, then opens the entry at listItem. A successful
						// purchase of any other SKU changes nothing but still refreshes the list.
						if(purchase.getSku().equals(GlobalVariables.SKU_GUIDE_COMMON_ERROR)){
							user.setCommon_error(true);
							((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
							Intent i = new Intent(mContext, ViewerGuideActivity.class);
							i.putExtra("Selected", listItem);
							i.putExtra("Option", option);
							startActivity(i);
						}else if(purchase.getSku().equals(GlobalVariables.SKU_GUIDE_WHATSAPP)){
							user.setWhatsapp(true);
							((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
							Intent i = new Intent(mContext, ViewerGuideActivity.class);
							i.putExtra("Selected", listItem);
							i.putExtra("Option", option);
							startActivity(i);
						}else if(purchase.getSku().equals(GlobalVariables.SKU_GUIDE_FULL_THROTTLE)){
							user.setFull_throttle(true);
							((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
							Intent i = new Intent(mContext, ViewerGuideActivity.class);
							i.putExtra("Selected", listItem);
							i.putExtra("Option", option);
							startActivity(i);
						}else if(purchase.getSku().equals(GlobalVariables.SKU_GUIDE_BED)){
							user.setBed(true);
							((GlobalVariables) ((Activity) mContext).getApplication()).setUser(user);
							Intent i = new Intent(mContext, ViewerGuideActivity.class);
							i.putExtra("Selected", listItem);
							i.putExtra("Option", option);
							startActivity(i);
						}
					}
					// Redraws the rows after a flag change so the adapter can reflect the new
					// purchase state.
					adapter.notifyDataSetChanged();
				}
			};
			
			back = (TextView) findViewById(R.id.Back);
			back.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			list = (ListView) findViewById(R.id.OptionsGuideListView);
			adapter = new OptionsListAdapter(elements, mContext);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					listItem = position;
					// Example: position 2 opens at once. Position 5 goes through checkIfBuyed,
					// which launches the SKU_GUIDE_WHATSAPP purchase unless the User already has
					// that flag.
					if(position>3){
						checkIfBuyed();
					}else{
						Intent i = new Intent(mContext, ViewerGuideActivity.class);
						i.putExtra("Selected", listItem);
						i.putExtra("Option", option);
						startActivity(i);
					}
				}
			});
			
		}catch(Exception e){
			Intent i = new Intent(this, SpashScreenActivity.class);
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
			{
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
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The helper sees the result first; the superclass handles it only when the helper does
		// not claim the request.
		IabHelper mHelper = ((GlobalVariables) ((Activity) mContext).getApplication()).getmHelper();
		if (mHelper.handleActivityResult(requestCode, resultCode, data)) 
			return;
		else 
			super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Positions above 7 match no case and do nothing. All four purchases share request code 10001
	 * and one listener, which tells them apart by SKU.
	 */
	private void checkIfBuyed() {
		switch(listItem){
		case 4: //Errors Comuns
			if(user.getCommon_error()){
				Intent i = new Intent(mContext, ViewerGuideActivity.class);
				i.putExtra("Selected", listItem);
				i.putExtra("Option", option);
				startActivity(i);
			}else{
				IabHelper mHelper = ((GlobalVariables) ((Activity) mContext).getApplication()).getmHelper();
				mHelper.launchPurchaseFlow((Activity) mContext, GlobalVariables.SKU_GUIDE_COMMON_ERROR, 10001,   
						mPurchaseFinishedListener, "");
			}
			break;
		case 5: //Whatsapp
			if(user.getWhatsapp()){
				Intent i = new Intent(mContext, ViewerGuideActivity.class);
				i.putExtra("Selected", listItem);
				i.putExtra("Option", option);
				startActivity(i);
			}else{
				IabHelper mHelper = ((GlobalVariables) ((Activity) mContext).getApplication()).getmHelper();
				mHelper.launchPurchaseFlow((Activity) mContext, GlobalVariables.SKU_GUIDE_WHATSAPP, 10001,   
						mPurchaseFinishedListener, "");
			}
			break;
		case 6: //Full throttle
			if(user.getFull_throttle()){
				Intent i = new Intent(mContext, ViewerGuideActivity.class);
				i.putExtra("Selected", listItem);
				i.putExtra("Option", option);
				startActivity(i);
			}else{
				IabHelper mHelper = ((GlobalVariables) ((Activity) mContext).getApplication()).getmHelper();
				mHelper.launchPurchaseFlow((Activity) mContext, GlobalVariables.SKU_GUIDE_FULL_THROTTLE, 10001,   
						mPurchaseFinishedListener, "");
			}
			break;
		case 7: //Cama de l'amo/a
			if(user.getBed()){
				Intent i = new Intent(mContext, ViewerGuideActivity.class);
				i.putExtra("Selected", listItem);
				i.putExtra("Option", option);
				startActivity(i);
			}else{
				IabHelper mHelper = ((GlobalVariables) ((Activity) mContext).getApplication()).getmHelper();
				mHelper.launchPurchaseFlow((Activity) mContext, GlobalVariables.SKU_GUIDE_BED, 10001,   
						mPurchaseFinishedListener, "");
			}
			break;
		}
	}
	
	private void getInfo(){
		info = ((GlobalVariables) ((Activity) mContext).getApplication()).getGuideInfo();
		
		TextView title = (TextView) findViewById(R.id.TitleTextView);
		
		// Chooses both the list and the screen title from option, using the same numbers as
		// BooksActivity.getInfo. Any other value leaves elements null and the title unchanged.
		switch(option){
		case 1:
			elements = info.getBar();
			title.setText(getResources().getString(R.string.location_guide_bar));
			break;
		case 2:
			elements = info.getClub();
			title.setText(getResources().getString(R.string.location_guide_club));
			break;
		case 3:
			elements = info.getStreet();
			title.setText(getResources().getString(R.string.location_guide_street));
			break;
		case 4:
			elements = info.getUniversity();
			title.setText(getResources().getString(R.string.location_guide_university));
			break;
		}
	}
}
