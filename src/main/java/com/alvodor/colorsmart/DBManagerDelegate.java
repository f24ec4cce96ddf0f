package com.alvodor.colorsmart;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alvodor.colorsmart.model.StoreLocatorModel;

/**
 * The rule that finds a stored favourite store: a FAVORITESTORE row is the given store when its
 * store number, first address line and zip are the store's. A missing address or zip counts as
 * an empty one on both sides.
 */
public class DBManagerDelegate {

    private static final String FAVORITE_STORE_MATCH = "STORENUMBER = ? AND IFNULL(ADDRESS1, '') = ?"
            + " AND IFNULL(ZIP, '') = ?";

    private static String[] favoriteStoreMatchArgs(StoreLocatorModel storeLocator) {
        return new String[] {
                String.valueOf(storeLocator.getStoreNumber()),
                storeLocator.getAddres1() == null ? "" : storeLocator.getAddres1(),
                storeLocator.getZip() == null ? "" : storeLocator.getZip()
        };
    }

    /**
     * Returns the favourite store rows that are the given store. The caller closes the cursor.
     */
    public static Cursor checkStoreIsFavorite(StoreLocatorModel storeLocator, SQLiteDatabase db) {
        return db.query("FAVORITESTORE", new String[] { "*" }, FAVORITE_STORE_MATCH,
                favoriteStoreMatchArgs(storeLocator), null, null, null);
    }

    /**
     * Deletes the favourite store rows that are the given store.
     *
     * @return the number of rows deleted
     */
    public static int removeFavoriteStoreLocator(StoreLocatorModel storeLocator, SQLiteDatabase db) {
        return db.delete("FAVORITESTORE", FAVORITE_STORE_MATCH, favoriteStoreMatchArgs(storeLocator));
    }
}
