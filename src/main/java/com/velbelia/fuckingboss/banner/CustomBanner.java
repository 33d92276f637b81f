package com.velbelia.fuckingboss.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;

import java.util.ArrayList;
import java.util.Random;

/** Banner for promoting the other games to the user. <br>
 */
public class CustomBanner {
	/**
	 * Shared by every banner. Each setupBanner call replaces it with the list held in
	 * GlobalVariables.
	 */
	static ArrayList <BannerElement> bannerInfo;

	/** This method displays the banner of the sponsorized ads.
	 * 
	 * @param mContext A context to the activity that holds the banner.
	 */
	public static void setupBanner(final Context mContext){
		bannerInfo=((GlobalVariables) ((Activity) mContext).getApplication()).getBannerInfo();
		ImageView banner=(ImageView) ((Activity) mContext).findViewById(R.id.banner);
		// Images are matched to bannerInfo by position: image k opens the link of banner k.
		// bannerInfo needs at least 22 entries in the same order, or a click throws
		// IndexOutOfBoundsException.
		final int[] images = new int[] { R.drawable.banner_1_large, R.drawable.banner_2_large,
				R.drawable.banner_3_large, R.drawable.banner_4_large,R.drawable.banner_5_large, 
				R.drawable.banner_6_large, R.drawable.banner_7_large, R.drawable.banner_8_large, 
				R.drawable.banner_9_large, R.drawable.banner_10_large, R.drawable.banner_11_large,
				R.drawable.banner_12_large, R.drawable.banner_13_large, R.drawable.banner_14_large,
				R.drawable.banner_15_large, R.drawable.banner_16_large, R.drawable.banner_17_large,
				R.drawable.banner_18_large, R.drawable.banner_19_large, R.drawable.banner_20_large,
				R.drawable.banner_21_large, R.drawable.banner_22_large};
		Random rand=new Random();
		int imageIndex=rand.nextInt(images.length);

		animate(banner, mContext,images,imageIndex,true);			
	}
	/** This method animate the view for simulate a non-destructive slider.
	 * 
	 * @param imageView The ImageView to show the animation.
	 * @param mContext A context to the activity that holds the banner.
	 * @param images An array of images to display in the ImageView.
	 * @param imageIndex The position of the array that The ImageView is on that moment.
	 * @param forever Passed on to each following animation.
	 */
	private static void animate(final ImageView imageView, final Context mContext, final int[] images
			,int imageIndex,final boolean forever) {

		imageView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(bannerInfo.get(imageIndex).getLink()));
				((Activity) mContext).startActivity(i);
			}

		});

		int fadeInDuration = 500; 
		int fadeOutDuration = 500;
		int timeBetween = 5000; 

		imageView.setVisibility(View.INVISIBLE);
		imageView.setImageResource(images[imageIndex]);

		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator()); 
		fadeIn.setDuration(fadeInDuration);

		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		// Fade-out waits 5000 + 500 = 5500 ms, so it starts once the fade-in ends and the image
		// holds for five seconds. One pass lasts 6000 ms.
		fadeOut.setStartOffset(timeBetween + fadeInDuration);
		fadeOut.setDuration(fadeOutDuration);

		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(fadeIn);
		animation.addAnimation(fadeOut);
		animation.setRepeatCount(1);
		imageView.setAnimation(animation);

		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				// Each end picks a fresh random image, possibly the same one, and restarts the
				// cycle with a new click listener.
				Random rand=new Random();
				int imageIndex=rand.nextInt(images.length);
				animate(imageView, mContext,images, imageIndex, forever);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationStart(Animation animation) {}
		});
	}
}
