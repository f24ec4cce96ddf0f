package com.alvodor.colorsmart.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.alvodor.colorsmart.model.BarcodeModel;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.RoomSubType;
import com.alvodor.colorsmart.model.RoomType;
import com.alvodor.colorsmart.model.StoreLocatorModel;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every method here calls openDataBase() before touching myDataBase, swallows exceptions after
 * printing them, and returns its default value: false, an empty list, a blank model or null.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private SQLiteDatabase myDataBase;

    public boolean updateFavoritePaintPreview(long projectId, long favPaintCalcId) {

        boolean res = false;
        try {
            openDataBase();

            ContentValues args = new ContentValues();
            args.put("FAVORITEPAINTCALCULATION", favPaintCalcId);
            // This only updates an existing row whose PK equals projectId and never inserts one. A
            // count of 0 means no such row, and the method reports false.
            int count = myDataBase.update("FAVORITEPAINTPREVIEW", args, "PK=" + projectId, null);

            // These logs run after the update has already been written. If getPreviewData throws,
            // the catch returns false even though the row was changed.
            Log.e("opaint preivew data after updating data","project id"+projectId);
            Log.e("opaint preivew data after updating data","favPaintCalcId id"+favPaintCalcId);
            Log.e("opaint preivew data after updating data",""+getPreviewData(projectId));

            if (count == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
			/*
			 * As this is an exception, we return the Initial value of the
			 * boolean type
			 */
            e.printStackTrace();
        }
		/*
		 * Return the boolean - true or false depending on success value
		 */
        return res;
    }

    public boolean insertFavoritePalette(int paletteId) {

        boolean res = false;
        Cursor mCursor = null;
        try {
            openDataBase();
            ContentValues args = new ContentValues();

            args.put("PALETTE", paletteId);

            Date date = new Date();
            // The date is stored as milliseconds since the epoch, for example 1000 for one second
            // after it.
            args.put("DATEADDED", date.getTime());
            // SQLiteDatabase.insert returns -1 on failure, which includes constraint violations,
            // so that value maps to false.
            long returnedID = myDataBase.insert("FAVORITEPALETTE", null, args);

            if (returnedID != -1) {
				/*
				 * Success in Inserting in the favorites
				 */
                res = true;
            } else {
				/*
				 * Failure in inserting in favorites
				 */
                res = false;
            }

        } catch (Exception e) {
			/*
			 * As this is an exception, we return the Initial value of the
			 * boolean type
			 */
            e.printStackTrace();
        } finally {
            if (mCursor != null)
                mCursor.close();
        }
		/*
		 * Return the boolean - true or false depending on success value
		 */
        return res;
    }

    public boolean removeFavoritePalette(int paletteId) {

        boolean res = false;
        try {
            openDataBase();

            // This deletes every FAVORITEPALETTE row with this PALETTE value, so duplicates added
            // by insertFavoritePalette are all removed together. It returns true if at least one
            // row went.
            int count = myDataBase.delete("FAVORITEPALETTE", "("
                    + "PALETTE" + "='" + paletteId + "') ", null);
            if (count == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
			/*
			 * As this is an exception, we return the Initial value of the
			 * boolean type
			 */
            e.printStackTrace();
        }
		/*
		 * Return the boolean - true or false depending on success value
		 */
        return res;
    }

    public boolean removeFavoriteStore(int storeId) {
        boolean res = false;
        try {
            openDataBase();

            // The match is on the favorite row's PK, which getFavoriteStores exposes as the store
            // id.
            int count = myDataBase.delete("FAVORITESTORE", "("
                    + "PK" + "='" + storeId + "') ", null);
            if (count == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
			/*
			 * As this is an exception, we return the Initial value of the
			 * boolean type
			 */
            e.printStackTrace();
        }
		/*
		 * Return the boolean - true or false depending on success value
		 */
        return res;
    }

    public boolean removeFavoritePaintCalc(int paintId) {

        boolean res = false;
        try {
            openDataBase();

            // The match is on the FAVORITEPAINTCALC row's PK. It returns false when no row had
            // that key.
            int count = myDataBase.delete("FAVORITEPAINTCALC", "("
                    + "PK" + "='" + paintId + "') ", null);
            if (count == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
			/*
			 * As this is an exception, we return the Initial value of the
			 * boolean type
			 */
            e.printStackTrace();
        }
		/*
		 * Return the boolean - true or false depending on success value
		 */
        return res;
    }

    /*
     * Returns all room types from the table RoomType
     */
    public ArrayList<RoomType> getRoomTypeList() {
        Cursor mCursor = null;
        ArrayList<RoomType> listRoomType = new ArrayList<RoomType>();
        try {
            openDataBase();
            // Rows are sorted by ROOMTYPEID, so list position follows that id and not PK.
            mCursor = myDataBase.query("ROOMTYPE", new String[]{"*"},
                    null, null, null, null, "ROOMTYPEID ASC");
            Log.i("Marc-x", "Querying ROOMTYPE");

            // A missing table or no rows gives an empty list, never null.
            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                // The loop walks the rows after moveToFirst using getCount as the bound, with
                // moveToNext at the end of each pass. Keep that call if the body changes, or the
                // same row is read repeatedly.
                for (int i = 0; i < mCursor.getCount(); i++) {
                    RoomType roomTypeModel = new RoomType();
                    roomTypeModel.set_id(mCursor.getInt(mCursor.getColumnIndex("PK")));
                    // The list reads IMAGEPATH_IPAD, while getRoomType reads IMAGEPATH. A RoomType
                    // from each path can carry different image paths.
                    roomTypeModel.setImagePath(mCursor.getString(mCursor.getColumnIndex("IMAGEPATH_IPAD")));
                    roomTypeModel.setSceneName(mCursor.getString(mCursor.getColumnIndex("SCENE7NAME")));
                    roomTypeModel.setName(mCursor.getString(mCursor.getColumnIndex(DBConstants.COLUMN_NAME1)));
                    roomTypeModel.setRoomTypeId(mCursor.getInt(mCursor.getColumnIndex("ROOMTYPEID")));

                    listRoomType.add(roomTypeModel);
                    mCursor.moveToNext();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null)
                mCursor.close();
        }
        return listRoomType;
    }

    /*
     * Returns the room type with the given room type id from the table RoomType
     */
    public RoomType getRoomType(int roomTypeId) {
        Cursor mCursor = null;
        // The model is created up front, so an unknown roomTypeId returns a RoomType with only
        // default field values rather than null.
        RoomType roomTypeModel = new RoomType();
        try {
            openDataBase();
            mCursor = myDataBase.query("ROOMTYPE", new String[]{"*"},
                    "ROOMTYPEID = " + roomTypeId, null,
                    null, null, null);
            Log.i("Marc-y", "Querying ROOMTYPE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                // Only the first matching row is used if ROOMTYPEID is not unique.
                mCursor.moveToFirst();
                roomTypeModel.set_id(mCursor.getInt(mCursor.getColumnIndex("PK")));
                roomTypeModel.setImagePath(mCursor.getString(mCursor.getColumnIndex("IMAGEPATH")));
                roomTypeModel.setSceneName(mCursor.getString(mCursor.getColumnIndex("SCENE7NAME")));
                roomTypeModel.setName(mCursor.getString(mCursor.getColumnIndex(DBConstants.COLUMN_NAME1)));
                roomTypeModel.setRoomTypeId(mCursor.getInt(mCursor.getColumnIndex("ROOMTYPEID")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return roomTypeModel;
    }

    /*
     * Returns the list of subroom types for the passed roomtypeid
     */
    public ArrayList<RoomSubType> getRoomSubTypeList(int roomTypeId) {
        Cursor mCursor = null;
        ArrayList<RoomSubType> listSubRoomType = new ArrayList<RoomSubType>();
        try {
            openDataBase();
            // Sub rooms are filtered by ROOMTYPEID and ordered by PREVIEWROOMID.
            mCursor = myDataBase.query("PREVIEWROOM", new String[]{"*"},
                    "ROOMTYPEID = " + roomTypeId, null, null, null,
                    "PREVIEWROOMID ASC");
            Log.i("Marc-z", "Querying PREVIEWROOM");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    RoomSubType roomSubTypeModel = new RoomSubType();
                    roomSubTypeModel.set_id(mCursor.getInt(
                            mCursor.getColumnIndex("PK")));
                    roomSubTypeModel.setBehrFileName(mCursor
                            .getString(mCursor
                                    .getColumnIndex("BEHRFILENAME")));
                    roomSubTypeModel.setName(mCursor
                            .getString(mCursor
                                    .getColumnIndex(DBConstants.COLUMN_NAME1)));
                    roomSubTypeModel.setRoomTypeId(mCursor
                            .getInt(mCursor
                                    .getColumnIndex("ROOMTYPEID")));
                    roomSubTypeModel.setDbMappingName(mCursor
                            .getString(mCursor
                                    .getColumnIndex("DBMAPPINGNAME")));
                    roomSubTypeModel.setPreviewImagePath(mCursor
                            .getString(mCursor
                                    .getColumnIndex("PREVIEWIMAGEPATH")));
                    roomSubTypeModel.setPreviewImagePath_IPad(mCursor
                            .getString(mCursor
                                    .getColumnIndex("PREVIEWIMAGEPATH_IPAD")));
                    roomSubTypeModel.setPreviewRoomId(mCursor.getInt(mCursor
                            .getColumnIndex("PREVIEWROOMID")));
                    // ROOMTYPE and ROOMTYPEID are separate columns and are read into separate
                    // fields.
                    roomSubTypeModel.setRoomType(mCursor.getInt(mCursor
                            .getColumnIndex("ROOMTYPE")));
                    roomSubTypeModel.setSceneName(mCursor.getString(mCursor
                            .getColumnIndex("SCENE7NAME")));
                    roomSubTypeModel.setSceneName_IPad(mCursor.getString(mCursor
                            .getColumnIndex("SCENE7NAME_IPAD")));
                    roomSubTypeModel.setSizeX(mCursor.getFloat(mCursor
                            .getColumnIndex("SIZEX")));
                    roomSubTypeModel.setSizeX_IPad(mCursor.getFloat(mCursor
                            .getColumnIndex("SIZEX_IPAD")));
                    roomSubTypeModel.setSizeY(mCursor.getFloat(mCursor
                            .getColumnIndex("SIZEY")));
                    roomSubTypeModel.setSizeY_IPad(mCursor.getFloat(mCursor
                            .getColumnIndex("SIZEY_IPAD")));
                    // The thumbnail path is always taken from the _IPAD column, unlike the preview
                    // image and scene name, which fill both variants.
                    roomSubTypeModel.setThumbnailPath(mCursor.getString(mCursor
                            .getColumnIndex("THUMBNAILPATH_IPAD")));
                    listSubRoomType.add(roomSubTypeModel);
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
        return listSubRoomType;
    }

    /*
     * Returns the subroom type with the given id from the table PreviewRoom
     */
    public RoomSubType getRoomSubType(int roomSubTypeId) {
        Cursor mCursor = null;
        // A PK that matches nothing returns an empty RoomSubType, not null. The ORDER BY has no
        // effect on a single-row result.
        RoomSubType roomSubTypeModel = new RoomSubType();
        try {
            openDataBase();
            mCursor = myDataBase.query("PREVIEWROOM", new String[]{"*"},
                    "PK = " + roomSubTypeId, null, null, null,
                    "PREVIEWROOMID ASC");
            Log.i("Marc-A", "Querying: PREVIEWROOM");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                roomSubTypeModel.set_id(mCursor.getInt(
                        mCursor.getColumnIndex("PK")));
                roomSubTypeModel.setBehrFileName(mCursor
                        .getString(mCursor
                                .getColumnIndex("BEHRFILENAME")));
                roomSubTypeModel.setName(mCursor
                        .getString(mCursor
                                .getColumnIndex(DBConstants.COLUMN_NAME1)));
                roomSubTypeModel.setRoomTypeId(mCursor
                        .getInt(mCursor
                                .getColumnIndex("ROOMTYPEID")));
                roomSubTypeModel.setDbMappingName(mCursor
                        .getString(mCursor
                                .getColumnIndex("DBMAPPINGNAME")));
                roomSubTypeModel.setPreviewImagePath(mCursor
                        .getString(mCursor
                                .getColumnIndex("PREVIEWIMAGEPATH")));
                roomSubTypeModel.setPreviewImagePath_IPad(mCursor
                        .getString(mCursor
                                .getColumnIndex("PREVIEWIMAGEPATH_IPAD")));
                roomSubTypeModel.setPreviewRoomId(mCursor.getInt(mCursor
                        .getColumnIndex("PREVIEWROOMID")));
                roomSubTypeModel.setRoomType(mCursor.getInt(mCursor
                        .getColumnIndex("ROOMTYPE")));
                roomSubTypeModel.setSceneName(mCursor.getString(mCursor
                        .getColumnIndex("SCENE7NAME")));
                roomSubTypeModel.setSceneName_IPad(mCursor.getString(mCursor
                        .getColumnIndex("SCENE7NAME_IPAD")));
                roomSubTypeModel.setSizeX(mCursor.getFloat(mCursor
                        .getColumnIndex("SIZEX")));
                roomSubTypeModel.setSizeX_IPad(mCursor.getFloat(mCursor
                        .getColumnIndex("SIZEX_IPAD")));
                roomSubTypeModel.setSizeY(mCursor.getFloat(mCursor
                        .getColumnIndex("SIZEY")));
                roomSubTypeModel.setSizeY_IPad(mCursor.getFloat(mCursor
                        .getColumnIndex("SIZEY_IPAD")));
                roomSubTypeModel.setThumbnailPath(mCursor.getString(mCursor
                        .getColumnIndex("THUMBNAILPATH_IPAD")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return roomSubTypeModel;
    }

    /*
     * Returns the brochure color entries for the given UPC; only entries whose
     * color number maps to a known Behr color are added to the list
     */
    public ArrayList<BarcodeModel> getBrochureColorInfoByUPC(String upc) {
        Cursor mCursor = null;
        ArrayList<BarcodeModel> brochureColorList = new ArrayList<BarcodeModel>();
        try {
            openDataBase();
            // The UPC is passed as a bound argument rather than concatenated, so its characters
            // need no quoting.
            mCursor = myDataBase.query("BROCHURECOLORINFO",
                    new String[]{"*"}, "UPC = ?", new String[]{upc}, null, null, null);
            Log.i("Marc-B", "Querying: BROCHURECOLORINFO");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    BarcodeModel brochureModel = new BarcodeModel();
                    brochureModel.setBrochureInfoId(mCursor.getInt(mCursor
                            .getColumnIndex("PK")));
                    brochureModel.setColorNumber(mCursor
                            .getString(mCursor
                                    .getColumnIndex("COLORNUMBER")));
                    brochureModel.setUpc(mCursor.getString(mCursor
                            .getColumnIndex("UPC")));
                    // The entry is added only when the color number resolves to a BehrColor. Rows
                    // without a match still get COLORNAME set in the else branch, but they never
                    // reach the returned list.
                    BehrColor model = getColorByColorId(brochureModel
                            .getColorNumber());
                    if (model != null) {
                        brochureModel.setBehrColor(model);
                        brochureColorList.add(brochureModel);
                        // The name is set after add(), which still works because the list holds
                        // this same object, not a copy.
                        brochureModel.setColorName(model.getColorName());
                    } else {
                        brochureModel.setColorName(mCursor.getString(mCursor.getColumnIndex("COLORNAME")));
                    }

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
        return brochureColorList;
    }

    // Getting All The Favorite Palette Data
    public ArrayList<Palette> getFavoritePalettes() {
        Cursor mCursor = null;
        ArrayList<Palette> favoritePaletteList = new ArrayList<Palette>();
        try {
            openDataBase();
            mCursor = myDataBase.query("FAVORITEPALETTE",
                    new String[]{"*"}, null, null, null, null, null);
            Log.i("Marc-C", "Querying: FAVORITEPALETTE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    // Favorites whose PALETTE id has no row in PALETTE come back as null and are
                    // left out, so the list can be shorter than the table.
                    Palette palette = getPaletteDataById(mCursor.getInt(mCursor.getColumnIndex("PALETTE")));
                    if (palette != null) {
                        // This overwrites the palette's id with the FAVORITEPALETTE row's PK.
                        // removeFavoritePalette deletes by the PALETTE column, so callers removing
                        // a favorite should pass getFavPaletteColorId(), not get_id().
                        palette.set_id(mCursor.getInt(mCursor.getColumnIndex("PK")));
                        // DATEADDED is stored as a millisecond count by insertFavoritePalette, so
                        // getString returns that number as text, not a formatted date.
                        palette.setDateAdded(mCursor.getString(mCursor
                                .getColumnIndex("DATEADDED")));
                        palette.setFavPaletteColorId(mCursor.getInt(mCursor
                                .getColumnIndex("PALETTE")));
                        favoritePaletteList.add(palette);
                    }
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

        return favoritePaletteList;
    }

    // Getting All The Favorite Store Data
    public ArrayList<StoreLocatorModel> getFavoriteStores() {
        Cursor mCursor = null;
        // Store details come entirely from the FAVORITESTORE row itself, with no lookup in another
        // table. There is no ORDER BY, so the result order is whatever SQLite returns.
        ArrayList<StoreLocatorModel> favoriteStoreList = new ArrayList<StoreLocatorModel>();
        try {
            openDataBase();
            mCursor = myDataBase.query("FAVORITESTORE",
                    new String[]{"*"}, null, null, null, null, null);
            Log.i("Marc-D", "Querying: FAVORITESTORE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    StoreLocatorModel store = new StoreLocatorModel();
                    // The store id is the favorite row's PK, the same key removeFavoriteStore
                    // deletes by.
                    store.setStoreId(mCursor.getInt(mCursor
                            .getColumnIndex("PK")));
                    store.setAddres1(mCursor
                            .getString(mCursor
                                    .getColumnIndex("ADDRESS1")));
                    store.setAreaCode(mCursor.getInt(mCursor
                            .getColumnIndex("AREACODE")));
                    store.setCity(mCursor.getString(mCursor
                            .getColumnIndex("CITY")));
                    store.setCountry(mCursor.getString(mCursor
                            .getColumnIndex("COUNTRY")));
                    store.setDateAdded(mCursor
                            .getString(mCursor
                                    .getColumnIndex("DATEADDED")));
                    store.setLatitude(mCursor.getDouble(mCursor
                            .getColumnIndex("LATITUDE")));
                    store.setLongitude(mCursor.getDouble(mCursor
                            .getColumnIndex("LONGITUDE")));
                    store.setPhone(mCursor.getString(mCursor
                            .getColumnIndex("PHONE")));
                    store.setState(mCursor.getString(mCursor
                            .getColumnIndex("STATE")));
                    store.setName(mCursor.getString(mCursor
                            .getColumnIndex("STORENAME")));
                    store.setStoreNumber(mCursor
                            .getInt(mCursor
                                    .getColumnIndex("STORENUMBER")));
                    store.setZip(mCursor.getString(mCursor
                            .getColumnIndex("ZIP")));
                    favoriteStoreList.add(store);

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
        return favoriteStoreList;
    }

    // Getting Palette Data By Palette ID
    private Palette getPaletteDataById(int paletteId) {
        Cursor mCursor = null;
        Palette paletteModel = null;
        try {
            // This is called while the caller's FAVORITEPALETTE cursor is still open. It closes
            // only its own cursor in finally.
            openDataBase();
            mCursor = myDataBase.query("PALETTE", new String[]{"*"},
                    "PK = " + paletteId, null, null, null, null,
                    null);
            Log.i("Marc-E", "Querying: PALETTE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                paletteModel = new Palette();
                // MAINCOLOR feeds palette color 1, the top-left color and the color name. COLOR1
                // to COLOR3 shift to palette colors 2 to 4.
                paletteModel
                        .setPaletteColor1(getHexColorFromColorID(mCursor
                                .getInt(mCursor
                                        .getColumnIndex("MAINCOLOR"))));
                paletteModel
                        .setPaletteColor2(getHexColorFromColorID(mCursor
                                .getInt(mCursor
                                        .getColumnIndex("COLOR1"))));
                paletteModel
                        .setPaletteColor3(getHexColorFromColorID(mCursor
                                .getInt(mCursor
                                        .getColumnIndex("COLOR2"))));
                paletteModel
                        .setPaletteColor4(getHexColorFromColorID(mCursor
                                .getInt(mCursor
                                        .getColumnIndex("COLOR3"))));
                paletteModel.setColorTopLeft(mCursor.getInt(mCursor
                        .getColumnIndex("MAINCOLOR")));
                // MAINCOLORID is read as a string code, separate from the integer MAINCOLOR used
                // for the lookups above.
                paletteModel.setMainColorCode(mCursor.getString(mCursor
                        .getColumnIndex("MAINCOLORID")));
                paletteModel.setPaletteType(mCursor.getInt(mCursor
                        .getColumnIndex("PALETTETYPE")));
                paletteModel.setSubType(mCursor.getInt(mCursor
                        .getColumnIndex("SUBTYPE")));
                paletteModel.setPaletteTypeId(mCursor.getInt(mCursor
                        .getColumnIndex("PALETTETYPEID")));
                // PALETTETYPEID is stored raw and is also resolved to a display name through a
                // second lookup.
                paletteModel.setPaletteTypeName(getPaletteTypeName(mCursor
                        .getInt(mCursor
                                .getColumnIndex("PALETTETYPEID"))));
                paletteModel.setPaletteColorName(getColorNameFromColorID(mCursor
                        .getInt(mCursor
                                .getColumnIndex("MAINCOLOR"))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return paletteModel;
    }

}
