package com.alvodor.colorsmart.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.alvodor.colorsmart.TranslationUtils;
import com.alvodor.colorsmart.model.BarcodeModel;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.PaintPreviewModel;
import com.alvodor.colorsmart.model.RoomGroupModel;
import com.alvodor.colorsmart.model.RoomSubGroupModel;
import com.alvodor.colorsmart.model.RoomSubGroupSurfaceModel;
import java.util.ArrayList;
import java.util.Date;

/**
 * SQLiteOpenHelper over the app's tables. Each method calls openDataBase() before using
 * myDataBase, and every query method closes its cursor in finally, even when reading a row throws.
 * The read methods catch exceptions and return an empty or partial result instead of throwing.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    /** The my data base. */
    private SQLiteDatabase myDataBase;

    /** The my context. */
    private Context myContext;

    /**
     * Removes the project data.
     *
     * @param _id the id
     * @return true, if successful
     */
    public boolean removeProjectData(int _id) {
        openDataBase();
        try {
            // Returns true only if at least one row with this PK was deleted. A missing row or an
            // exception both yield false.
            return myDataBase.delete("FAVORITEPAINTPREVIEW",
                    "PK = " + _id,
                    null) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Tells whether a recent color or a recent palette was used last.
     *
     * @return int[2]: index 0 is 0 for a recent color or 1 for a recent
     * palette, index 1 is its id; [-1, -1] if there is neither
     */
    public int[] getRecentData() {
        // The default [-1, -1] is returned unchanged when neither recent list has entries.
        int[] data = {-1, -1};
        ArrayList<BehrColor> listBehrColor = getRecentColors();
        ArrayList<Integer> listPaletteId = getRecentPalette();
        // The first entry of each list is taken as the one to report; the timestamps below only
        // decide between the two lists.
        if (listBehrColor.size() != 0 || listPaletteId.size() != 0) {
            if (listBehrColor.size() > 0 && listPaletteId.size() == 0) {
                data[0] = 0;
                data[1] = listBehrColor.get(0).get_id();
            } else if (listBehrColor.size() == 0 && listPaletteId.size() > 0) {
                data[0] = 1;
                data[1] = listPaletteId.get(0);
            } else {
                // both lists have entries: the newest timestamp wins
                long recentColorDate = getRecentTableDataTimestamp(true);
                long recentPaletteDate = getRecentTableDataTimestamp(false);
                // The comparison is strict, so when both timestamps are equal the palette wins.
                if (recentColorDate > recentPaletteDate) {
                    data[0] = 0;
                    data[1] = listBehrColor.get(0).get_id();
                } else {
                    data[0] = 1;
                    data[1] = listPaletteId.get(0);
                }
            }
        }
        return data;
    }

    /**
     * Gets the recent timestamp.
     *
     * @param isColor boolean
     * @return the recent timestamp
     */
    private long getRecentTableDataTimestamp(boolean isColor) {
        long timestamp = 0;
        Cursor curr = null;

        try {
            openDataBase();
            Log.i("Dev-V", "Querying: RECENTCOLOR");
            curr = myDataBase.query(
                    isColor ? "RECENTCOLOR"
                            : "RECENTPALETTE",
                    new String[]{"*"}, null, null, null, null,
                    "DATEADDED DESC", "8");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();

                timestamp = curr
                        .getLong(curr
                                .getColumnIndex("DATEADDED"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return timestamp;
    }

    /**
     * Gets the room groups.
     *
     * @return the room groups
     */
    public ArrayList<RoomGroupModel> getRoomGroups() {
        Cursor curr = null;
        ArrayList<RoomGroupModel> listRoom = new ArrayList<RoomGroupModel>();
        try {
            openDataBase();
            curr = myDataBase.query("ROOMGROUP", new String[]{"*"}, null,
                    null, null, null, "ORDERNO ASC");
            Log.i("Dev-W", "Querying: ROOMGROUP");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                // Rows are read in ORDERNO order, so the list order is the display order stored in
                // the table.
                for (int i = 0; i < curr.getCount(); i++) {
                    RoomGroupModel item = new RoomGroupModel();
                    item.setGroupID(curr.getInt(curr
                            .getColumnIndex("GROUPID")));
                    int groupStringValue = TranslationUtils.getGroupName(item.getGroupID());
                    // A resource id of 0 means TranslationUtils has no localized name for this
                    // group, so the stored column value is used instead.
                    if (groupStringValue != 0) {
                        item.setGroupName(myContext.getString(groupStringValue));
                    } else {
                        item.setGroupName(curr.getString(curr
                                .getColumnIndex(DBConstants.COLUMN_ROOM_GROUP_NAME)));
                    }
                    item.setIsExterior(curr.getInt(curr
                            .getColumnIndex("ISEXTERIOR")));
                    item.setSpanishGroupName(curr.getString(curr
                            .getColumnIndex("SPANISHGROUPNAME")));
                    listRoom.add(item);
                    curr.moveToNext();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return listRoom;

    }

    /**
     * Gets the room sub groups.
     *
     * @param groupId the group id
     * @return the room sub groups
     */
    public ArrayList<RoomSubGroupModel> getRoomSubGroups(int groupId) {
        Cursor curr = null;
        ArrayList<RoomSubGroupModel> listSubRoom = new ArrayList<RoomSubGroupModel>();
        try {
            openDataBase();
            curr = myDataBase
                    .query("ROOMSUBGROUP", new String[]{"*"},
                            "GROUPID = " + groupId,
                            null, null, null,
                            "ORDERNO ASC");
            Log.i("Dev-X", "Querying: ROOMSUBGROUP");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                for (int i = 0; i < curr.getCount(); i++) {
                    RoomSubGroupModel item = new RoomSubGroupModel();
                    item.setRoomId(curr.getInt(curr
                            .getColumnIndex("ROOMID")));
                    int subGroupTitle = TranslationUtils.getSubGroupTitle(item.getRoomId());
                    // A title id of 0 means no localized title exists, so the stored column value
                    // is used instead.
                    if (subGroupTitle != 0) {
                        item.setTitle(myContext.getString(subGroupTitle));
                    } else {
                        item.setTitle(curr.getString(curr
                                .getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_TITLE)));
                    }
                    item.setBaseImg(curr.getString(curr
                            .getColumnIndex("BASEIMAGE")));
                    item.setCompareBase(curr.getString(curr
                            .getColumnIndex("COMPAREBASE")));
                    item.setComparePaintable(curr.getString(curr
                            .getColumnIndex("COMPAREPAINTABLE")));
                    item.setCompareShadow(curr.getString(curr
                            .getColumnIndex("COMPARESHADOW")));
                    item.setOrder(curr.getInt(curr
                            .getColumnIndex("ORDERNO")));
                    item.setShadowMap(curr.getString(curr
                            .getColumnIndex("SHADOWMAP")));
                    item.setGroupId(curr.getInt(curr
                            .getColumnIndex("GROUPID")));
                    listSubRoom.add(item);
                    curr.moveToNext();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return listSubRoom;

    }

    /**
     * Gets the room sub group surfaces.
     *
     * @param roomSubGroupId the room sub group id
     * @return the room sub group surfaces
     */
    public ArrayList<RoomSubGroupSurfaceModel> getRoomSubGroupSurfaces(
            int roomSubGroupId) {
        Cursor curr = null;
        ArrayList<RoomSubGroupSurfaceModel> listSubRoomSurface = new ArrayList<RoomSubGroupSurfaceModel>();
        try {
            openDataBase();
            curr = myDataBase.query("ROOMSUBGROUPSURFACE",
                    new String[]{"*"},
                    "ROOMID = " + roomSubGroupId,
                    null, null, null,
                    "SURFACEID ASC");
            Log.i("Dev-Y", "Querying: ROOMSUBGROUPSURFACE");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                for (int i = 0; i < curr.getCount(); i++) {
                    RoomSubGroupSurfaceModel item = new RoomSubGroupSurfaceModel();
                    item.setSurfaceId(curr.getInt(curr
                            .getColumnIndex("SURFACEID")));
                    item.setX(curr.getInt(curr
                            .getColumnIndex("X")));
                    item.setY(curr.getInt(curr
                            .getColumnIndex("Y")));
                    item.setRoomSubGroupId(curr.getInt(curr
                            .getColumnIndex("ROOMID")));
                    item.setOverlayImage(curr.getString(curr
                            .getColumnIndex("OVERLAYIMAGE")));
                    item.setPaintableAreaImage(curr.getString(curr
                            .getColumnIndex("PAINTABLEAREAIMAGE")));
                    listSubRoomSurface.add(item);
                    curr.moveToNext();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return listSubRoomSurface;

    }

    /**
     * Gets the room group.
     *
     * @param roomTypeId the roomTypeId
     * @return the room group
     */
    public RoomGroupModel getRoomGroup(int roomTypeId) {
        Cursor curr = null;
        RoomGroupModel item = new RoomGroupModel();
        try {
            openDataBase();
            curr = myDataBase.query("ROOMGROUP", new String[]{"*"},
                    "GROUPID = " + roomTypeId, null, null, null,
                    "ORDERNO ASC");
            Log.i("Dev-Z", "Querying: ROOMGROUP");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                for (int i = 0; i < curr.getCount(); i++) {
                    item.setGroupID(curr.getInt(curr
                            .getColumnIndex("GROUPID")));
                    // Unlike getRoomGroups, this reads the stored name directly with no localized
                    // lookup. If several rows share the GROUPID, the last one read overwrites the
                    // earlier ones. When no row matches, an empty model is returned, not null.
                    item.setGroupName(curr.getString(curr
                            .getColumnIndex(DBConstants.COLUMN_ROOM_GROUP_NAME)));
                    item.setIsExterior(curr.getInt(curr
                            .getColumnIndex("ISEXTERIOR")));
                    item.setSpanishGroupName(curr.getString(curr
                            .getColumnIndex("SPANISHGROUPNAME")));
                    curr.moveToNext();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return item;
    }

    public void addColorINProject(int colorID,int projectID)
    {
        PaintPreviewModel previewData = getPreviewData(projectID);

        Log.e("addColorINProject","data" + colorID);
        // A color already in any slot is not added twice. Because 0 marks an empty slot, a colorID
        // of 0 also returns here whenever some slot is empty.
        if(previewData.getMainColor()== colorID
                ||previewData.getColor1()== colorID
                ||previewData.getColor2()== colorID
                ||previewData.getColor3()== colorID
                ||previewData.getColor4()== colorID
                ||previewData.getColor5()== colorID
                ||previewData.getColor6()== colorID
                ||previewData.getColor7()== colorID)
        {return;
        }

        // The nonzero colors are packed to the front in slot order (MAINCOLOR, then
        // COLOR1..COLOR7), and the new color is appended last.
        ArrayList<Integer> listRecentColor = new ArrayList<Integer>();

        if(previewData.getMainColor()!= 0){
            listRecentColor.add(previewData.getMainColor());
        }
        if(previewData.getColor1() !=0){
            listRecentColor.add(previewData.getColor1());
        }
        if(previewData.getColor2()!=0){
            listRecentColor.add(previewData.getColor2());
        }
        if(previewData.getColor3()!= 0){
            listRecentColor.add(previewData.getColor3());
        }
        if(previewData.getColor4()!= 0){
            listRecentColor.add( previewData.getColor4());
        }
        if(previewData.getColor5()!= 0){
            listRecentColor.add(previewData.getColor5());
        }
        if(previewData.getColor6()!=0){
            listRecentColor.add(previewData.getColor6());
        }
        if(previewData.getColor7()!=0){
            listRecentColor.add(previewData.getColor7());
        }
        listRecentColor.add(colorID);
        openDataBase();
        ContentValues inital = new ContentValues();
        inital.put("MAINCOLOR", listRecentColor.get(0));
        // at most 8 colors: MAINCOLOR plus COLOR1..COLOR7
        for (int i = 1; listRecentColor.size()>8 ? i < 8 : i < listRecentColor.size(); i++) {
            inital.put("COLOR" + i, listRecentColor.get(i));
        }
        myDataBase.update("FAVORITEPAINTPREVIEW", inital, "PK = " + projectID, null);
    }
    public void removeColorINProject(int colorID,int projectID)
    {
        PaintPreviewModel previewData = getPreviewData(projectID);
        ArrayList<Integer> listRecentColor = new ArrayList<Integer>();

        if(previewData.getMainColor()!= 0){
            listRecentColor.add(previewData.getMainColor());
        }
        if(previewData.getColor1() !=0){
            listRecentColor.add(previewData.getColor1());
        }
        if(previewData.getColor2()!=0){
            listRecentColor.add(previewData.getColor2());
        }
        if(previewData.getColor3()!= 0){
            listRecentColor.add(previewData.getColor3());
        }
        if(previewData.getColor4()!= 0){
            listRecentColor.add( previewData.getColor4());
        }
        if(previewData.getColor5()!= 0){
            listRecentColor.add(previewData.getColor5());
        }
        if(previewData.getColor6()!=0){
            listRecentColor.add(previewData.getColor6());
        }
        if(previewData.getColor7()!=0){
            listRecentColor.add(previewData.getColor7());
        }
        if(listRecentColor.contains(colorID)) {
            // The cast to Object selects remove(Object), which removes the first element equal to
            // colorID rather than the element at index colorID.
            listRecentColor.remove((Object)colorID);
        }

        // pad the freed slots with 0
        for(int i=listRecentColor.size();i<8;i++){
            listRecentColor.add(0);
        }
        openDataBase();
        ContentValues inital = new ContentValues();
        inital.put("MAINCOLOR", listRecentColor.get(0));
        for (int i = 1; listRecentColor.size()>8 ? i < 8 : i < listRecentColor.size(); i++) {
            inital.put("COLOR" + i, listRecentColor.get(i));
        }
        myDataBase.update("FAVORITEPAINTPREVIEW", inital, "PK = " + projectID, null);
    }
    public void clearAllColor(int projectID)
    {
        openDataBase();
        ContentValues inital = new ContentValues();
        // 0 is the empty-slot value that the add and remove methods skip when collecting colors,
        // so this leaves the project with no colors.
        inital.put("MAINCOLOR", 0);
        for (int i = 1; i < 8; i++) {
            inital.put("COLOR" + i, 0);
        }
        myDataBase.update("FAVORITEPAINTPREVIEW", inital, "PK = " + projectID, null);
    }

    public void insertRecentPalette(int paletteId) {
        try {
            openDataBase();
            ContentValues values = new ContentValues();
            values.put("PALETTE", paletteId);
            // The value is milliseconds since the epoch, the same unit that
            // getRecentTableDataTimestamp reads back and compares against RECENTCOLOR.
            values.put("DATEADDED", (new Date()).getTime());
            // Re-adding a palette that is already present only refreshes its DATEADDED, so each
            // palette keeps a single row and moves to the top.
            if (isExistPalette(paletteId)) {
                myDataBase.update("RECENTPALETTE", values,
                        "PALETTE = " + paletteId,
                        null);
            } else {
                myDataBase.insert("RECENTPALETTE", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isExistPalette(int paletteId) {
        Cursor c = null;
        try {
            openDataBase();
            c = myDataBase.query("RECENTPALETTE",
                    new String[]{"*"},
                    "PALETTE = " + paletteId,
                    null,
                    null, null, null);
            Log.i("Dev-U", "Querying: RECENTPALETTE");
            if (c == null) {
                return false;
            } else {
                // True when at least one RECENTPALETTE row has this palette id. It is false when
                // none exists or when the query fails.
                return c.getCount() > 0 ? true : false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return false;
    }

    /**
     * Returns null both when no row has this PK and when the read throws, so callers cannot tell
     * those two cases apart.
     */
    public PaintPreviewModel getPreviewData(long _id) {
        Cursor curr = null;
        PaintPreviewModel item = null;
        try {
            openDataBase();
            curr = myDataBase.query("FAVORITEPAINTPREVIEW",
                    new String[]{"*"},
                    "PK = " + _id, null,
                    null, null, null);
            Log.i("Dev-R", "Querying: FAVORITEPAINTPREVIEW");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                item = new PaintPreviewModel();
                item.set_id(curr.getInt(curr.getColumnIndex("PK")));
                item.setThumbImage(curr.getBlob(curr.getColumnIndex("THUMBNAIL")));
                item.setRoomName(curr.getString(curr.getColumnIndex("ROOMNAME")));
                item.setColor1(curr.getInt(curr.getColumnIndex("COLOR1")));
                item.setColor2(curr.getInt(curr.getColumnIndex("COLOR2")));
                item.setColor3(curr.getInt(curr.getColumnIndex("COLOR3")));
                item.setColor4(curr.getInt(curr.getColumnIndex("COLOR4")));
                item.setColor5(curr.getInt(curr.getColumnIndex("COLOR5")));
                item.setColor6(curr.getInt(curr.getColumnIndex("COLOR6")));
                item.setColor7(curr.getInt(curr.getColumnIndex("COLOR7")));
                item.setDataAddedString(curr.getString(curr.getColumnIndex("DATEADDED")));
                item.setMainColor(curr.getInt(curr.getColumnIndex("MAINCOLOR")));
                item.setPalette(curr.getInt(curr.getColumnIndex("PALETTE")));
                item.setPreviewImage(curr.getBlob(curr.getColumnIndex("PREVIEWIMAGE")));
                item.setPreviewType(curr.getInt(curr.getColumnIndex("PREVIEWTYPE")));
                item.setRoom(curr.getInt(curr.getColumnIndex("ROOM")));
                item.setRoomName(curr.getString(curr.getColumnIndex("ROOMNAME")));
                item.setPreviewUrl(curr.getString(curr.getColumnIndex("PREVIEWURL")));
                item.setRoomDateString(curr.getString(curr.getColumnIndex("ROOMDATESTRING")));
                item.setFavoritePaintCalcId(curr.getLong(curr.getColumnIndex("FAVORITEPAINTCALCULATION")));
                // Only the value 1 maps to true; any other stored value reads as false.
                item.setFromOldApp(curr.getInt(curr.getColumnIndex("ISFROMOLDAPP")) == 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return item;
    }

    public BarcodeModel getColorSwatchData(String barcode){
        Cursor curr = null;
        BarcodeModel item = null;
        Log.e("swatch data barcode:",""+barcode);
        try {
            openDataBase();
            curr = myDataBase.query("ColorSwatchData",
                    new String[]{"*"},
                    "stripeBarcode = ?", new String[]{String.valueOf(barcode)},
                    null, null, null);
            Log.i("Dev-S", "Querying: ColorSwatchData");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                item = new BarcodeModel();
                item.setId(curr.getInt(curr.getColumnIndex("id")));
                item.setStipeData(curr.getString(curr.getColumnIndex("stripeData")));
                item.setStripeBarcode(curr.getString(curr.getColumnIndex("stripeBarcode")));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        // Null is returned both when no swatch matches and when the query fails.
        return item;
    }
    public ArrayList<BarcodeModel> getAllColorSwatchData(){
        Cursor curr = null;
        ArrayList<BarcodeModel> listAllBarcode = new ArrayList<BarcodeModel>();
        BarcodeModel item = null;
        try {
            openDataBase();
            curr = myDataBase.query("ColorSwatchData",
                    new String[]{"*"},
                    null, null,
                    null, null, null);
            Log.i("Dev-T", "Querying: ColorSwatchData");
            // An empty table yields an empty list, never null.
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                for(int i=0;i<curr.getCount();i++){
                    item = new BarcodeModel();
                    item.setId(curr.getInt(curr.getColumnIndex("id")));
                    item.setStipeData(curr.getString(curr.getColumnIndex("stripeData")));
                    item.setStripeBarcode(curr.getString(curr.getColumnIndex("stripeBarcode")));
                    listAllBarcode.add(item);
                    curr.moveToNext();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (curr != null) {
                curr.close();
            }
        }

        return listAllBarcode;
    }

}
