/*
 * Offers three ways to start a color match: take a camera photo, pick a gallery image, or scan a
 * swatch barcode. Each row's click starts an external activity for a result, and onActivityResult
 * forwards an OK result to SelectPhotoActivity, ScanColorSwatchActivity or TakeNewPhotoActivity.
 * The camera and result steps share the field path. onCreateView sets it, onSaveInstanceState
 * keeps it across re-creation, and the capture branch reads it twice: once as the camera's output
 * file and again when the photo is handed on. onCreateView must run before any click, since it
 * binds the listeners and fills path.
 */
package com.alvodor.colorsmart.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.ScanColorSwatchActivity;
import com.alvodor.colorsmart.SelectPhotoActivity;
import com.alvodor.colorsmart.TakeNewPhotoActivity;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;
import com.dm.zbar.android.scanner.ZBarScannerActivity;

import java.io.File;
import java.io.IOException;

/************************************************************
 * Color match screen
 * 
 ************************************************************/
public class ColorMatchFragment extends Fragment implements View.OnClickListener {
	/**
	 * The three tappable rows, bound in onCreateView; onClick tells them apart only by view id.
	 */
	private RelativeLayout lScanColorSwatch, lSelectPhotoFromGallery,
			lTakeNewPhoto;
	/**
	 * Request codes passed to startActivityForResult and compared in onActivityResult; they must
	 * stay distinct, because any OK result whose code is neither 1 nor 3 is handled as a camera
	 * capture.
	 */
	private int SELECT_PHOTO_REQUEST = 1;
	private int CAPTURE_PHOTO_REQUEST = 2;
	private int INTENT_SCANCODEACTIVITY = 3;
	/**
	 * Bundle key under which path survives re-creation of the fragment.
	 */
	private static final String STATE_PATH = "path";
	/**
	 * File the camera app is told to write; null until onCreateView sets it.
	 */
	private String path;
	private DatabaseManager dbManager;

	public static ColorMatchFragment create() {
		return new ColorMatchFragment();
	}

