/*
 * Checks the app's opening screens under Robolectric, where each test builds its own activities
 * and reads what they started, showed or stored. Started activities are only recorded, so a test
 * reads the next started intent instead of seeing a new screen. A class-wide shadow replaces
 * Geocoder, so the country the landing screen sees is whatever CountryGeocoder.country holds.
 * landingControllerIn sets that value together with a simulated GPS fix before it builds the
 * landing. Dialog checks go through ShadowAlertDialog, whose latest dialog is cleared after each
 * read by landingShowsDialog.
 */
package com.alvodor.colorsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The start: splash, landing, the Canada dialog, the drawer and Rate this app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.CountryGeocoder.class)
public class StartTest {

	/** A geocoder that places every location in one country. */
	@Implements(Geocoder.class)
	public static class CountryGeocoder {
		/**
		 * Static and read by every geocoder call, so it must be set before the landing is built.
		 * Nothing here resets it between tests.
		 */
		static String country;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			// The coordinates and maxResults are ignored. Every lookup returns one address whose
			// country code is this field's value.
			Address address = new Address(Locale.getDefault());
			address.setCountryCode(country);
			return Collections.singletonList(address);
		}
	}

	@Test
	public void splashEndsOnTheLandingAndTheDatabaseComesFromTheAsset() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Runs the splash's delayed work by moving the main looper clock three seconds ahead. The
		// assertions below need the hand-off to have happened within that time.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeLandingActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Non-empty category and colour lists show that the splash's startup left the
		// application's database filled.
		BehrColorSmartApplication app = (BehrColorSmartApplication) RuntimeEnvironment.getApplication();
		assertFalse(app.getDbManager().getCategoryList().isEmpty());
		assertFalse(app.getDbManager().getBehrColorRGBs().isEmpty());
	}

	@Test
	public void eachLandingOptionOpensHomeOnItsItem() {
		// Each pair is a landing view id and the drawer index that HomeActivity should open on.
		int[][] options = { { R.id.activity_home_landing_lExploreColor, Constants.NAVIGATION_DRAWER_EXPLORE_COLOR_ITEM_INDEX },
				{ R.id.activity_home_landing_lColorMatch, Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX },
				{ R.id.activity_home_landing_lPreviewColor, Constants.NAVIGATION_DRAWER_PREVIEW_COLOR_ITEM_INDEX } };
		for (int[] option : options) {
			// A fresh landing is built for each option, because each click finishes the activity.
			HomeLandingActivity landing = Robolectric.buildActivity(HomeLandingActivity.class).setup().get();
			landing.findViewById(option[0]).performClick();
			Intent home = shadowOf(landing).getNextStartedActivity();
			assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
			// The chosen index is read back through Util, so the landing must store it when the
			// option is clicked.
			assertEquals(option[1], Util.getSelectedFragmentPos(landing));
			assertTrue(landing.isFinishing());
		}
	}

	private HomeLandingActivity landingIn(String country) {
		return landingControllerIn(country).get();
	}

	private ActivityController<HomeLandingActivity> landingControllerIn(String country) {
		Application app = RuntimeEnvironment.getApplication();
		LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
		// Only GPS is enabled and given a fix. Its coordinates do not matter, because
		// CountryGeocoder ignores them.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(45.42);
		location.setLongitude(-75.69);
		shadowOf(lm).simulateLocation(location);
		CountryGeocoder.country = country;
		ActivityController<HomeLandingActivity> landing = Robolectric.buildActivity(HomeLandingActivity.class).setup();
		// Drains the main looper so that posted location and geocoder callbacks, and any dialog
		// they show, have run before the controller is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return landing;
	}

	@Test
	public void theCanadaDialogIsShownOnceAfterTheScreenTurns() {
		ActivityController<HomeLandingActivity> landing = landingControllerIn("CA");
		// Recreating rebuilds the activity as a screen rotation would, and the dialog must not
		// appear twice afterwards.
		landing.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		// The shown dialogs are copied into a set, so a dialog listed more than once counts once,
		// and only dialogs still showing are counted.
		int showing = 0;
		for (android.app.Dialog shown : new java.util.HashSet<>(ShadowDialog.getShownDialogs()))
			if (shown.isShowing())
				showing++;
		assertEquals(1, showing);
		// Clicking Don't show on the dialog left showing must store true under this preference
		// key.
		landingShowsDialog(landing.get()).findViewById(R.id.buttonDontShow).performClick();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("dont_show_canada_dialog_again", false));
	}

	@Test
	public void canadaDialogShowsInCanadaAndDontShowAgainKeepsItAway() {
		// US gives no dialog and CA gives one. Dismiss only hides the dialog and leaves the
		// preference false, so the next CA landing shows it again.
		assertNull(landingShowsDialog(landingIn("US")));
		AlertDialog dialog = landingShowsDialog(landingIn("CA"));
		assertNotNull(dialog);
		dialog.findViewById(R.id.buttonDismiss).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("dont_show_canada_dialog_again", false));

		dialog = landingShowsDialog(landingIn("CA"));
		dialog.findViewById(R.id.buttonDontShow).performClick();
		// After Don't show, the stored flag suppresses the dialog for a new landing, since
		// preferences last for the whole test.
		assertNull(landingShowsDialog(landingIn("CA")));
	}

	/**
	 * Returns the newest alert dialog only if it is still showing, else null. It resets the record
	 * so the next call sees only dialogs created afterwards.
	 */
	private AlertDialog landingShowsDialog(HomeLandingActivity landing) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ShadowAlertDialog.reset();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void canadaDownloadOpensTheMarketOrElseTheWebPage() {
		HomeLandingActivity landing = landingIn("CA");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// From here on, startActivity throws ActivityNotFoundException when no registered activity
		// matches the intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("https");
		// Only https is handled at first, so the market link cannot open and the app falls back to
		// the web page.
		handle(new ComponentName("browser", "browser.Main"), web);
		dialog.findViewById(R.id.buttonDownload).performClick();
		Intent started = shadowOf(landing).getNextStartedActivity();
		assertEquals("https://play.google.com/store/apps/details?id=com.alvodor.canada.colorsmart",
				started.getDataString());

		IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
		market.addDataScheme("market");
		// With a market handler also registered, the same button opens the market link instead. A
		// fresh CA landing supplies a fresh dialog to click.
		handle(new ComponentName("store", "store.Main"), market);
		landing = landingIn("CA");
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.buttonDownload).performClick();
		assertEquals("market://details?id=com.alvodor.canada.colorsmart",
				shadowOf(landing).getNextStartedActivity().getDataString());
	}

	private static void handle(ComponentName app, IntentFilter filter) {
		// Implicit intents only resolve to activities whose filter carries the default category,
		// so that category is added before registering.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
		try {
			// This call declares a checked exception for an unknown component, which the line
			// above rules out. It is rethrown unchecked so callers need no throws clause.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void drawerItemShowsItsScreenAndTitle() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
		// The drawer adapter holds seven entries, and each Constants index is the position passed
		// to performItemClick.
		assertEquals(7, drawer.getAdapter().getCount());
		drawer.performItemClick(drawer, Constants.NAVIGATION_DRAWER_RATE_THIS_APP_ITEM_INDEX, 0);
		// Idling lets the fragment transaction commit, so the fragment's button exists when it is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(home.findViewById(R.id.fragment_rate_this_app_btnWriteReview));
		assertEquals(home.getString(R.string.drawer_rate), home.getTitle().toString());
		assertEquals(Constants.NAVIGATION_DRAWER_RATE_THIS_APP_ITEM_INDEX, Util.getSelectedFragmentPos(home));

		// From a child screen, an item goes back home on it.
		ColorMatchActivity child = Robolectric.buildActivity(ColorMatchActivity.class).setup().get();
		drawer = (ListView) child.findViewById(R.id.left_drawer);
		// On another screen, a drawer item starts HomeActivity instead of switching fragments in
		// place. It records the index and finishes that screen.
		drawer.performItemClick(drawer, Constants.NAVIGATION_DRAWER_STORE_LOCATOR_ITEM_INDEX, 0);
		assertEquals(HomeActivity.class.getName(), shadowOf(child).getNextStartedActivity().getComponent().getClassName());
		assertEquals(Constants.NAVIGATION_DRAWER_STORE_LOCATOR_ITEM_INDEX, Util.getSelectedFragmentPos(child));
		assertTrue(child.isFinishing());
	}

	@Test
	public void writeAReviewOpensTheStoreOrElseAlerts() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
		drawer.performItemClick(drawer, Constants.NAVIGATION_DRAWER_RATE_THIS_APP_ITEM_INDEX, 0);
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.fragment_rate_this_app_btnWriteReview).performClick();
		assertTrue(shadowOf(home).getNextStartedActivity().getDataString()
				.startsWith("https://play.google.com/store/apps/details?id=com.alvodor.colorsmart"));

		// The first click succeeded because started activities were not checked. With checking on
		// and no handler registered, the start fails and the app shows this alert instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(R.id.fragment_rate_this_app_btnWriteReview).performClick();
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(home.getString(R.string.could_not_launch_play_store),
				shadowOf(alert).getMessage().toString());
	}
}
