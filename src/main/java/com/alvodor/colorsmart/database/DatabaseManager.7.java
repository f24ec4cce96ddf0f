package com.alvodor.colorsmart.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.alvodor.colorsmart.model.RoomSubGroupModel;

/**
 * Reads rows from the app's SQLite database through the handle kept in myDataBase and copies them
 * into model objects.
 */
public class DatabaseManager extends SQLiteOpenHelper {

	// Variable to hold the database instance
	private SQLiteDatabase myDataBase;

	/**
	 * Holds only table and column names. Queries build their SQL from these strings, so a changed
	 * value changes every query that uses it.
	 */
	public static final class DBConstants {
		public static final String TABLE_PALETTETYPE = "PALETTETYPE";
		public static final String TABLE_COLORCATEGORY = "COLORCATEGORY";
		public static final String TABLE_COLORARRANGEMENT = "COLORARRANGEMENT";
		public static final String TABLE_PALETTE = "PALETTE";
		public static final String TABLE_ROOMTYPE = "ROOMTYPE";
		public static final String TABLE_PREVIEWROOM = "PREVIEWROOM";
		public static final String TABLE_FAVORITESTORE = "FAVORITESTORE";
		public static final String TABLE_FAVORITECOLOR = "FAVORITECOLOR";
		public static final String TABLE_FAVORITEPALETTE = "FAVORITEPALETTE";
		public static final String TABLE_FAVORITEPAINTCALC = "FAVORITEPAINTCALC";
		public static final String TABLE_FAVORITEPAINTPREVIEW = "FAVORITEPAINTPREVIEW";
		public static final String TABLE_RECENTCOLOR = "RECENTCOLOR";
		public static final String TABLE_RECENTPALETTE = "RECENTPALETTE";
		public static final String TABLE_BROCHUREINFO = "BROCHUREINFO";
		public static final String TABLE_BROCHURECOLORINFO = "BROCHURECOLORINFO";
		public static final String TABLE_ROOM_GROUP = "ROOMGROUP";
		public static final String TABLE_ROOM_SUB_GROUP = "ROOMSUBGROUP";
		public static final String TABLE_ROOM_SUB_GROUP_SURFACE = "ROOMSUBGROUPSURFACE";
		public static final String TABLE_COLORSWATCHDATA = "ColorSwatchData";

		public static final String TABLE_BEHRCOLOR = "BEHRCOLOR";
		/**
		 * Each _OLD constant pairs with the constant of the same name without the suffix and
		 * spells it with a Z prefix, for example Z_PK beside PK. Renaming one of a pair does not
		 * rename the other.
		 */
		public static final String TABLE_PALETTE_OLD = "ZPALETTE";
		public static final String TABLE_PREVIEWROOM_OLD = "ZPREVIEWROOM";
		public static final String TABLE_FAVORITESTORE_OLD = "ZFAVORITESTORE";
		public static final String TABLE_FAVORITECOLOR_OLD = "ZFAVORITECOLOR";
		public static final String TABLE_FAVORITEPALETTE_OLD = "ZFAVORITEPALETTE ";
		public static final String TABLE_FAVORITEPAINTCALC_OLD = "ZFAVORITEPAINTCALC";
		public static final String TABLE_FAVORITEPAINTPREVIEW_OLD = "ZFAVORITEPAINTPREVIEW";
		public static final String TABLE_BEHRCOLOR_OLD = "ZBEHRCOLOR";

		/**
		 * Several constants hold the same string (PK, DATEADDED, NAME, GROUPID, ROOMID), since
		 * tables share column names. Changing one constant leaves the others as they are.
		 */
		public static final String COLUMN_PK = "PK";
		public static final String COLUMN_PK_OLD = "Z_PK";

