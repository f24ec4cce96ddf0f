/*
 * Shows the landing screen. If the user has not opted out, it also offers a Canadian version of
 * the app when the device's last known location reverse-geocodes to Canada. The preference key
 * read in onCreate is the same one that the dialog's "don't show" button writes, so that choice
 * stops all later location lookups. Each of the three options stores a drawer index, starts
 * HomeActivity and closes this screen. The screen-load analytics event is sent on every create.
 */
package com.alvodor.colorsmart;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.alvodor.colorsmart.application.BaseActivity;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.List;

/**
 * A class is responsible to handle landing screen.
 */
public class HomeLandingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_landing);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Once this flag is true, the whole location lookup is skipped, not just the dialog.
        if(!prefs.getBoolean("dont_show_canada_dialog_again", false)) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);

            // Any exception during the lookup or dialog setup, such as no enabled provider or no
            // location permission, is printed and ignored, so the landing screen still loads, just
            // without the dialog.
            try {
                // getLastKnownLocation can return null, and reading its coordinates then throws
                // inside this try, so the catch below absorbs the missing location too.
                Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, true /* enabledOnly */));
                Geocoder geocoder = new Geocoder(this);
                // Only one address is requested, and only its country code is compared. A dialog
                // the system restored is not shown twice.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses.size() > 0 && addresses.get(0).getCountryCode().equals("CA")
                        && getFragmentManager().findFragmentByTag("CANADA DIALOG") == null) {
                    DialogFragment df = new CanadaDialogFragment();
                    // This tag must match the one passed to findFragmentByTag above, or the
                    // duplicate check stops working.
                    df.show(getFragmentManager(), "CANADA DIALOG");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Hide the action bar on this screen
        getActionBar().hide();

        // Analytics is initialised right before the event is sent, the same pattern this app uses
        // before its other events.
        WebTrendsUtil.initWebTrends(HomeLandingActivity.this);
        WebTrendsUtil.sendWebTrendsEvent(
                "landing/loaded",
                "Landing page screen loaded",
                "view");
    }

    /**
     * Handle click specific options on screen.
     *
     * @param view {@link View}
     */
    public void onSelectOptions(View view) {

        // The intent is built before the switch, so a view id matching no case still opens
        // HomeActivity, but with no added flags and no saved index.
        Intent intentHome = new Intent(HomeLandingActivity.this,HomeActivity.class);
        Util util=new Util();

        switch (view.getId()) {

            /**
             * Case if User click on Explore Color.
             */
            case R.id.activity_home_landing_lExploreColor:
                // The intent carries no extras, so this call is the only record this method keeps
                // of which option was chosen.
                util.savSelectedFragmentPos(HomeLandingActivity.this,Constants.NAVIGATION_DRAWER_EXPLORE_COLOR_ITEM_INDEX);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            /**
             * Case if User click on Match Color.
             */
            case R.id.activity_home_landing_lColorMatch:
                util.savSelectedFragmentPos(HomeLandingActivity.this,Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            /**
             * Case if User click on Preview Color.
             */
            case R.id.activity_home_landing_lPreviewColor:
                util.savSelectedFragmentPos(HomeLandingActivity.this,Constants.NAVIGATION_DRAWER_PREVIEW_COLOR_ITEM_INDEX);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            // Unknown ids fall through with nothing saved, and the launch below still happens.
            default:
                break;
        }
        startActivity(intentHome);
        // Removing the landing screen keeps Back in the next screen from returning here.
        finish(); // Finish this activity
    }

    /**
     * Offers the Canadian app. A named static class, so the system can recreate it with the screen.
     */
    public static class CanadaDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            // A null root means the layout's own root layout parameters are not applied; the lint
            // warning about this is suppressed.
            @SuppressLint("InflateParams") final View layout = View.inflate(getActivity(), R.layout.dialog_canada_version_available, null);

            final Dialog dialog = new AlertDialog.Builder(getActivity())
                    .setView(layout)
                    .create();

            // Each button dismisses the dialog before doing its own work, so the dialog never
            // stays open behind the store or the browser.
            layout.findViewById(R.id.buttonDismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Only this button records the opt-out. Dismiss leaves the preference unset, so the
            // dialog can appear again on a later launch from Canada.
            layout.findViewById(R.id.buttonDontShow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("dont_show_canada_dialog_again", true);
                    // apply() writes in the background, so the dialog closes without waiting on
                    // disk.
                    editor.apply();
                }
            });

            layout.findViewById(R.id.buttonDownload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    try {
                        // The market: scheme needs an installed store app; if no activity handles
                        // it, the catch retries with the same app id as an https page.
                        Intent intentCanada = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alvodor.canada.colorsmart"));
                        startActivity(intentCanada);
                    } catch (ActivityNotFoundException ignored) {
                        Intent intentCanada = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alvodor.canada.colorsmart"));
                        startActivity(intentCanada);
                    }
                }
            });
            return dialog;
        }
    }
}
