/*
 * Stand-in for the ad service's listener (no ad service is reachable here); the app overrides
 * both callbacks and calls super, so they do nothing here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
