package com.alvodor.colorsmart.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.alvodor.colorsmart.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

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

	/** The text with each word's first letter in capitals and the rest in small letters. */
	public static String getCapitalizedString(String text) {
		String[] words = text.toLowerCase().split(" ");
		StringBuilder capitalized = new StringBuilder();
		for (int i = 0; i < words.length; i++) {
			if (i > 0)
				capitalized.append(' ');
			if (words[i].length() > 0)
				capitalized.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
		}
		return capitalized.toString();
	}

	/** Whether a network connection is up. */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Shows the dialog that asks for a project's name; Save hands the name to the listener, which
	 * dismisses the dialog once it takes the name.
	 *
	 * @param title the dialog's title
	 */
	public void showSaveProjectMessage(Context context, final ProjectSaveDialogClick listener,
			String title) {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle(title);
		dialog.setContentView(R.layout.dialog_add_project);
		final EditText edtProjectName = (EditText) dialog
				.findViewById(R.id.dialog_add_project_edtProjectName);
		dialog.findViewById(R.id.dialog_add_project_btnSave).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onClickSave(edtProjectName.getText().toString().trim(), dialog);
					}
				});
		dialog.findViewById(R.id.dialog_add_project_btnCancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/** The picture at a path in the assets, or null when it cannot be read. */
	public static Bitmap getBitmapFromAsset(Context context, String path) {
		InputStream stream = null;
		try {
			stream = context.getAssets().open(path);
			return BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A number's text with at most two decimals, always with a dot, so that
	 * Double.parseDouble reads it back in every locale.
	 */
	public static String numberFormatTwoDecimal(String number) {
		return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US))
				.format(Double.parseDouble(number));
	}
}
