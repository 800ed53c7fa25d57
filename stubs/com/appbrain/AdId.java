/*
 * Stand-in for the AppBrain ad placement ids, which no package registry serves.
 */
package com.appbrain;

public final class AdId {

	public static final AdId EXIT = new AdId();

	private AdId() {
	}
}
