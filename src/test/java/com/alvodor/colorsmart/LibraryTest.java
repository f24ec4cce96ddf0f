/*
 * Checks library helpers and the database migration under Robolectric. The sharing tests drive
 * FacebookLogin and read the outcome from the latest toast and from the stored session, and the
 * pin-it test inflates a layout holding a PinItImage. The migration tests write a version-1 file
 * by hand with installDatabase, let a new DatabaseManager or the application's start upgrade it,
 * and read the favourites back through the manager's getters or through the favourites screens
 * reached with FavoritesTest.openList. A last test checks that a file already at the current
 * version is opened without change.
 */
package com.alvodor.colorsmart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.model.PaintPreviewModel;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.ShareDataModel;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import com.alvodor.colorsmart.preference.FunctionPreference;
import com.facebook.android.FacebookLogin;
import com.facebook.android.SessionStore;
import com.obtatia.android.PinItImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;

/** The library classes (Facebook sharing, the pin-it image) and the database upgrade from version 1. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	/**
	 * The application instance Robolectric builds for the test; it owns the shared database
	 * manager and resolves the string resources in the expected texts.
	 */
	private final BehrColorSmartApplication app = (BehrColorSmartApplication) RuntimeEnvironment.getApplication();

	/**
	 * The share always carries a message and carries a 4 by 4 bitmap only when asked; the test
	 * without a picture expects the error toast.
	 */
	private ShareDataModel share(boolean withPicture) {
		ShareDataModel model = new ShareDataModel();
		model.setFbMessage("Scarlet R-102");
		if (withPicture)
			model.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		return model;
	}

	@Test
	public void loginThenShareWithAPicturePostsIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new FacebookLogin(activity).login(share(true));
		// The outcome toast is posted, so the main looper is idled before the toast is read.
		ShadowLooper.idleMainLooper();
		assertEquals(app.getString(R.string.fb_msg_success), ShadowToast.getTextOfLatestToast());
		// A successful share also leaves a flag in the app's preferences that a fresh
		// FunctionPreference reads back.
		assertTrue(new FunctionPreference(activity).isFacebook());
	}

	@Test
	public void shareWithoutAPictureShowsTheError() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new FacebookLogin(activity).share(share(false));
		ShadowLooper.idleMainLooper();
		assertEquals(app.getString(R.string.fb_msg_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSessionIsKeptAfterLoginUntilItIsCleared() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each check uses a new FacebookLogin, so the session has to be stored outside any one
		// instance; before login there is none.
		assertFalse(new FacebookLogin(activity).chekAlreadyLogin());
		new FacebookLogin(activity).login(share(true));
		assertTrue(new FacebookLogin(activity).chekAlreadyLogin());
		// Clearing the stored session is enough for later checks to report no login.
		SessionStore.clear(activity);
		assertFalse(new FacebookLogin(activity).chekAlreadyLogin());
	}

	@Test
	public void aLoginKeepsItsSessionWhenAnotherShareWasStartedBefore() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FacebookLogin first = new FacebookLogin(activity);
		// A second instance built between the first one's creation and its login must not wipe the
		// session that this login stores.
		new FacebookLogin(activity);
		first.login(share(true));
		assertTrue(new FacebookLogin(activity).chekAlreadyLogin());
	}

	@Test
	public void pinItImageInflatesFromTheLayoutAndShows() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.fragment_share_or_save);
		// Idling lets layout run, so the view has a measured width and counts as shown.
		ShadowLooper.idleMainLooper();
		View pin = activity.findViewById(R.id.fragment_share_save_btnPinterestLogin);
		assertTrue(pin instanceof PinItImage);
		assertTrue(pin.isShown());
		// The expected width is 48 density-independent pixels in device pixels, rounded; at
		// density 1.5 that is 72.
		assertEquals(Math.round(48 * activity.getResources().getDisplayMetrics().density), pin.getWidth());
	}

	/** The database file at the app's path replaced by one at the given version, made with these statements. */
	private void installDatabase(int version, String... statements) {
		// The app's own manager is closed first so no open handle holds the old file while it is
		// deleted and replaced.
		app.getDbManager().close();
		String name = app.getString(R.string.DB_NAME);
		app.deleteDatabase(name);
		File file = app.getDatabasePath(name);
		// The databases folder may not exist yet in a fresh test sandbox, and openOrCreateDatabase
		// needs it.
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		for (String sql : statements)
			db.execSQL(sql);
		// setVersion stores SQLite's user_version in the file; the tests rely on this number to
		// mark the file as version 1.
		db.setVersion(version);
		db.close();
	}

	private DatabaseManager startDatabase() throws Exception {
		// A new manager, separate from the app's, so each call opens the file afresh.
		DatabaseManager dbManager = new DatabaseManager(app);
		// The tests read migrated favourites straight after createDataBase, so this is the call
		// that has to carry the upgrade.
		dbManager.createDataBase();
		return dbManager;
	}

	@Test
	public void anInstallAtVersion1KeepsItsFavouritesInTheNewDatabase() throws Exception {
		installDatabase(1,
				"CREATE TABLE BEHRCOLOR (PK INTEGER PRIMARY KEY, COLORID TEXT)",
				"INSERT INTO BEHRCOLOR VALUES (70, 'R-102'), (71, 'G-101'), (72, 'X-999')",
				"CREATE TABLE PALETTE (PK INTEGER PRIMARY KEY, PALETTETYPEID INTEGER, SUBTYPE INTEGER, MAINCOLORID TEXT)",
				"INSERT INTO PALETTE VALUES (50, 2, 1, 'G-101')",
				"CREATE TABLE FAVORITECOLOR (PK INTEGER PRIMARY KEY, COLOR INTEGER, DATEADDED INTEGER)",
				"INSERT INTO FAVORITECOLOR VALUES (0, 73, 999), (1, 70, 1000), (2, 72, 1001), (3, 71, 1002)",
				"CREATE TABLE FAVORITEPALETTE (PK INTEGER PRIMARY KEY, PALETTE INTEGER, DATEADDED INTEGER)",
				"INSERT INTO FAVORITEPALETTE VALUES (1, 50, 2000)",
				"CREATE TABLE FAVORITEPAINTCALC (PK INTEGER PRIMARY KEY, DATEADDED INTEGER, ISMETRIC INTEGER,"
						+ " ISVAULTEDCEILING INTEGER, NEEDSTOUCHUP INTEGER, NUMDOORS INTEGER, NUMWINDOWS INTEGER,"
						+ " ROOMLENGTH REAL, ROOMSIZE INTEGER, ROOMWIDTH REAL)",
				"INSERT INTO FAVORITEPAINTCALC VALUES (1, 3000, 0, 1, 0, 2, 3, 14.5, 1, 11.0)",
				"CREATE TABLE FAVORITESTORE (PK INTEGER PRIMARY KEY, STORENAME TEXT, STORENUMBER INTEGER, ADDRESS1 TEXT,"
						+ " CITY TEXT, STATE TEXT, ZIP TEXT, COUNTRY TEXT, AREACODE INTEGER, PHONE TEXT,"
						+ " LATITUDE REAL, LONGITUDE REAL, DATEADDED INTEGER)",
				"INSERT INTO FAVORITESTORE VALUES (1, 'Elm Street', 4412, '12 Elm St', 'Springfield', 'IL', '62701',"
						+ " 'US', 217, '555-0101', 39.78, -89.65, 4000)",
				"CREATE TABLE PREVIEWROOM (PK INTEGER PRIMARY KEY, ZNAME TEXT)",
				"INSERT INTO PREVIEWROOM VALUES (3, 'Kitchen 2')",
				"CREATE TABLE FAVORITEPAINTPREVIEW (PK INTEGER PRIMARY KEY, ROOM INTEGER, MAINCOLOR INTEGER,"
						+ " COLOR1 INTEGER, COLOR2 INTEGER, COLOR3 INTEGER, PALETTE INTEGER, DATEADDED INTEGER,"
						+ " PREVIEWIMAGE BLOB, ZTHUMBIMAGE BLOB)",
				"INSERT INTO FAVORITEPAINTPREVIEW VALUES (1, 3, 70, 71, 0, 71, 0, 5000, x'0102', x'03')");

		// The hand-made file holds one favourite of each kind, plus two colour favourites with no
		// match in the new catalogue.
		DatabaseManager dbManager = startDatabase();

		// The hand-made file has no category table, so a non-empty list shows the new catalogue is
		// in place.
		assertFalse(dbManager.getCategoryList().isEmpty());
		ArrayList<BehrColor> colors = dbManager.getFavoriteColors();
		assertEquals(2, colors.size()); // X-999 is not in the new catalogue, nor colour 73 in the old one
		assertEquals("R-102", colors.get(0).getColorId());
		// The old added time is kept unchanged, 1000 for R-102.
		assertEquals(1000, colors.get(0).getColorAddedDate());
		assertEquals("G-101", colors.get(1).getColorId());

		ArrayList<Palette> palettes = dbManager.getFavoritePalettes();
		assertEquals(1, palettes.size());
		// The palette favourite comes back with the old row's main colour, type and subtype.
		assertEquals("G-101", palettes.get(0).getMainColorCode());
		assertEquals(2, palettes.get(0).getPaletteTypeId());
		assertEquals(1, palettes.get(0).getSubType());

		ArrayList<PaintCalculationModel> calcs = dbManager.getFavoritePaintCalculations();
		assertEquals(1, calcs.size());
		// A migrated calculation gets a generated name: the name string, a space and 1 here.
		assertEquals(app.getString(R.string.favorite_paint_calculations_name) + " 1", calcs.get(0).getName());
		assertEquals(14.5, calcs.get(0).getRoomLength(), 0);
		assertEquals(3, calcs.get(0).getWindows());

		ArrayList<StoreLocatorModel> stores = dbManager.getFavoriteStores();
		assertEquals(1, stores.size());
		assertEquals("Elm Street", stores.get(0).getName());
		assertEquals(4412, stores.get(0).getStoreNumber());

		ArrayList<PaintPreviewModel> projects = dbManager.getPaintPreviewList();
		assertEquals(1, projects.size());
		assertEquals("Kitchen 2", projects.get(0).getRoomName());
		PaintPreviewModel project = dbManager.getPreviewData(projects.get(0).get_id());
		// Old colour keys are translated to the new file's keys: 70 (R-102) becomes 2 and 71
		// (G-101) becomes 13.
		assertEquals(2, project.getMainColor());
		assertEquals(13, project.getColor1());
		assertEquals(0, project.getColor2()); // an empty slot stays empty
		assertEquals(13, project.getColor3());
		// A palette key of 0 also stays 0.
		assertEquals(0, project.getPalette());
		// The image blobs are copied byte for byte: x'0102' becomes {1, 2} and x'03' becomes {3}.
		assertArrayEquals(new byte[] { 1, 2 }, project.getPreviewImage());
		assertArrayEquals(new byte[] { 3 }, project.getThumbImage());
		// The migrated project is marked as coming from the old app.
		assertTrue(project.isFromOldApp());
		dbManager.close();

		// The colour count staying at 2 shows the second start neither redoes the migration nor
		// adds duplicate rows.
		dbManager = startDatabase(); // the next start upgrades nothing
		assertEquals(2, dbManager.getFavoriteColors().size());
		dbManager.close();
	}

	@Test
	public void aProjectFromVersion1ShowsItsPictureUntilARoomIsPickedForItsColours() {
		Bitmap saved = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		saved.eraseColor(Color.rgb(200, 120, 40));
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		saved.compress(Bitmap.CompressFormat.PNG, 100, png);
		// BigInteger drops leading zero bytes, so the hex is zero-padded to two digits per byte:
		// bytes 00 1A give 26, which "%04x" turns back into "001a". Wrapped in x'...' it is an SQL
		// blob literal.
		String blob = "x'" + String.format("%0" + png.size() * 2 + "x", new BigInteger(1, png.toByteArray())) + "'";
		// Preview 1 is a colour project on keys 70 and 71; preview 2 points at palette 50, whose
		// main colour X-999 the new file lacks.
		installDatabase(1,
				"CREATE TABLE BEHRCOLOR (PK INTEGER PRIMARY KEY, COLORID TEXT)",
				"INSERT INTO BEHRCOLOR VALUES (70, 'R-102'), (71, 'G-101')",
				"CREATE TABLE PREVIEWROOM (PK INTEGER PRIMARY KEY, ZNAME TEXT)",
				"INSERT INTO PREVIEWROOM VALUES (3, 'Kitchen 2'), (4, 'Hall')",
				"CREATE TABLE PALETTE (PK INTEGER PRIMARY KEY, PALETTETYPEID INTEGER, SUBTYPE INTEGER, MAINCOLORID TEXT)",
				"INSERT INTO PALETTE VALUES (50, 2, 1, 'X-999')",
				"CREATE TABLE FAVORITEPAINTPREVIEW (PK INTEGER PRIMARY KEY, ROOM INTEGER, MAINCOLOR INTEGER,"
						+ " COLOR1 INTEGER, COLOR2 INTEGER, COLOR3 INTEGER, PALETTE INTEGER, DATEADDED TEXT,"
						+ " PREVIEWIMAGE BLOB, ZTHUMBIMAGE BLOB)",
				"INSERT INTO FAVORITEPAINTPREVIEW VALUES (1, 3, 70, 71, 0, 0, 0, '03/14/2013', " + blob + ", " + blob + "),"
						+ " (2, 4, 70, 0, 0, 0, 50, '03/15/2013', " + blob + ", " + blob + ")");
		// Rerunning the application's start makes it open and upgrade the replaced file, so the
		// screens below read the migrated data.
		app.onCreate(); // the app's start upgrades the file

		FavoriteProjectListActivity projects = FavoritesTest.openList(R.id.fragment_favorite_lLayoutProjects,
				FavoriteProjectListActivity.class).get();
		// The list is kept so the second project can be tapped later from the same screen.
		ListView list = (ListView) projects.findViewById(R.id.activity_favorite_list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Kitchen 2", ((TextView) row.findViewById(R.id.favorite_project_list_item_txtProjectName)).getText());
		assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.favorite_project_list_item_imgProjectIcon))
				.getDrawable()).getBitmap());
		list.performItemClick(null, 0, 0);
		Intent open = shadowOf(projects).getNextStartedActivity();

		// The saved picture as it was, with its date, the dialog, and nothing to tap; Cancel leaves it.
		FavoritePaintRoomActivity painter = Robolectric.buildActivity(FavoritePaintRoomActivity.class, open).setup().get();
		// The centre pixel must match the colour the saved image was filled with, so the stored
		// image is shown rather than a room.
		assertEquals(saved.getPixel(20, 15), PreviewColorsTest.picture(painter).getPixel(20, 15));
		// The date column was text in the old file and is shown exactly as stored.
		assertEquals("03/14/2013", ((TextView) painter.findViewById(R.id.activity_paint_room_txtDate)).getText());
		// Opening an old project shows the read-only dialog at once.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.dialog_read_only_project_title),
				((TextView) dialog.findViewById(R.id.dialog_read_only_project_txtTitle)).getText());
		// The large room image does not consume a touch, so nothing can be painted in this state.
		assertFalse(painter.findViewById(R.id.activity_paint_room_imgRoomLarge).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0)));
		dialog.findViewById(R.id.dialog_read_only_project_btnCancel).performClick();
		assertFalse(dialog.isShowing());
		// After Cancel the picture is still the saved one.
		assertEquals(saved.getPixel(20, 15), PreviewColorsTest.picture(painter).getPixel(20, 15));

		// Select, then Bathrooms > Bathroom 1: that room, with the project's two colours to paint.
		painter = Robolectric.buildActivity(FavoritePaintRoomActivity.class, open).setup().get();
		// A new painter built from the same intent gives a fresh dialog to choose Select in.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_read_only_project_btnSelect).performClick();
		ShadowLooper.idleMainLooper();
		// Two list dialogs follow in turn, and item 0 is picked in each; the looper is idled
		// between so the second dialog exists before it is read.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowLooper.idleMainLooper();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The picture is now the room asset, compared pixel for pixel by sameAs.
		assertTrue(PreviewColorsTest.picture(painter).sameAs(Util.getBitmapFromAsset(painter, "rooms/room_1001.png")));
		// One swatch for each of the project's two colours.
		assertEquals(2, ((LinearLayout) painter.findViewById(R.id.activity_paint_room_linColorView)).getChildCount());
		assertEquals("Scarlet R-102", ((TextView) painter.findViewById(R.id.activity_paint_room_txtColorNameForColor)).getText());

		// A palette project whose palette is not in the new file opens on its colours.
		list.performItemClick(null, 1, 1);
		// The second row's tap starts another painter, built from its intent.
		painter = Robolectric.buildActivity(FavoritePaintRoomActivity.class, shadowOf(projects).getNextStartedActivity())
				.setup().get();
		assertEquals("Hall", ((TextView) painter.findViewById(R.id.activity_paint_room_txtProjectName)).getText());
		// The colour label shows Scarlet R-102, the project's main colour, key 70.
		assertEquals("Scarlet R-102", ((TextView) painter.findViewById(R.id.activity_paint_room_txtColorNameForColor)).getText());
	}

	@Test
	public void anInstallAtVersion3IsLeftAsItIs() throws Exception {
		// The app's manager has already created the file at the current version before the test
		// changes it.
		DatabaseManager installed = app.getDbManager();
		// Favourite colour key 2 is R-102 in the current file.
		installed.insertFavoriteColor(2);
		installed.close();

		// A second start on the up-to-date file must leave it alone, so the one favourite is read
		// back with its id.
		DatabaseManager dbManager = startDatabase();
		ArrayList<BehrColor> colors = dbManager.getFavoriteColors();
		dbManager.close();
		assertEquals(1, colors.size());
		assertEquals("R-102", colors.get(0).getColorId());
	}
}