		/**
		 * Not final, so any code can reassign it, and every query built afterwards uses the new
		 * name. COLUMN_NAME2 and the other non-final names below behave the same way.
		 */
		public static String COLUMN_NAME1 = "NAME";
		public static String COLUMN_NAME2 = "NAME";
		public static final String COLUMN_NAME_OLD = "ZNAME";
		public static final String COLUMN_DATEADDED = "DATEADDED";
		public static final String COLUMN_DATEADDED_OLD = "ZDATEADDED";
		public static final String COLUMN_COLORID = "COLORID";
		public static final String COLUMN_COLORID_OLD = "ZCOLORID";
		public static final String COLUMN_ROOMTYPE = "ROOMTYPE";
		public static final String COLUMN_ROOMTYPEID = "ROOMTYPEID";
		public static final String COLUMN_ORDER = "ORDERNO";
		public static final String COLUMN_SCENE7NAME = "SCENE7NAME";
		public static final String COLUMN_SCENE7NAME_IPAD = "SCENE7NAME_IPAD";
		public static final String COLUMN_REDVALUE = "REDVALUE";
		public static final String COLUMN_GREENVALUE = "GREENVALUE";
		public static final String COLUMN_BLUEVALUE = "BLUEVALUE";
		public static final String COLUMN_IMAGEPATH = "IMAGEPATH";
		public static final String COLUMN_IMAGEPATH_IPAD = "IMAGEPATH_IPAD";
		public static final String COLUMN_ROOM = "ROOM";
		public static final String COLUMN_ROOM_OLD = "ZROOM";
		public static final String COLUMN_SIZEX = "SIZEX";
		public static final String COLUMN_SIZEX_IPAD = "SIZEX_IPAD";
		public static final String COLUMN_SIZEY = "SIZEY";
		public static final String COLUMN_SIZEY_IPAD = "SIZEY_IPAD";
		public static final String COLUMN_ROWCOUNT = "ROWCOUNT ";
		public static final String COLUMN_COLUMNCOUNT = "COLUMNCOUNT";
		public static final String COLUMN_COLUMN = "COLUMN";
		public static final String COLUMN_ROW = "ROW";
		public static final String COLUMN_PREVIEWIMAGE = "PREVIEWIMAGE";
		public static final String COLUMN_PREVIEWIMAGE_OLD = "ZPREVIEWIMAGE";
		public static final String COLUMN_FAVORITEPREVIEWIMAGE = "FAVORITEPREVIEWIMAGE";
		public static final String COLUMN_PREVIEWTYPE = "PREVIEWTYPE";
		public static final String COLUMN_PREVIEWIMAGEPATH = "PREVIEWIMAGEPATH";
		public static final String COLUMN_PREVIEWIMAGEPATH_IPAD = "PREVIEWIMAGEPATH_IPAD";
		public static final String COLUMN_PREVIEWROOMID = "PREVIEWROOMID";
		public static final String COLUMN_SUBTYPE = "SUBTYPE";
		public static final String COLUMN_SUBTYPE_OLD = "ZSUBTYPE";
		public static final String COLUMN_COLOR = "COLOR";
		public static final String COLUMN_COLOR1 = "COLOR1";
		public static final String COLUMN_COLOR1_OLD = "ZCOLOR1";
		public static final String COLUMN_COLOR2 = "COLOR2";
		public static final String COLUMN_COLOR2_OLD = "ZCOLOR2";
		public static final String COLUMN_COLOR3 = "COLOR3";
		public static final String COLUMN_COLOR3_OLD = "ZCOLOR3";
		public static final String COLUMN_COLOR4 = "COLOR4";
		public static final String COLUMN_COLOR5 = "COLOR5";
		public static final String COLUMN_COLOR6 = "COLOR6";
		public static final String COLUMN_COLOR7 = "COLOR7";
		public static final String COLUMN_PALETTE = "PALETTE";
		public static final String COLUMN_PALETTE_OLD = "ZPALETTE";
		public static final String COLUMN_FAVORITESTORE_ADDRESS1 = "ADDRESS1";
		public static final String COLUMN_FAVORITESTORE_ADDRESS1_OLD = "ZADDRESS1";
		public static final String COLUMN_FAVORITESTORE_ADDRESS2 = "ADDRESS2";
		public static final String COLUMN_FAVORITESTORE_ADDRESS2_OLD = "ZADDRESS2";
		public static final String COLUMN_FAVORITESTORE_AREACODE = "AREACODE";
		public static final String COLUMN_FAVORITESTORE_AREACODE_OLD = "ZAREACODE";
		public static final String COLUMN_FAVORITESTORE_CITY = "CITY";
		public static final String COLUMN_FAVORITESTORE_CITY_OLD = "ZCITY";
		public static final String COLUMN_FAVORITESTORE_COUNTRY = "COUNTRY";
		public static final String COLUMN_FAVORITESTORE_COUNTRY_OLD = "ZCOUNTRY";
		public static final String COLUMN_FAVORITESTORE_DATEADDED = "DATEADDED";
		public static final String COLUMN_FAVORITESTORE_DATEADDED_OLD = "ZDATEADDED";
		public static final String COLUMN_FAVORITESTORE_LATITUDE = "LATITUDE";
		public static final String COLUMN_FAVORITESTORE_LATITUDE_OLD = "ZLATITUDE";
		public static final String COLUMN_FAVORITESTORE_LONGITUDE = "LONGITUDE";
		public static final String COLUMN_FAVORITESTORE_LONGITUDE_OLD = "ZLONGITUDE";
		public static final String COLUMN_FAVORITESTORE_PHONE = "PHONE";
		public static final String COLUMN_FAVORITESTORE_PHONE_OLD = "ZPHONE";
		public static final String COLUMN_FAVORITESTORE_STATE = "STATE";
		public static final String COLUMN_FAVORITESTORE_STATE_OLD = "ZSTATE";
		public static final String COLUMN_FAVORITESTORE_STORENUMBER = "STORENUMBER";
		public static final String COLUMN_FAVORITESTORE_STORENUMBER_OLD = "ZSTORENUMBER";
		public static final String COLUMN_FAVORITESTORE_ZIP = "ZIP";
		public static final String COLUMN_FAVORITESTORE_ZIP_OLD = "ZZIP";
		public static final String COLUMN_FAVORITESTORE_PK = "PK";
		public static final String COLUMN_FAVORITESTORE_PK_OLD = "Z_PK";
		public static final String COLUMN_FAVORITESTORE_STORENAME = "STORENAME";
		public static final String COLUMN_FAVORITESTORE_STORENAME_OLD = "ZSTORENAME";
		public static final String COLUMN_THUMBNAIL = "THUMBNAIL";
		public static final String COLUMN_THUMBIMAGE_OLD = "ZTHUMBIMAGE";
		public static final String COLUMN_THUMBNAILPATH_IPAD = "THUMBNAILPATH_IPAD";
		public static final String COLUMN_PREVIEWURL = "PREVIEWURL";
		public static final String COLUMN_ISFROMOLDAPP = "ISFROMOLDAPP";
		public static final String COLUMN_FAVORITEPAINTCALCULATION = "FAVORITEPAINTCALCULATION";
		public static final String COLUMN_FAVORITEPAINTCALC_DATEADDED = "DATEADDED";
		public static final String COLUMN_FAVORITEPAINTCALC_DATEADDED_OLD = "ZDATEADDED";
		public static final String COLUMN_FAVORITEPAINTCALC_CALCNUMBER = "CALCNUMBER";
		public static final String COLUMN_FAVORITEPAINTCALC_NAME = "NAME";
		public static final String COLUMN_FAVORITEPAINTCALC_NEEDSTOUCHUP = "NEEDSTOUCHUP";
		public static final String COLUMN_FAVORITEPAINTCALC_NEEDSTOUCHUP_OLD = "ZNEEDSTOUCHUP";
		public static final String COLUMN_FAVORITEPAINTCALC_ROOMLENGTH = "ROOMLENGTH";
		public static final String COLUMN_FAVORITEPAINTCALC_ROOMLENGTH_OLD = "ZROOMLENGTH";
		public static final String COLUMN_FAVORITEPAINTCALC_ROOMSIZE = "ROOMSIZE";
		public static final String COLUMN_FAVORITEPAINTCALC_ROOMSIZE_OLD = "ZROOMSIZE";
		public static final String COLUMN_FAVORITEPAINTCALC_ROOMWIDTH = "ROOMWIDTH";
		public static final String COLUMN_FAVORITEPAINTCALC_ROOMWIDTH_OLD = "ZROOMWIDTH";
		public static final String COLUMN_FAVORITEPAINTCALC_NUMDOORS = "NUMDOORS";
		public static final String COLUMN_FAVORITEPAINTCALC_NUMDOORS_OLD = "ZNUMDOORS";
		public static final String COLUMN_FAVORITEPAINTCALC_NUMWINDOWS = "NUMWINDOWS";
		public static final String COLUMN_FAVORITEPAINTCALC_NUMWINDOWS_OLD = "ZNUMWINDOWS";
		public static final String COLUMN_FAVORITEPAINTCALC_ISVAULTEDCEILING = "ISVAULTEDCEILING";
		public static final String COLUMN_FAVORITEPAINTCALC_ISVAULTEDCEILING_OLD = "ZISVAULTEDCEILING";
		public static final String COLUMN_FAVORITEPAINTCALC_ISMETRIC = "ISMETRIC";
		public static final String COLUMN_FAVORITEPAINTCALC_ISMETRIC_OLD = "ZISMETRIC";
		public static final String COLUMN_FAVORITEPAINTCALC_PK = "PK";
		public static final String COLUMN_FAVORITEPAINTCALC_PK_OLD = "Z_PK";
		public static final String COLUMN_FAV_COLOR_DATE_ADDED = "DATEADDED";
		public static final String COLUMN_FAV_COLOR_DATE_ADDED_OLD = "ZDATEADDED";
		public static final String COLUMN_FAV_COLORID = "COLOR";
		public static final String COLUMN_FAV_COLORID_OLD = "ZCOLOR";
		public static final String COLUMN_FAV_COLOR_PK = "PK";
		public static final String COLUMN_FAV_COLOR_PK_OLD = "Z_PK";
		public static final String COLUMN_FAV_PALETE_DATE_ADDED = "DATEADDED";
		public static final String COLUMN_FAV_PALETE_DATE_ADDED_OLD = "ZDATEADDED";
		public static final String COLUMN_FAV_PALETTEID = "PALETTE";
		public static final String COLUMN_FAV_PALETTEID_OLD = "ZPALETTE";
		public static final String COLUMN_FAV_PALETTE_PK = "PK";
		public static final String COLUMN_SEARCH = "SEARCH";
		public static final String COLUMN_PALETTETYPE = "PALETTETYPE";
		public static final String COLUMN_PALETTETYPEID = "PALETTETYPEID";
		public static final String COLUMN_PALETTETYPEID_OLD = "ZPALETTETYPEID";
		public static final String COLUMN_COLORCATEGORY = "COLORCATEGORY";
		public static final String COLUMN_COLORCATEGORYID = "COLORCATEGORYID";
		public static final String COLUMN_COLORCHIP = "COLORCHIP";
		public static final String COLUMN_NEWCOLOR = "ISNEWCOLOR";
		public static final String COLUMN_MUTEDCOLOR = "MUTEDCOLOR";
		public static final String COLUMN_MAINCOLOR = "MAINCOLOR";
		public static final String COLUMN_MAINCOLORID = "MAINCOLORID";
		public static final String COLUMN_MAINCOLORID_OLD = "ZMAINCOLORID";
		public static final String COLUMN_MAINCOLOR_OLD = "ZMAINCOLOR";
		public static final String COLUMN_SHADEDCOLOR = "SHADEDCOLOR";
		public static final String COLUMN_PURECOLOR = "PURECOLOR";
		public static final String COLUMN_HEXVALUE = "HEXVALUE";
		public static final String COLUMN_RGBVALUE = "RGBVALUE";
		public static final String COLUMN_SHADE = "SHADE";
		public static final String COLUMN_PALETTE_PK_OLD = "Z_PK";
		public static final String COLUMN_PALETTE_PK = "PK";
		public static final String COLUMN_ROOMDATESTRING = "ROOMDATESTRING";
		public static final String COLUMN_ROOMNAME = "ROOMNAME";

