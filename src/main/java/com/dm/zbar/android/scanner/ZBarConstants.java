/*
 * String keys, each equal to its own constant name, that scanner code can share for passing scan
 * results, modes and errors.
 */
package com.dm.zbar.android.scanner;

public interface ZBarConstants {

	public static final String ERROR_INFO = "ERROR_INFO";
	public static final String SCAN_MODES = "SCAN_MODES";
	public static final String SCAN_RESULT = "SCAN_RESULT";
	public static final String SCAN_RESULT_TYPE = "SCAN_RESULT_TYPE";
	public static final String NOT_SUPPORTED_FOCUS = "NOT_SUPPORTED_FOCUS";
	
}
