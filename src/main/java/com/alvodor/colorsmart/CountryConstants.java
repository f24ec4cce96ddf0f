package com.alvodor.colorsmart;

import com.alvodor.colorsmart.common.Constants;

/**
 * The constants of the country this build is made for.
 */
public class CountryConstants {

	/* The store locator service for a province: a format of the province and the number of stores. */
	public static final String storeLocatorUrlByProvincesCode = Constants.service("http://www.behr.com/mobile/storelocator/province/%s/%s");
}
