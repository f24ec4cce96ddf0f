/*
 * Robolectric tests of the room preview: choosing a room group and a room, painting tapped
 * surfaces in the painter, adding colours and palettes, keeping recent colours, saving and
 * reopening projects, and sharing the painted room. Activities are chained by reading the intent
 * each one started and building the next activity from it; dialogs are answered through the
 * shadows of the latest dialog shown. setUp makes background tasks run on the thread that starts
 * them, and tests idle the main looper to deliver their results. Painting is checked pixel by
 * pixel: tap() turns a picture pixel into a view touch, pixel() reads the shown bitmap, and
 * color() gives the expected opaque colour of a colour id from the database.
 */
package com.alvodor.colorsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.ShareDialog;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.PaintPreviewModel;
import com.alvodor.colorsmart.model.Palette;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.net.URL;

/** Preview colours: room groups, rooms, the painter, its colours, projects and sharing. */
@RunWith(RobolectricTestRunner.class)
public class PreviewColorsTest {

	/* Pixels of room 1001 (64 x 48): on its wall, on its floor, and on neither. */
	private static final int[] WALL = { 32, 16 }, FLOOR = { 32, 44 }, NEITHER = { 1, 1 };

	/**
	 * Set before each test from the running application and shared by the helpers below.
	 */
	private DatabaseManager db;

	@Before
	public void setUp() {
		// Background work runs when it is started; its result comes on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// With the inline executor, a task's background step has finished by the time execute
		// returns, and only its posted result still needs the main looper to be idled.
		db = ((BehrColorSmartApplication) RuntimeEnvironment.getApplication()).getDbManager();
	}

