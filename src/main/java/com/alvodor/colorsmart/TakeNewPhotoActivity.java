/*
 * Shows a photo whose path comes in the intent, lets the user tap it to pick a colour, and lists
 * the closest catalogue colours. onCreate decodes a downsampled bitmap and hands it to
 * RotateImageTask, which applies the EXIF rotation off the UI thread, overwrites the file with the
 * rotated JPEG and then shows the result. A confirmed single tap inside the bitmap samples
 * pickedColor, draws an indicator in the frame, fills the list through setClosestData and records
 * where the tap sat relative to the bitmap. Later matrix changes from zoom or pan reuse that
 * record to move the indicator with the image.
 */
package com.alvodor.colorsmart;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.adapter.ClosestColorAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.imagezoom.ImageViewTouch;
import com.alvodor.colorsmart.imagezoom.ImageViewTouchBase;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class TakeNewPhotoActivity extends ChildNavigationDrawerBaseActivity
		implements ImageViewTouchBase.OnMatrixChangedListener {

	private ImageViewTouch imgSelectedImage;
	private ListView listClosestColor;
	private TextView txtLblTouchPhoto;
	/**
	 * -1 until a color is picked. Opaque white is -1 too, so onResume asks isRectDrawn whether a
	 * color has been picked.
	 */
	private int pickedColor = -1;
	/**
	 * Rotated bitmap written on the background thread by RotateImageTask and read by onPostExecute
	 * on the UI thread; null there means the rotation failed.
	 */
	private Bitmap capturedBitmap;
	private Util util;
	private DatabaseManager dbManager;
	private ArrayList<BehrColor> behrColorList;
	private LayoutInflater inflater;
	/**
	 * The one indicator view currently in selectedImageFrm, kept so getView can remove it before
	 * adding the next.
	 */
	private View tempIndicator;
	private FrameLayout selectedImageFrm;
	public boolean isFromAddColor = false;
	/**
	 * File path from the intent; doRotate reads and overwrites this file, so it must be set before
	 * the task runs, which onCreate does inside the extras branch.
	 */
	private String path;
	/**
	 * An AsyncTask instance can run only once, so callRoateImageTask replaces it after it
	 * finishes.
	 */
	private RotateImageTask rotateImageTask;

	/**
	 * Created with the activity on the main thread, so its posts run on the UI thread.
	 */
	private Handler mHandler = new Handler();
	private boolean isRectDrawn = false;// for consistency of Indicator position
										// when Zoomed
	private PointF pointSize = new PointF();
	/**
	 * Tap position relative to that rect's top-left corner.
	 */
	private PointF pointDraw = new PointF();

	// Calculates the image size of the Bitmap from calculated Rect, which this
	// function takes as a parameter
	private PointF calculateSize(RectF rect) {
		// For left 20, right 420, top 10, bottom 310 this gives (400, 300).
		PointF rectFPoint = new PointF();
		rectFPoint.x = rect.right - rect.left;
		rectFPoint.y = rect.bottom - rect.top;
		return rectFPoint;
	}

	// Calculates the Draw point from Calculated Rect and event position
	// which this function takes as a parameter
	private PointF calculateDrawPoint(RectF rect, float eventX, float eventY) {
		PointF rectFPoint = new PointF();
		// Offsets from the rect's top-left stay meaningful after the bitmap moves; a tap at (120,
		// 60) in a rect starting at (20, 10) gives (100, 50).
		rectFPoint.x = eventX - rect.left;
		rectFPoint.y = eventY - rect.top;
		return rectFPoint;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(
				R.layout.activity_color_match_image, null, false);
		replaceView(contentView);

		WebTrendsUtil.initWebTrends(this);
		WebTrendsUtil.sendWebTrendsEvent(
				"photomatchpickcolor/loaded",
				"Photo Match pick color screen loaded",
				"view");
		util = new Util();
		rotateImageTask = new RotateImageTask();
		isFromAddColor = getIntent().getBooleanExtra(
				Constants.EXTRA_IS_FROM_ADD_COLOR, false);
		imgSelectedImage = (ImageViewTouch) findViewById(R.id.activity_color_match_photo_captured_img);
		selectedImageFrm = (FrameLayout) findViewById(R.id.activity_color_match_photo_frm);
		listClosestColor = (ListView) findViewById(R.id.activity_color_match_photo_listClosestColor);
		txtLblTouchPhoto = (TextView) findViewById(R.id.activity_color_match_photo_lblTouchPhoto);
		imgSelectedImage.setmSingleTapEnabled(true);
		txtLblTouchPhoto.setVisibility(View.VISIBLE);
		listClosestColor.setVisibility(View.GONE);
		
		imgSelectedImage.setmOnMatrixChangedListener(this);
		if (getIntent().getExtras() != null) {
			path = getIntent().getStringExtra(Constants.EXTRA_FILE_PATH);
			DisplayMetrics displaymetrics = new DisplayMetrics();
			int height, width;
			
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			height = displaymetrics.heightPixels;
			width = displaymetrics.widthPixels;
			// The decode target is the full screen width and 1.2 times half the screen height;
			// with integer division first, a 1920 px tall screen gives 960 * 1.2 = 1152.
			height = (int) ((height / 2) * 1.2);
			callRoateImageTask(Util.decodeSampledBitmapFromResource(
					getResources(), path, width, height));
		}
		dbManager = ((BehrColorSmartApplication) getApplicationContext())
				.getDbManager();

		// Loaded once here; onResume only refreshes the list when this is non-null.
		behrColorList = dbManager.getBehrColorRGBs();

		imgSelectedImage
				.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {

					@Override
					public void onSingleTapConfirmed(MotionEvent event) {

						RectF rect = imgSelectedImage.getBitmapRect();
						// Taps on the area around the image, or before any bitmap rect exists, are
						// ignored.
						if (rect == null || !rect.contains(event.getX(), event.getY())) {
							return;
						}

						try {
							final float eventX = event.getX(), eventY = event
									.getY();
							float[] eventXY = new float[] { eventX, eventY };

							// Must run before getView and setClosestData, which both read
							// pickedColor.
							pickedColor = util.pickColorFromImage(
									TakeNewPhotoActivity.this,
									imgSelectedImage, eventX, eventY, eventXY);

							String colorCode = "#"
									+ Integer.toHexString(pickedColor);

							getView(eventX, eventY);

							txtLblTouchPhoto.setVisibility(View.GONE);
							listClosestColor.setVisibility(View.VISIBLE);

							setClosestData();

							// for consistency of Indicator position when Zoomed
							isRectDrawn = true;
							// Both values come from the rect seen at this tap;
							// onImageMatrixChanged uses them only once isRectDrawn is set.
							pointDraw = calculateDrawPoint(rect, eventX, eventY);
							pointSize = calculateSize(rect);

						} catch (Exception e) {
							// Any failure is only logged; views already switched stay as they are.
							e.printStackTrace();
						}
					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
		getActionBar().setTitle(
				getResources().getStringArray(R.array.drawer_list)[Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX]);

		// isRectDrawn marks that a colour was picked; rebuilding re-queries favourite state from
		// the database, so favourites changed on another screen show on return.
		if (behrColorList != null && isRectDrawn) {
			setClosestData();
		}
	}

	private void setClosestData() {
		// Matches for the current pickedColor, rebuilt in full on each call.
		ArrayList<BehrColor> selectedMatch = util.getMatchedColor(pickedColor,
				behrColorList);

		// mark the three closest colors that are favorites
		for (int i = 0; i < 3; i++) {
			// Reads the first three entries, so getMatchedColor must return at least three; only
			// those three get their favourite flag reset from the database, the rest keep whatever
			// flag they carry.
			BehrColor behrColor = selectedMatch.get(i);
			boolean isFavorite = dbManager.checkIsFavoriteColor(behrColor
					.get_id());
			if (isFavorite) {
				behrColor.setFavorite(isFavorite);
			} else {
				behrColor.setFavorite(false);
			}
		}
		listClosestColor.setAdapter(new ClosestColorAdapter(
				TakeNewPhotoActivity.this, selectedMatch, true));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_color_match, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_color_match_cancel) {
			// Finishing still lets the item fall through to super.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	// rotates Bitmap and saves after rotating
	private Bitmap doRotate(Bitmap btmap) {
		try {
			File imageFile = new File(path);

			ExifInterface exif = new ExifInterface(
					imageFile.getAbsolutePath());
			// A missing tag falls back to normal orientation.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			int rotationAngle = 0;
			// Only the three plain rotations turn the image; any other value, including mirrored
			// orientations, keeps angle 0, yet the bitmap is still copied and the file rewritten.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotationAngle = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotationAngle = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotationAngle = 270;
				break;
			default:
				break;
			}

			Matrix matrix = new Matrix();
			matrix.postRotate(rotationAngle);
			// create a new Bitmap from the original using the matrix to
			// transform the result
			Bitmap bitmap = Bitmap.createBitmap(btmap, 0, 0,
					btmap.getWidth(), btmap.getHeight(), matrix, true);
			// save the rotated image back to the file
			FileOutputStream fOut;
			// Overwrites the file at path with a quality 100 JPEG of the rotated bitmap; the
			// finally closes the stream even when compress or flush throws.
			fOut = new FileOutputStream(imageFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				fOut.flush();
			} finally {
				fOut.close();
			}
			return bitmap;

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure here, in reading EXIF, copying or writing, yields null, which
			// onPostExecute reports as a corrupted image.
			return null;
		}

	}

	// AsynTaskCall for rotating Image
	private void callRoateImageTask(Bitmap selectedBitmap) {
		// A RUNNING task falls through both branches, so a call made while rotating is dropped.
		if (rotateImageTask.getStatus() == AsyncTask.Status.PENDING) {
			rotateImageTask.execute(selectedBitmap);
		} else if (rotateImageTask.getStatus() == AsyncTask.Status.FINISHED) {
			rotateImageTask = new RotateImageTask();
			rotateImageTask.execute(selectedBitmap);
		}
	}

	/**
	 * An AsynTask for rotating and saving the captured photo
	 */
	class RotateImageTask extends AsyncTask<Bitmap, Void, Void> {

		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			try {
				// Indeterminate and not cancelable, so the user waits until onPostExecute
				// dismisses it; a failure to show only leaves progressDialog null.
				progressDialog = ProgressDialog.show(TakeNewPhotoActivity.this,
						"", getString(R.string.pls_wait), true, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(Bitmap... params) {
			// rotate the captured Image
			capturedBitmap = doRotate(params[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Guarded because the dialog may never have been shown.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (capturedBitmap != null) {
				imgSelectedImage.setImageBitmap(capturedBitmap);
				imgSelectedImage.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
			} else {
				Util.showAlertMessage(TakeNewPhotoActivity.this,
						getString(R.string.corrupted_image), "", true, null);
			}
		}
	}

	/**
	 * Generates the Rectangular view on the selected Point
	 * 
	 * @param x
	 *            , x position of event
	 * @param y
	 *            ,y position of event
	 */
	private void getView(final float x, final float y) {
		// From the tap listener this is already on the UI thread and runs at once; from
		// onImageMatrixChanged it arrives through mHandler.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// Inflate View from Xml
				final View v = inflater.inflate(
						R.layout.color_picker_indicator, null);
				ImageView imgIndicator = (ImageView) v
						.findViewById(R.id.color_indicator_img);

				// set the drawn view
				if (tempIndicator != null) {
					// Keeps only one indicator in the frame at a time.
					selectedImageFrm.removeView(tempIndicator);
				}
				tempIndicator = v;
				FrameLayout.LayoutParams frmLayoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);

				// Centres the indicator horizontally on x and lifts it its full size plus 15 px
				// above y; with a 40 px size and a tap at (200, 300) the margins are 180 and 245.
				frmLayoutParams
						.leftMargin = (int) (x - getResources().getDimension(
						R.dimen.fragment_color_match_rect_indicator_size) / 2);
				frmLayoutParams.topMargin = (int) (y
						- getResources()
								.getDimension(
										R.dimen.fragment_color_match_rect_indicator_size) - 15);
				// The drawable takes the colour and the margins just computed, so pickedColor must
				// already hold the new colour.
				imgIndicator.setBackgroundDrawable(util.getRectDrawable(
						TakeNewPhotoActivity.this, pickedColor,
						frmLayoutParams.leftMargin, frmLayoutParams.topMargin));
				
				selectedImageFrm.addView(v, frmLayoutParams);
				selectedImageFrm.invalidate();
			}
		});
	}

	/**
	 * To Calculate the difference between the event draw point and change point
	 * after zoom operation and placing the view correctly
	 */
	@Override
	public void onImageMatrixChanged() {
		// Nothing to move until a tap has recorded pointDraw and pointSize.
		if (isRectDrawn) {
			RectF sizeRect = imgSelectedImage.getBitmapRect();
			PointF currentSize = calculateSize(sizeRect);

			Log.e("pointSize", "X" + pointSize.x + "Y" + pointSize.y);
			Log.e("pointDraw", "X" + pointDraw.x + "Y" + pointDraw.y);
			Log.e("currentSize", "X" + currentSize.x + "Y" + currentSize.y);
			final PointF newPoint = new PointF();

			// Scales the stored offset by how much the bitmap rect grew and adds its new origin:
			// offset (100, 50) at size (400, 300), after zooming to (800, 600) with left -50 and
			// top 20, lands at (150, 120).
			newPoint.x = pointDraw.x * currentSize.x / pointSize.x;
			Log.e("After imgSelectedImage.getBitmapRect()", "X" + newPoint.x);
			Log.e("imgSelectedImage.getBitmapRect()",
					"imgSelectedImage.getBitmapRect() X" + sizeRect.left);

			newPoint.x += sizeRect.left;

			newPoint.y = pointDraw.y * currentSize.y / pointSize.y;
			Log.e("imgSelectedImage.getBitmapRect()", "Y" + newPoint.y);
			Log.e("imgSelectedImage.getBitmapRect()",
					"imgSelectedImage.getBitmapRect() Y" + sizeRect.top);

			newPoint.y += sizeRect.top;

			// Posting defers the indicator rebuild until the current matrix-change callback has
			// returned.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					getView(newPoint.x, newPoint.y);
				}
			});

		}
	}
}
