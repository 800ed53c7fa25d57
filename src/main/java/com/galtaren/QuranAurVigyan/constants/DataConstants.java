/*
 * Holds two integer request codes, 200 and 201, as shared constants.
 */
package com.galtaren.QuranAurVigyan.constants;

public class DataConstants {

	public static final int REQUEST_CODE = 200;
	public static final int REQUEST_CODE_2 = 201;
}
