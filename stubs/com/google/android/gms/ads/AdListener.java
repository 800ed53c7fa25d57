/*
 * Stand-in for the Google Mobile Ads listener, which no package registry serves. Since no ad is
 * ever served, onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
