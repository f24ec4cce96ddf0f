package com.alvodor.colorsmart;

import android.app.Activity;

/**
 * The base of every screen. Its static calls give the colour category settings that the
 * COLORCATEGORY rows and R.integer.color_category_*_db_table_row agree on.
 */
public class ForceLocalBaseActivity extends Activity {

	/** The category id of the whites. */
	public static int whiteColumn() {
		return 1;
	}

	/** The category id of the neutrals. */
	public static int neutralColumn() {
		return 2;
	}

	/** The id of the category shown first. */
	public static int defaultCategory() {
		return 7;
	}

	/** Whether the neutrals come in tones rather than a warm and cool pair. */
	public static boolean hasToneColorsForNeutral() {
		return false;
	}
}
