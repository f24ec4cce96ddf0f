package com.alvodor.colorsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.imagezoom.ImageViewTouch;
import com.dm.zbar.android.scanner.ZBarScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Colour match: a photo from the gallery or the camera, and a scanned barcode. */
@RunWith(RobolectricTestRunner.class)
public class ColorMatchTest {

	/**
	 * The device's media store: its pictures' content URIs name their file in the DATA column; a
	 * file the camera is to write is scanned into it (Android turns a file URI for the camera into a
	 * content URI so).
	 */
	public static class Media extends ContentProvider {
		static File picture;
		static File scanned;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { picture.getPath() });
			return cursor;
		}

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			scanned = new File(arg);
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/2"));
			return out;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private final DatabaseManager db = ((BehrColorSmartApplication) RuntimeEnvironment.getApplication()).getDbManager();

	@Before
	public void setUp() {
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		// The screens' background work runs at once; its results wait for the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Home on the drawer's Colour match. */
	private HomeActivity colorMatch() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
		drawer.performItemClick(drawer, Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX, 0);
		idle();
		return home;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A picture: its left half Crimson, its right half Sage (G-201). */
	private static File picture(String name, Bitmap.CompressFormat format) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 60; x++)
			for (int y = 0; y < 40; y++)
				bitmap.setPixel(x, y, x < 30 ? Color.rgb(200, 16, 46) : Color.rgb(156, 175, 136));
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(format, 100, out);
		out.close();
		return file;
	}

	/** A finger's tap on the photo at (x, y) of the view, confirmed once no second tap follows. */
	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static String name(ListView list, int row) {
		return ((TextView) list.getAdapter().getView(row, null, list)
				.findViewById(R.id.closest_color_list_item_txtName)).getText().toString();
	}

	private static int star(ListView list, int row) {
		ImageView star = (ImageView) list.getAdapter().getView(row, null, list)
				.findViewById(R.id.closest_color_list_item_imgAddFavorite);
		return shadowOf(star.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void galleryPhotoTapListsTheClosestColorsWithTheirFavoriteMarks() throws IOException {
		Media.picture = picture("gallery.png", Bitmap.CompressFormat.PNG);
		db.insertFavoriteColor(1);
		HomeActivity home = colorMatch();
		home.findViewById(R.id.fragment_color_match_lSelectPhoto).performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));

		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(SelectPhotoActivity.class.getName(), started.getComponent().getClassName());
		SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, started).setup().get();
		ImageViewTouch photo = (ImageViewTouch) select.findViewById(R.id.activity_color_match_photo_captured_img);
		ListView list = (ListView) select.findViewById(R.id.activity_color_match_photo_listClosestColor);
		FrameLayout frame = (FrameLayout) select.findViewById(R.id.activity_color_match_photo_frm);
		RectF rect = photo.getBitmapRect();
		assertEquals(60, rect.width(), 0.01);

		// Outside the picture: nothing.
		tap(photo, rect.left - 5, rect.top + 10);
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(1, frame.getChildCount());

		tap(photo, rect.left + 10, rect.top + 10);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(2, frame.getChildCount());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Crimson", name(list, 0));
		assertEquals(R.drawable.ic_action_remove_favorite, star(list, 0));
		assertEquals(R.drawable.ic_action_add_favorite, star(list, 1));

		// The list took room from the photo, which is centred again: the indicator follows the pixel.
		rect = photo.getBitmapRect();
		assertIndicatorAt(frame, rect.left + 10, rect.top + 10);
		tap(photo, rect.right - 10, rect.top + 10);
		assertEquals(2, frame.getChildCount());
		assertIndicatorAt(frame, rect.right - 10, rect.top + 10);
		assertEquals("Sage", name(list, 0));

		list.getAdapter().getView(0, null, list).performClick();
		assertOpensDetail(select, 17, "Sage", "G-201");
	}

	private static void assertOpensDetail(Activity activity, int id, String name, String code) {
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(ColorDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(id, detail.getIntExtra(Constants.EXTRA_COLOR_ID, 0));
		assertEquals(name, detail.getStringExtra(Constants.EXTRA_COLOR_NAME));
		assertEquals(code, detail.getStringExtra(Constants.EXTRA_COLOR_CODE));
	}

	/** The indicator stands over the point (x, y) of the photo view: centred, 15 px above it. */
	private static void assertIndicatorAt(FrameLayout frame, float x, float y) {
		float size = frame.getResources().getDimension(R.dimen.fragment_color_match_rect_indicator_size);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getChildAt(1).getLayoutParams();
		assertEquals((int) (x - size / 2), params.leftMargin);
		assertEquals((int) (y - size - 15), params.topMargin);
	}

	@Test
	public void cameraPhotoIsTurnedUprightByItsExifOrientation() throws Exception {
		HomeActivity home = colorMatch();
		TakeNewPhotoActivity take = takePhoto(home, ExifInterface.ORIENTATION_ROTATE_90);
		// Robolectric turns a bitmap's size, not its pixels.
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(Media.scanned.getPath(), size);
		assertEquals(40, size.outWidth);
		assertEquals(60, size.outHeight);
		assertNotEquals(ExifInterface.ORIENTATION_ROTATE_90, new ExifInterface(Media.scanned.getPath())
				.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
		ImageViewTouch photo = (ImageViewTouch) take.findViewById(R.id.activity_color_match_photo_captured_img);
		RectF rect = photo.getBitmapRect();
		assertEquals(40, rect.width(), 0.01);
		assertEquals(60, rect.height(), 0.01);

		// An upright photo keeps its pixels: the same tap as on a gallery photo.
		take = takePhoto(home, ExifInterface.ORIENTATION_NORMAL);
		photo = (ImageViewTouch) take.findViewById(R.id.activity_color_match_photo_captured_img);
		rect = photo.getBitmapRect();
		tap(photo, rect.right - 10, rect.top + 10);
		ListView list = (ListView) take.findViewById(R.id.activity_color_match_photo_listClosestColor);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Sage", name(list, 0));
	}

	/** Take a new photo: the camera writes it with the orientation; the photo screen opens on it. */
	private TakeNewPhotoActivity takePhoto(HomeActivity home, int orientation) throws IOException {
		home.findViewById(R.id.fragment_color_match_lTakeNewPhoto).performClick();
		ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		picture("camera.jpg", Bitmap.CompressFormat.JPEG).renameTo(Media.scanned);
		ExifInterface exif = new ExifInterface(Media.scanned.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
		exif.saveAttributes();
		return photoScreen(home, capture.intent);
	}

	/** The camera's answer reaches Home, which opens the photo screen on the camera's file. */
	private static TakeNewPhotoActivity photoScreen(HomeActivity home, Intent capture) {
		shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(TakeNewPhotoActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Media.scanned.getPath(), started.getStringExtra(Constants.EXTRA_FILE_PATH));
		TakeNewPhotoActivity take = Robolectric.buildActivity(TakeNewPhotoActivity.class, started).setup().get();
		idle();
		return take;
	}

	@Test
	public void cameraPhotoReachesThePhotoScreenWhenTheScreenIsBuiltAgainMeanwhile() throws IOException {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		ListView drawer = (ListView) controller.get().findViewById(R.id.left_drawer);
		drawer.performItemClick(drawer, Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX, 0);
		idle();
		controller.get().findViewById(R.id.fragment_color_match_lTakeNewPhoto).performClick();
		ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
		// The user turns the device in the camera app a while later: the screen is built again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		controller.recreate();
		HomeActivity home = controller.get();
		assertEquals(home.getResources().getStringArray(R.array.drawer_list)[Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX],
				home.getTitle().toString());
		picture("camera.jpg", Bitmap.CompressFormat.JPEG).renameTo(Media.scanned);
		TakeNewPhotoActivity take = photoScreen(home, capture.intent);
		ImageViewTouch photo = (ImageViewTouch) take.findViewById(R.id.activity_color_match_photo_captured_img);
		assertEquals(60, photo.getBitmapRect().width(), 0.01);
	}

	@Test
	public void galleryFileThatIsNoPictureGivesTheCorruptedImageAlert() throws IOException {
		// As on a device, data that is no picture decodes to nothing.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
		FileOutputStream out = new FileOutputStream(text);
		out.write("no picture".getBytes());
		out.close();
		HomeActivity home = colorMatch();
		home.findViewById(R.id.fragment_color_match_lSelectPhoto).performClick();
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
		SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(select.getString(R.string.corrupted_image), shadowOf(alert).getMessage().toString());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(select.isFinishing());
	}

	private static void cameras(int... facings) {
		ShadowCamera.clearCameraInfo();
		for (int id = 0; id < facings.length; id++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = facings[id];
			ShadowCamera.addCameraInfo(id, info);
		}
	}

	/** The scanner reads the code: the barcode screen opens on it. */
	private static ScanColorSwatchActivity scan(HomeActivity home, String code) {
		home.findViewById(R.id.fragment_color_match_lScanColor).performClick();
		ShadowActivity.IntentForResult scanner = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(ZBarScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
		shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(code, started.getStringExtra(Constants.EXTRA_SCAN_COLOR_CODE));
		ScanColorSwatchActivity swatch = Robolectric.buildActivity(ScanColorSwatchActivity.class, started).setup().get();
		idle();
		return swatch;
	}

	/** Scan again on the barcode screen: the scanner reads the code. */
	private static void scanAgain(ScanColorSwatchActivity swatch, String code) {
		swatch.findViewById(R.id.activity_scan_color_swatch_btnScanAgain).performClick();
		ShadowActivity.IntentForResult scanner = shadowOf(swatch).getNextStartedActivityForResult();
		assertEquals(ZBarScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
		shadowOf(swatch).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
		idle();
	}

	@Test
	public void barcodeShowsABrochureOrAStripeAndAnUnknownCodeIsInvalid() {
		cameras(Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK);
		ScanColorSwatchActivity swatch = scan(colorMatch(), "012345678905");
		TextView name = (TextView) swatch.findViewById(R.id.activity_scan_color_swatch_txtLblStripeCards);
		ImageView icon = (ImageView) swatch.findViewById(R.id.activity_scan_color_swatch_imgColorIcon);
		ListView list = (ListView) swatch.findViewById(R.id.activity_scan_color_swatch_listClosestColor);
		LinearLayout stripes = (LinearLayout) swatch.findViewById(R.id.activity_scan_color_swatch_linearLayoutColorIcon);
		assertEquals("Reds Collection", name.getText().toString());
		assertEquals(View.VISIBLE, icon.getVisibility());
		assertNotNull(icon.getDrawable());
		// R-999 is not in the catalogue.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Crimson", name(list, 0));
		assertEquals("Rosewood", name(list, 2));
		list.getAdapter().getView(2, null, list).performClick();
		assertOpensDetail(swatch, 5, "Rosewood", "R-201");

		scanAgain(swatch, "xx1234-5");
		assertEquals(View.VISIBLE, stripes.getVisibility());
		assertEquals(View.GONE, icon.getVisibility());
		assertEquals(3, stripes.getChildCount());
		assertEquals("Cherry", name(list, 2));

		scanAgain(swatch, "999999999999");
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(swatch.getString(R.string.invalid_upc), shadowOf(alert).getMessage().toString());
		assertEquals(View.INVISIBLE, list.getVisibility());
	}

	@Test
	public void scanningWithoutABackCameraOrFocusIsUnsupported() {
		cameras(Camera.CameraInfo.CAMERA_FACING_FRONT);
		HomeActivity home = colorMatch();
		home.findViewById(R.id.fragment_color_match_lScanColor).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertUnsupported(home);

		cameras(Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK);
		home.findViewById(R.id.fragment_color_match_lScanColor).performClick();
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", "NOT_SUPPORTED_FOCUS"));
		// The last screen started is still the scanner.
		assertEquals(ZBarScannerActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertUnsupported(home);
	}

	private static void assertUnsupported(Activity activity) {
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		assertEquals(activity.getString(R.string.color_match_barcode_scan_unsupported_msg),
				shadowOf(alert).getMessage().toString());
		alert.dismiss();
	}

	@Test
	public void favoriteOnAndOffFromTheBrochureAndStripeLists() {
		cameras(Camera.CameraInfo.CAMERA_FACING_BACK);
		HomeActivity home = colorMatch();
		for (String code : new String[] { "012345678905", "xx1234-5" }) {
			ListView list = (ListView) scan(home, code).findViewById(R.id.activity_scan_color_swatch_listClosestColor);
			View row = list.getAdapter().getView(0, null, list);
			row.findViewById(R.id.closest_color_list_item_imgAddFavorite).performClick();
			assertTrue(db.checkIsFavoriteColor(1));
			assertEquals(home.getString(R.string.added_to_favorite, "Crimson"), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.ic_action_remove_favorite, star(list, 0));
			row.findViewById(R.id.closest_color_list_item_imgAddFavorite).performClick();
			assertFalse(db.checkIsFavoriteColor(1));
			assertEquals(home.getString(R.string.removed_from_favorite, "Crimson"), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.ic_action_add_favorite, star(list, 0));
		}
	}

	@Test
	public void aColorPickedThroughColorMatchComesBackToThePaintersColors() {
		cameras(Camera.CameraInfo.CAMERA_FACING_BACK);
		PaintRoomActivity painter = Robolectric.buildActivity(PaintRoomActivity.class, new Intent()
				.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PREVIEW)
				.putExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, 1001).putExtra(Constants.EXTRA_ROOM_TYPE_ID, 11))
				.setup().get();
		painter.findViewById(R.id.activity_paint_room_imgAddColor).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent forResult = shadowOf(painter).getNextStartedActivityForResult().intent;
		ColorMatchActivity match = Robolectric.buildActivity(ColorMatchActivity.class, forResult).setup().get();
		match.findViewById(R.id.fragment_color_match_lScanColor).performClick();
		shadowOf(match).receiveResult(shadowOf(match).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", "012345678905"));
		ShadowActivity.IntentForResult scanned = shadowOf(match).getNextStartedActivityForResult();
		assertTrue(scanned.intent.getBooleanExtra(Constants.EXTRA_IS_FROM_ADD_COLOR, false));
		ScanColorSwatchActivity swatch = Robolectric.buildActivity(ScanColorSwatchActivity.class, scanned.intent)
				.setup().get();
		idle();
		ListView list = (ListView) swatch.findViewById(R.id.activity_scan_color_swatch_listClosestColor);
		list.getAdapter().getView(1, null, list).performClick();
		assertTrue(swatch.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(swatch).getResultCode());

		shadowOf(match).receiveResult(scanned.intent, Activity.RESULT_OK, shadowOf(swatch).getResultIntent());
		assertTrue(match.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(match).getResultCode());
		shadowOf(painter).receiveResult(forResult, shadowOf(match).getResultCode(), shadowOf(match).getResultIntent());
		LinearLayout colors = (LinearLayout) painter.findViewById(R.id.activity_paint_room_linColorView);
		assertEquals(1, colors.getChildCount());
		assertEquals(2, db.getRecentColors().get(0).get_id());
	}
}
