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

	/* Intent extras. */
	public static final String EXTRA_COLOR_ID = "extra_color_id";
	public static final String EXTRA_COLOR_CODE = "extra_color_code";
	public static final String EXTRA_COLOR_NAME = "extra_color_name";
	public static final String EXTRA_PALETTE_ID = "extra_palette_id";
	public static final String EXTRA_PALETTE_NAME = "extra_palette_name";
	public static final String EXTRA_PALETTE_FIRST_DATA = "extra_palette_first_data";
	public static final String EXTRA_PALETTE_SECOND_DATA = "extra_palette_second_data";
	public static final String EXTRA_SELECTED_PALETTE_INDEX = "extra_selected_palette_index";
	public static final String EXTRA_ROOM_TYPE_ID = "extra_room_type_id";
	public static final String EXTRA_ROOM_SUBTYPE_ID = "extra_room_subtype_id";
	public static final String EXTRA_SAVE_PROJECT = "extra_save_project";
	public static final String EXTRA_PROJECT_NAME = "extra_project_name";

	/* What the room painter paints with: the value of EXTRA_PAINT_WITH. */
	public static final String EXTRA_PAINT_WITH = "extra_paint_with";
	public static final int EXTRA_PAINT_WITH_COLOR = 1;
	public static final int EXTRA_PAINT_WITH_PALETTE = 2;

	/** The base address of the colour chip and palette picture servlets. */
	public static final String baseBehrComUrl = service("http://www.behr.com");

	/* The room painter: a room alone (it starts from the most recent colour or palette), and projects. */
	public static final int EXTRA_PAINT_WITH_PREVIEW = 3;
	public static final String EXTRA_PAINT_CALCULATION_ID = "extra_paint_calculation_id";
	/** The FAVORITEPAINTPREVIEW row (a long) that FavoritePaintRoomActivity opens. */
	public static final String EXTRA_PROJECT_ID = "extra_project_id";

	/* Colour match: what the photo and barcode screens are given. */
	public static final String EXTRA_SELECTED_IMAGE_URI = "extra_selected_image_uri";
	public static final String EXTRA_FILE_PATH = "extra_file_path";
	public static final String EXTRA_SCAN_COLOR_CODE = "extra_scan_color_code";
	public static final String EXTRA_SCAN_TYPE = "extra_scan_type";
	public static final String EXTRA_IS_FROM_ADD_COLOR = "extra_is_from_add_color";
}
