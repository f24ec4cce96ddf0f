package com.alvodor.colorsmart;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListAdapter;

import com.alvodor.colorsmart.adapter.FavoriteStoresListAdapter;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * The favourite stores, with their distance from the last known location (0, 0 without one, as
 * the store locator measures); a store leaves the list by its star or by Delete.
 */
public class FavoriteStoresListActivity extends FavoriteListBaseActivity<StoreLocatorModel> {

	public FavoriteStoresListActivity() {
		super(R.string.favorite_lbl_stores, R.string.no_favorite_store, R.layout.favorite_stores_list_item);
	}

	@Override
	protected ArrayList<StoreLocatorModel> getItems() {
		return dbManager.getFavoriteStores();
	}

	@Override
	protected ListAdapter createAdapter(ArrayList<StoreLocatorModel> stores) {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (location == null) {
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		LatLng currentLatLng = location == null ? new LatLng(0, 0) : new LatLng(location.getLatitude(),
				location.getLongitude());
		return new FavoriteStoresListAdapter(this, stores, currentLatLng, true);
	}

	@Override
	protected boolean removeItem(StoreLocatorModel store) {
		// getFavoriteStores gives the favourite row's PK as the store id.
		return dbManager.removeFavoriteStore(store.getStoreId());
	}
}
