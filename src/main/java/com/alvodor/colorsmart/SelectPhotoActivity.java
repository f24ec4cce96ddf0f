/*
 * Shows a photo passed in by the launching intent and lets the user tap a point on it to sample a
 * color, then lists the three closest catalog colors with their favorite state. A tap stores the
 * sampled color and places an indicator over the frame at the tap point. It also records the tap's
 * offset inside the bitmap rectangle and that rectangle's size. When the image is zoomed or
 * panned, onImageMatrixChanged rescales that offset to the new rectangle and redraws the
 * indicator. pickedColor, pointDraw, pointSize and isRectDrawn are shared by the tap handler, the
 * matrix listener and onResume.
 */
package com.alvodor.colorsmart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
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

import java.util.ArrayList;

public class SelectPhotoActivity extends ChildNavigationDrawerBaseActivity
implements ImageViewTouchBase.OnMatrixChangedListener
{
	private DatabaseManager dbManager;
	private ArrayList<BehrColor> behrColorList;
	private Uri selectedImageUri;
	private ImageViewTouch imgSelectedImage;
	private Util util;
	/**
	 * The indicator currently attached to selectedImageFrm, kept so the next draw can remove it
	 * and leave only one on screen.
	 */
	private View tempIndicator;
	private TextView txtLblTouchPhoto;
	private ListView listClosestColor;
	private FrameLayout selectedImageFrm;

	// Picked color; -1 until the user taps the photo. Opaque white is -1 too, so isRectDrawn
	// tells whether a color has been picked
	private int pickedColor = -1;
	private LayoutInflater inflater;
	/**
	 * Read from the launching intent's extra and false when it is absent.
	 */
	public boolean isFromAddColor = false;

	/**
	 * Created with the activity, so posted redraws run on the main looper.
	 */
	private Handler mHandler = new Handler();
	private boolean isRectDrawn = false;
	/**
	 * Width and height of the bitmap rectangle at the moment of the last accepted tap.
	 */
	private PointF pointSize = new PointF();

	/**
	 * Offset of the last accepted tap from the bitmap rectangle's top-left corner.
	 */
	private PointF pointDraw = new PointF();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(
				R.layout.activity_color_match_image, null, false);

		replaceView(contentView);

		WebTrendsUtil.initWebTrends(this);
		WebTrendsUtil.sendWebTrendsEvent("photomatchpickcolor/loaded",
				"Photo Match pick color screen loaded",
				"view");

		isFromAddColor = getIntent().getBooleanExtra(
				Constants.EXTRA_IS_FROM_ADD_COLOR, false);

		util = new Util();
		imgSelectedImage = (ImageViewTouch) findViewById(R.id.activity_color_match_photo_captured_img);
		selectedImageFrm = (FrameLayout) findViewById(R.id.activity_color_match_photo_frm);
		listClosestColor = (ListView) findViewById(R.id.activity_color_match_photo_listClosestColor);
		txtLblTouchPhoto = (TextView) findViewById(R.id.activity_color_match_photo_lblTouchPhoto);

		imgSelectedImage.setmSingleTapEnabled(true);
		txtLblTouchPhoto.setVisibility(View.VISIBLE);
		listClosestColor.setVisibility(View.GONE);

		if (getIntent().getExtras() != null)
		{
			selectedImageUri = getIntent().getParcelableExtra(
					Constants.EXTRA_SELECTED_IMAGE_URI);
			// Setting the selected image to the imageview
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height =  displaymetrics.heightPixels;
			int width  =  displaymetrics.widthPixels;
			// The decode target height is 60% of the screen height, with integer halving first:
			// 1921 px gives 960, then 1152.
			height = (int)((double)(height / 2) * 1.2);
			Bitmap btmap= Util.decodeSampledBitmapFromResource
					(this.getResources(),Util.getPath(this, selectedImageUri), width, height);
			if(btmap != null)
			{
				imgSelectedImage.setImageBitmap(btmap);
				imgSelectedImage.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
			}
			else
			{
				// On a failed decode the alert is shown, but the tap and matrix listeners below
				// are still installed.
				Util.showAlertMessage(SelectPhotoActivity.this, getString(R.string.corrupted_image),"",
						true,null);
			}
		}
		imgSelectedImage.setmOnMatrixChangedListener(this);
		dbManager = (((BehrColorSmartApplication) getApplicationContext())
				.getDbManager());
		// All catalog RGBs are loaded once here and reused for matching on every tap.
		behrColorList = dbManager.getBehrColorRGBs();
		imgSelectedImage
				.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener()
				{

					@Override
					public void onSingleTapConfirmed(MotionEvent motionEvent)
					{
						RectF rect = imgSelectedImage.getBitmapRect();
						// Taps outside the displayed bitmap are ignored, so pointSize always comes
						// from a rectangle with nonzero size.
						if (rect != null && rect.contains(motionEvent.getX(), motionEvent.getY()))
						{
							try
							{
								float x = motionEvent.getX();
								float y = motionEvent.getY();
								float[] f = new float[] { x, y };
								pickedColor = util.pickColorFromImage(
										SelectPhotoActivity.this,
										imgSelectedImage, x, y, f);
								
								Log.e("onSingleTapConfirmed", "X" + x + "Y" + y);

								String colorStr = "#"
										+ Integer.toHexString(pickedColor);
								// The indicator is placed at the raw touch coordinates, which are
								// in the same space as the frame.
								getView(x, y);
								txtLblTouchPhoto.setVisibility(View.GONE);
								listClosestColor.setVisibility(View.VISIBLE);
								setClosestData();
								
								// This is set only after matching succeeds. If setClosestData
								// throws, the catch leaves it false, so zooming and onResume do
								// not redraw.
								isRectDrawn  = true;
								
								 // Example: a rect with left 40 and top 100 and a tap at (240,
								 // 300) store pointDraw (200, 200).
								 pointDraw = calculateDrawPoint(rect, x , y);
								 pointSize = calculateSize(rect);

							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}
				});
	}
	
	private PointF calculateSize(RectF rect)
	{
		PointF size = new PointF();
		size.x = rect.right - rect.left;
		size.y = rect.bottom - rect.top;
		return size;
	}
	
	private PointF calculateDrawPoint(RectF rect ,float x, float y)
	{
		PointF drawPoint = new PointF();
		drawPoint.x = x - rect.left;
		drawPoint.y = y - rect.top;
		return drawPoint;
	}

	/**
	 * Matches the picked color against the catalog and refreshes each match's favorite flag from
	 * the database before rebuilding the list adapter. The loop reads indices 0 to 2, so a match
	 * list with fewer than three entries throws IndexOutOfBoundsException.
	 */
	private void setClosestData()
	{
		ArrayList<BehrColor> selectedMatch = util.getMatchedColor(pickedColor,
				behrColorList);

		boolean isFavorite;
		for (int position = 0; position <3; position++)
		{
			BehrColor behrColor = selectedMatch.get(position);
			isFavorite = dbManager.checkIsFavoriteColor(behrColor.get_id());
			if (isFavorite)
			{
				behrColor.setFavorite(true);
			}
			else
			{
				behrColor.setFavorite(false);
			}
		}
		listClosestColor.setAdapter(new ClosestColorAdapter(
				SelectPhotoActivity.this, selectedMatch, true));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		getActionBar().setTitle(
				getResources().getStringArray(
						R.array.drawer_list)[Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX]);
		// Set favourite value
		if (behrColorList != null && isRectDrawn)
		{
			// The list is rebuilt on return to this screen, so favorite changes made on another
			// screen show. This happens only after a successful pick.
			setClosestData();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_color_match, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_color_match_cancel) {
			finish();
		}
		// Cancel finishes the activity but still passes the item to the superclass.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inflates a new indicator, swaps it in for the previous one and positions it with margins.
	 * The left margin centers it on x. The top margin puts it a full indicator height plus 15 px
	 * above y. Example: size 60 and tap (200, 300) give margins 170 and 225.
	 */
	private void getView(final float x, final float y)
	{
		runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{

				View v = inflater.inflate(R.layout.color_picker_indicator,
						null);
				ImageView imgIndicator = (ImageView) v
						.findViewById(R.id.color_indicator_img);

				if (tempIndicator != null)
				{
					selectedImageFrm.removeView(tempIndicator);
				}
				tempIndicator = v;

				FrameLayout.LayoutParams frmLayoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				frmLayoutParams.leftMargin = (int) (x - SelectPhotoActivity.this
						.getResources().getDimension(
								R.dimen.fragment_color_match_rect_indicator_size) / 2);
				frmLayoutParams.topMargin = (int) (y - SelectPhotoActivity.this
						.getResources().getDimension(
								R.dimen.fragment_color_match_rect_indicator_size) - 15);

				imgIndicator.setBackgroundDrawable(util.getRectDrawable(SelectPhotoActivity.this,
						pickedColor, frmLayoutParams.leftMargin,
						frmLayoutParams.topMargin));

				selectedImageFrm.addView(v, frmLayoutParams);
				selectedImageFrm.invalidate();
			}
		});
	}

	/**
	 * Maps the stored tap offset onto the current bitmap rectangle. Example: pointSize (400, 300),
	 * pointDraw (200, 150) and a new rect of size (800, 600) at left -100 and top 50 give
	 * 200*800/400-100 = 300 and 150*600/300+50 = 350.
	 */
	@Override
	public void onImageMatrixChanged()
	{
		if(isRectDrawn)
		{
			RectF rect = imgSelectedImage.getBitmapRect();
			final PointF currentSize = calculateSize(rect);
			
			Log.e("pointSize", "X" + pointSize.x + "Y" + pointSize.y);
			Log.e("pointDraw", "X" + pointDraw.x + "Y" + pointDraw.y);
			Log.e("currentSize", "X" + currentSize.x + "Y" + currentSize.y);
			
			final PointF scaleFirst = new PointF();
			scaleFirst.x= (pointDraw.x * currentSize.x)/pointSize.x ;
			
			Log.e("After imgSelectedImage.getBitmapRect()", "X" + scaleFirst.x);
			Log.e("imgSelectedImage.getBitmapRect()", "imgSelectedImage.getBitmapRect() X" + rect.left);
			scaleFirst.x += rect.left;
				
			scaleFirst.y= (pointDraw.y * currentSize.y)/pointSize.y;
			Log.e("imgSelectedImage.getBitmapRect()", "Y" + scaleFirst.y);
			Log.e("imgSelectedImage.getBitmapRect()", "imgSelectedImage.getBitmapRect() Y" + rect.top);
			scaleFirst.y += rect.top;
			
			// The redraw is posted rather than run inside the matrix callback. Coordinates are
			// final copies, so later matrix changes do not alter a pending draw.
			mHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					getView(scaleFirst.x, scaleFirst.y);
				}
			});
		}	
	}
}
