package com.alvodor.colorsmart.common;

/**
 * The app's constants: drawer indexes, intent extras and service addresses.
 */
public class Constants {

	/* The navigation drawer's items, in the order of R.array.drawer_list. */
	public static final int NAVIGATION_DRAWER_EXPLORE_COLOR_ITEM_INDEX = 0;
	public static final int NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX = 1;
	public static final int NAVIGATION_DRAWER_PREVIEW_COLOR_ITEM_INDEX = 2;
	public static final int NAVIGATION_DRAWER_FAVORITES_ITEM_INDEX = 3;
	public static final int NAVIGATION_DRAWER_PAINT_CALCULATOR_ITEM_INDEX = 4;
	public static final int NAVIGATION_DRAWER_STORE_LOCATOR_ITEM_INDEX = 5;
	public static final int NAVIGATION_DRAWER_RATE_THIS_APP_ITEM_INDEX = 6;

	/**
	 * The address of a service. When the system property app.services (http://host:port) is set,
	 * it replaces the address's scheme, host and port, keeping its path.
	 */
	public static String service(String url) {
		String services = System.getProperty("app.services");
		return services == null ? url : url.replaceFirst("^[a-z]+://[^/]+", services);
	}

	/* Colour match: what the photo and barcode screens are given, and the colour they hand back. */
	public static final String EXTRA_SELECTED_IMAGE_URI = "extra_selected_image_uri";
	public static final String EXTRA_FILE_PATH = "extra_file_path";
	public static final String EXTRA_SCAN_COLOR_CODE = "extra_scan_color_code";
	public static final String EXTRA_SCAN_TYPE = "extra_scan_type";
	public static final String EXTRA_IS_FROM_ADD_COLOR = "extra_is_from_add_color";
	public static final String EXTRA_COLOR_ID = "extra_color_id";
	public static final String EXTRA_COLOR_NAME = "extra_color_name";
	public static final String EXTRA_COLOR_CODE = "extra_color_code";
}
