/*
 * Shows one paint color, taken from the launching intent's extras, as a swatch, a full-screen
 * preview, a four-color palette, a code and a name, with a marker shown when the color is a
 * favorite. onCreate only reads the extras and the shared DatabaseManager, while onResume does the
 * database lookups and fills the views, so every return to the screen reflects the current
 * favorite state. The options menu toggles favorites, opens the save-project dialog or requests a
 * share image. The listener callbacks (room pick, project save, URL fetched) carry the same color
 * id, code and name on to PaintRoomActivity or to a ShareDialog.
 */
package com.alvodor.colorsmart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.DisplayType;
import com.alvodor.colorsmart.common.PaletteView;
import com.alvodor.colorsmart.common.ProjectSaveDialogClick;
import com.alvodor.colorsmart.common.ShareDialog;
import com.alvodor.colorsmart.common.UrlControllerLogic;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.fragment.RoomSelectionDialogFragment;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.ShareDataModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

public class ColorDetailActivity extends ChildNavigationDrawerBaseActivity implements View.OnClickListener , RoomSelectionDialogFragment.onSubTypeSelectedListener , ProjectSaveDialogClick , UrlControllerLogic.UrlListener {
	
	private PaletteView paletteView ;
	private TextView txtColorName;
	private TextView txtColorCode ;
	private ImageView imgColor;
	private DatabaseManager dbManager;
	private RelativeLayout relCoOrdinateColor , relPreviewColor ;
	/**
	 * Defaults to 0 when the launching intent has no color id extra; every database lookup below
	 * uses this id.
	 */
	private int colorId ;
	private String colorName,colorCode ;
	/**
	 * Reloaded from the database on each onResume by setPaletteData.
	 */
	private Palette paletteModel ;
	/**
	 * Assigned in onCreateOptionsMenu; the favorite toggle in onOptionsItemSelected updates its
	 * icon, so the menu must exist before that handler runs.
	 */
	private MenuItem menuFavorite ;
	private ImageView imgFavorite;
	private ImageView imgPreviewFullScreen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and handed to replaceView, which puts it into
        // the base activity's content area.
        View view=inflater.inflate(R.layout.activity_color_detail, null, false);     
        replaceView(view);
        
        WebTrendsUtil.initWebTrends(this);
        WebTrendsUtil.sendWebTrendsEvent("colordetail/loaded", "Color Detail screen loaded", "view");                
		
        initViews();
        getActionBar().setTitle(R.string.activity_color_detail_title);
        
