/*
 * Drives the favourites screens end to end under Robolectric. Each test seeds the application's
 * database directly, then opens the matching list through the home screen's drawer with openList
 * and checks the rows the adapter builds. Taps go through tap, which returns the intent a row
 * would start without launching it, and the test builds the target activity from that intent
 * itself. Edit mode and deletion run through the options menu in delete, and assertEmpty checks
 * that the list falls back to its empty text. The background half of each AsyncTask runs inline,
 * and the main looper is idled by hand wherever a step's effect is posted.
 */
package com.alvodor.colorsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PreviewType;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.ColorCategory;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.StoreLocatorModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** Favourites: the drawer's item, its five lists, what each opens, Edit and Delete, the empty texts. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/**
	 * The database manager owned by the application Robolectric creates for each test; tests write
	 * favourites through it and read it back afterwards to confirm what the screens changed.
	 */
	private DatabaseManager db;

	@Before
	public void setUp() {
		// Runs the background half of every AsyncTask inline on the calling thread; results posted
		// back to the paused main looper still wait for idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		db = ((BehrColorSmartApplication) RuntimeEnvironment.getApplication()).getDbManager();
	}

	/**
	 * Runs everything queued on the paused main looper, such as posted AsyncTask results and
	 * fragment work; tests call it after any step whose effect is posted rather than immediate.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A list, opened from the drawer's Favourites and the fragment's entry for it. */
	static <T extends Activity> ActivityController<T> openList(int entry, Class<T> screen) {
		// setup() takes the home screen through create, start, resume and visible, so its drawer
		// and fragment manager are ready for clicks.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Clicks the drawer row at the favourites index; executePendingTransactions then runs any
		// fragment transaction the click committed, and idle() runs posted work, before the title
		// and the entry's view are looked up.
		home.mDrawerList.performItemClick(null, Constants.NAVIGATION_DRAWER_FAVORITES_ITEM_INDEX, 0);
		home.getFragmentManager().executePendingTransactions();
		idle();
		// The title check confirms the favourites fragment is showing before its entry is clicked.
		assertEquals(home.getString(R.string.drawer_favorites), home.getTitle().toString());
		home.findViewById(entry).performClick();
		// The shadow records started activities instead of launching them; this pops the one the
		// entry asked for, and the class-name check fails if the entry opens a different screen.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The screen is built from that same intent so its extras reach it; the controller is
		// returned, not the activity, so callers can pause and resume it later.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.activity_favorite_list);
	}

	/**
	 * Asks the adapter for a fresh row view with no recycled view, so the row reflects the
	 * adapter's current data even though the ListView has not laid itself out again.
	 */
	private static View row(Activity screen, int position) {
		ListView list = list(screen);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Looks the id up from the window's decor view, so any view in the activity's layout is found;
	 * package-private so other tests reuse it.
	 */
	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** Taps a row; returns the screen it starts, or null. */
	private static Intent tap(Activity screen, int position) {
		// The position doubles as the row id; in Edit mode a tap is expected to check the row
		// rather than open anything.
		list(screen).performItemClick(null, position, position);
		// Pops the next recorded start, so a later call cannot see the same intent again; null
		// means the tap started nothing.
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Edit, the rows checked, then Delete. */
	private static void delete(Activity screen, int... positions) {
		// Entering Edit first matters: outside it a tap starts a screen and the assertNull below
		// fails. Each listed position is tapped in the given order.
		shadowOf(screen).clickMenuItem(R.id.menu_edit);
		for (int position : positions)
			assertNull(tap(screen, position));
		shadowOf(screen).clickMenuItem(R.id.delete);
		// Delete's effect reaches the list through posted work, so the looper is idled before the
		// caller checks the database or the list.
		idle();
	}

	private static void assertEmpty(Activity screen, int textId) {
		// Checks in turn that the adapter holds no rows, that the list's empty view is visible,
		// and that this view is a TextView showing the given string resource.
		assertEquals(0, list(screen).getAdapter().getCount());
		View empty = screen.findViewById(android.R.id.empty);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(screen.getString(textId), ((TextView) empty).getText().toString());
	}

	@Test
	public void favouriteColoursOpenTheirDetailAndGoByDeleteOrOnTheirDetail() {
		// Keys 1 and 2 show as Crimson R-101 and Scarlet; row 0 is Crimson, and by elimination
		// Scarlet is key 2, the one checked after the delete.
		db.insertFavoriteColor(1);
		db.insertFavoriteColor(2);
		ActivityController<FavoriteColorsActivity> controller = openList(R.id.fragment_favorite_lLayoutColors,
				FavoriteColorsActivity.class);
		FavoriteColorsActivity colors = controller.get();
		assertEquals(colors.getString(R.string.favorite_lbl_colors), colors.getActionBar().getTitle());
		assertEquals(2, list(colors).getAdapter().getCount());
		assertEquals("Crimson", text(row(colors, 0), R.id.favorite_colors_list_item_txtName));
		assertEquals("R-101", text(row(colors, 0), R.id.favorite_colors_list_item_txtColorId));

		// Unfavourited on its own screen, the colour has left the list on the way back.
		ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class, tap(colors, 0)).setup().get();
		// The detail screen built from the row's intent must show the colour of the row tapped.
		assertEquals("Crimson", text(detail, R.id.activity_color_detail_txtColorName));
		// Toggling the star on a colour that is already a favourite removes it from the database.
		shadowOf(detail).clickMenuItem(R.id.menu_favorite);
		// Pausing and resuming the list screen is what makes it reread its favourites; the count
		// then drops from 2 to 1.
		controller.pause().resume();
		assertEquals(1, list(colors).getAdapter().getCount());
		assertEquals("Scarlet", text(row(colors, 0), R.id.favorite_colors_list_item_txtName));

		// Delete shows only in Edit, whose item reads Done; out of Edit again, a tap opens.
		Menu menu = shadowOf(colors).getOptionsMenu();
		// Outside Edit the options menu has no Delete item.
		assertNull(menu.findItem(R.id.delete));
		shadowOf(colors).clickMenuItem(R.id.menu_edit);
		// The menu is rebuilt through posted work after Edit, so it is fetched again only after
		// idling.
		idle();
		menu = shadowOf(colors).getOptionsMenu();
		assertNotNull(menu.findItem(R.id.delete));
		assertEquals(colors.getString(R.string.menu_favorite_done), menu.findItem(R.id.menu_edit).getTitle().toString());
		assertNull(tap(colors, 0));
		shadowOf(colors).clickMenuItem(R.id.menu_edit);
		// Leaving Edit through the same item deletes nothing, so the one row is still there.
		assertEquals(1, list(colors).getAdapter().getCount());
		// Out of Edit a tap opens again; this also pops its intent so it cannot be mistaken for a
		// start during the delete step.
		assertNotNull(tap(colors, 0));

		delete(colors, 0);
		// Only key 2 remained, so deleting row 0 must clear it from the database as well as from
		// the list.
		assertFalse(db.checkIsFavoriteColor(2));
		assertEmpty(colors, R.string.no_favorite_colors);
		// The Delete item is gone again, so the screen has left Edit mode after deleting.
		assertNull(shadowOf(colors).getOptionsMenu().findItem(R.id.delete));
	}

	@Test
	public void equalColoursAndCategoriesHashAlike() {
		// Key 1 is loaded twice as separate objects, one with its colour id lower-cased; the set
		// must collapse them to one entry, so equals and hashCode must treat the two as equal
		// despite the case of the id.
		BehrColor lower = db.getColorByID(1);
		lower.setColorId(lower.getColorId().toLowerCase());
		assertEquals(1, new HashSet<BehrColor>(Arrays.asList(db.getColorByID(1), lower)).size());
		// Two separate loads give two sets of category objects with no instance shared, so
		// containsAll succeeds only if categories compare equal by value.
		ArrayList<ColorCategory> categories = db.getCategoryList();
		assertTrue(new HashSet<ColorCategory>(categories).containsAll(db.getCategoryList()));
	}

	@Test
	public void aFavouritePaletteOpensPaletteDetailOnItsPairAndPage() {
		// The favourite stored is the palette getPaletteData returns for the arguments 1, 2, 3.
		Palette warm = db.getPaletteData(1, 2, 3);
		db.insertFavoritePalette(warm.get_id());
		FavoritePaletteListActivity palettes = openList(R.id.fragment_favorite_lLayoutPalettes,
				FavoritePaletteListActivity.class).get();
		assertEquals(1, list(palettes).getAdapter().getCount());
		assertEquals("Warm", text(row(palettes, 0), R.id.favorite_palettes_list_item_txtTitle));
		assertEquals("Crimson R-101", text(row(palettes, 0), R.id.favorite_palettes_list_item_txtSubTitle));

		// The row's intent carries as its first palette the one for 1, 1, 3 rather than the
		// favourite itself; the detail screen has to open on the favourite's page from there.
		Intent intent = tap(palettes, 0);
		assertEquals(db.getPaletteData(1, 1, 3).get_id(),
				((Palette) intent.getParcelableExtra(Constants.EXTRA_PALETTE_FIRST_DATA)).get_id());
		PaletteDetailActivity detail = Robolectric.buildActivity(PaletteDetailActivity.class, intent).setup().get();
		idle();
		// The pager sits at index 1, the second page, which its label shows as "Palette 2 of 2";
		// the idle lets the pager settle before it is read.
		assertEquals(1, ((ViewPager) detail.findViewById(R.id.activity_palette_detail_viewPager)).getCurrentItem());
		assertEquals("Palette 2 of 2", text(detail, R.id.activity_palette_detail_txtSelectionText));
		// Opening the detail must leave the palette favourited.
		assertTrue(db.checkIsFavoritePalette(warm.get_id()));

		delete(palettes, 0);
		assertFalse(db.checkIsFavoritePalette(warm.get_id()));
		assertEmpty(palettes, R.string.no_favorite_palette);
	}

	@Test
	public void aFavouriteCalculationOpensInTheCalculatorAndCalculatesItsAmountsAsAFavourite() {
		// A 14 by 12 room with one door and two windows; the editor later shows these values in
		// its seek labels.
		PaintCalculationModel calculation = new PaintCalculationModel();
		calculation.setRoomSize(4);
		calculation.setRoomLength(14);
		calculation.setRoomWidth(12);
		calculation.setDoors(1);
		calculation.setWindows(2);
		db.insertFavoritePaintCalculation(calculation);
		// Inserting the same model twice stores two favourites; the second row reads Calculation
		// 2.
		db.insertFavoritePaintCalculation(calculation);
		FavoritePaintCalculationsListActivity calculations = openList(R.id.fragment_favorite_lLayoutPaintCalculations,
				FavoritePaintCalculationsListActivity.class).get();
		assertEquals("Calculation 2", text(row(calculations, 1), R.id.favorite_paint_calculations_item_txtCalculationName));

		// A saved calculation opens in the editor, not in the result screen.
		Intent intent = tap(calculations, 1);
		assertEquals(EditPaintCalculationActivity.class.getName(), intent.getComponent().getClassName());
		EditPaintCalculationActivity editor = Robolectric.buildActivity(EditPaintCalculationActivity.class, intent)
				.setup().get();
		// The editor's seek labels are read only after idling, so posted work that fills them from
		// the intent has run.
		idle();
		assertEquals("14", text(editor, R.id.fragment_paint_calc_txtRoomLengthSeekValue));
		assertEquals("2", text(editor, R.id.fragment_paint_calc_txtWindowsSeekValue));
		// Calculate records a start of the result screen, which is then built from that intent.
		editor.findViewById(R.id.fragment_paint_calc_btnCalculate).performClick();
		PaintCalculationResultActivity result = Robolectric.buildActivity(PaintCalculationResultActivity.class,
				shadowOf(editor).getNextStartedActivity()).setup().get();
		// 14 x 12 ft, 1 door, 2 windows, as the calculator works them out: walls 1.05, doors 0.11,
		// trim 0.24, ceiling 0.48 gallons.
		assertEquals("1 Gallon(s)\n1 Quart(s)", text(result, R.id.activity_paint_calculation_values_txtWallsGallon));
		// The display strings are matched exactly, so any change to how an amount is split into
		// whole gallons and quarts fails here.
		assertEquals("0 Gallon(s)\n1 Quart(s)", text(result, R.id.activity_paint_calculation_values_txtDoorGallon));
		assertEquals("0 Gallon(s)\n1 Quart(s)", text(result, R.id.activity_paint_calculation_values_txtTrimGallon));
		assertEquals("1 Gallon(s)\n0 Quart(s)", text(result, R.id.activity_paint_calculation_values_txtCeilingGallon));
		// The result came from a favourite, so its favourite menu item is hidden rather than
		// offering to save the calculation again.
		assertFalse(shadowOf(result).getOptionsMenu().findItem(R.id.menu_paint_calculator_favorite).isVisible());

		// Both rows are checked in one Edit pass, so a single Delete must remove both
		// calculations.
		delete(calculations, 0, 1);
		assertTrue(db.getFavoritePaintCalculations().isEmpty());
		assertEmpty(calculations, R.string.no_favorite_calculation);
	}

	@Test
	public void aProjectOpensInThePainter() {
		ByteArrayOutputStream thumb = new ByteArrayOutputStream();
		// A blank 16 by 12 PNG serves as the project's thumbnail bytes.
		Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, thumb);
		// saveRoomData returns the new project's id, which the list must pass on in the tap's
		// intent.
		long id = db.saveRoomData(PreviewType.PREVIEW_TYPE_COLOR.getPreviewType(), new ArrayList<BehrColor>(
				Collections.singletonList(db.getColorByID(1))), 0, 1001, "Den", "", "", null, thumb.toByteArray(), 0, false);

		FavoriteProjectListActivity projects = openList(R.id.fragment_favorite_lLayoutProjects,
				FavoriteProjectListActivity.class).get();
		assertEquals(1, list(projects).getAdapter().getCount());
		assertEquals("Den", text(row(projects, 0), R.id.favorite_project_list_item_txtProjectName));
		// The row decodes the stored thumbnail bytes into a bitmap for its icon.
		assertNotNull(((BitmapDrawable) ((ImageView) row(projects, 0)
				.findViewById(R.id.favorite_project_list_item_imgProjectIcon)).getDrawable()).getBitmap());
		Intent reopen = tap(projects, 0);
		assertEquals(FavoritePaintRoomActivity.class.getName(), reopen.getComponent().getClassName());
		// -1 is the default, so a missing extra fails the comparison.
		assertEquals(id, reopen.getLongExtra(Constants.EXTRA_PROJECT_ID, -1));

		delete(projects, 0);
		// isExistProject returns -1 once no project has that name.
		assertEquals(-1, db.isExistProject("Den"));
		assertEmpty(projects, R.string.no_favorite_projects);
		db.addColorINProject(2, (int) id); // a project that is gone takes no colour
		// Removing a colour from the deleted id must not fail either; getPreviewData then returns
		// null, so neither call brought the project back.
		db.removeColorINProject(1, (int) id);
		assertNull(db.getPreviewData(id));
	}

	/**
	 * Builds a store with only a name, a number, a first address line made from the number and a
	 * street name, and coordinates.
	 */
	private static StoreLocatorModel store(String name, int number, double latitude, double longitude) {
		StoreLocatorModel store = new StoreLocatorModel();
		store.setName(name);
		store.setStoreNumber(number);
		store.setAddres1(number + " King St");
		store.setLatitude(latitude);
		store.setLongitude(longitude);
		return store;
	}

	@Test
	public void favouriteStoresGoByTheirStarOrByDelete() {
		db.insertFavoriteStoreLocator(store("Queen Street Paints", 7001, 43.6487, -79.3960));
		db.insertFavoriteStoreLocator(store("Rideau Paint & Paper", 7003, 45.4299, -75.6870));
		// The last known GPS fix is set on the shadow location manager before the list opens, so
		// distances are measured from these coordinates.
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location toronto = new Location(LocationManager.GPS_PROVIDER);
		toronto.setLatitude(43.6532);
		toronto.setLongitude(-79.3832);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, toronto);

		FavoriteStoresListActivity stores = openList(R.id.fragment_favorite_lLayoutStores,
				FavoriteStoresListActivity.class).get();
		assertEquals(2, list(stores).getAdapter().getCount());
		assertEquals("Queen Street Paints", text(row(stores, 0), R.id.favorite_stores_list_item_txtStoreName));
		// The first store lies 0.0045 degrees south and 0.0128 degrees west of the fix; at this
		// latitude that is about 0.50 km and 1.03 km, roughly 1.15 km or 0.71 miles in all, shown
		// to one decimal as 0.7 mi.
		assertEquals("0.7 mi", text(row(stores, 0), R.id.favorite_stores_list_item_txtMiles));

		// Tapping the row's star unfavourites the store at once; a fresh row 0 is already the
		// other store, with no pause or resume needed.
		row(stores, 0).findViewById(R.id.favorite_stores_list_item_imgFav).performClick();
		assertEquals(1, db.getFavoriteStores().size());
		assertEquals("Rideau Paint & Paper", text(row(stores, 0), R.id.favorite_stores_list_item_txtStoreName));

		// The last store goes through Edit and Delete instead of its star.
		delete(stores, 0);
		assertTrue(db.getFavoriteStores().isEmpty());
		assertEmpty(stores, R.string.no_favorite_store);
	}
}
