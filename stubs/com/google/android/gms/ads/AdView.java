/*
 * Stand-in for the Google Mobile Ads banner view, which no package registry serves. It inflates
 * from layouts, takes loadAd and never shows an ad: it stays hidden and takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	/** No ad is served, so the request is dropped. */
	public void loadAd(AdRequest request) {
	}
}
