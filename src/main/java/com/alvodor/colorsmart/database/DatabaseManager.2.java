package com.alvodor.colorsmart.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.TranslationUtils;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.ColorCategory;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.model.Palette;
import java.util.ArrayList;

/**
 * This class is responsible for managing database actions with SQLite database.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    /**
     * This supplies the string resources used to build names for favorite paint calculations and
     * is passed when checking the palette title cache.
     */
    private Context myContext;
    /**
     * Each public reader calls openDataBase before using this connection.
     */
    private SQLiteDatabase myDataBase;

    /**
     * Reads the favorite paint calculations stored in the given database.
     *
     * @param db The database connection.
     *
     * @return A list of favorite paint calculation models if there were any.
     */
    private ArrayList<PaintCalculationModel> getOldFavoritePaint(SQLiteDatabase db) {

        ArrayList<PaintCalculationModel> listPaintCalc = new ArrayList<PaintCalculationModel>();

        Cursor mCursor = null;
        try {
            mCursor = db.query("FAVORITEPAINTCALC", new String[] {"*"}, null, null, null,
                    null, null);
            Log.i("Marc-9", "Querying FAVORITEPAINTCALC");

            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();


                for (int iCount = 0; iCount < mCursor.getCount(); iCount++) {

                    PaintCalculationModel paintCalculationModel = new PaintCalculationModel();

                    paintCalculationModel.set_id(mCursor.getInt(mCursor
                            .getColumnIndex("PK")));
                    paintCalculationModel.setDateAdded(mCursor.getString(mCursor
                            .getColumnIndex("DATEADDED")));
                    paintCalculationModel.setIsMetric(mCursor.getInt(mCursor
                            .getColumnIndex("ISMETRIC")));
                    paintCalculationModel.setIsVaultedCeiling(mCursor.getInt(mCursor
                            .getColumnIndex("ISVAULTEDCEILING")));
                    // The display name and number come from the row's position in the cursor,
                    // starting at 1, not from stored data. The third row becomes the label
                    // followed by " 3".
                    paintCalculationModel.setName(myContext
                            .getString(R.string.favorite_paint_calculations_name)
                            + " " + (iCount + 1));
                    paintCalculationModel.setCalcNumber((iCount + 1));
                    paintCalculationModel.setIsTouchUp(mCursor.getInt(mCursor
                            .getColumnIndex("NEEDSTOUCHUP")));
                    paintCalculationModel.setDoors(mCursor.getInt(mCursor
                            .getColumnIndex("NUMDOORS")));
                    paintCalculationModel.setWindows(mCursor.getInt(mCursor
                            .getColumnIndex("NUMWINDOWS")));
                    paintCalculationModel.setRoomLength(mCursor.getDouble(mCursor
                            .getColumnIndex("ROOMLENGTH")));
                    paintCalculationModel.setRoomSize(mCursor.getInt(mCursor
                            .getColumnIndex("ROOMSIZE")));
                    paintCalculationModel.setRoomWidth(mCursor.getDouble(mCursor
                            .getColumnIndex("ROOMWIDTH")));

                    listPaintCalc.add(paintCalculationModel);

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
        return listPaintCalc;
    }

    /**
     * Reads the favorite colors stored in the given database, together with their color ids.
     *
     * @param db The database connection.
     *
     * @return A list of favorite color models if there were any.
     */
    private ArrayList<BehrColor> getOldFavoriteColor(SQLiteDatabase db) {

        ArrayList<BehrColor> listColor = new ArrayList<BehrColor>();
        Cursor mCursor = null;
        try {
            mCursor = db.query("FAVORITECOLOR", new String[] {"*"}, null, null, null,
                    null, null);
            Log.i("Marc-a", "Querying FAVORITECOLOR");

            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();

                for (int iCount = 0; iCount < mCursor.getCount(); iCount++) {

                    BehrColor behrFavColorModel = new BehrColor();

                    behrFavColorModel.setFavColorId(mCursor.getInt(mCursor
                            .getColumnIndex("COLOR")));

                    // DATEADDED is read as a long here but as a string for paint calculations.
                    behrFavColorModel.setColorAddedDate(mCursor.getLong(mCursor
                            .getColumnIndex("DATEADDED")));

                    // A second lookup per favorite fetches the COLORID of the referenced BEHRCOLOR
                    // row, whose PK is the favorite's COLOR value.
                    Cursor colorCursor = db.query("BEHRCOLOR",
                            new String[] {"*"},
                            "PK='" + behrFavColorModel.getFavColorId()
                            + "'", null, null, null, null);
                    Log.i("Marc-b", "Querying BEHRCOLOR");


                    if (colorCursor != null) {
                        Log.e("Color count from behr:", "" + colorCursor.getCount());
                        colorCursor.moveToFirst();
                        behrFavColorModel.setColorId(colorCursor.getString(colorCursor
                                .getColumnIndex("COLORID")));
                        colorCursor.close();
                    }
                    listColor.add(behrFavColorModel);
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
        return listColor;
    }

    /**
     * Called to retrieve available Behr paint color categories.
     *
     * @return A sorted list of color categories.
     */
    public ArrayList<ColorCategory> getCategoryList() {
        openDataBase();
        Cursor mCursor = null;
        ArrayList<ColorCategory> listColorCategory = new ArrayList<ColorCategory>();

        // Unlike the other readers, this one has no try block, so a failing query reaches the
        // caller. Categories are ordered by ORDERNO, ascending.
        mCursor =
                myDataBase.query("COLORCATEGORY", new String[] {"*"}, null, null, null, null,
                "ORDERNO ASC");
        Log.i(
                "Marc-c",
                "(" + mCursor.getCount() + ") Results \t SELECT * FROM COLORCATEGORY"
                + " ORDER BY ORDERNO ASC");
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            for (int iCount = 0; iCount < mCursor.getCount(); iCount++) {
                ColorCategory colorCategoryModel = new ColorCategory();
                colorCategoryModel.set_id(mCursor
                        .getInt(mCursor.getColumnIndex("PK")));
                colorCategoryModel.setColorCategoryId(mCursor.getInt(mCursor
                        .getColumnIndex("COLORCATEGORYID")));
                colorCategoryModel.setMainColor(mCursor.getInt(mCursor
                        .getColumnIndex("MAINCOLOR")));
                colorCategoryModel.setMutedColor(mCursor.getInt(mCursor
                        .getColumnIndex("MUTEDCOLOR")));
                colorCategoryModel.setName(mCursor.getString(mCursor
                        .getColumnIndex(DBConstants.COLUMN_NAME1)));
                colorCategoryModel.setOrder(mCursor.getInt(mCursor
                        .getColumnIndex("ORDERNO")));
                colorCategoryModel.setPureColor(mCursor.getInt(mCursor
                        .getColumnIndex("PURECOLOR")));
                colorCategoryModel.setShadedColor(mCursor.getInt(mCursor
                        .getColumnIndex("SHADEDCOLOR")));
                listColorCategory.add(colorCategoryModel);
                mCursor.moveToNext();
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return listColorCategory;
    }

    /**
     * Called to retieve the Hex value of a Behr paint color cromt he databse.
     *
     * @param colorPK The database row ID of the color.
     *
     * @return The hex value of the requested color.
     */
    public String getHexColorFromColorID(int colorPK) {
        openDataBase();
        // An empty string is returned when no row has this PK or when the query fails.
        String strHexCode = "";

        Cursor mCursor = null;
        try {
            mCursor = myDataBase.query("BEHRCOLOR",
                    new String[] {"HEXVALUE"}, "PK = "
                    + colorPK, null, null, null, null);
            Log.i(
                    "Marc-d",
                    "SELECT HEXVALUE FROM BEHRCOLOR"
                    + " WHERE PK = " + colorPK);
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                strHexCode = mCursor.getString(mCursor
                        .getColumnIndex("HEXVALUE"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return strHexCode;
    }

    /**
     * Called to retieve the name of a Behr paint color being matched.
     *
     * @param colorPK The database row ID of the color.
     *
     * @return The name of the requested color.
     */
    public String getColorNameFromColorID(int colorPK) {
        openDataBase();
        // An empty string is returned when no row has this PK or when the query fails.
        String strName = "";

        Cursor mCursor = null;
        try {
            mCursor = myDataBase.query("BEHRCOLOR",
                    new String[] {DBConstants.COLUMN_NAME2}, "PK = "
                    + colorPK, null, null, null, null);
            Log.i(
                    "Marc-e",
                    "SELECT " + DBConstants.COLUMN_NAME2 + " FROM BEHRCOLOR"
                    + " WHERE PK = " + colorPK);
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();

                strName = mCursor.getString(mCursor.getColumnIndex(DBConstants.COLUMN_NAME2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

        return strName;

    }

    /**
     * Called to retrieve various colors from the database, given a color category and shaded value.
     *
     * @param aColorCategory The category of color the user has searched.
     * @param strShadedValue The shade of the color arrangement to read.
     * @param iIsShade The rack type of the color arrangement to read.
     *
     * @return A list of colors specified by the color caregory and shade requested.
     */

    public ArrayList<BehrColor> getGridColorList(ColorCategory aColorCategory,
            String strShadedValue, int iIsShade) {

        Log.i("Marc", "getGridColorList categoryRowId=" + aColorCategory.get_id() + "   shade="
                + strShadedValue + "     racktype=" + iIsShade);

        ArrayList<BehrColor> listBehrColor = new ArrayList<BehrColor>();

        openDataBase();
        String strQuery = "";
        Cursor mCursor = null;
        // On failure the list holds only the cells read so far, or nothing if the size query
        // failed.
        try {
            strQuery =
                    "SELECT MAX(COLUMN) as COLUMNCOUNT,MAX("
                    + "ROW) as ROWCOUNT FROM  "
                    + "COLORARRANGEMENT WHERE RACKTYPE = "
                    + iIsShade + " and COLORCATEGORY = "
                    + aColorCategory.get_id() + " and SHADE = '"
                    + strShadedValue + "'";

            // An aggregate query with no GROUP BY always returns exactly one row, even when no
            // arrangement row matches.
            mCursor = myDataBase.rawQuery(strQuery, null);
            Log.i("Marc-f", "Count (" + mCursor.getCount() + ")    " + strQuery);
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                int maxColumnCount = mCursor.getInt(0);
                int maxRowCount = mCursor.getInt(1);
                Log.i("Marc", "maxColumnCount=" + maxColumnCount + "   maxRowCount=" + maxRowCount);
                // The size cursor is closed here because mCursor is reused for one lookup per cell
                // below. Each of those lookups is closed at the end of its cell.
                if (mCursor != null) {
                    mCursor.close();
                }
                // Both bounds are inclusive because MAX gives the highest used index, not a count.
                // With a highest column of 5 and highest row of 3 the loops visit 4 x 6 = 24
                // cells, row by row, so a cell's list index is row * (maxColumnCount + 1) +
                // column.
                for (int rowCount = 0; rowCount <= maxRowCount; rowCount++) {
                    for (int columnCount = 0; columnCount <= maxColumnCount; columnCount++) {

                        // Row id of the color placed at this grid cell
                        String strColorPK =
                                "(SELECT COLOR FROM  "
                                + "COLORARRANGEMENT WHERE "
                                + "RACKTYPE = " + iIsShade
                                + " and COLORCATEGORY = "
                                + aColorCategory.get_id() + " and SHADE"
                                + " = '" + strShadedValue + "' and "
                                + "COLUMN = " + columnCount + " and "
                                + "ROW = " + rowCount + " )";

                        strQuery =
                                "SELECT * FROM BEHRCOLOR WHERE "
                                + "PK = " + strColorPK;
                        mCursor = myDataBase.rawQuery(strQuery, null);

                        if (mCursor.getCount() == 0) {
                            Log.e("Marc-h", "Count (" + mCursor.getCount() + ")    " + strQuery);
                        } else {
                            Log.i("Marc-h", "Count (" + mCursor.getCount() + ")    " + strQuery);
                        }

                        if (mCursor.getCount() > 0) {
                            mCursor.moveToFirst();

                            BehrColor behrColorModel = new BehrColor();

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
                            behrColorModel.setColorName(mCursor.getString(mCursor
                                    .getColumnIndex(DBConstants.COLUMN_NAME2)));
                            behrColorModel.setGreenValue(mCursor.getInt(mCursor
                                    .getColumnIndex("GREENVALUE")));
                            behrColorModel.setRedValue(mCursor.getInt(mCursor
                                    .getColumnIndex("REDVALUE")));
                            behrColorModel.setRgbValue(mCursor.getInt(mCursor
                                    .getColumnIndex("RGBVALUE")));
                            behrColorModel.setSearchName(mCursor.getString(mCursor
                                    .getColumnIndex("SEARCH")));

                            listBehrColor.add(behrColorModel);
                        } else {
                            // A placeholder is added for every cell with no color so that the list
                            // index still maps to the grid position. Skipping it would shift every
                            // later color into the wrong cell.
                            listBehrColor.add(BehrColor.EMPTY);
                        }
                        mCursor.close();
                    }// for-Column
                }// for-Row
            }// if

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listBehrColor;
    }

    /**
     * Called to retrieve the Behr paint colors matching a search.
     *
     * @param strValue The color matching text which the user has typed in to the search bar. This
     * function will automatically add in wildcard characters where appropriate.
     *
     * @return A list of paint colors that match or partially match the user's search.
     */
    public ArrayList<BehrColor> getColorMatching(String strValue) {
        ArrayList<BehrColor> listBehrColor = new ArrayList<BehrColor>();

        Cursor mCursor = null;

        openDataBase();
        String strQuery = "";
        // The parentheses hold the substring match and the new-color flag together, so a partial
        // SEARCH match only counts for rows flagged new. A name or COLORID counts only as an exact
        // match, ignoring case. NOCASE also lets the flag match 'TRUE' or 'True'.
        strQuery =
                "SELECT * FROM BEHRCOLOR  WHERE  ( SEARCH"
                + " LIKE ? AND "
                + "ISNEWCOLOR"
                + " = 'true' COLLATE NOCASE)  OR " + DBConstants.COLUMN_NAME2
                + " = ? COLLATE NOCASE  OR COLORID = "
                + "? COLLATE NOCASE  order by SEARCH"
                + " asc ";
        // The search text is bound as arguments, not spliced into the query
        String[] queryArgs = new String[] {
            "%" + strValue + "%", String.valueOf(strValue), String.valueOf(strValue)
        };
        Log.i("Marc-i", strQuery);
        try {
            mCursor = myDataBase.rawQuery(strQuery, queryArgs);
            // Rows arrive sorted by SEARCH, ascending, and the list keeps that order.
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();

                for (int iCount = 0; iCount < mCursor.getCount(); iCount++) {

                    BehrColor behrColorModel = new BehrColor();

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
                    behrColorModel.setColorName(mCursor.getString(mCursor
                            .getColumnIndex(DBConstants.COLUMN_NAME2)));
                    behrColorModel.setGreenValue(mCursor.getInt(mCursor
                            .getColumnIndex("GREENVALUE")));
                    behrColorModel.setRedValue(mCursor.getInt(mCursor
                            .getColumnIndex("REDVALUE")));
                    behrColorModel.setRgbValue(mCursor.getInt(mCursor
                            .getColumnIndex("RGBVALUE")));
                    behrColorModel.setSearchName(mCursor.getString(mCursor
                            .getColumnIndex("SEARCH")));
                    // ISNEWCOLOR is copied as the stored text, not converted to a boolean.
                    behrColorModel.setNewColor(mCursor.getString(mCursor
                            .getColumnIndex("ISNEWCOLOR")));

                    listBehrColor.add(behrColorModel);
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

        return listBehrColor;
    }

    /**
     * Called to retrieve the palette suggested for a paint color.
     *
     * @param colorPK The database row ID of the main color of the palette.
     * @param SubType The sub type of the palette.
     * @param paletteType The type id of the palette.
     *
     * @return The matching palette, or null if there is none.
     */

    public Palette getPaletteData(int colorPK, int SubType, int paletteType) {
        try {
            openDataBase();
            Cursor mCursor = null;
            // This stays null when no palette matches or when the query fails, and null is what
            // the caller gets back.
            Palette modelPalette = null;

            Log.e("color id db:", "" + colorPK);
            try {
                mCursor =
                        myDataBase.query("PALETTE",
                        new String[] {"*"}, "MAINCOLOR = "
                        + colorPK + " and PALETTETYPEID = "
                        + paletteType + " and SUBTYPE = "
                        + SubType, null, null, null, null, null);

                Log.i(
                        "Marc-j",
                        "Querying PALETTE");

                if (mCursor != null && mCursor.getCount() > 0) {
                    mCursor.moveToFirst();

                    modelPalette = new Palette();

                    // Palette columns map to screen positions. MAINCOLOR is top-left, COLOR1 is
                    // top-right, COLOR2 is bottom-right, and COLOR3 is bottom. Only the first
                    // matching row is read.
                    modelPalette.set_id(mCursor.getInt(mCursor
                            .getColumnIndex("PK")));
                    modelPalette.setColorBottom(mCursor.getInt(mCursor
                            .getColumnIndex("COLOR3")));
                    modelPalette.setColorBottomRight(mCursor.getInt(mCursor
                            .getColumnIndex("COLOR2")));
                    modelPalette.setColorTopLeft(mCursor.getInt(mCursor
                            .getColumnIndex("MAINCOLOR")));
                    modelPalette.setColorTopRight(mCursor.getInt(mCursor
                            .getColumnIndex("COLOR1")));
                    modelPalette.setMainColorCode(mCursor.getString(mCursor
                            .getColumnIndex("MAINCOLORID")));
                    modelPalette.setPaletteType(mCursor.getInt(mCursor
                            .getColumnIndex("PALETTETYPE")));

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mCursor != null) {
                    mCursor.close();
                }
            }
            return modelPalette;
        } catch (Throwable thrown) {
            // Anything else is rethrown unchecked
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the titles of the palette types, the cached ones if there are any, else the ones
     * read from the database, reordered by their position in the query result.
     *
     * @return The titles of the palette types.
     */
    public ArrayList<String> getPaletteTitle() {
        ArrayList<String> listPaletteTitle;
        if (TranslationUtils.getPaletteTitle(myContext).isEmpty()) {
            // The list is pre-filled to size 4 so that set() on slots 0 to 3 is valid in any
            // order. With fewer than four rows, the unfilled slots stay as empty strings.
            listPaletteTitle = new ArrayList<String>(4);
            // init with blank strings
            listPaletteTitle.add("");
            listPaletteTitle.add("");
            listPaletteTitle.add("");
            listPaletteTitle.add("");
            Cursor mCursor = null;
            openDataBase();
            try {
                // Rows come in ascending PALETTETYPEID order, which the slot mapping below depends
                // on.
                mCursor =
                        myDataBase.query("PALETTETYPE",
                        new String[] {"*"}, null, null,
                        null, null, "PALETTETYPEID ASC");

                Log.i("Marc-k", "Querying PALETTETYPE");
                if (mCursor != null && mCursor.getCount() > 0) {
                    mCursor.moveToFirst();

                    for (int iCount = 0; iCount < mCursor.getCount(); iCount++) {

                        String strName = mCursor.getString(mCursor
                                .getColumnIndex(DBConstants.COLUMN_NAME2));

                        // Query rows are placed out of order into the four slots. Row 0 goes to
                        // slot 0, row 1 to slot 3, row 2 to slot 1, and row 3 to slot 2. Any
                        // further rows also write slot 2, so the last one wins.
                        if (iCount == 0) {
                            listPaletteTitle.set(0, strName);

                        } else if (iCount == 1) {
                            listPaletteTitle.set(3, strName);

                        } else if (iCount == 2) {
                            listPaletteTitle.set(1, strName);


                        } else {
                            listPaletteTitle.set(2, strName);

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
        } else {
            // Titles have already been cached. So now just read and return.
            listPaletteTitle = TranslationUtils.getPaletteTitle(myContext);
        }
        return listPaletteTitle;
    }

    /**
     * Called to check whether a Behr color is favorited by the user.
     *
     * @param iColorRowId The primary key of the desired color.
     *
     * @return True is the color is one of the user's favorites, false if not.
     */
    public boolean checkIsFavoriteColor(int iColorRowId) {
        openDataBase();
        Cursor cursorFavorite = null;
        // This stays false unless at least one FAVORITECOLOR row references this color.
        boolean isFavourite = false;
        try {
            cursorFavorite = myDataBase.query("FAVORITECOLOR", new String[] {
                "*"
            }, "COLOR='"
            + iColorRowId + "'", null, null, null, null, "1");
            Log.i("Marc-l", "Querying FAVORITECOLOR");

            if (cursorFavorite != null && cursorFavorite.getCount() > 0) {
                isFavourite = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursorFavorite != null) {
                cursorFavorite.close();
            }
        }
        return isFavourite;
    }

    /**
     * Called to check whether a brochure paint color (color sets associated with specific brochures
     * have unique names/UPC codes) is included in our local database.
     *
     * @param strUPCCode The UPC code for the paint color.
     *
     * @return True if the brochure color is recognized, false if not.
     */
    public boolean checkBrochureColorUpcExist(String strUPCCode) {
        openDataBase();
        Cursor cursor = null;
        // This is true only when at least one BROCHURECOLORINFO row has this UPC.
        boolean upcCodeExist = false;
        try {
            cursor = myDataBase.query("BROCHURECOLORINFO", new String[] {
                "*"
            }, "UPC=?", new String[] {
                String.valueOf(strUPCCode)
            }, null, null, null, "1");
            Log.i("Marc-m", "Querying BROCHURECOLORINFO");

            Log.e("cursor:", "" + (cursor != null));

            if (cursor != null && cursor.getCount() > 0) {
                upcCodeExist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return upcCodeExist;
    }

}
