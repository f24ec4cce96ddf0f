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

	/*
	 * The store locator service: storeLocatorUrlByCoordinate + "latitude/longitude" +
	 * storeLocatorCount lists the stores nearest that point.
	 */
	public static final String storeLocatorUrlByCoordinate = service("http://www.behr.com/mobile/storelocator/coordinate/");
	public static final String storeLocatorCount = "/10";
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

	/* The paint calculator's extras. */
	public static final String EXTRA_PAINT_CALC_MODEL = "extra_paint_calc_model";
	public static final String EXTRA_FROM_DRAWER_NAVIGATION = "extra_from_drawer_navigation";
	public static final String EXTRA_IS_FROM_FAVORITE = "extra_is_from_favorite";
	public static final String EXTRA_IS_FROM_PROJECT = "extra_is_from_project";
	public static final String EXTRA_PAINT_CALCULATION_PROJECT_ID = "extra_paint_calculation_project_id";

	/*
	 * Paint calculator. The presets per unit and room size: metric in metres, standard in feet;
	 * doors and windows are counts.
	 */
	public static final double metricRoomLengthSmall = 3.0;
	public static final double metricRoomWidthSmall = 3.0;
	public static final double metricDoorsSmall = 1;
	public static final double metricWindowSmall = 1;
	public static final double metricRoomLengthMedium = 4.3;
	public static final double metricRoomWidthMedium = 3.7;
	public static final double metricDoorsMedium = 1;
	public static final double metricWindowMedium = 2;
	public static final double metricRoomLengthLarge = 5.5;
	public static final double metricRoomWidthLarge = 4.9;
	public static final double metricDoorsLarge = 2;
	public static final double metricWindowLarge = 3;
	public static final double standardRoomLengthSmall = 10;
	public static final double standardRoomWidthSmall = 10;
	public static final double standardDoorsSmall = 1;
	public static final double standardWindowSmall = 1;
	public static final double standardRoomLengthMedium = 14;
	public static final double standardRoomWidthMedium = 12;
	public static final double standardDoorsMedium = 1;
	public static final double standardWindowMedium = 2;
	public static final double standardRoomLengthLarge = 18;
	public static final double standardRoomWidthLarge = 16;
	public static final double standardDoorsLarge = 2;
	public static final double standardWindowLarge = 3;

	/* Rules of thumb of the calculation, in feet: square feet a gallon covers. */
	public static final double SPREAD_RATE = 350;
	/* Square feet of one side of a door (about 3 x 7 ft) and of a window (3 x 5 ft). */
	public static final double DOOR_SURFACE_AREA = 20;
	public static final double WINDOW_SURFACE_AREA = 15;
	/* Feet of trim around a 3 x 5 ft window. */
	public static final double WINDOW_PERIMETER = 16;
	/* Wall heights in feet. */
	public static final float STANDARD_CEILING_HEIGHT = 8f;
	public static final float VAULTED_CEILING_HEIGHT = 12f;
	/* A sloped ceiling's area over its floor's. */
	public static final float VAULTED_CEILING_FACTOR = 1.2f;
	/* Extra paint kept for touch-ups. */
	public static final float TOUCHUP_QTY_FACTOR = 1.1f;
	/* Colour match: what the photo and barcode screens are given. */
	public static final String EXTRA_SELECTED_IMAGE_URI = "extra_selected_image_uri";
	public static final String EXTRA_FILE_PATH = "extra_file_path";
	public static final String EXTRA_SCAN_COLOR_CODE = "extra_scan_color_code";
	public static final String EXTRA_SCAN_TYPE = "extra_scan_type";
	public static final String EXTRA_IS_FROM_ADD_COLOR = "extra_is_from_add_color";
}
