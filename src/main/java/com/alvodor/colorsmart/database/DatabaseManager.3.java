package com.alvodor.colorsmart.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alvodor.colorsmart.DBManagerDelegate;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import java.util.ArrayList;
import java.util.Date;

/**
 * Each public method calls openDataBase before it touches myDataBase and closes every cursor it
 * opens. Failures come back through the return value: false, 0, -1, null, or the list built so
 * far. openDataBase is called outside the try block in checkBrochureColorSwatchExist,
 * checkIsFavoritePalette, getBehrColorRGBs, getFavoriteColors, getFavoriteStoreLocatorList,
 * checkStoreIsFavorite and removeFavoriteColor, so an exception it throws there reaches the
 * caller.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    /* Database fields */
    private SQLiteDatabase myDataBase;
    /**
     * This is needed to resolve the string resource used to name saved paint calculations.
     */
    private Context myContext;


    /*========================================================================================================*/
    /**
     * Determine whether a color swatch stripe exists for the given barcode,
     * first by exact stripe barcode, then by a match inside the stripe data
     *
     * @param colorSwatchId stripe barcode
     * @return boolean, return true if a matching color swatch stripe exists
     */
    public boolean checkBrochureColorSwatchExist(String colorSwatchId) {

        boolean result = false;
        openDataBase();
        String query = "";
        Cursor cursor = null;
        try {

            query = "SELECT * FROM ColorSwatchData WHERE stripeData LIKE ?";
            String queryW ="SELECT * FROM ColorSwatchData WHERE stripeBarcode=?";

            // The exact stripeBarcode match runs first, and the LIKE scan runs only when it finds
            // no row. If either query throws, the method returns false.
            cursor = myDataBase.rawQuery(queryW, new String[] { String.valueOf(colorSwatchId) });
            Log.i("Marc-n", "Querying "+queryW);

            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }else{

                // The first cursor is closed here before the variable is reused; the finally block
                // only closes whatever cursor the variable holds last.
                if (cursor != null) {
                    cursor.close();
                }
                // The fallback wraps the barcode in % on both sides, so it matches any stripeData
                // that contains it anywhere. For example, "123" matches "A1234". A % or _ inside
                // the barcode also acts as a wildcard.
                cursor = myDataBase.rawQuery(query, new String[] { "%" + colorSwatchId + "%" });
                Log.i("Marc-o", "Querying "+query);
                if (cursor != null && cursor.getCount() > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Log.e("stripe exist result:", "" + result);
        return result;
    }

    /**
     * Determine whether a specific paint palette is added to favorites
     *
     * @param paintId
     *            int specified palette id
     * @return boolean, return true if the specified palette is in the favorite
     *         list
     */
    public boolean checkIsFavoritePalette(int paintId) {

        boolean result = false;
        openDataBase();
        Cursor cursor = null;
        try {

            // The limit of "1" stops at the first match; the method only needs to know whether a
            // row exists.
            cursor = myDataBase.query("FAVORITEPALETTE", new String[] { "*" },
                    "PALETTE=" + "'" + paintId + "'", null, null, null, null,
                    "1");
            Log.i("Marc-p", "Querying FAVORITEPALETTE");
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Get all new Behr colors with their RGB values
     */
    public ArrayList<BehrColor> getBehrColorRGBs() {

        ArrayList<BehrColor> behrColorsList = new ArrayList<BehrColor>();
        openDataBase();
        Cursor mCursor = null;
        try {

            StringBuilder query = new StringBuilder();

            query.append("SELECT ");
            query.append("PK, RGBVALUE,REDVALUE, BLUEVALUE, GREENVALUE, COLORCHIP, SEARCH, HEXVALUE, NAME, ");
            query.append(DBConstants.COLUMN_NAME2);
            query.append(", ISNEWCOLOR,COLORID ");
            // Only the exact spellings 'TRUE' and 'true' count as new colors. The NOT LIKE clause
            // drops every COLORID that starts with UL, in either letter case, because SQLite LIKE
            // ignores ASCII case.
            query.append(" FROM BEHRCOLOR WHERE (ISNEWCOLOR ='TRUE' or ISNEWCOLOR ='true') and COLORID NOT LIKE 'UL%'");

            mCursor = myDataBase.rawQuery(query.toString(), null);
            if (mCursor != null && mCursor.getCount() > 0) {

                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {

                    BehrColor behrColorModel = new BehrColor();

                    // fall back to the primary name when no secondary name is set
                    String colorName = mCursor.getString(mCursor
                            .getColumnIndex(DBConstants.COLUMN_NAME2));
                    if (colorName == null) {
                        colorName = mCursor.getString(mCursor
                                .getColumnIndex(DBConstants.COLUMN_NAME1));
                    }

                    behrColorModel.set_id(mCursor.getInt(mCursor
                            .getColumnIndex("PK")));
                    behrColorModel.setBlueValue(mCursor.getInt(mCursor
                            .getColumnIndex("BLUEVALUE")));
                    behrColorModel.setColorChip(mCursor.getInt(mCursor
                            .getColumnIndex("COLORCHIP")));
                    behrColorModel.setColorHexValue(mCursor.getString(mCursor
                            .getColumnIndex("HEXVALUE")));
                    behrColorModel.setColorId(mCursor.getString(mCursor
                            .getColumnIndex("COLORID")));
                    behrColorModel.setColorName(colorName);
                    behrColorModel.setGreenValue(mCursor.getInt(mCursor
                            .getColumnIndex("GREENVALUE")));
                    behrColorModel.setRedValue(mCursor.getInt(mCursor
                            .getColumnIndex("REDVALUE")));
                    behrColorModel.setRgbValue(mCursor.getInt(mCursor
                            .getColumnIndex("RGBVALUE")));
                    behrColorModel.setSearchName(mCursor.getString(mCursor
                            .getColumnIndex("SEARCH")));
                    behrColorModel.setNewColor(mCursor.getString(mCursor
                            .getColumnIndex("ISNEWCOLOR")));

                    behrColorsList.add(behrColorModel);
                    mCursor.moveToNext();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

        return behrColorsList;

    }

    /**
     * Get all available Favorite Color
     *
     * @return ArrayList<BehrColor> Favorite Color List
     */
    public ArrayList<BehrColor> getFavoriteColors() {

        ArrayList<BehrColor> favoriteColorList = new ArrayList<BehrColor>();
        openDataBase();
        Cursor cursor = null;
        try {

            cursor = myDataBase.query("FAVORITECOLOR", new String[] { "*" },
                    null, null, null, null, null);
            Log.i("Marc-q", "Querying FAVORITECOLOR");

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                for (int i1 = 0; i1 < cursor.getCount(); i1++) {

                    BehrColor behrFavColorModel = new BehrColor();
                    behrFavColorModel.setFavColorId(cursor.getInt(cursor
                            .getColumnIndex("COLOR")));
                    // DATEADDED holds the millisecond time written by insertFavoriteColor.
                    behrFavColorModel.setColorAddedDate(cursor.getLong(cursor
                            .getColumnIndex("DATEADDED")));

                    // Each favorite row starts a second lookup in BEHRCOLOR, using the stored
                    // COLOR value as the PK. The name comes only from COLUMN_NAME2, with none of
                    // the COLUMN_NAME1 fallback used in getBehrColorRGBs.
                    Cursor curr = myDataBase.query("BEHRCOLOR",
                            new String[] { "*" }, "PK='"
                                    + behrFavColorModel.getFavColorId() + "'", null, null, null, null);

                    Log.i("Marc-r", "SELECT * FROM BEHRCOLOR WHERE PK='"+behrFavColorModel.getFavColorId()+"'");
                    if (curr != null) {

                        Log.e("Color count from behr:",""+curr.getCount());
                        curr.moveToFirst();

                        behrFavColorModel.setColorName(curr.getString(curr
                                .getColumnIndex(DBConstants.COLUMN_NAME2)));

                        behrFavColorModel.setRgbValue(curr.getInt(curr
                                .getColumnIndex("RGBVALUE")));
                        behrFavColorModel.setColorHexValue(curr
                                .getString(curr.getColumnIndex("HEXVALUE")));
                        behrFavColorModel.setColorId(curr.getString(curr
                                .getColumnIndex("COLORID")));

                        // The inner cursor is closed on every pass, so each favorite leaves no
                        // BEHRCOLOR cursor open.
                        curr.close();

                    }

                    favoriteColorList.add(behrFavColorModel);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return favoriteColorList;
    }

    /**
     * Get all favorite stores
     *
     * @return ArrayList<StoreLocatorModel> storeLocatorList
     */
    public ArrayList<StoreLocatorModel> getFavoriteStoreLocatorList() {

        ArrayList<StoreLocatorModel> favoriteStoreList = new ArrayList<StoreLocatorModel>();
        openDataBase();
        Cursor cursor = null;
        try {

            cursor = myDataBase.query("FAVORITESTORE", new String[] { "*" },
                    null, null, null, null, null);
            Log.i("Marc-s", "Querying FAVORITESTORE");

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                for (int i1 = 0; i1 < cursor.getCount(); i1++) {

                    StoreLocatorModel storeLocatorModel = new StoreLocatorModel();

                    storeLocatorModel.setStoreId(cursor.getInt(cursor
                            .getColumnIndex("PK")));

                    storeLocatorModel.setAddres1(cursor.getString(cursor
                            .getColumnIndex("ADDRESS1")));
                    storeLocatorModel.setAreaCode(cursor.getInt(cursor
                            .getColumnIndex("AREACODE")));
                    storeLocatorModel.setCity(cursor.getString(cursor
                            .getColumnIndex("CITY")));
                    storeLocatorModel.setCountry(cursor.getString(cursor
                            .getColumnIndex("COUNTRY")));
                    // DATEADDED was stored as a millisecond long; reading it with getString gives
                    // its decimal digits as text.
                    storeLocatorModel.setDateAdded(cursor.getString(cursor
                            .getColumnIndex("DATEADDED")));
                    storeLocatorModel.setLatitude(cursor.getDouble(cursor
                            .getColumnIndex("LATITUDE")));
                    storeLocatorModel.setLongitude(cursor.getDouble(cursor
                            .getColumnIndex("LONGITUDE")));
                    storeLocatorModel.setPhone(cursor.getString(cursor
                            .getColumnIndex("PHONE")));
                    storeLocatorModel.setName(cursor.getString(cursor
                            .getColumnIndex("STORENAME")));
                    storeLocatorModel.setState(cursor.getString(cursor
                            .getColumnIndex("STATE")));
                    storeLocatorModel.setStoreNumber(cursor.getInt(cursor
                            .getColumnIndex("STORENUMBER")));
                    storeLocatorModel.setZip(cursor.getString(cursor
                            .getColumnIndex("ZIP")));

                    favoriteStoreList.add(storeLocatorModel);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return favoriteStoreList;
    }

    /**
     * This method is used to check whether a store is in the favorite stores
     *
     * @param storeLocator
     * @return int, returns 1 if the store is a favorite, else 0
     */
    public int checkStoreIsFavorite(StoreLocatorModel storeLocator) {

        int result = 0;
        openDataBase();
        Cursor curr = null;
        try {

            // The matching rule lives in DBManagerDelegate; this method owns the returned cursor
            // and closes it.
            curr = DBManagerDelegate.checkStoreIsFavorite(storeLocator,
                    myDataBase);
            Log.i("Marc-t", "Querying FAVORITESTORE");
            if (curr != null && curr.getCount() > 0) {
                // The result is an int flag rather than a boolean: 1 for at least one matching
                // row, otherwise 0.
                result = 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        } finally {
            if (curr != null) {
                curr.close();
            }
        }
        return result;
    }

    /**
     * Get a specific favorite paint calculation
     *
     * @param favPaintCalcId
     *            long column pk of the model
     * @return PaintCalculationModel favPaintCalculation, or null if not found
     */
    public PaintCalculationModel getFavPaintCalc(long favPaintCalcId) {

        PaintCalculationModel paintCalculationModel = null;
        Cursor cursor = null;
        try {
            // openDataBase sits inside the try block, so a failure to open also returns null.
            openDataBase();
            cursor = myDataBase.query("FAVORITEPAINTCALC", new String[] { "*" },
                    "PK = "+favPaintCalcId, null, null, null, null);
            Log.i("Marc-u", "Querying FAVORITEPAINTCALC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                paintCalculationModel = new PaintCalculationModel();
                paintCalculationModel.set_id(cursor.getInt(cursor
                        .getColumnIndex("PK")));
                paintCalculationModel.setDateAdded(cursor.getString(cursor
                        .getColumnIndex("DATEADDED")));
                paintCalculationModel.setIsMetric(cursor.getInt(cursor
                        .getColumnIndex("ISMETRIC")));
                paintCalculationModel.setIsVaultedCeiling(cursor.getInt(cursor
                        .getColumnIndex("ISVAULTEDCEILING")));
                paintCalculationModel.setName(cursor.getString(cursor
                        .getColumnIndex("NAME")));
                paintCalculationModel.setIsTouchUp(cursor.getInt(cursor
                        .getColumnIndex("NEEDSTOUCHUP")));
                paintCalculationModel.setDoors(cursor.getInt(cursor
                        .getColumnIndex("NUMDOORS")));
                paintCalculationModel.setWindows(cursor.getInt(cursor
                        .getColumnIndex("NUMWINDOWS")));
                paintCalculationModel.setRoomLength(cursor.getDouble(cursor
                        .getColumnIndex("ROOMLENGTH")));
                paintCalculationModel.setRoomSize(cursor.getInt(cursor
                        .getColumnIndex("ROOMSIZE")));
                paintCalculationModel.setRoomWidth(cursor.getDouble(cursor
                        .getColumnIndex("ROOMWIDTH")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception gives null, the same as a missing PK, so callers cannot tell the two
            // cases apart.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return paintCalculationModel;
    }

    /**
     * Get all available favorite paint calculations
     *
     * @return ArrayList<PaintCalculationModel> FavoritePaintList
     */
    public ArrayList<PaintCalculationModel> getFavoritePaintCalculations() {

        ArrayList<PaintCalculationModel> favoritePaintList = new ArrayList<PaintCalculationModel>();
        Cursor cursor = null;
        try {
            openDataBase();
            cursor = myDataBase.query("FAVORITEPAINTCALC", new String[] { "*" },
                    null, null, null, null, null);
            Log.i("Marc-v", "Querying FAVORITEPAINTCALC");
            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                for (int i1 = 0; i1 < cursor.getCount(); i1++) {

                    // CALCNUMBER is not copied into the model; only insertFavoritePaintCalculation
                    // reads it.
                    PaintCalculationModel paintCalculationModel = new PaintCalculationModel();

                    paintCalculationModel.set_id(cursor.getInt(cursor
                            .getColumnIndex("PK")));

                    paintCalculationModel.setDateAdded(cursor.getString(cursor
                            .getColumnIndex("DATEADDED")));
                    paintCalculationModel.setIsMetric(cursor.getInt(cursor
                            .getColumnIndex("ISMETRIC")));
                    paintCalculationModel.setIsVaultedCeiling(cursor
                            .getInt(cursor.getColumnIndex("ISVAULTEDCEILING")));
                    paintCalculationModel.setName(cursor.getString(cursor
                            .getColumnIndex("NAME")));

                    paintCalculationModel.setIsTouchUp(cursor.getInt(cursor
                            .getColumnIndex("NEEDSTOUCHUP")));
                    paintCalculationModel.setDoors(cursor.getInt(cursor
                            .getColumnIndex("NUMDOORS")));
                    paintCalculationModel.setWindows(cursor.getInt(cursor
                            .getColumnIndex("NUMWINDOWS")));

                    paintCalculationModel.setRoomLength(cursor.getDouble(cursor
                            .getColumnIndex("ROOMLENGTH")));
                    paintCalculationModel.setRoomSize(cursor.getInt(cursor
                            .getColumnIndex("ROOMSIZE")));
                    paintCalculationModel.setRoomWidth(cursor.getDouble(cursor
                            .getColumnIndex("ROOMWIDTH")));

                    favoritePaintList.add(paintCalculationModel);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return favoritePaintList;
    }

    /**
     * Use this method to add new favourite behr color
     *
     * @param colorId
     * @return boolean, returns true if the color was inserted
     */
    public boolean insertFavoriteColor(int colorId) {

        boolean result = false;
        Cursor mCursor = null;
        try {

            openDataBase();

            ContentValues cv = new ContentValues();

            cv.put("COLOR", colorId);
            // The time is stored as milliseconds since the epoch.
            cv.put("DATEADDED", new Date().getTime());

            // Nothing here checks whether the color is already a favorite. A second call adds
            // another row unless the table refuses it.
            long i = myDataBase.insert("FAVORITECOLOR", null, cv);
            if (i != -1) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return result;
    }

    /**
     * This method add store locator to favorite store
     *
     * @param storeModel
     * @return boolean, return true if store is inserted
     */
    public boolean insertFavoriteStoreLocator(StoreLocatorModel storeModel) {

        boolean result = false;
        Cursor mCursor = null;
        try {

            openDataBase();
            ContentValues cv = new ContentValues();

            cv.put("ADDRESS1", storeModel.getAddres1());
            // DATEADDED is set to the current time, not copied from the model.
            cv.put("DATEADDED", new Date().getTime());
            cv.put("AREACODE", storeModel.getAreaCode());
            cv.put("CITY", storeModel.getCity());
            cv.put("COUNTRY", storeModel.getCountry());
            cv.put("LATITUDE", storeModel.getLatitude());
            cv.put("LONGITUDE", storeModel.getLongitude());
            cv.put("PHONE", storeModel.getPhone());
            cv.put("STATE", storeModel.getState());
            cv.put("STORENAME", storeModel.getName());
            cv.put("STORENUMBER", storeModel.getStoreNumber());
            cv.put("ZIP", storeModel.getZip());

            // The model's storeId is not written; the table assigns PK, which
            // getFavoriteStoreLocatorList reads back as storeId.
            long i = myDataBase.insert("FAVORITESTORE", null, cv);
            if (i != -1) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return result;
    }

    /**
     * Add PaintCalculationModel to favorite paint calculation
     *
     * @param paintCalculationModel
     *            Add PaintCalculation Model
     * @return long insertedId, returns negative value if not inserted
     */
    public long insertFavoritePaintCalculation(
            PaintCalculationModel paintCalculationModel) {

        long insertedId = -1;
        Cursor mCursor = null;
        Cursor myCursor = null;
        int calcNumber = 1;
        try {

            openDataBase();
            myCursor = myDataBase.query("FAVORITEPAINTCALC",
                    new String[] { "*" }, null, null, null, null, null);

            Log.i("Marc-w", "Querying FAVORITEPAINTCALC");
            // the next calculation number follows the one of the last saved row
            if (myCursor != null && myCursor.getCount() > 0) {

                myCursor.moveToLast();
                int number = myCursor.getInt(myCursor
                        .getColumnIndex("CALCNUMBER"));

                calcNumber = number + 1;
            }

            ContentValues cv = new ContentValues();

            cv.put("DATEADDED", new Date().getTime());
            cv.put("ISMETRIC", paintCalculationModel.getIsMetric());
            cv.put("ISVAULTEDCEILING",
                    paintCalculationModel.getIsVaultedCeiling());
            // The caller's own name on the model is ignored. The saved NAME is always the string
            // resource, a space, then calcNumber.
            cv.put("NAME",
                    myContext.getString(R.string.favorite_paint_calculations_name) + " "
                            + calcNumber);
            cv.put("NEEDSTOUCHUP", paintCalculationModel.getIsTouchUp());
            cv.put("NUMDOORS", paintCalculationModel.getDoors());
            cv.put("NUMWINDOWS", paintCalculationModel.getWindows());
            cv.put("ROOMLENGTH", paintCalculationModel.getRoomLength());
            cv.put("ROOMSIZE", paintCalculationModel.getRoomSize());
            cv.put("ROOMWIDTH", paintCalculationModel.getRoomWidth());
            cv.put("CALCNUMBER", calcNumber);

            // insert returns the new row id, or -1 when SQLite rejects the row; that value is
            // passed straight to the caller.
            insertedId = myDataBase.insert("FAVORITEPAINTCALC", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }

            if (myCursor != null) {
                myCursor.close();
            }
        }
        return insertedId;
    }

    /**
     * Remove behr color from favorite list
     *
     * @param id
     *            Color id
     * @return true, if color removed
     */
    public boolean removeFavoriteColor(int id) {

        boolean result = false;
        openDataBase();
        try {

            // This deletes every row holding this COLOR, so duplicate favorites of one color all
            // go in one call. The result is true when at least one row was removed.
            int i = myDataBase.delete("FAVORITECOLOR", "(COLOR=" + "'" + id
                    + "') ", null);

            if (i != 0) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * This method is used to remove store locator from favorite list
     *
     * @param storeLocator
     * @return boolean, return true if value is deleted
     */
    public boolean removeFavoriteStoreLocator(StoreLocatorModel storeLocator) {

        boolean result = false;
        try {

            openDataBase();
            // The rule for matching a store lives in DBManagerDelegate. The method returns true
            // when the delegate reports a nonzero row count.
            int i = DBManagerDelegate.removeFavoriteStoreLocator(storeLocator,
                    myDataBase);

            if (i != 0) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Update paint calculation
     *
     * @return boolean updateCode
     * @param paintCalculationModel
     *            PaintCalculationModel
     */
    public boolean updatePaintCalculation(
            PaintCalculationModel paintCalculationModel) {

        boolean result = false;
        try {

            openDataBase();
            ContentValues cv = new ContentValues();
            // Saving refreshes DATEADDED to now. NAME and CALCNUMBER are left unchanged, so an
            // edited calculation keeps its numbered name.
            cv.put("DATEADDED", new Date().getTime());
            cv.put("ISMETRIC", paintCalculationModel.getIsMetric());
            cv.put("ISVAULTEDCEILING",
                    paintCalculationModel.getIsVaultedCeiling());
            cv.put("NEEDSTOUCHUP", paintCalculationModel.getIsTouchUp());
            cv.put("NUMDOORS", paintCalculationModel.getDoors());
            cv.put("NUMWINDOWS", paintCalculationModel.getWindows());
            cv.put("ROOMLENGTH", paintCalculationModel.getRoomLength());
            cv.put("ROOMSIZE", paintCalculationModel.getRoomSize());
            cv.put("ROOMWIDTH", paintCalculationModel.getRoomWidth());

            // The row is chosen by the model's _id; if no row has that PK, the count is 0 and the
            // result is false.
            int updateCode = myDataBase.update("FAVORITEPAINTCALC", cv,
                    "PK=" + paintCalculationModel.get_id(), null);

            if (updateCode != 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