		public static final String COLUMN_BROCHUREINFO_PK = "PK";
		public static final String COLUMN_BROCHUREINFO_MATERIALNUMBER = "MATERIALNUMBER";
		/**
		 * Not final, so it can be reassigned at run time like COLUMN_NAME1.
		 */
		public static String COLUMN_BROCHUREINFO_BROCHURENAME = "BROCHURENAME";
		public static final String COLUMN_BROCHUREINFO_BROCHUREICON = "BROCHUREICON";
		public static final String COLUMN_BROCHUREINFO_DESCRIPTION = "DESCRIPTION";
		public static final String COLUMN_BROCHUREINFO_UPC = "UPC";
		public static final String COLUMN_BROCHUREINFO_UPCCANADA = "UPCCANADA";

		public static final String COLUMN_BROCHURECOLORINFO_PK = "PK";
		public static final String COLUMN_BROCHURECOLORINFO_COLORNUMBER = "COLORNUMBER";
		public static final String COLUMN_BROCHURECOLORINFO_COLORNAME = "COLORNAME";
		public static final String COLUMN_BROCHURECOLORINFO_UPC = "UPC";

		public static final String COLUMN_ROOM_GROUP_ID = "GROUPID";
		/**
		 * Not final, so it can be reassigned at run time like COLUMN_NAME1.
		 */
		public static String COLUMN_ROOM_GROUP_NAME = "GROUPNAME";
		public static final String COLUMN_ROOM_GROUP_SPANISH_GROUP_NAME = "SPANISHGROUPNAME";
		public static final String COLUMN_ROOM_GROUP_IS_EXTERIOR = "ISEXTERIOR";

