/*
 * Finds stores either near the device or by province and shows them in a list. The locate-me
 * button sends a type "0" request with the stored "lat/long", and the province spinner sends a
 * type "1" request with the chosen name. callGetDataTask starts a GetStoreListTask, which
 * downloads XML, parses it with StoreLocatorHandler and marks favorites from the database. Its
 * onPostExecute then fills the list. Location comes from the last known fix in onResume and from
 * listener updates until onPause, and logo and background images follow the orientation until
 * results are shown.
 */
package com.alvodor.colorsmart.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.alvodor.colorsmart.CountryConstants;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.adapter.FavoriteStoresListAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.DisplayType;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import com.alvodor.colorsmart.parser.StoreLocatorHandler;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class StoreLocatorFragment extends Fragment implements OnEditorActionListener,
    LocationListener, OnItemSelectedListener {
  private ListView listStoreData;
  /**
   * This stays null until the first successful lookup, and the code uses that to keep the map
   * background while no results are shown.
   */
  private FavoriteStoresListAdapter favoriteStoresListAdapter;
  private LatLng currentLatLng;
  /**
   * An AsyncTask runs only once, so callGetDataTask replaces this instance after it finishes.
   */
  private GetStoreListTask getStoreTask;
  private Location location;
  private LocationManager locationManager;

  private ImageView imgLocateMe;
  private ImageView imageBehrBottomLogo;
  private Spinner etSearch;

  /**
   * Both flags are read again on every resume, so turning location on in settings and coming back
   * takes effect.
   */
  private boolean gps_enabled = false;
  private boolean network_enabled = false;

  /**
   * This holds the "latitude/longitude" text appended to the coordinate URL, for example
   * "43.65/-79.38".
   */
  private String coordinateRequest;

  /**
   * Both values are 0 when no location is known, and a locate-me request then sends "0.0/0.0".
   */
  private double latitude;
  private double longitude;
  private DatabaseManager dbManager;

  public static StoreLocatorFragment create() {
    return new StoreLocatorFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_store_locator, container, false);

    WebTrendsUtil.initWebTrends(getActivity());
    WebTrendsUtil.sendWebTrendsEvent("storelocator/loaded", "Store Locator screen loaded", "view");
    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    imgLocateMe = (ImageView) v.findViewById(R.id.fragment_store_imgBtnLocateMe);
    imageBehrBottomLogo = (ImageView) v.findViewById(R.id.fragment_store_imgLogo);
    listStoreData = (ListView) v.findViewById(R.id.fragment_store_listStore);
    etSearch = (Spinner) v.findViewById(R.id.fragment_store_etSearch);

    CharSequence[] provinces =
        getActivity().getResources().getTextArray(R.array.provinces);
    HintAdapter<CharSequence> hintAdapter = new HintAdapter<CharSequence>(getActivity(),
        android.R.layout.simple_spinner_item, provinces);
    hintAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

    etSearch.setAdapter(hintAdapter);
    // It is created up front, so the first callGetDataTask finds it in the PENDING state and runs
    // it.
    getStoreTask = new GetStoreListTask();

    etSearch.setOnItemSelectedListener(this);
    dbManager =
        ((BehrColorSmartApplication) getActivity().getApplicationContext()).getDbManager();

    imgLocateMe.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        hideSoftKeyboard(v);
        // With both providers off, the user is asked to open location settings instead of
        // searching.
        if (!network_enabled && !gps_enabled) {
          allowLocationRequest();
        } else {
          coordinateRequest = latitude + "/" + longitude;
          callGetDataTask("0", coordinateRequest);
        }
      }
    });

    // Only large screens change the logo and background, with tablet portrait apart from every
    // other display type.
    if (Util.isLargeView(getActivity())) {
      if (Util.getDisplayType(getActivity()) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
          .getDisplayType()) {
        imageBehrBottomLogo.setImageResource(R.drawable.behr_logo);
        // The map background is used only while no results adapter exists, so results are not
        // covered.
        if (favoriteStoresListAdapter == null) {
          listStoreData.setBackgroundResource(R.drawable.store_map_bg_portrait);
        }
      } else {
        if (favoriteStoresListAdapter == null) {
          listStoreData.setBackgroundResource(R.drawable.store_map_bg_landscape);
        }
        imageBehrBottomLogo.setImageResource(R.drawable.behr_logo_land);
      }
    }
    return v;

  }

  @Override
  public void onResume() {
    super.onResume();
    gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // This seeds the coordinates from the last known fix before live updates start.
    getCurrentLocation();
    // The network provider is preferred over GPS, and a 0 ms, 0 m interval makes every update
    // overwrite the coordinates until onPause removes the listener.
    if (network_enabled) {
      locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    } else if (gps_enabled) {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
    }
  }

  /*
   * Starts the store lookup task when a network connection is available.
   */
  private void callGetDataTask(String type, String input) {

    // A request made while a lookup is RUNNING matches neither status branch and is dropped.
    if (Util.isNetworkAvailable(getActivity())) {
      if (getStoreTask.getStatus() == AsyncTask.Status.PENDING) {
        getStoreTask.execute(type, input);
      } else if (getStoreTask.getStatus() == AsyncTask.Status.FINISHED) {
        getStoreTask = new GetStoreListTask();
        getStoreTask.execute(type, input);
      }
    } else {
      Util.showAlertMessage(getActivity(), getString(R.string.no_internet),
          getString(R.string.internet_connection_title), false, null);
    }
  }

  /*
   * Make connection with given url and parse data accordingly.
   */
  private ArrayList<StoreLocatorModel> getStoreListData(String strUrl) {

    // On any exception the stack trace is printed and the empty list is returned, so callers see
    // the same result as "no stores".
    ArrayList<StoreLocatorModel> storeList = new ArrayList<StoreLocatorModel>();

    try {
      URL url = new URL(strUrl);

      SAXParserFactory spf = SAXParserFactory.newInstance();
      spf.setNamespaceAware(true);
      SAXParser sp = spf.newSAXParser();
      XMLReader xr = sp.getXMLReader();
      // Do not resolve external entities from the downloaded document.
      try {
        xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The handler collects stores as the parser sends events, so they are read only after
      // parse() returns.
      StoreLocatorHandler myStoreHandler = new StoreLocatorHandler();
      xr.setContentHandler(myStoreHandler);

      InputStream byteStream = url.openStream();
      InputSource input = new InputSource(byteStream);

      try {
        xr.parse(input);
      } finally {
        byteStream.close();
      }

      storeList = myStoreHandler.getStores();

    } catch (Exception e) {
      e.printStackTrace();
    }

    return storeList;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    String item = (String) parent.getAdapter().getItem(position);
    if (!TextUtils.isEmpty(item)) {
      // Selecting the entry equal to the hint string starts no lookup.
      if (!getActivity().getString(R.string.hint_store_locator_search_by_zip).equals(item)) {
        // Type "1" sends the trimmed province name down the province-URL branch of the task.
        callGetDataTask("1", item.trim());
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    hideSoftKeyboard(v);
    // Returning false lets the default editor action still run after the keyboard is hidden.
    return false;
  }

  @Override
  public void onLocationChanged(Location location) {
    // A null fix is ignored, so the last good coordinates are kept.
    if (null != location) {
      this.location = location;
      latitude = location.getLatitude();
      longitude = location.getLongitude();
    }
  }

  @Override
  public void onProviderDisabled(String provider) {
  }

  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  /**
   * The coordinates are reset to 0 whenever the chosen provider has no last known fix, even if an
   * earlier update had set them.
   */
  public void getCurrentLocation() {
    if (network_enabled) {
      location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    } else if (gps_enabled) {
      location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    } else {
      // With both providers off, the settings prompt is shown here as well, on every resume.
      allowLocationRequest();
    }
    if (location != null) {
      longitude = location.getLongitude();
      latitude = location.getLatitude();
    } else {
      latitude = 0;
      longitude = 0;
    }
    Log.e("lat & long:", latitude + "--" + longitude);
  }

  @Override
  public void onPause() {
    super.onPause();
    // This pairs with the registration in onResume, so no updates arrive while the fragment is
    // paused.
    destroyAll();
  }

  private void destroyAll() {
    if (locationManager != null) {
      locationManager.removeUpdates(this);
    }
  }

  /*
   * Get Store list from server.
   */
  private class GetStoreListTask extends AsyncTask<String, Void, Void> {
    /**
     * This is written on the background thread and read in onPostExecute after the task ends.
     */
    private ArrayList<StoreLocatorModel> storeList;
    private ProgressDialog progressDialog;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      try {
        // The dialog is indeterminate and not cancelable; if showing it throws, progressDialog
        // stays null, which onPostExecute checks.
        progressDialog =
            ProgressDialog.show(getActivity(), "",
                getString(R.string.pls_wait), true, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    protected Void doInBackground(String... params) {
      try {
        // The province is upper-cased and URL encoded once, with the "+" of a space made "%20" for
        // the path. For example, "Nova Scotia" becomes "NOVA%20SCOTIA". The result count is fixed
        // at "10".
        if (params[0].equals("0")) {
          // The coordinate URL is the base constant, then the "lat/long" text, then the count
          // constant.
          storeList =
              getStoreListData(Constants.storeLocatorUrlByCoordinate + params[1]
                  + Constants.storeLocatorCount);
        } else {
          storeList =
              getStoreListData(String.format(
                  CountryConstants.storeLocatorUrlByProvincesCode,
                  URLEncoder.encode(params[1].toUpperCase(), "UTF-8").replace("+", "%20"), "10"));
        }
        // Each store's favorite flag is looked up in the database here, off the UI thread.
        if (storeList != null && storeList.size() > 0) {
          for (int i = 0; i < storeList.size(); i++) {
            storeList.get(i).setFavorite(dbManager.checkStoreIsFavorite(storeList.get(i)));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      super.onPostExecute(result);
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }

      // An empty or null result only shows an alert, and any earlier list stays in place.
      if ((storeList != null) && (storeList.size() > 0)) {
        if (listStoreData != null) {
          listStoreData.removeAllViewsInLayout();
        }

        // The coordinates are the ones held when the task finishes, not when it was started.
        currentLatLng = new LatLng(latitude, longitude);
        favoriteStoresListAdapter = new FavoriteStoresListAdapter(getActivity(), storeList, currentLatLng, false);

        // A white background replaces the map image, and the non-null adapter now keeps
        // orientation changes from putting it back.
        listStoreData.setBackgroundColor(getResources().getColor(R.color.WHITE));
        listStoreData.setAdapter(favoriteStoresListAdapter);
      } else {
        Util.showAlertMessage(getActivity(), getString(R.string.no_data),
            getString(R.string.already_exist_project_title), false, null);
      }

    }
  }

  /*
   * Setting dialog to confirm location as Yes or No.
   */
  private void allowLocationRequest() {
    // "Yes" opens the system location settings, and onResume reads the providers again when the
    // user returns.
    Dialog dialog =
        new AlertDialog.Builder(getActivity())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.confirm_location_request))
            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int whichButton) {
                startActivity(new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();
              }
            })
            .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            }).setCancelable(true).create();

    dialog.show();
  }

  /*
   * Used to hide Keyboard from screen.
   */
  private void hideSoftKeyboard(View view) {
    try {
      InputMethodManager imm =
          (InputMethodManager) getActivity()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      // The window token of the given view is used, so the view must still be attached to a
      // window.
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {

    super.onConfigurationChanged(newConfig);
    Log.e("here", "on config");
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (favoriteStoresListAdapter == null) {
        listStoreData.setBackgroundResource(R.drawable.store_map_bg_landscape);
      }
      imageBehrBottomLogo.setImageResource(R.drawable.behr_logo_land);
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      imageBehrBottomLogo.setImageResource(R.drawable.behr_logo);
      if (favoriteStoresListAdapter == null) {
        listStoreData.setBackgroundResource(R.drawable.store_map_bg_portrait);
      }
    }
  }
}
