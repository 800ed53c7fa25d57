/*
 * Stand-in for the AppBrain ad SDK, which no package registry serves. No ad is ever served.
 */
package com.appbrain;

import android.content.Context;

public final class AppBrain {

	private AppBrain() {
	}

	public static void init(Context context) {
	}
}
