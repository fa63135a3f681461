/*
 * Stand-in for the ad service's request (no ad service is reachable here): built and handed to
 * AdView.loadAd, it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
