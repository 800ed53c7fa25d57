/*
 * Stand-in for the AppBrain interstitial, which no package registry serves. No ad is ever served:
 * show returns false, so the caller goes on as if the ad were closed.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class InterstitialBuilder {

	private InterstitialBuilder() {
	}

	public static InterstitialBuilder create() {
		return new InterstitialBuilder();
	}

	public InterstitialBuilder setAdId(AdId adId) {
		return this;
	}

	public InterstitialBuilder setFinishOnExit(Activity activity) {
		return this;
	}

	/** Returns whether an ad was shown: never. */
	public boolean show(Context context) {
		return false;
	}
}
