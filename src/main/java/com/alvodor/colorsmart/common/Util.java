package com.alvodor.colorsmart.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/**
 * Helpers shared by the screens.
 */
public class Util {

	private static final String SELECTED_FRAGMENT_POS = "selected_fragment_pos";

	/** Whether the screen is a large or extra large one (a tablet). */
	public static boolean isLargeView(Context context) {
		int size = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The {@link DisplayType} value of this screen: phone, or tablet in its orientation. */
	public static int getDisplayType(Context context) {
		if (!isLargeView(context))
			return DisplayType.DISPLAY_TYPE_PHONE.getDisplayType();
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			return DisplayType.DISPLAY_TYPE_TABLET_LANDSCAPE.getDisplayType();
		return DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT.getDisplayType();
	}

	/**
	 * Shows an alert with an OK button.
	 *
	 * @param isFinish whether OK also finishes the activity that shows it
	 * @param listener called on OK, or null
	 */
	public static void showAlertMessage(final Context context, String message, String title,
			final boolean isFinish, final DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (listener != null)
							listener.onClick(dialog, which);
						if (isFinish && context instanceof Activity)
							((Activity) context).finish();
					}
				}).show();
	}

	/** Keeps the index of the drawer item whose screen HomeActivity shows. */
	public void savSelectedFragmentPos(Context context, int position) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt(SELECTED_FRAGMENT_POS, position).apply();
	}

	/** The drawer index that {@link #savSelectedFragmentPos} kept. */
	public static int getSelectedFragmentPos(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(
				SELECTED_FRAGMENT_POS, Constants.NAVIGATION_DRAWER_EXPLORE_COLOR_ITEM_INDEX);
	}

	/** Whether a network connection is up. */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
