/*
 * Stand-in for the Google Mobile Ads request, which no package registry serves. It carries
 * nothing, since no ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
