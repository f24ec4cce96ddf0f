package com.alvodor.colorsmart.common;

/**
 * The kinds of display, each with the rack type of the colour arrangements it shows.
 */
public enum DisplayType {
	DISPLAY_TYPE_PHONE(3), DISPLAY_TYPE_TABLET_PORTRAIT(4), DISPLAY_TYPE_TABLET_LANDSCAPE(5);

	private final int displayType;

	DisplayType(int displayType) {
		this.displayType = displayType;
	}

	public int getDisplayType() {
		return displayType;
	}
}