		public static final String COLUMN_ROOM_SUB_GROUP_ID = "ROOMID";
		public static final String COLUMN_ROOM_SUB_GROUP_GROUP_ID = "GROUPID";
		/**
		 * Not final, so it can be reassigned at run time like COLUMN_NAME1.
		 */
		public static String COLUMN_ROOM_SUB_GROUP_TITLE = "ROOMTITLE";

		public static final String COLUMN_ROOM_SUB_GROUP_BASE_IMG = "BASEIMAGE";
		public static final String COLUMN_ROOM_SUB_GROUP_COMPARE_BASE = "COMPAREBASE";
		public static final String COLUMN_ROOM_SUB_GROUP_COMPARE_PAINTABLE = "COMPAREPAINTABLE";
		public static final String COLUMN_ROOM_SUB_GROUP_COMPARE_SHADOW = "COMPARESHADOW";
		public static final String COLUMN_ROOM_SUB_GROUP_SHADOW_MAP = "SHADOWMAP";

		public static final String COLUMN_ROOM_SUB_GROUP_SURFACE_PAINTABLE_IMAGE = "PAINTABLEAREAIMAGE";
		public static final String COLUMN_ROOM_SUB_GROUP_SURFACE_OVERLAY_IMAGE = "OVERLAYIMAGE";
		public static final String COLUMN_ROOM_SUB_GROUP_SURFACE_X = "X";
		public static final String COLUMN_ROOM_SUB_GROUP_SURFACE_Y = "Y";
		public static final String COLUMN_ROOM_SUB_GROUP_SURFACE_SUBGROUP_ID = "ROOMID";
		public static final String COLUMN_ROOM_SUB_GROUP_SURFACE_SURFACE_ID = "SURFACEID";

