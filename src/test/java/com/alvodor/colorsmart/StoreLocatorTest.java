/*
 * Exercises the store locator screen under Robolectric against StandInServer, which is started
 * once for the class. Each test opens HomeActivity and picks the store locator drawer item. It
 * then drives the screen through the province spinner, the locate-me button and per-row star
 * buttons. Results are read from the list's adapter and rows and from alert dialogs. Background
 * tasks run synchronously and the main looper is idled after every action, so each helper returns
 * with its work done. The last test parses an XML answer directly with StoreLocatorHandler.
 */
package com.alvodor.colorsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import com.alvodor.colorsmart.parser.StoreLocatorHandler;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import server.StandInServer;

/** The store locator, opened from the drawer: by province, Locate me, its alerts, favourite stores. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorTest {

	/**
	 * Latitude then longitude, the order in which openStoreLocatorAt reads them.
	 */
	private static final double[] TORONTO = { 43.6532, -79.3832 };
	/**
	 * Positions in the province spinner, passed to setSelection.
	 */
	private static final int ONTARIO = 9, NOVA_SCOTIA = 7, YUKON = 13;

	/**
	 * Set by openStoreLocatorAt; every other helper reaches views through it.
	 */
	private HomeActivity home;

	@BeforeClass
	public static void startServer() throws Exception {
		StandInServer.start();
	}

	@Before
	public void runTasksAtOnce() {
		// Task bodies run on the calling thread as soon as they are executed, so lookups finish
		// inside the click or selection that starts them. The idle that follows then delivers
		// anything posted back.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens the store locator from the drawer, with GPS on at the point given, or no provider on. */
	private void openStoreLocatorAt(double[] point) {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		// The network provider is always off, so GPS is the only provider that can give a fix. A
		// null point leaves no provider enabled.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, point != null);
		if (point != null) {
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLatitude(point[0]);
			location.setLongitude(point[1]);
			shadowOf(lm).simulateLocation(location);
		}
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Clears the dialogs from building HomeActivity, so only the store locator's own dialogs
		// are recorded.
		ShadowDialog.reset();
		ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
		drawer.performItemClick(drawer, Constants.NAVIGATION_DRAWER_STORE_LOCATOR_ITEM_INDEX, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void pickProvince(int position) {
		((Spinner) home.findViewById(R.id.fragment_store_etSearch)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void locateMe() {
		home.findViewById(R.id.fragment_store_imgBtnLocateMe).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ListView storeList() {
		ListView list = (ListView) home.findViewById(R.id.fragment_store_listStore);
		// Builds the list's child rows from the adapter so that getChildAt works. It is called
		// fresh on each use, so the rows always follow the current adapter.
		shadowOf(list).populateItems();
		return list;
	}

	private String rowText(int row, int id) {
		return ((TextView) storeList().getChildAt(row).findViewById(id)).getText().toString();
	}

	private ImageView star(int row) {
		return (ImageView) storeList().getChildAt(row).findViewById(R.id.favorite_stores_list_item_imgFav);
	}

	private static int starDrawable(ImageView star) {
		// The resource id the star's drawable was created from, compared with R.drawable ids.
		return shadowOf(star.getDrawable()).getCreatedFromResId();
	}

	private String latestAlertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void aProvinceListsItsStoresWithTheirDistanceAndTheHintLooksNothingUp() {
		openStoreLocatorAt(TORONTO);
		assertNull(ShadowDialog.getLatestDialog());
		// Until a province is chosen the list has no adapter, so the spinner's starting selection
		// triggers no lookup.
		assertNull(storeList().getAdapter());

		pickProvince(ONTARIO);
		assertEquals(4, storeList().getAdapter().getCount());
		assertEquals("Queen Street Paints", rowText(0, R.id.favorite_stores_list_item_txtStoreName));
		assertEquals("455 Queen St W", rowText(0, R.id.favorite_stores_list_item_txtStreet));
		assertEquals("555-0141", rowText(0, R.id.favorite_stores_list_item_txtPhNo));
		// Distances are in miles to one decimal, measured from TORONTO. Here the first row is 0.7
		// and the fourth is 219.9.
		assertEquals("0.7 mi", rowText(0, R.id.favorite_stores_list_item_txtMiles));
		assertEquals("Rideau Paint & Paper", rowText(3, R.id.favorite_stores_list_item_txtStoreName));
		assertEquals("219.9 mi", rowText(3, R.id.favorite_stores_list_item_txtMiles));

		pickProvince(NOVA_SCOTIA);
		assertEquals(1, storeList().getAdapter().getCount());
		assertEquals("Harbour Paint Supply", rowText(0, R.id.favorite_stores_list_item_txtStoreName));
	}

	@Test
	public void locateMeListsTheStoresNearestTheLastKnownLocation() {
		// Locate me uses this GPS fix, and the rows are expected in order of nearness to it.
		openStoreLocatorAt(new double[] { 45.5017, -73.5673 });
		locateMe();
		assertEquals("Plateau Peinture", rowText(0, R.id.favorite_stores_list_item_txtStoreName));
		assertEquals("Rideau Paint & Paper", rowText(1, R.id.favorite_stores_list_item_txtStoreName));
		assertEquals("Vieux-Quebec Couleurs", rowText(2, R.id.favorite_stores_list_item_txtStoreName));
	}

	@Test
	public void withNoLocationProviderLocateMeOffersTheLocationSettings() {
		openStoreLocatorAt(null);
		// Resets the record so the latest alert is the one that locate me shows.
		ShadowAlertDialog.reset();
		locateMe();
		assertEquals(home.getString(R.string.confirm_location_request), latestAlertMessage());
		// The positive button must open the system location settings.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(home).getNextStartedActivity().getAction());
	}

	@Test
	public void noNetworkAndAnAnswerWithNoStoreGiveTheirAlerts() {
		openStoreLocatorAt(TORONTO);
		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so the connection can be restored for the second half of the test.
		NetworkInfo connected = cm.getActiveNetworkInfo();
		// A disconnected Wi-Fi network makes the app see no connection. Locate me then alerts and
		// leaves the list without an adapter.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		locateMe();
		assertEquals(home.getString(R.string.no_internet), latestAlertMessage());
		assertNull(storeList().getAdapter());

		shadowOf(cm).setActiveNetworkInfo(connected);
		// With the connection back, this province's answer has no store, which gives the no-data
		// alert and still no adapter.
		pickProvince(YUKON);
		assertEquals(home.getString(R.string.no_data), latestAlertMessage());
		assertNull(storeList().getAdapter());
	}

	@Test
	public void aStarredStoreIsAFavouriteOnTheNextLookupUntilStarredAgain() {
		openStoreLocatorAt(TORONTO);
		pickProvince(ONTARIO);
		assertEquals(R.drawable.ic_action_add_favorite, starDrawable(star(0)));
		// Starring saves the row's store to the database, so the favourites list holds exactly
		// that store number.
		star(0).performClick();
		ArrayList<StoreLocatorModel> favorites = ((BehrColorSmartApplication) home.getApplication())
				.getDbManager().getFavoriteStoreLocatorList();
		assertEquals(1, favorites.size());
		assertEquals(7001, favorites.get(0).getStoreNumber());

		ListAdapter before = storeList().getAdapter();
		// Locate me builds a new adapter whose stars reflect the saved favourite: the remove icon
		// for the starred store and the add icon for the others.
		locateMe();
		assertNotSame(before, storeList().getAdapter());
		assertEquals("Queen Street Paints", rowText(0, R.id.favorite_stores_list_item_txtStoreName));
		assertEquals(R.drawable.ic_action_remove_favorite, starDrawable(star(0)));
		assertEquals(R.drawable.ic_action_add_favorite, starDrawable(star(1)));

		// Clicking a favourite's star deletes it from the database and flips its icon back.
		star(0).performClick();
		assertTrue(((BehrColorSmartApplication) home.getApplication()).getDbManager()
				.getFavoriteStoreLocatorList().isEmpty());
		assertEquals(R.drawable.ic_action_add_favorite, starDrawable(star(0)));
	}

	@Test
	public void anIndentedAnswerWithAnEmptyAreaCodeStillGivesItsStore() throws Exception {
		// Whitespace between elements and an empty areaCode must not stop the handler from
		// producing the store and its phone number.
		String xml = "<stores>\n  <store>\n    <storeNumber>7001</storeNumber>\n    <storeName>Queen Street Paints</storeName>\n"
				+ "    <areaCode></areaCode>\n    <phone>555-0141</phone>\n  </store>\n</stores>\n";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		StoreLocatorHandler handler = new StoreLocatorHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		assertEquals(1, handler.getStores().size());
		assertEquals(7001, handler.getStores().get(0).getStoreNumber());
		assertEquals("555-0141", handler.getStores().get(0).getPhone());
	}
}