	/**
	 * Inflating the layout and getting the id's
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_color_match, container,
				false);
		// The database manager comes from the application object, and createDataBase runs on every
		// view creation; an IOException is only printed and the screen is still built.
		dbManager = ((BehrColorSmartApplication) getActivity()
				.getApplicationContext()).getDbManager();
		try {
			dbManager.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		lScanColorSwatch = (RelativeLayout) v
				.findViewById(R.id.fragment_color_match_lScanColor);
		lSelectPhotoFromGallery = (RelativeLayout) v
				.findViewById(R.id.fragment_color_match_lSelectPhoto);
		lTakeNewPhoto = (RelativeLayout) v
				.findViewById(R.id.fragment_color_match_lTakeNewPhoto);
		lScanColorSwatch.setOnClickListener(this);
		lSelectPhotoFromGallery.setOnClickListener(this);
		lTakeNewPhoto.setOnClickListener(this);
		// Hidden folder on external storage named "." plus the app name; it is created only when
		// missing, and the mkdir result is not checked.
		File file = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "." + getString(R.string.app_name));
		if (!file.exists())
			file.mkdir();
		// The timestamp goes after ".jpg", so the name ends in digits. For an app name "A" it
		// reads "A.jpg" followed by the millisecond count. The path is fixed once per fragment and
		// kept in the saved state, so repeated captures reuse the same file, and a photo taken
		// while the screen is built again is read from the file the camera wrote.
		if (savedInstanceState != null)
			path = savedInstanceState.getString(STATE_PATH);
		if (path == null)
			path = file + File.separator + getString(R.string.app_name) + ".jpg"
					+ System.currentTimeMillis();
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps path, so after the activity is rebuilt the result handler passes on the file the
		// camera actually wrote.
		outState.putString(STATE_PATH, path);
	}

	/**
	 * Click event listener
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/** Take a photo with camera - color match */
		case R.id.fragment_color_match_lTakeNewPhoto:
			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent(
					"photomatchsource/camera",
					"Camera option selected",
					"click");
			// EXTRA_OUTPUT makes the camera app write the full image to path, so the result intent
			// carries no image and onActivityResult only needs path.
			File file = new File(path);
			Uri outputFileUri = Uri.fromFile(file);
			Intent captureIntent = new Intent(
					android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			captureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputFileUri);
			startActivityForResult(captureIntent, CAPTURE_PHOTO_REQUEST);
			break;
		/** Select photo from gallery - color match */
		case R.id.fragment_color_match_lSelectPhoto:
			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent(
					"photomatchsource/library",
					"Photo library option selected",
					"click");
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(
					Intent.createChooser(intent,
							getString(R.string.select_photo)),
					SELECT_PHOTO_REQUEST);
			break;
		/** Scan Color Code - color match */
		case R.id.fragment_color_match_lScanColor:
			// The scanner is launched only if a rear camera exists; with zero cameras the loop is
			// skipped and the alert is shown.
			boolean isRearCamAvail = false;
			int cnt = Camera.getNumberOfCameras();
			if (cnt > 0) // device has at least one camera
			{
				for (int id = 0; id < cnt; id++)// loop and use the first rear
												// facing camera
				{
					Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(id, cameraInfo);
					// The first back-facing camera ends the search. For example, with cnt 2, id 0
					// front and id 1 back, only id 1 is opened. The camera is opened only to log
					// its focus modes and is released in finally, leaving it free for the scanner.
					// The flag is set before open, so a RuntimeException from open still lets the
					// scanner start.
					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						isRearCamAvail = true;
						Camera camera = null;
						try {
							camera = Camera.open(id);
							Camera.Parameters params = camera.getParameters();
							Log.e("params",
									"params"
											+ params.getSupportedFocusModes()
													.toString());
						} catch (RuntimeException e) {
							e.printStackTrace();
						} finally {
							if (camera != null)
								camera.release();
						}
						break;
					}

				}

			}
			if (isRearCamAvail) {
				WebTrendsUtil.initWebTrends(getActivity());
				 WebTrendsUtil.sendWebTrendsEvent(
						 "photomatchsource/barcode",
						 "Barcode scanning feature selected",
						 "click");
				Intent iScanColor = new Intent(getActivity(),
						ZBarScannerActivity.class);
				startActivityForResult(iScanColor, INTENT_SCANCODEACTIVITY);
			} else {
				Util.showAlertMessage(
						getActivity(),
						getString(R.string.color_match_barcode_scan_unsupported_msg),
						getString(R.string.already_exist_project_title), false,
						null);
			}
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored for every request.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == SELECT_PHOTO_REQUEST) {
				Uri selectedImageUri = data.getData();
				Intent iSelectPhoto = new Intent(getActivity(),
						SelectPhotoActivity.class);
				iSelectPhoto.putExtra(Constants.EXTRA_SELECTED_IMAGE_URI,
						selectedImageUri);
				startActivity(iSelectPhoto);
			} else if (requestCode == INTENT_SCANCODEACTIVITY) {

				// The scanner returns either the scanned text or the marker NOT_SUPPORTED_FOCUS,
				// which gets the same alert as a missing rear camera; any other text goes on with
				// the UPC scan type.
				String contents = data.getStringExtra("SCAN_RESULT");
				if (contents.equalsIgnoreCase("NOT_SUPPORTED_FOCUS")) {
					Util.showAlertMessage(
							getActivity(),
							getString(R.string.color_match_barcode_scan_unsupported_msg),
							getString(R.string.already_exist_project_title),
							false, null);
				} else {
					Intent iScan = new Intent(getActivity(),
							ScanColorSwatchActivity.class);
					iScan.putExtra(Constants.EXTRA_SCAN_COLOR_CODE, contents);
					iScan.putExtra(Constants.EXTRA_SCAN_TYPE,
							getString(R.string.intent_upc));
					startActivity(iScan);
				}
			} else {
				// Reached for CAPTURE_PHOTO_REQUEST; the image was written to path, so only the
				// path is passed on.
				Intent iTakeNewPhoto = new Intent(getActivity(),
						TakeNewPhotoActivity.class);
				iTakeNewPhoto.putExtra(Constants.EXTRA_FILE_PATH, path);
				startActivity(iTakeNewPhoto);
			}
		}
	}
}
