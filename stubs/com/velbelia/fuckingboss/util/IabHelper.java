/*
 * Stand-in for the in-app billing helper: there is no store here, so every purchase answers
 * unpaid (a failure and no purchase). Only a test may mark a product bought, with
 * markBoughtForTest, to reach the paid branches.
 */
package com.velbelia.fuckingboss.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	private final Set<String> bought = new HashSet<String>();

	public IabHelper(Context context) {
	}

	/** For tests only: the store answers this product as bought from now on. */
	public void markBoughtForTest(String sku) {
		bought.add(sku);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		if (bought.contains(sku)) {
			listener.onIabPurchaseFinished(new IabResult(true, "Bought: " + sku), new Purchase(sku));
		} else {
			listener.onIabPurchaseFinished(new IabResult(false, "Not paid: " + sku), null);
		}
	}

	/** The stand-in opens no store screen, so no activity result is its own. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
