/*
 * Offers three ways to pick a color to match: a new camera photo, a gallery image, or a scanned
 * swatch barcode. Each option starts an external or scanner activity for a result, and
 * onActivityResult forwards that result to a processing activity under COLOR_DETAIL_REQUEST. When
 * that activity returns a color id, it is passed back to whoever started this screen and the
 * screen finishes. The request codes keep the four result paths apart, and the photo path is
 * shared between the capture request and TakeNewPhotoActivity.
 */
package com.alvodor.colorsmart;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;
import com.dm.zbar.android.scanner.ZBarScannerActivity;

import java.io.File;

public class ColorMatchActivity extends ChildNavigationDrawerBaseActivity implements View.OnClickListener {
	
	private RelativeLayout lTakeNewPhoto,lSelectPhotoFromGallery,lScanColorSwatch;
	/**
	 * Request codes passed to startActivityForResult and checked in onActivityResult; they must
	 * stay distinct.
	 */
	private static final int SELECT_PHOTO_REQUEST = 1;
	private static final int CAPTURE_PHOTO_REQUEST = 2;
	private static final int INTENT_SCANCODEACTIVITY = 3;
	private static final int COLOR_DETAIL_REQUEST = 4;
	private String path ;
	private DatabaseManager dbManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view  = inflater.inflate(R.layout.fragment_color_match, null, false);            
        replaceView(view);
        
        dbManager = ((BehrColorSmartApplication) getApplicationContext()).getDbManager();
        
        lScanColorSwatch = (RelativeLayout) findViewById(R.id.fragment_color_match_lScanColor); 
        lSelectPhotoFromGallery = (RelativeLayout) findViewById(R.id.fragment_color_match_lSelectPhoto); 
        lTakeNewPhoto = (RelativeLayout) findViewById(R.id.fragment_color_match_lTakeNewPhoto);
                
        lScanColorSwatch.setOnClickListener(this);
        lSelectPhotoFromGallery.setOnClickListener(this);
        lTakeNewPhoto.setOnClickListener(this);  
        