	@Test
	public void previewColorsListsTheGroupsThenTheirRoomsThenPaintsThatRoom() {
		// Starts at the landing screen so the preview button's own intent is used to open the home
		// screen.
		HomeLandingActivity landing = Robolectric.buildActivity(HomeLandingActivity.class).setup().get();
		landing.findViewById(R.id.activity_home_landing_lPreviewColor).performClick();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView groups = (ListView) home.findViewById(R.id.activity_room_selection_listRoom);
		// Seven room groups are listed; row 0 is the bathrooms group and shows a loaded picture.
		assertEquals(7, groups.getAdapter().getCount());
		View row = groups.getAdapter().getView(0, null, groups);
		assertEquals(home.getString(R.string.bathrooms),
				((TextView) row.findViewById(R.id.row_room_selection_dialog_txtTitle)).getText().toString());
		assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.row_room_selection_dialog_imgRoom)).getDrawable()).getBitmap());

		groups.performItemClick(row, 0, 0);
		Activity rooms = Robolectric.buildActivity(RoomSubTypeSelectionActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		ListView list = (ListView) rooms.findViewById(R.id.activity_room_selection_listRoom);
		assertEquals(2, list.getAdapter().getCount());
		// Choosing the second room of the first group opens the painter on room 1002.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

		Intent paint = shadowOf(rooms).getNextStartedActivity();
		assertEquals(PaintRoomActivity.class.getName(), paint.getComponent().getClassName());
		assertEquals(1002, paint.getIntExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, 0));
		PaintRoomActivity painter = Robolectric.buildActivity(PaintRoomActivity.class, paint).setup().get();
		Bitmap base = Util.getBitmapFromAsset(painter, "rooms/room_1002.png");
		// The wall pixel equals the untouched asset, so the room opens unpainted.
		assertEquals(base.getPixel(WALL[0], WALL[1]), picture(painter).getPixel(WALL[0], WALL[1]));
		// The room selection frame is hidden because the room came in the intent.
		assertEquals(View.GONE, painter.findViewById(R.id.activity_paint_room_frmSelection).getVisibility());
	}

	@Test
	public void aTappedSurfaceTakesTheColourOrThePaletteColourAndUndoTakesItBack() {
		ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class, new Intent()
				.putExtra(Constants.EXTRA_COLOR_ID, 1).putExtra(Constants.EXTRA_COLOR_CODE, "R-101")
				.putExtra(Constants.EXTRA_COLOR_NAME, "Crimson")).setup().get();
		// Called directly with group 11 and room 1001, in place of answering the room dialogs.
		detail.onSubTypeSelected(11, 1001);
		PaintRoomActivity painter = Robolectric.buildActivity(PaintRoomActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		int crimson = color(1);
		// Copied because painting changes the shown bitmap, so a reference alone would follow the
		// changes.
		Bitmap before = picture(painter).copy(Bitmap.Config.ARGB_8888, false);
		tap(painter, WALL);
		assertEquals(crimson, pixel(painter, WALL));
		// Only the tapped surface changes: the floor and a pixel on no surface keep their old
		// colours.
		assertEquals(before.getPixel(FLOOR[0], FLOOR[1]), pixel(painter, FLOOR));
		assertEquals(before.getPixel(NEITHER[0], NEITHER[1]), pixel(painter, NEITHER));
		// The tap on no surface adds nothing to undo, so the single undo after it takes back the
		// wall paint.
		tap(painter, NEITHER);
		painter.findViewById(R.id.activity_paint_room_imgUndo).performClick();
		assertEquals(before.getPixel(WALL[0], WALL[1]), pixel(painter, WALL));
		// Painting with the colour put it first among recent colours.
		assertEquals(1, db.getRecentColors().get(0).get_id());

		// Crimson's warm pair in palette detail, its first palette painted in the first bathroom.
		detail.findViewById(R.id.activity_color_detail_relCoOrdinateColor).performClick();
		Activity coordinates = Robolectric.buildActivity(CoordinatePaletteActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		ListView pairs = (ListView) coordinates.findViewById(R.id.activity_coordinated_palette_listPalette);
		// Row 1 of the coordinated list is clicked, which opens its palette detail.
		pairs.getAdapter().getView(1, null, pairs).performClick();
		Activity paletteDetail = Robolectric.buildActivity(PaletteDetailActivity.class,
				shadowOf(coordinates).getNextStartedActivity()).setup().get();
		paletteDetail.findViewById(R.id.activity_palette_detail_relPreviewColorNavigate).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The first choice answers the room group dialog and the second, after idling, the room
		// dialog; both pick entry 0.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		painter = Robolectric.buildActivity(PaintRoomActivity.class, shadowOf(paletteDetail).getNextStartedActivity()).setup().get();
		// Read with the same arguments the palette detail uses, so its bottom-right colour is the
		// one expected on the floor.
		Palette palette = db.getPaletteData(1, 1, 3);
		painter.findViewById(R.id.activity_paint_room_imgPaletteColor3).performClick();
		tap(painter, FLOOR);
		// Palette colour button 3 gives the palette's bottom-right colour to the next tapped
		// surface.
		assertEquals(color(palette.getColorBottomRight()), pixel(painter, FLOOR));
		assertEquals(before.getPixel(WALL[0], WALL[1]), pixel(painter, WALL));
		// Recent data then holds colour 1 at index 0 and the painted palette's id at index 1.
		assertEquals(1, db.getRecentData()[0]);
		assertEquals(palette.get_id(), db.getRecentData()[1]);
	}

	@Test
	public void theRoomsOfAPickedGroupStayOnScreenWhenItTurnsAndTheRoomOpens() {
		ActivityController<ColorDetailActivity> detail = Robolectric.buildActivity(ColorDetailActivity.class, new Intent()
				.putExtra(Constants.EXTRA_COLOR_ID, 1).putExtra(Constants.EXTRA_COLOR_CODE, "R-101")
				.putExtra(Constants.EXTRA_COLOR_NAME, "Crimson")).setup();
		detail.get().findViewById(R.id.activity_color_detail_relPreviewColor).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Group 6 is chosen and then the activity is recreated before a room is picked.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
		shadowOf(Looper.getMainLooper()).idle();
		detail.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		// After recreation the room dialog for the chosen group is shown again; its first room
		// opens the painter with group 6's id and room 1046.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent paint = shadowOf(detail.get()).getNextStartedActivity();
		assertEquals(PaintRoomActivity.class.getName(), paint.getComponent().getClassName());
		assertEquals(db.getRoomGroups().get(6).getGroupID(), paint.getIntExtra(Constants.EXTRA_ROOM_TYPE_ID, 0));
		assertEquals(1046, paint.getIntExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, 0));
	}

	@Test
	public void aPictureAskedWhileAnotherIsFetchedLeavesTheFirstItsOwnAnswer() throws Exception {
		server.StandInServer.start();
		PaintRoomActivity painter = painterWithColour(1);
		final String[] links = new String[2];
		// Two chip requests are made back to back, the second while the first may still be waiting
		// for its answer.
		painter.urlControllerLogic.getColorChipUrl("R-101", 10, 10, (url, bitmap) -> links[0] = url);
		painter.urlControllerLogic.getColorChipUrl("G-101", 10, 10, (url, bitmap) -> links[1] = url);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(links[0]);
		// After idling, only the first callback has received a link; the second has not been
		// called.
		assertNull(links[1]);
	}

	@Test
	public void aColourComesFromExploreColoursOnceAndIsRemoved() {
		PaintRoomActivity painter = Robolectric.buildActivity(PaintRoomActivity.class, new Intent()
				.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PREVIEW)
				.putExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, 1001).putExtra(Constants.EXTRA_ROOM_TYPE_ID, 11))
				.setup().get();
		LinearLayout colors = (LinearLayout) painter.findViewById(R.id.activity_paint_room_linColorView);
		// Opened with no colour, the painter starts with no colour chips.
		assertEquals(0, colors.getChildCount());
		for (int time = 0; time < 2; time++) {
			painter.findViewById(R.id.activity_paint_room_imgAddColor).performClick();
			AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// Entry 0 of the add-colour options opens Explore Colours; the same first colour is
			// picked on both rounds.
			shadowOf(options).clickOnItem(0);
			Intent explore = shadowOf(painter).getNextStartedActivity();
			ExploreColorsActivity picker = Robolectric.buildActivity(ExploreColorsActivity.class, explore).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			GridView grid = (GridView) picker.findViewById(R.id.fragment_explore_colors_gridviewColor);
			grid.getAdapter().getView(0, null, grid).performClick();
			// The picker's result is delivered to the painter by hand, as the system would on
			// return.
			shadowOf(painter).receiveResult(explore, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		}
		assertEquals(1, colors.getChildCount());
		assertEquals(painter.getString(R.string.activity_paint_room_already_available),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		int added = db.getRecentColors().get(0).get_id();
		tap(painter, WALL);
		assertEquals(color(added), pixel(painter, WALL));

		// A long press on the chip asks for removal; confirming removes the chip and also takes
		// the colour out of recent colours.
		colors.getChildAt(0).performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, colors.getChildCount());
		assertEquals(-1, db.isExistInRecent(added));
	}

	@Test
	public void aSavedProjectHoldsTheRoomColoursAndPicturesAndOpensAgain() {
		PaintRoomActivity painter = painterWithColour(1);
		tap(painter, WALL);
		shadowOf(painter).clickMenuItem(R.id.menu_add_project);
		Dialog nameDialog = ShadowDialog.getLatestDialog();
		((EditText) nameDialog.findViewById(R.id.dialog_add_project_edtProjectName)).setText("Den");
		nameDialog.findViewById(R.id.dialog_add_project_btnSave).performClick();
		assertFalse(nameDialog.isShowing());

		// The project row is found by name and holds the room, the main colour, a full preview
		// painted with that colour and a thumbnail 16 pixels wide.
		long id = db.isExistProject("Den");
		PaintPreviewModel project = db.getPreviewData(id);
		assertEquals(1001, project.getRoom());
		assertEquals(1, project.getMainColor());
		Bitmap saved = BitmapFactory.decodeByteArray(project.getPreviewImage(), 0, project.getPreviewImage().length);
		assertEquals(color(1), saved.getPixel(WALL[0], WALL[1]));
		assertEquals(16, BitmapFactory.decodeByteArray(project.getThumbImage(), 0, project.getThumbImage().length).getWidth());

		PaintRoomActivity other = painterWithColour(2);
		shadowOf(other).clickMenuItem(R.id.menu_add_project);
		nameDialog = ShadowDialog.getLatestDialog();
		((EditText) nameDialog.findViewById(R.id.dialog_add_project_edtProjectName)).setText("Den");
		nameDialog.findViewById(R.id.dialog_add_project_btnSave).performClick();
		// The same name from another painter is refused with an alert and the dialog stays open.
		assertTrue(nameDialog.isShowing());
		assertEquals(other.getString(R.string.activity_paint_room_already_exist_project),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		FavoritePaintRoomActivity reopened = Robolectric.buildActivity(FavoritePaintRoomActivity.class,
				new Intent().putExtra(Constants.EXTRA_PROJECT_ID, id)).setup().get();
		assertEquals("Den", ((TextView) reopened.findViewById(R.id.activity_paint_room_txtProjectName)).getText().toString());
		// Reopened by id, the project shows its name, its painted wall and its one colour chip.
		assertEquals(color(1), pixel(reopened, WALL));
		LinearLayout colors = (LinearLayout) reopened.findViewById(R.id.activity_paint_room_linColorView);
		assertEquals(1, colors.getChildCount());
		reopened.findViewById(R.id.activity_paint_room_imgAddColor).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(reopened).receiveResult(shadowOf(reopened).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra(Constants.EXTRA_COLOR_ID, 3));
		assertEquals(2, colors.getChildCount());
		// The added colour is written to the project row at once, before any new save.
		assertEquals(3, db.getPreviewData(id).getColor1());
		// Saved again, the row keeps its colours and the link to the painted wall.
		shadowOf(reopened).clickMenuItem(R.id.menu_add_project);
		project = db.getPreviewData(id);
		// Saving again updates the same row instead of adding a second "Den".
		assertEquals(id, db.isExistProject("Den"));
		assertEquals(3, project.getColor1());
		// The stored preview link names the wall surface of room 1001 together with colour 1's hex
		// value.
		assertTrue(DatabaseUtils.stringForQuery(db.getReadableDatabase(), "SELECT PREVIEWURL FROM FAVORITEPAINTPREVIEW WHERE PK = ?",
				new String[] { String.valueOf(id) }).contains("surface=rooms/room_1001_wall.png,0,0," + db.getHexColorFromColorID(1)));
	}

	@Test
	public void sharingThePaintedRoomGivesTheLinkOfItsPicture() throws Exception {
		server.StandInServer.start();
		PaintRoomActivity painter = painterWithColour(1);
		tap(painter, WALL);
		shadowOf(painter).clickMenuItem(R.id.menu_share);
		// Idling lets the shared picture's link come back before the share dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog share = ShadowDialog.getLatestDialog();
		assertTrue(share instanceof ShareDialog);
		share.findViewById(R.id.dialog_btnSendEmail).performClick();
		Intent chooser = shadowOf(painter).getNextStartedActivity();
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		String link = text.replaceAll("(?s).*?(http://\\S+).*", "$1");
		try (InputStream picture = new URL(link).openStream()) {
			// The link must serve a picture that decodes to a bitmap.
			assertNotNull(BitmapFactory.decodeStream(picture));
		}
	}

	@Test
	public void aSaveAskedWithNoRoomWaitsForTheRoomAndARoomAloneStartsFromTheNewestColourOrPalette() {
		db.insertRecentPalette(db.getPaletteData(5, 0, 1).get_id());
		// The palette and colour get different times, so colour 2 is the newest recent entry.
		nextMillisecond();
		db.insertRecentColor(2);
		PaintRoomActivity painter = Robolectric.buildActivity(PaintRoomActivity.class, new Intent()
				.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PREVIEW)
				.putExtra(Constants.EXTRA_SAVE_PROJECT, true).putExtra(Constants.EXTRA_PROJECT_NAME, "Hall")
				.putExtra(Constants.EXTRA_PAINT_CALCULATION_ID, 7L)).setup().get();
		shadowOf(painter).clickMenuItem(R.id.menu_add_project);
		assertEquals(painter.getString(R.string.activity_paint_room_no_room_alert),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Without a room nothing is saved; an alert says a room is needed.
		assertEquals(-1, db.isExistProject("Hall"));
		painter.findViewById(R.id.activity_paint_room_btnSelectRoom).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Picking group 6 and its first room completes the save that was waiting: the project gets
		// room 1046, calculation 7 and the newest recent entry, colour 2, as its main colour.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		PaintPreviewModel project = db.getPreviewData(db.isExistProject("Hall"));
		assertEquals(1046, project.getRoom());
		assertEquals(7, project.getFavoritePaintCalcId());
		assertEquals(2, project.getMainColor());

		nextMillisecond();
		// Now a palette is the newest recent entry, so a painter opened with no colour and no room
		// shows the palette bar and the room selection frame.
		db.insertRecentPalette(db.getPaletteData(5, 0, 1).get_id());
		painter = Robolectric.buildActivity(PaintRoomActivity.class, new Intent()
				.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PREVIEW)).setup().get();
		assertEquals(View.VISIBLE, painter.findViewById(R.id.activity_paint_room_linPaletteView).getVisibility());
		assertEquals(View.VISIBLE, painter.findViewById(R.id.activity_paint_room_frmSelection).getVisibility());
	}

	/** Waits for the clock to pass the millisecond, so the next recent entry is the newer. */
	private static void nextMillisecond() {
		// Spins, yielding the thread, until the wall clock moves past the millisecond read at the
		// start.
		for (long now = System.currentTimeMillis(); System.currentTimeMillis() == now;)
			Thread.yield();
	}

	private PaintRoomActivity painterWithColour(int colorId) {
		// Opens the painter on group 11, room 1001, painting with the given colour id.
		return Robolectric.buildActivity(PaintRoomActivity.class, new Intent()
				.putExtra(Constants.EXTRA_COLOR_ID, colorId)
				.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_COLOR)
				.putExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, 1001).putExtra(Constants.EXTRA_ROOM_TYPE_ID, 11))
				.setup().get();
	}

	private int color(int colorId) {
		// The stored hex string is parsed base 16 and full alpha is added, giving the ARGB form
		// Bitmap.getPixel returns; for example "FF0000" becomes 0xFFFF0000.
		return 0xFF000000 | Integer.parseInt(db.getHexColorFromColorID(colorId), 16);
	}

	static Bitmap picture(Activity painter) {
		// The large room view's bitmap is the painted picture; the cast fails if another kind of
		// drawable is shown.
		ImageView room = (ImageView) painter.findViewById(R.id.activity_paint_room_imgRoomLarge);
		return ((BitmapDrawable) room.getDrawable()).getBitmap();
	}

	private static int pixel(Activity painter, int[] at) {
		// Reads the shown bitmap at an {x, y} picture pixel.
		return picture(painter).getPixel(at[0], at[1]);
	}

	/** Taps the room's picture at a pixel of the picture, fitted in the view as fitCenter puts it. */
	private static void tap(Activity painter, int[] at) {
		ImageView room = (ImageView) painter.findViewById(R.id.activity_paint_room_imgRoomLarge);
		Bitmap picture = picture(painter);
		// The smaller of the two ratios scales the whole picture into the view; for a 640 x 480
		// view and a 64 x 48 picture it is 10.
		float scale = Math.min((float) room.getWidth() / picture.getWidth(), (float) room.getHeight() / picture.getHeight());
		// The picture is centred and 0.5 aims at the middle of the pixel: in that example WALL
		// (32, 16) is touched at x 325, y 165.
		float x = (room.getWidth() - picture.getWidth() * scale) / 2 + (at[0] + 0.5f) * scale;
		float y = (room.getHeight() - picture.getHeight() * scale) / 2 + (at[1] + 0.5f) * scale;
		// A down and an up at the same point make one tap; the times are zero because only the
		// position matters here.
		room.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		room.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}
}