		public static final String COLUMN_DBMAPPINGNAME = "DBMAPPINGNAME";
		public static final String COLUMN_BEHRFILENAME = "BEHRFILENAME";

		public static final String COLUMN_COLORSWATCHDATA_PK = "id";
		public static final String COLUMN_COLORSWATCHDATA_STRIPEDATA = "stripeData";
		public static final String COLUMN_COLORSWATCHDATA_STRIPEBARCODE = "stripeBarcode";

	}

	/**
	 * Returns the ROOMSUBGROUP row whose ROOMID equals id, copied into a new RoomSubGroupModel.
	 * The cursor is closed before returning, whether or not the query succeeded.
	 */
	public RoomSubGroupModel getRoomSubGroup(final int id) {
		final RoomSubGroupModel roomGroup = new RoomSubGroupModel();
		// Declared outside the try so the finally block can close it when the query or a read
		// throws.
		Cursor c = null;

		try {
			// The query below goes through myDataBase, so openDataBase has to assign it first.
			openDataBase();
			// id is an int, so the selection is always a plain numeric comparison such as ROOMID =
			// 7 and needs no selection arguments. Selecting "*" means every column read below must
			// exist in ROOMSUBGROUP.
			c = myDataBase.query(DBConstants.TABLE_ROOM_SUB_GROUP, new String[] { "*" },
					DBConstants.COLUMN_ROOM_SUB_GROUP_ID + " = " + id, null, null, null,
					DBConstants.COLUMN_ORDER + " ASC");
			Log.i("Dana-10", "Querying: " + DBConstants.TABLE_ROOM_SUB_GROUP);
			// A count above zero means moveToFirst lands on a real row before any column is read.
			if ((c != null) & (c.getCount() > 0)) {
				c.moveToFirst();
				// Every row writes into the same model, so when several rows match, the fields of
				// the last row in ORDERNO order are the ones returned.
				for (int i = 0; i < c.getCount(); i++) {
					roomGroup.setRoomId(c.getInt(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_ID)));
					roomGroup.setBaseImg(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_BASE_IMG)));
					roomGroup.setCompareBase(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_COMPARE_BASE)));
					roomGroup.setComparePaintable(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_COMPARE_PAINTABLE)));
					roomGroup.setCompareShadow(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_COMPARE_SHADOW)));
					roomGroup.setOrder(c.getInt(c.getColumnIndex(DBConstants.COLUMN_ORDER)));
					roomGroup.setShadowMap(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_SHADOW_MAP)));
					// COLUMN_ROOM_GROUP_ID and COLUMN_ROOM_SUB_GROUP_GROUP_ID both hold GROUPID,
					// so this reads the sub-group row's own GROUPID column.
					roomGroup.setGroupId(c.getInt(c.getColumnIndex(DBConstants.COLUMN_ROOM_GROUP_ID)));
					roomGroup.setTitle(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_TITLE)));
					// The cursor moves once per counted row, so the loop stops on the last row and
					// never reads past it.
					c.moveToNext();
				}
			}
		} catch (Exception e) {
			// Any exception lands here, including a read of a column absent from the result, where
			// getColumnIndex gives -1. The method then returns the model with only the fields set
			// before the failure.
			e.printStackTrace();
		} finally {
			// c is still null if openDataBase or the query threw before the assignment.
			if (c != null) {
				c.close();
			}
		}
		// Never null. When no row has this ROOMID, the model comes back with its constructor
		// defaults.
		return roomGroup;
	}
}
