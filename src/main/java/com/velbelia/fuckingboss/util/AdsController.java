/*
 * Finds the banner AdView in the hosting activity's layout, requests an ad when constructed, and
 * passes the activity's resume, pause and destroy calls on to that view.
 */
package com.velbelia.fuckingboss.util;

import android.app.Activity;
import android.content.Context;

import com.velbelia.fuckingboss.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdsController {

    private AdView adView;

    public AdsController(Context mContext) {
        // mContext must be an Activity whose current layout contains R.id.adView; otherwise the
        // cast throws or loadAd is called on null.
        adView = (AdView)(((Activity)mContext).findViewById(R.id.adView));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void onResumeAds() {
        if (adView!=null) {
            adView.resume();
        }
    }

    public void onPauseAds() {
        if (adView!=null) {
            adView.pause();
        }
    }

    public void onDestroyAds() {
        if (adView!=null) {
            adView.destroy();
        }
    }
}
