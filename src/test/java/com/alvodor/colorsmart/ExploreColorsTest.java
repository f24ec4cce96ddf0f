/*
 * Exercises the explore colours flow under Robolectric: the category grid, search, colour and
 * palette detail, favourites, sharing, saving to a project and previewing in a room. Each helper
 * reaches its screen the way a user would, building the next activity from the intent the previous
 * screen started, so warmPaletteDetail goes from the landing to Home, colour detail, coordinates
 * and then palette detail. setUp starts the local server that share links point to and makes
 * background tasks run at once. Their results wait on the paused main looper, hence idle() after
 * clicks, while search threads are joined separately by endSearches.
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
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PaletteView;
import com.alvodor.colorsmart.common.ShareDialog;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.Palette;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import server.StandInServer;

/** Explore colours, colour detail, coordinating palettes, palette detail, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ExploreColorsTest {

	/**
	 * Set in setUp once the application exists; tests compare what the screens show with what it
	 * holds.
	 */
	private DatabaseManager db;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		// Background work runs when it is started; its result comes on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		db = ((BehrColorSmartApplication) RuntimeEnvironment.getApplication()).getDbManager();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Explore colours, opened from the landing. */
	private HomeActivity explore() {
		HomeLandingActivity landing = Robolectric.buildActivity(HomeLandingActivity.class).setup().get();
		click(landing, R.id.activity_home_landing_lExploreColor);
		// The landing's explore button starts Home, and Home is built with that intent rather than
		// a bare one.
		Intent intent = shadowOf(landing).getNextStartedActivity();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		idle();
		return home;
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling after each click lets the work the click posted finish before the next assertion.
		idle();
	}

	/** Taps a cell of the grid; returns the screen it opens, or null. */
	private static Intent tapCell(Activity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.fragment_explore_colors_gridviewColor);
		// A fresh cell from the adapter is clicked; the result is null when the tap started no
		// activity, as for a colour with no palette or on the picker screen, which sets a result
		// instead.
		grid.getAdapter().getView(position, null, grid).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static boolean shown(Activity activity, int id) {
		// Only VISIBLE counts; INVISIBLE and GONE both give false.
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void categoriesShadesWhitesNeutralsAndWrapAround() {
		HomeActivity home = explore();
		assertEquals(getString(R.string.drawer_explore_colors), home.getTitle());
		LinearLayout categories = (LinearLayout) home.findViewById(R.id.fragment_explore_colors_linColorCateogry);
		assertEquals(5, categories.getChildCount());
		assertTrue(categories.getChildAt(0).isSelected());
		// The default shade and then the muted and shaded squares each change the first cell:
		// R-101, R-201, R-301.
		assertEquals("R-101", tapCell(home, 0).getStringExtra(Constants.EXTRA_COLOR_CODE));
		click(home, R.id.fragment_explore_colors_imgMutedColor);
		assertEquals("R-201", tapCell(home, 0).getStringExtra(Constants.EXTRA_COLOR_CODE));
		click(home, R.id.fragment_explore_colors_imgShadedColor);
		assertEquals("R-301", tapCell(home, 0).getStringExtra(Constants.EXTRA_COLOR_CODE));

		// Previous from the first category wraps to the last, the whites: their one shade.
		click(home, R.id.fragment_explore_colors_imgPrevious);
		assertTrue(categories.getChildAt(4).isSelected());
		assertFalse(categories.getChildAt(0).isSelected());
		assertTrue(shown(home, R.id.fragment_explore_colors_linShadeWhite));
		assertFalse(shown(home, R.id.fragment_explore_colors_linShade));
		assertFalse(shown(home, R.id.fragment_explore_colors_relCoolColor));
		// For the whites, the warm label is reused to read Whites.
		assertEquals(getString(R.string.fragment_explore_colors_txtWhites),
				((TextView) home.findViewById(R.id.fragment_explore_colors_txtWarmColor)).getText().toString());
		assertEquals("W-101", tapCell(home, 0).getStringExtra(Constants.EXTRA_COLOR_CODE));
		// Next from the last category wraps back to the first.
		click(home, R.id.fragment_explore_colors_imgNext);
		assertTrue(categories.getChildAt(0).isSelected());

		// The neutrals: a warm and cool pair, or tones, as hasToneColorsForNeutral() says.
		categories.getChildAt(3).performClick();
		idle();
		// A static switch decides which layout the neutrals show, so the checks below follow it
		// either way.
		boolean tones = ForceLocalBaseActivity.hasToneColorsForNeutral();
		assertEquals(tones, shown(home, R.id.fragment_explore_colors_linShade));
		assertEquals(!tones, shown(home, R.id.fragment_explore_colors_relCoolColor));
		assertEquals("N-101", tapCell(home, 0).getStringExtra(Constants.EXTRA_COLOR_CODE));
		// Picking the second square selects it and deselects warm; the first cell becomes N-201.
		click(home, tones ? R.id.fragment_explore_colors_imgShadedColor : R.id.fragment_explore_colors_imgCoolColor);
		assertTrue(home.findViewById(tones ? R.id.fragment_explore_colors_imgShadedColor
				: R.id.fragment_explore_colors_imgCoolColor).isSelected());
		assertFalse(home.findViewById(R.id.fragment_explore_colors_imgWarmColor).isSelected());
		assertEquals("N-201", tapCell(home, 0).getStringExtra(Constants.EXTRA_COLOR_CODE));
	}

	/** The explore screens: the drawer's, and the room painter's colour picker. */
	private Activity[] exploreScreens() {
		// Home reached from the landing, and ExploreColorsActivity built with no intent;
		// firstCellCode handles both, since the second answers a tap with a result rather than a
		// new screen.
		return new Activity[] { explore(), Robolectric.buildActivity(ExploreColorsActivity.class).setup().get() };
	}

	/** The code of the colour in the grid's first cell: the detail a tap opens, or the picked colour. */
	private String firstCellCode(Activity screen) {
		Intent detail = tapCell(screen, 0);
		// With no started screen, the picked colour's primary key from the result is turned into
		// its code; for example, key 1 gives R-101.
		return detail != null ? detail.getStringExtra(Constants.EXTRA_COLOR_CODE)
				: db.getColorIdByPK(shadowOf(screen).getResultIntent().getIntExtra(Constants.EXTRA_COLOR_ID, 0));
	}

	@Test
	public void aShadePickedWhileTheGridStillLoadsGetsItsColours() {
		for (Activity screen : exploreScreens()) {
			// The first category's load ends before the race below starts.
			idle();
			// The shaded square is tapped before the muted colours' load has ended.
			screen.findViewById(R.id.fragment_explore_colors_imgMutedColor).performClick();
			click(screen, R.id.fragment_explore_colors_imgShadedColor);
			assertEquals("R-301", firstCellCode(screen));
		}
	}

	@Test
	public void aColourOpensItsDetailAndOneWithoutPaletteGivesTheAlert() {
		HomeActivity home = explore();
		click(home, R.id.fragment_explore_colors_imgShadedColor);
		// Burgundy, the fourth shaded red, has no palette.
		assertNull(tapCell(home, 3));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(getString(R.string.fragment_explore_colors_no_palette), shadowOf(alert).getMessage().toString());

		// Garnet, cell 2, opens its detail with id 11.
		Intent detail = tapCell(home, 2);
		assertEquals(ColorDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(11, detail.getIntExtra(Constants.EXTRA_COLOR_ID, 0));
		assertEquals("Garnet", detail.getStringExtra(Constants.EXTRA_COLOR_NAME));
	}

	/** Types into the search box and waits for the search to end. */
	private static ListView search(Activity activity, String text) throws InterruptedException {
		((EditText) activity.findViewById(R.id.fragment_explore_colors_edtSearch)).setText(text);
		// Setting the text starts a search thread, which is joined before idle runs its posted
		// result.
		endSearches();
		idle();
		return (ListView) activity.findViewById(R.id.fragment_explore_colors_listSearchColor);
	}

	/** Waits for the searches under way to end; their results wait on the main looper. */
	private static void endSearches() throws InterruptedException {
		// getAllStackTraces lists only live threads; each one whose class name ends in
		// $SearchThread is waited for up to 30 seconds, and the test fails if it is still running.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getClass().getName().endsWith("$SearchThread")) {
				thread.join(30000);
				assertFalse("the search did not end", thread.isAlive());
			}
	}

	@Test
	public void aSearchResultShowsOnlyWhileTheBoxHoldsItsText() throws Exception {
		for (Activity screen : exploreScreens()) {
			EditText box = (EditText) screen.findViewById(R.id.fragment_explore_colors_edtSearch);
			ListView results = (ListView) screen.findViewById(R.id.fragment_explore_colors_listSearchColor);
			// The rose search ends, but its result is only posted, not yet run.
			box.setText("rose");
			endSearches();
			// The search for the next text is still under way (it waits to post to the main queue)
			// when the one for "rose" comes in.
			synchronized (Looper.getMainLooper().getQueue()) {
				box.setText("zzz");
				idle();
				// The rose result is dropped because the box now holds zzz, so no adapter is set.
				assertNull(results.getAdapter());
			}
			// Once the lock is released, the zzz search posts its result, which sets an empty
			// adapter.
			endSearches();
			idle();
			assertEquals(0, results.getAdapter().getCount());
		}
	}

	private static String resultName(ListView results, int position) {
		// Name and code joined by a space, for example Dusty Rose R-202.
		View row = results.getAdapter().getView(position, null, results);
		return ((TextView) row.findViewById(R.id.favorite_colors_list_item_txtName)).getText() + " "
				+ ((TextView) row.findViewById(R.id.favorite_colors_list_item_txtColorId)).getText();
	}

	@Test
	public void searchByNameOrNumberBlankAndNoResult() throws Exception {
		HomeActivity home = explore();
		ListView results = search(home, "rose");
		// A search hides the categories and lists matches by name: two for rose.
		assertFalse(shown(home, R.id.fragment_explore_colors_relColorCategory));
		assertEquals(2, results.getAdapter().getCount());
		assertEquals("Dusty Rose R-202", resultName(results, 0));
		assertEquals("Rosewood R-201", resultName(results, 1));

		// A lowercase code still finds G-102, and its row opens that colour's detail.
		results = search(home, "g-102");
		assertEquals(1, results.getAdapter().getCount());
		results.getAdapter().getView(0, null, results).performClick();
		assertEquals("G-102", shadowOf(home).getNextStartedActivity().getStringExtra(Constants.EXTRA_COLOR_CODE));

		// No match leaves an empty adapter and shows the empty view.
		results = search(home, "zzz");
		assertEquals(0, results.getAdapter().getCount());
		assertTrue(shown(home, R.id.fragment_explore_colors_txtEmptyView));

		// Blank text brings back the categories and hides the search list.
		search(home, "  ");
		assertTrue(shown(home, R.id.fragment_explore_colors_relColorCategory));
		assertFalse(shown(home, R.id.fragment_explore_colors_relSearchColor));
	}

	/** Colour detail of Crimson, opened from the grid. */
	private ColorDetailActivity crimson() {
		// Cell 0 of the first category is Crimson, R-101.
		Intent intent = tapCell(explore(), 0);
		ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class, intent).setup().get();
		idle();
		return detail;
	}

	private static int fill(View part) {
		ImageView image = (ImageView) part;
		// getCurrent picks the drawable in use for state or level drawables; the
		// GradientDrawable's fill is read as the default colour of its colour state list.
		return ((GradientDrawable) image.getDrawable().getCurrent()).getColor().getDefaultColor();
	}

	@Test
	public void colourDetailFavouriteAndFullScreenPreview() {
		ColorDetailActivity detail = crimson();
		assertEquals("Crimson", ((TextView) detail.findViewById(R.id.activity_color_detail_txtColorName)).getText().toString());
		assertEquals("R-101", ((TextView) detail.findViewById(R.id.activity_color_detail_txtColorCode)).getText().toString());
		// 0xFFC8102E is opaque rgb(200, 16, 46).
		assertEquals(0xFFC8102E, ((ColorDrawable) detail.findViewById(R.id.activity_color_detail_imgColor).getBackground()).getColor());
		Palette palette = db.getPaletteData(1, 0, 1);
		View paletteView = detail.findViewById(R.id.activity_color_detail_paletteView);
		// The database's hex text has no alpha, so it is parsed as base 16 and made opaque;
		// C8102E, for example, would become 0xFFC8102E.
		assertEquals(0xFF000000 | Integer.parseInt(db.getHexColorFromColorID(palette.getColorBottom()), 16),
				fill(paletteView.findViewById(R.id.custom_palette_view_frmBottomLeftrightCurve)));

		// The favourite menu item toggles: the first press adds colour 1, shows the badge and a
		// toast, and the second removes the favourite and the badge.
		shadowOf(detail).clickMenuItem(R.id.menu_favorite);
		assertTrue(db.checkIsFavoriteColor(1));
		assertTrue(shown(detail, R.id.activity_color_detail_imgFavorite));
		assertEquals("Crimson added to favorites", ShadowToast.getTextOfLatestToast());
		shadowOf(detail).clickMenuItem(R.id.menu_favorite);
		assertFalse(db.checkIsFavoriteColor(1));
		assertFalse(shown(detail, R.id.activity_color_detail_imgFavorite));

		// Tapping the colour opens the full screen preview and hides the action bar.
		click(detail, R.id.activity_color_detail_imgColor);
		assertTrue(shown(detail, R.id.activity_color_detail_imgPreview));
		assertFalse(detail.getActionBar().isShowing());
		// The first back closes the preview and brings back the action bar, with the clock moved
		// on a second so delayed work can run; only the second back finishes the screen.
		detail.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(shown(detail, R.id.activity_color_detail_imgPreview));
		assertTrue(detail.getActionBar().isShowing());
		assertFalse(detail.isFinishing());
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}

	/** Palette detail of Crimson's warm pair, opened from its coordinates. */
	private PaletteDetailActivity warmPaletteDetail() {
		ColorDetailActivity detail = crimson();
		click(detail, R.id.activity_color_detail_relCoOrdinateColor);
		Intent intent = shadowOf(detail).getNextStartedActivity();
		CoordinatePaletteActivity coordinates = Robolectric.buildActivity(CoordinatePaletteActivity.class, intent).setup().get();
		idle();
		ListView pairs = (ListView) coordinates.findViewById(R.id.activity_coordinated_palette_listPalette);
		// Four coordinating rows; row 1 is the warm pair.
		assertEquals(4, pairs.getAdapter().getCount());
		View warm = pairs.getAdapter().getView(1, null, pairs);
		assertEquals("Warm", ((TextView) warm.findViewById(R.id.row_coordinated_palette_txtPaletteTitle)).getText().toString());
		warm.performClick();
		intent = shadowOf(coordinates).getNextStartedActivity();
		// The two palettes passed on must be the ones the database holds for the warm pair's
		// arguments.
		assertEquals(db.getPaletteData(1, 1, 3).get_id(),
				((Palette) intent.getParcelableExtra(Constants.EXTRA_PALETTE_FIRST_DATA)).get_id());
		assertEquals(db.getPaletteData(1, 2, 3).get_id(),
				((Palette) intent.getParcelableExtra(Constants.EXTRA_PALETTE_SECOND_DATA)).get_id());
		PaletteDetailActivity paletteDetail = Robolectric.buildActivity(PaletteDetailActivity.class, intent).setup().get();
		idle();
		return paletteDetail;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void swipe(ViewPager pager, float fromX, float toX) {
		long down = SystemClock.uptimeMillis();
		// Mid height of the pager, so the gesture moves only along x.
		float y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
		// Ten moves 20 ms apart, then up at 220 ms: a 480 px pager, for example, is dragged from
		// 96 to 432 in steps of 33.6 px, a rightward swipe that goes back one page.
		for (int step = 1; step <= 10; step++)
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
					fromX + (toX - fromX) * step / 10, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, toX, y, 0));
		idle();
	}

	@Test
	public void coordinatesOpenPaletteDetailWithArrowsSwipeSwatchesAndFavourite() {
		PaletteDetailActivity detail = warmPaletteDetail();
		ViewPager pager = (ViewPager) detail.findViewById(R.id.activity_palette_detail_viewPager);
		assertEquals("Warm", text(detail, R.id.activity_palette_detail_txtTitle));
		assertEquals("Palette 1 of 2", text(detail, R.id.activity_palette_detail_txtSelectionText));
		assertTrue(detail.findViewById(R.id.activity_palette_detail_imgFirstPageIndi).isSelected());
		// There are two palettes, and on the first one the left arrow is hidden.
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.activity_palette_detail_imgLeftArrow).getVisibility());

		// The right arrow moves to page 1 and is hidden there.
		click(detail, R.id.activity_palette_detail_imgRightArrow);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Palette 2 of 2", text(detail, R.id.activity_palette_detail_txtSelectionText));
		assertTrue(detail.findViewById(R.id.activity_palette_detail_imgSecondPageIndi).isSelected());
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.activity_palette_detail_imgRightArrow).getVisibility());
		swipe(pager, pager.getWidth() * 0.2f, pager.getWidth() * 0.9f);
		assertEquals(0, pager.getCurrentItem());
		assertEquals("Palette 1 of 2", text(detail, R.id.activity_palette_detail_txtSelectionText));

		// A swatch tap names its colour: the top right one of the first palette.
		Palette first = db.getPaletteData(1, 1, 3);
		// Each page's view is tagged with its position; tapping its top right swatch shows that
		// colour's name and code.
		pager.findViewWithTag(0).findViewById(R.id.custom_palette_view_relTopRightCurve).performClick();
		assertEquals(db.getColorNameFromColorID(first.getColorTopRight()) + " " + db.getColorIdByPK(first.getColorTopRight()),
				text(detail, R.id.activity_palette_detail_txtColorName));

		// The favourite badge sits on page 0's palette view and follows the menu toggle, turning
		// GONE when the favourite is removed.
		View badge = pager.findViewWithTag(0).findViewById(R.id.custom_palette_view_imgFavorite);
		shadowOf(detail).clickMenuItem(R.id.menu_favorite);
		assertTrue(db.checkIsFavoritePalette(first.get_id()));
		assertEquals(View.VISIBLE, badge.getVisibility());
		shadowOf(detail).clickMenuItem(R.id.menu_favorite);
		assertFalse(db.checkIsFavoritePalette(first.get_id()));
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void paletteDetailOpenedOnTheSecondPaletteNamesTheFirstOnesSwatchAfterASwipe() {
		// The same intent, now opening on palette index 1.
		Intent intent = warmPaletteDetail().getIntent().putExtra(Constants.EXTRA_SELECTED_PALETTE_INDEX, 1);
		PaletteDetailActivity detail = Robolectric.buildActivity(PaletteDetailActivity.class, intent).setup().get();
		idle();
		ViewPager pager = (ViewPager) detail.findViewById(R.id.activity_palette_detail_viewPager);
		assertEquals(1, pager.getCurrentItem());
		// Selecting a swatch on page 1 must not change the name shown once page 0 is back.
		pager.findViewWithTag(1).findViewById(R.id.custom_palette_view_relTopRightCurve).performClick();
		swipe(pager, pager.getWidth() * 0.2f, pager.getWidth() * 0.9f);
		assertEquals(0, pager.getCurrentItem());
		// The first palette's view still has its top left swatch selected.
		Palette first = db.getPaletteData(1, 1, 3);
		assertEquals(db.getColorNameFromColorID(first.getColorTopLeft()) + " " + db.getColorIdByPK(first.getColorTopLeft()),
				text(detail, R.id.activity_palette_detail_txtColorName));
	}

	@Test
	public void aPaletteViewTakesMatchParentAndWrapContent() {
		PaletteView palette = new PaletteView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
				.addAttribute(android.R.attr.layout_width, "match_parent")
				.addAttribute(android.R.attr.layout_height, "wrap_content").build());
		// The first child takes the width and height the view was given in its attributes.
		ViewGroup.LayoutParams params = palette.getChildAt(0).getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
	}

	/** Shares from the screen's menu; returns the text that Email sends. */
	private static String shareByEmail(Activity activity) {
		shadowOf(activity).clickMenuItem(R.id.menu_share);
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Share opens a ShareDialog; its email button starts a chooser around an ACTION_SEND
		// intent, whose text is returned.
		assertTrue(dialog instanceof ShareDialog);
		dialog.findViewById(R.id.dialog_btnSendEmail).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		return email.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** The picture behind the share text's short link. */
	private static Bitmap picture(String text) throws Exception {
		String link = text.replaceAll("(?s).*(http://127\\.0\\.0\\.1:\\d+/s/\\d+).*", "$1");
		try (InputStream in = new URL(link).openStream()) {
			// decodeStream gives null when the bytes are no picture, which the callers assert
			// against.
			return BitmapFactory.decodeStream(in);
		}
	}

	@Test
	public void shareAColourAndAPaletteThroughTheServerAndOfflineTheAlert() throws Exception {
		ColorDetailActivity colour = crimson();
		String text = shareByEmail(colour);
		// The text opens with the colour's name; both the colour's link and the palette's link
		// must lead to a picture.
		assertTrue(text, text.startsWith("I found Crimson with ColorSmart."));
		assertNotNull(picture(text));
		assertNotNull(picture(shareByEmail(warmPaletteDetail())));

		ConnectivityManager connectivity = (ConnectivityManager) colour.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// Resets the dialog record, so the ShareDialog from before cannot satisfy the check below.
		ShadowDialog.reset();
		shadowOf(colour).clickMenuItem(R.id.menu_share);
		idle();
		// Offline, share shows the no internet alert instead of the dialog.
		assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
		assertEquals(getString(R.string.no_internet),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** Saves to a project from the screen's menu: a name in use, then a new one. */
	private static Intent saveToProject(Activity activity, DatabaseManager db) {
		// Seeds a saved project named Kitchen, so the first name typed is already in use.
		db.saveRoomData(2, null, 0, 1001, "Kitchen", "", "", null, null, 0, false);
		shadowOf(activity).clickMenuItem(R.id.menu_add_project);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = (EditText) dialog.findViewById(R.id.dialog_add_project_edtProjectName);
		name.setText("Kitchen");
		dialog.findViewById(R.id.dialog_add_project_btnSave).performClick();
		// A name already in use gives the exists alert, keeps the dialog open and starts nothing.
		assertEquals(getString(R.string.activity_paint_room_already_exist_project),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		name.setText("Reading Nook");
		// A new name closes the dialog and starts the painter with the save flag and that name.
		dialog.findViewById(R.id.dialog_add_project_btnSave).performClick();
		assertFalse(dialog.isShowing());
		Intent painter = shadowOf(activity).getNextStartedActivity();
		assertEquals(PaintRoomActivity.class.getName(), painter.getComponent().getClassName());
		assertTrue(painter.getBooleanExtra(Constants.EXTRA_SAVE_PROJECT, false));
		assertEquals("Reading Nook", painter.getStringExtra(Constants.EXTRA_PROJECT_NAME));
		return painter;
	}

	@Test
	public void saveToProjectFromColourAndPaletteDetailOpensThePainter() {
		// From colour detail, the painter gets the colour: id 1, R-101, Crimson.
		Intent painter = saveToProject(crimson(), db);
		assertEquals(Constants.EXTRA_PAINT_WITH_COLOR, painter.getIntExtra(Constants.EXTRA_PAINT_WITH, 0));
		assertEquals(1, painter.getIntExtra(Constants.EXTRA_COLOR_ID, 0));
		assertEquals("R-101", painter.getStringExtra(Constants.EXTRA_COLOR_CODE));
		assertEquals("Crimson", painter.getStringExtra(Constants.EXTRA_COLOR_NAME));

		// From palette detail, it gets the palette: the first warm palette's id.
		painter = saveToProject(warmPaletteDetail(), db);
		assertEquals(Constants.EXTRA_PAINT_WITH_PALETTE, painter.getIntExtra(Constants.EXTRA_PAINT_WITH, 0));
		assertEquals(db.getPaletteData(1, 1, 3).get_id(), painter.getIntExtra(Constants.EXTRA_PALETTE_ID, 0));
	}

	/** Picks the bedrooms, then their first room, in the room dialogs. */
	private static Intent pickRoom(Activity activity, int opener) {
		click(activity, opener);
		AlertDialog groups = ShadowAlertDialog.getLatestAlertDialog();
		// Seven room groups; item 1, the bedrooms, holds one room, which opens the painter on room
		// type 12, subtype 1007.
		assertEquals(7, groups.getListView().getAdapter().getCount());
		shadowOf(groups).clickOnItem(1);
		idle();
		AlertDialog rooms = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, rooms.getListView().getAdapter().getCount());
		shadowOf(rooms).clickOnItem(0);
		Intent painter = shadowOf(activity).getNextStartedActivity();
		assertEquals(PaintRoomActivity.class.getName(), painter.getComponent().getClassName());
		assertEquals(12, painter.getIntExtra(Constants.EXTRA_ROOM_TYPE_ID, 0));
		assertEquals(1007, painter.getIntExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, 0));
		return painter;
	}

	@Test
	public void previewInARoomFromColourAndPaletteDetailOpensThePainterOnIt() {
		Intent painter = pickRoom(crimson(), R.id.activity_color_detail_relPreviewColor);
		assertEquals(Constants.EXTRA_PAINT_WITH_COLOR, painter.getIntExtra(Constants.EXTRA_PAINT_WITH, 0));
		assertEquals(1, painter.getIntExtra(Constants.EXTRA_COLOR_ID, 0));

		painter = pickRoom(warmPaletteDetail(), R.id.activity_palette_detail_relPreviewColorNavigate);
		assertEquals(Constants.EXTRA_PAINT_WITH_PALETTE, painter.getIntExtra(Constants.EXTRA_PAINT_WITH, 0));
		assertEquals(db.getPaletteData(1, 1, 3).get_id(), painter.getIntExtra(Constants.EXTRA_PALETTE_ID, 0));
	}

	private static String getString(int id) {
		// Reads from the application's resources, so static helpers can use it without an
		// activity.
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
