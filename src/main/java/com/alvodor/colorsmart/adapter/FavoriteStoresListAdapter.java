/*
 * Binds each store to a list row and lets the row's star add or remove the store as a favourite.
 * The adapter keeps the caller's list object, not a copy, so any store it removes also leaves the
 * caller's list. getView fills a recycled or new row and attaches a click listener for that row's
 * store. On a tap, the listener calls the DatabaseManager first and changes the store's flag only
 * if that call returns true. It then calls notifyDataSetChanged so the list redraws its rows.
 */
package com.alvodor.colorsmart.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * List adapter for stores. Each row shows the store's name, street, city and phone, its distance
 * in miles from a given point, and a star that shows and toggles the store's favourite flag.
 */
public class FavoriteStoresListAdapter extends BaseAdapter {

    /**
     * Converts the metres from Location.distanceBetween to miles; for example, 3218.688 m is 2.0
     * miles.
     */
    private static final double METRES_PER_MILE = 1609.344;

    private Context context;

    private LayoutInflater inflater;

    /**
     * This is the caller's own list. In favourite mode, star taps remove stores from it.
     */
    private ArrayList<StoreLocatorModel> listStores;

    private LatLng currentLatLng;

    private boolean isFavoriteList;

    private DatabaseManager dbManager;

    /**
     * Constructor.
     *
     * @param context        The context.
     * @param stores         The stores to list.
     * @param currentLatLng  The point the distances are measured from.
     * @param isFavoriteList Whether the list is the favourite stores list: every store in it is a
     *                       favourite, and a store whose star is taken off leaves it.
     */
    public FavoriteStoresListAdapter(Context context, ArrayList<StoreLocatorModel> stores,
            LatLng currentLatLng, boolean isFavoriteList) {
        this.context = context;
        this.listStores = stores;
        this.currentLatLng = currentLatLng;
        this.isFavoriteList = isFavoriteList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbManager = ((BehrColorSmartApplication) context.getApplicationContext()).getDbManager();
        // In a favourites list every store gets flag 1 up front, so each star shows the remove
        // icon without a database lookup.
        if (isFavoriteList) {
            for (StoreLocatorModel store : listStores) {
                store.setFavorite(1);
            }
        }
    }

    @Override
    public int getCount() {
        return listStores.size();
    }

    @Override
    public Object getItem(int position) {
        return listStores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the store, so a store's id changes when a store above it is
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated only when none is recycled. Its views are looked up once and kept
        // in a ViewHolder tag for later binds.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.favorite_stores_list_item, parent, false);
            holder.imgFav = (ImageView) convertView.findViewById(R.id.favorite_stores_list_item_imgFav);
            holder.txtStoreName = (TextView) convertView
                    .findViewById(R.id.favorite_stores_list_item_txtStoreName);
            holder.txtStreet = (TextView) convertView
                    .findViewById(R.id.favorite_stores_list_item_txtStreet);
            holder.txtCity = (TextView) convertView.findViewById(R.id.favorite_stores_list_item_txtCity);
            holder.txtPhNo = (TextView) convertView.findViewById(R.id.favorite_stores_list_item_txtPhNo);
            holder.txtMiles = (TextView) convertView
                    .findViewById(R.id.favorite_stores_list_item_txtMiles);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StoreLocatorModel store = listStores.get(position);
        holder.txtStoreName.setText(store.getName());
        holder.txtStreet.setText(store.getAddres1());
        holder.txtCity.setText(store.getCity() + ", " + store.getState() + " " + store.getZip());
        holder.txtPhNo.setText(store.getPhone());

        // distanceBetween writes the distance in metres into element 0, so a one-element array is
        // enough.
        float[] metres = new float[1];
        Location.distanceBetween(currentLatLng.latitude, currentLatLng.longitude,
                store.getLatitude(), store.getLongitude(), metres);
        holder.txtMiles.setText(context.getString(R.string.store_miles, metres[0] / METRES_PER_MILE));

        // The icon must be set on every bind, because a recycled row still shows the star of the
        // store it held before.
        holder.imgFav.setImageResource(store.getFavorite() == 1 ? R.drawable.ic_action_remove_favorite
                : R.drawable.ic_action_add_favorite);
        // A fresh listener is set on every bind and captures this position's store. This stops a
        // recycled row from toggling the store it showed earlier.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag follows the database result, so a failed call leaves the star as it was.
                if (store.getFavorite() == 1) {
                    if (dbManager.removeFavoriteStoreLocator(store)) {
                        store.setFavorite(0);
                        if (isFavoriteList) {
                            // The store is removed by object; the notifyDataSetChanged below then
                            // makes getCount smaller.
                            listStores.remove(store);
                        }
                    }
                } else if (dbManager.insertFavoriteStoreLocator(store)) {
                    store.setFavorite(1);
                }
                // This runs even when the database call failed; the rows are then redrawn with
                // their flags unchanged.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView imgFav;
        TextView txtStoreName;
        TextView txtStreet;
        TextView txtCity;
        TextView txtPhNo;
        TextView txtMiles;
    }
}