        getIntent();
        colorId = getIntent().getIntExtra(Constants.EXTRA_COLOR_ID, 0);
        colorCode = getIntent().getStringExtra(Constants.EXTRA_COLOR_CODE);
        colorName = getIntent().getStringExtra(Constants.EXTRA_COLOR_NAME);
        // The database manager is shared through the application object rather than opened per
        // activity.
        dbManager = ((BehrColorSmartApplication) getApplicationContext()).getDbManager();
	}

	private void initViews() {
		paletteView = (PaletteView) findViewById(R.id.activity_color_detail_paletteView);
		imgColor = (ImageView) findViewById(R.id.activity_color_detail_imgColor);
		txtColorCode = (TextView) findViewById(R.id.activity_color_detail_txtColorCode);
		txtColorName = (TextView) findViewById(R.id.activity_color_detail_txtColorName);
		imgPreviewFullScreen = (ImageView) findViewById(R.id.activity_color_detail_imgPreview);
		relCoOrdinateColor = (RelativeLayout) findViewById(R.id.activity_color_detail_relCoOrdinateColor);
		relPreviewColor = (RelativeLayout) findViewById(R.id.activity_color_detail_relPreviewColor);
		imgFavorite = (ImageView) findViewById(R.id.activity_color_detail_imgFavorite);
		// All four views share onClick, which branches on the view id.
		imgColor.setOnClickListener(this);
		imgPreviewFullScreen.setOnClickListener(this);
		relCoOrdinateColor.setOnClickListener(this);
		relPreviewColor.setOnClickListener(this);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A landscape tablet gets the landscape preview height; tablet portrait and every other
		// display type use the standard preview dimension. The full width is kept in every case.
		if(Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_TABLET_LANDSCAPE.getDisplayType())
		{
			RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_color_detail_image_preview_size_landscape));
			imgColor.setLayoutParams(_layoutParams);
		}else if(Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT.getDisplayType())
		{
			RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_color_detail_image_preview_size));
			imgColor.setLayoutParams(_layoutParams);
		}else
		{
			RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_color_detail_image_preview_size));
			imgColor.setLayoutParams(_layoutParams);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setTitle(R.string.activity_color_detail_title);
		
		// The same sizing as onConfigurationChanged is repeated here so the swatch height is right
		// on first display and after returning from another screen.
		if(Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_TABLET_LANDSCAPE.getDisplayType())
		{
			RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_color_detail_image_preview_size_landscape));
			imgColor.setLayoutParams(_layoutParams);
			
		}else if(Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT.getDisplayType())
		{
			RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_color_detail_image_preview_size));
			imgColor.setLayoutParams(_layoutParams);
			
		}else
		{
			RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_color_detail_image_preview_size));
			imgColor.setLayoutParams(_layoutParams);
		}
		
		setPaletteData();
		
		// The database returns hex digits without a leading '#', so it is prefixed before parsing;
		// for example "A1B2C3" becomes "#A1B2C3", which Color.parseColor reads as an opaque RGB
		// color. The swatch and the full-screen preview get the same color.
		imgColor.setBackgroundColor(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorId)));
		imgPreviewFullScreen.setBackgroundColor(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorId)));
		txtColorCode.setText(colorCode.trim());
		txtColorName.setText(Util.getCapitalizedString(colorName).trim());
		// Runs on every resume so a favorite change made elsewhere is reflected when the user
		// comes back.
		invalidateFavoriteView();
	}
	
	/**
	 * Shows the on-screen favorite marker only while the database lists this color as a favorite;
	 * it complements the menu icon, which is updated separately.
	 */
	private void invalidateFavoriteView() {
		
		if(dbManager.checkIsFavoriteColor(colorId))
			imgFavorite.setVisibility(View.VISIBLE);
		else
			imgFavorite.setVisibility(View.GONE);
		
	}
	
	private void setPaletteData()
	{
		// The palette model supplies four color ids, each resolved to a hex string and parsed the
		// same way as the main swatch.
		paletteModel = dbManager.getPaletteData(colorId, 0, 1);
		
		paletteView.setPalletteColor(Color.parseColor("#" + dbManager.getHexColorFromColorID(paletteModel.getColorTopLeft())), 
				Color.parseColor("#" + dbManager.getHexColorFromColorID(paletteModel.getColorTopRight())), 
				Color.parseColor("#" + dbManager.getHexColorFromColorID(paletteModel.getColorBottomRight())), 
				Color.parseColor("#" + dbManager.getHexColorFromColorID(paletteModel.getColorBottom())));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the swatch enters full-screen mode by hiding the action bar and revealing the
		// preview view; tapping the preview reverses both steps.
		case R.id.activity_color_detail_imgColor:
			getActionBar().hide();
			imgPreviewFullScreen.setVisibility(View.VISIBLE);
			break;
		case R.id.activity_color_detail_imgPreview:
			getActionBar().show();
			imgPreviewFullScreen.setVisibility(View.GONE);
			break;
		case R.id.activity_color_detail_relCoOrdinateColor:				
			WebTrendsUtil.initWebTrends(this);
	        WebTrendsUtil.sendWebTrendsEvent("colordetail/coordinate", "Coordinate selected in Color Detail", "click");                
			
			// Coordinate palettes are opened for the same color by passing on its code, id and
			// name.
			Intent intentCoor_Palette = new Intent(this, CoordinatePaletteActivity.class);
			intentCoor_Palette.putExtra(Constants.EXTRA_COLOR_CODE, colorCode);
			intentCoor_Palette.putExtra(Constants.EXTRA_COLOR_ID, colorId);
			intentCoor_Palette.putExtra(Constants.EXTRA_COLOR_NAME, colorName);
			startActivity(intentCoor_Palette);
			
			break;	
		case R.id.activity_color_detail_relPreviewColor:
			WebTrendsUtil.initWebTrends(this);
	        WebTrendsUtil.sendWebTrendsEvent("colordetail/previewcolor", "Preview Colors selected in Color Detail", "click");                
			
			// The dialog is given this activity as its listener, so the user's room choice arrives
			// in onSubTypeSelected.
			RoomSelectionDialogFragment dialog = RoomSelectionDialogFragment.create(true, 0, this);
			dialog.show(getFragmentManager(), "RoomTypeDialog");
			break;			
		}
	}	
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_color_detail, menu);
		menuFavorite = menu.findItem(R.id.menu_favorite);
		
		// The icon shows the action that a tap will perform: remove when already a favorite, add
		// otherwise.
		if(dbManager.checkIsFavoriteColor(colorId))
			menuFavorite.setIcon(R.drawable.ic_action_remove_favorite);
		else
			menuFavorite.setIcon(R.drawable.ic_action_add_favorite);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			case R.id.menu_favorite:
				
				// The icon, toast and event change only when the database call reports success;
				// invalidateFavoriteView then resyncs the on-screen marker either way.
				if(dbManager.checkIsFavoriteColor(colorId))
				{
					if(dbManager.removeFavoriteColor(colorId))
					{
						menuFavorite.setIcon(R.drawable.ic_action_add_favorite);
						Toast.makeText(this, getString(R.string.removed_from_favorite, Util.getCapitalizedString(colorName).trim()), Toast.LENGTH_SHORT).show();
					}
				}else
				{
					if(dbManager.insertFavoriteColor(colorId))
					{
						menuFavorite.setIcon(R.drawable.ic_action_remove_favorite);
						
						WebTrendsUtil.initWebTrends(this);
				        WebTrendsUtil.sendWebTrendsEvent("colordetail/favadded", "Color Detail saved to Favorites", "click");                
				
						Toast.makeText(this, getString(R.string.added_to_favorite, Util.getCapitalizedString(colorName).trim()), Toast.LENGTH_SHORT).show();			
					}
				}
				
				invalidateFavoriteView();
				break;
			case R.id.menu_add_project:
				// This activity is passed as the save-click listener, so the entered project name
				// comes back through onClickSave.
				new Util().showSaveProjectMessage(this, this," ");
				break;
			case R.id.menu_share:
				// Asks for a 100 by 100 chip image of this color's code; the URL and bitmap come
				// back asynchronously through urlFetched.
				urlControllerLogic.getColorChipUrl(colorCode, 100, 100, this);				
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onSubTypeSelected(int roomTypeId, int roomSubTypeId) {
		// Opens the room painter with the chosen room type and subtype and this color, without the
		// save-project extras used by onClickSave.
		Intent intentPaintRoom = new Intent(this, PaintRoomActivity.class);
		intentPaintRoom.putExtra(Constants.EXTRA_COLOR_ID, colorId);
		intentPaintRoom.putExtra(Constants.EXTRA_COLOR_CODE, colorCode);
		intentPaintRoom.putExtra(Constants.EXTRA_COLOR_NAME, colorName);
		intentPaintRoom.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_COLOR);
		intentPaintRoom.putExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, roomSubTypeId);
		intentPaintRoom.putExtra(Constants.EXTRA_ROOM_TYPE_ID, roomTypeId);
		startActivity(intentPaintRoom);
	}
	
	@Override
	public void onBackPressed() {
		// Back first leaves full-screen mode; performClick routes through onClick's preview
		// branch, which also shows the action bar again.
		if(imgPreviewFullScreen.getVisibility() == View.VISIBLE)
		{
			imgPreviewFullScreen.performClick();
		}else
		{
			super.onBackPressed();
		}
	}
	
	@Override
	public void onClickSave(String projectName , Dialog dialogSave ) {
		// A result other than -1 means a project with this name already exists; the dialog is left
		// open so a different name can be entered.
		if(dbManager.isExistProject(projectName)!=-1) {
			Util.showAlertMessage(this, getString(R.string.activity_paint_room_already_exist_project), 
					getString(R.string.already_exist_project_title), false, null);
		}else {			
			dialogSave.dismiss();
			
			WebTrendsUtil.initWebTrends(this);
	        WebTrendsUtil.sendWebTrendsEvent("colordetail/roomgallery/pickedroomx", "Preview Colors room selected", "click");                
	
			Intent intentPaintRoom = new Intent(this, PaintRoomActivity.class);
			intentPaintRoom.putExtra(Constants.EXTRA_COLOR_ID, colorId);
			intentPaintRoom.putExtra(Constants.EXTRA_COLOR_CODE, colorCode);
			intentPaintRoom.putExtra(Constants.EXTRA_COLOR_NAME, colorName);
			intentPaintRoom.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_COLOR);	
			// The save flag and project name tell PaintRoomActivity to store the painted room
			// under this new project.
			intentPaintRoom.putExtra(Constants.EXTRA_SAVE_PROJECT, true);	
			intentPaintRoom.putExtra(Constants.EXTRA_PROJECT_NAME, projectName);	
			startActivity(intentPaintRoom);
		}
	}
	
	
	
	@Override
	public void urlFetched(String url , Bitmap bitmap) {
		// A null URL means no share image was obtained, so no share dialog appears.
		if(url != null)
		{
			ShareDataModel shareDataModel = new ShareDataModel();
			shareDataModel.setFbTitle(getString(R.string.facebook_color_detail_title));
			// The name is read back from the text view, so it is the capitalized and trimmed form
			// set in onResume.
			shareDataModel.setFbMessage(getString(R.string.facebook_color_detail_msg, txtColorName.getText().toString().trim()));
			shareDataModel.setImageUrl(url);
			
			shareDataModel.setTwitterMessage(getString(R.string.twitter_follow_msg, url));
			shareDataModel.setTwitterTitle(getString(R.string.twitter_color_detail , txtColorName.getText().toString().trim()));
			
			shareDataModel.setEmailMessage(getString(R.string.email_message_extra));
			shareDataModel.setEmailUrl(getString(R.string.email_color_detail_img_link , shareDataModel.getImageUrl() ));
			shareDataModel.setBitmap(bitmap);
			
			new ShareDialog(this, shareDataModel ).show();
		}
	}
	
}
