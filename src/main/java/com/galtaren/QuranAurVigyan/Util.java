/*
 * Global display settings that several screens read and change at runtime.
 */
package com.galtaren.QuranAurVigyan;

public class Util {
	
	public static int PAGE_BACKGROUND = R.drawable.pagebg;
	public static int TEXT_SIZE;
	public static int TEXT_SPACING = 2;
	public static int TEXT_COLOR;
	
}
