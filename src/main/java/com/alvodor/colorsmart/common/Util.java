package com.alvodor.colorsmart.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.model.BehrColor;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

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
	 * Shows an alert with an OK button. The callers pass no listener.
	 *
	 * @param isFinish whether OK also finishes the activity that shows it
	 */
	public static void showAlertMessage(final Context context, String message, String title,
			final boolean isFinish, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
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

	/**
	 * The colour of the picture's pixel under a tap: the tap (x, y) in the view's coordinates is
	 * taken back through the view's image matrix to the picture.
	 *
	 * @param point receives the tap in the picture's coordinates
	 */
	public int pickColorFromImage(Context context, ImageView imageView, float x, float y,
			float[] point) {
		Matrix inverse = new Matrix();
		imageView.getImageMatrix().invert(inverse);
		point[0] = x;
		point[1] = y;
		inverse.mapPoints(point);
		Drawable drawable = imageView.getDrawable();
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		return bitmap.getPixel((int) (point[0] * bitmap.getWidth() / drawable.getIntrinsicWidth()),
				(int) (point[1] * bitmap.getHeight() / drawable.getIntrinsicHeight()));
	}

	/**
	 * The catalogue colours by their distance from the colour (in RGB), nearest first. Each colour's
	 * distance is kept in its colorDistance.
	 */
	public ArrayList<BehrColor> getMatchedColor(int color, ArrayList<BehrColor> behrColorList) {
		ArrayList<BehrColor> matched = new ArrayList<BehrColor>(behrColorList);
		for (BehrColor behrColor : matched) {
			int red = Color.red(color) - behrColor.getRedValue();
			int green = Color.green(color) - behrColor.getGreenValue();
			int blue = Color.blue(color) - behrColor.getBlueValue();
			behrColor.setColorDistance(red * red + green * green + blue * blue);
		}
		Collections.sort(matched, new Comparator<BehrColor>() {
			@Override
			public int compare(BehrColor first, BehrColor second) {
				return first.getColorDistance() - second.getColorDistance();
			}
		});
		return matched;
	}

	/**
	 * The picked colour's indicator: a rectangle of the colour with a white border. It is the same
	 * wherever the indicator is placed (left, top in its frame).
	 */
	public Drawable getRectDrawable(Context context, int color, int left, int top) {
		GradientDrawable rect = (GradientDrawable) context.getResources().getDrawable(
				R.drawable.color_indicator_rect);
		// mutate() keeps the colour to this indicator, not every use of the resource.
		rect.mutate();
		rect.setColor(color);
		return rect;
	}

	/**
	 * Decodes the picture file at the path, sampled down by a power of two while it stays at least
	 * reqWidth x reqHeight. Null when the file is no picture.
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, String path, int reqWidth,
			int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight)
			inSampleSize *= 2;
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * The file path of a picture's URI: a file URI's own path, or the file a content URI's provider
	 * names (MediaStore's DATA column); null when the provider names none.
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme()))
			return uri.getPath();
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null)
			return null;
		try {
			int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			return cursor.moveToFirst() ? cursor.getString(column) : null;
		} finally {
			cursor.close();
		}
	}
}
