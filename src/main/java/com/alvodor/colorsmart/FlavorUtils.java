package com.alvodor.colorsmart;

/**
 * What differs with the app's flavour: the form of its bundled files.
 */
public class FlavorUtils {

	/** The extension of the brochure pictures in the assets' brochure folder. */
	private static final String BROCHURE_EXTENSION = ".png";

	/**
	 * The brochure icon's file name as this flavour bundles it: its extension, if any, replaced by
	 * the brochure pictures' own.
	 */
	public static String changeBrochureExtension(String brochureIcon) {
		int dot = brochureIcon.lastIndexOf('.');
		return (dot < 0 ? brochureIcon : brochureIcon.substring(0, dot)) + BROCHURE_EXTENSION;
	}
}
