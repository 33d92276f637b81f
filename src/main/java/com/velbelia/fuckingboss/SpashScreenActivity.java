package com.velbelia.fuckingboss;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velbelia.fuckingboss.banner.BannerElement;
import com.velbelia.fuckingboss.banner.JSONBanner;
import com.velbelia.fuckingboss.game.GameInfo;
import com.velbelia.fuckingboss.game.JSONGame;
import com.velbelia.fuckingboss.guide.GuideInfo;
import com.velbelia.fuckingboss.guide.JSONGuide;

import java.util.ArrayList;

/** This class allows the application to start the first section. <br>
 * <br>
 * It shows the icon of the game and call to all the subroutines for start the game. It also stores the 
 * information in the global class.
 */
public class SpashScreenActivity extends Activity {

	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spash_screen);
		mContext=this;
		// Loading runs off the main thread, so the splash layout is shown while the three
		// configuration files are parsed.
		new StartThread().start();
	}

	class StartThread extends Thread {
		GameInfo gameInfo;
		ArrayList<BannerElement> bannerInfo;
		GuideInfo guideInfo;
		public Handler mHandler;

		@SuppressLint("HandlerLeak")
		public void run() {
			// A Looper must exist on this thread before the Handler below is created. The Handler
			// binds to it, so handleMessage runs on this thread, not the main one.
			Looper.prepare();
			try {
				// Each get() blocks until its task returns, so game, banner and guide data load
				// one after another.
				gameInfo=new JSONGame().execute(mContext).get();
				bannerInfo= new JSONBanner().execute(mContext).get();
				guideInfo= new JSONGuide().execute(mContext).get();
			} catch (Exception e){
				e.printStackTrace();
				((Activity) mContext).finish();
				return;
			}
			mHandler = new Handler() {
				public void handleMessage(Message msg) {
					//Store the loaded information in the global class
					((GlobalVariables) ((Activity) mContext).getApplication()).setGameInfo(gameInfo);
					((GlobalVariables) ((Activity) mContext).getApplication()).setGuideInfo(guideInfo);
					((GlobalVariables) ((Activity) mContext).getApplication()).setBannerInfo(bannerInfo);
					Intent i = new Intent(mContext, PrincipalMenuActivity.class);
					((Activity) mContext).startActivity(i);
					((Activity) mContext).finish();
					getLooper().quit();
				}
			};
			// The message waits in the queue until loop() starts and dispatches it.
			mHandler.sendMessage(new Message());
			Looper.loop();
		}
	}
}
