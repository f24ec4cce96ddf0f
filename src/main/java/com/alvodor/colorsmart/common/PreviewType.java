/*
 * Two preview kinds, each carrying a fixed int code returned by getPreviewType.
 */
package com.alvodor.colorsmart.common;

/*
 * Type of the Image Preview 
 * 
 */
public enum PreviewType {
	PREVIEW_TYPE_COLOR(1), PREVIEW_TYPE_PALETTE(2);

	private int intValue;

	private PreviewType(int value) {
		intValue = value;
	}

	public int getPreviewType() {
		return intValue;

	}
}
