package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (com.google.android.gms.ads.AdRequest and its Builder),
 * which is not served here. It carries nothing, since no ad is ever requested.
 */
public class AdRequest {

	AdRequest() {
	}

	/** Stand-in for AdRequest.Builder: its settings are accepted and dropped. */
	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
