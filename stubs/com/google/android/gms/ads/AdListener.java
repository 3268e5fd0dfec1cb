package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener), which is not
 * served here. Since no ad is ever shown, onAdClosed() is never called by the stand-ins.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
