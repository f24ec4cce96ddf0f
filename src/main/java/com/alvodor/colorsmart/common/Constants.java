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
}