        // A fixed file at the external storage root named after the app, so each capture
        // overwrites the previous photo.
        path =  Environment.getExternalStorageDirectory()
				+ File.separator + getString(R.string.app_name) + ".jpg";
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The title is the drawer entry for this screen, looked up by its index in the drawer list
		// array.
		getActionBar().setTitle(getResources().getStringArray(R.array.drawer_list)[Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX]);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) 
		{
		case R.id.fragment_color_match_lTakeNewPhoto:
			WebTrendsUtil.initWebTrends(this);
	        WebTrendsUtil.sendWebTrendsEvent("photomatchsource/camera", "Camera option selected" , "click");                
	
			File file = new File(path);
			Uri outputFileUri = Uri.fromFile(file);
			Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);			
			// The camera app writes the full image to the file at path instead of returning a
			// thumbnail; onActivityResult then passes that same path on.
			captureIntent.putExtra( android.provider.MediaStore.EXTRA_OUTPUT, outputFileUri );            
			startActivityForResult(captureIntent, CAPTURE_PHOTO_REQUEST);
			break;
		case R.id.fragment_color_match_lSelectPhoto:
			
			WebTrendsUtil.initWebTrends(this);
	        WebTrendsUtil.sendWebTrendsEvent("photomatchsource/library", "Photo library option selected" , "click");                
	
			Intent intent = new Intent();                  
			intent.setType("image/*");                  
			intent.setAction(Intent.ACTION_GET_CONTENT);                  
			// The chooser lets the user pick any app that can return an image; its content URI
			// arrives in data.getData().
			startActivityForResult( Intent.createChooser( intent, getString(R.string.select_photo)), SELECT_PHOTO_REQUEST);
			break;
		case R.id.fragment_color_match_lScanColor:
			// Barcode scanning needs a rear-facing camera
			boolean isRearCamAvail = false;
			if(Camera.getNumberOfCameras() > 0)
			{
				// Stops at the first back-facing camera; with no cameras the flag stays false and
				// the unsupported alert is shown.
				for (int camIndex = 0; camIndex < Camera.getNumberOfCameras(); camIndex++) 
				{
				    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				    Camera.getCameraInfo(camIndex, cameraInfo);
				    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				    	isRearCamAvail = true;
				    	break;
				    }
				}
			}
			if(isRearCamAvail)
			{
				WebTrendsUtil.initWebTrends(this);
		        WebTrendsUtil.sendWebTrendsEvent("photomatchsource/barcode", "Barcode scanning feature selected" , "click");                
		
				Intent iScanColor = new Intent(this, ZBarScannerActivity.class);
				startActivityForResult(iScanColor, INTENT_SCANCODEACTIVITY);
			}else	
				Util.showAlertMessage(this, getString(R.string.color_match_barcode_scan_unsupported_msg), 
					getString(R.string.already_exist_project_title), false, null);
			break;
		}
	}
	
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		// Cancelled or failed results are ignored, so the user stays on this screen.
		if( resultCode == RESULT_OK ) {
		    if( requestCode == SELECT_PHOTO_REQUEST ) 
		    {
		    	Uri selectedImageUri = data.getData();
		    	Intent iSelectPhoto = new Intent(this, SelectPhotoActivity.class);
		    	iSelectPhoto.putExtra(Constants.EXTRA_SELECTED_IMAGE_URI, selectedImageUri);			
		    	iSelectPhoto.putExtra(Constants.EXTRA_IS_FROM_ADD_COLOR,true);
				startActivityForResult(iSelectPhoto,COLOR_DETAIL_REQUEST);
		    	
		    }
		    else if (requestCode == INTENT_SCANCODEACTIVITY) {
		    	String contents = data.getStringExtra("SCAN_RESULT");
		    	// The scanner reports this marker string instead of a code when it cannot focus,
		    	// which is treated like a missing camera.
		    	if(contents.equalsIgnoreCase("NOT_SUPPORTED_FOCUS"))
		    	{
		    		Util.showAlertMessage(this , getString(R.string.color_match_barcode_scan_unsupported_msg) , getString(R.string.already_exist_project_title), false , null);
		    	}else
		    	{
		    		Intent iScan = new Intent(this, ScanColorSwatchActivity.class);
			    	iScan.putExtra(Constants.EXTRA_SCAN_COLOR_CODE, contents);
			    	// The scan type tells ScanColorSwatchActivity that the contents are a UPC
			    	// code.
			    	iScan.putExtra(Constants.EXTRA_SCAN_TYPE, getString(R.string.intent_upc));
			    	iScan.putExtra(Constants.EXTRA_IS_FROM_ADD_COLOR,true);				    	
					startActivityForResult(iScan,COLOR_DETAIL_REQUEST);					
		    	}
		    	
		    }
		    else if (requestCode == CAPTURE_PHOTO_REQUEST) {
		    	Intent iTakeNewPhoto = new Intent(this, TakeNewPhotoActivity.class);
		    	iTakeNewPhoto.putExtra(Constants.EXTRA_FILE_PATH, path);
		    	iTakeNewPhoto.putExtra(Constants.EXTRA_IS_FROM_ADD_COLOR,true);				    	
				startActivityForResult(iTakeNewPhoto,COLOR_DETAIL_REQUEST);	
		    	
			}
		    else if(requestCode == COLOR_DETAIL_REQUEST)
			{
				// Relays the color id chosen downstream, defaulting to 0 if absent, to this
				// activity's caller, then closes this screen so the caller receives it.
				Intent intent = new Intent();
				intent.putExtra(Constants.EXTRA_COLOR_ID , data.getIntExtra(Constants.EXTRA_COLOR_ID , 0));
				setResult(RESULT_OK , intent );
				finish();
			}
		}
	}
}
