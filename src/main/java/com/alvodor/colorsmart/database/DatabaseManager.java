package com.alvodor.colorsmart.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.common.PreviewType;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.model.PaintPreviewModel;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.StoreLocatorModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Opens a prebuilt SQLite file shipped in the assets instead of building a schema. The favorite
 * lists hold rows only between reading the old file and writing them into its replacement during
 * an upgrade.
 */
public class DatabaseManager extends SQLiteOpenHelper {

	/**
	 * Raising this makes getWritableDatabase call onUpgrade on existing installs. Only an old
	 * version of 1 triggers the migration.
	 */
	private static int DATABASE_VERSION = 3;
	private SQLiteDatabase myDataBase;
	private Context myContext;
	public static final int UNDEFINED = 0;
		
	private ArrayList<BehrColor> favoriteColor = null;
	private ArrayList<PaintPreviewModel> favoritePreview = null;
	private ArrayList<PaintCalculationModel> favoritePaintCalc = null;
	private ArrayList<StoreLocatorModel> favoriteStoreLocator = null;
	private ArrayList<Palette> favoritePalette = null;
	
	public DatabaseManager(Context context) {
		super(context, context.getResources().getString(R.string.DB_NAME), null,
				DATABASE_VERSION);
		this.myContext = context;
		}
	
	
	public void createDataBase() throws IOException {
		boolean isDatabaseExist = checkDataBase();
		if (!isDatabaseExist) {
			// Opening through the helper first creates the helper's database file. The asset copy
			// below then overwrites the file at DB_PATH + DB_NAME.
			this.getReadableDatabase();
			try {
				copyDataBase(false,null);
				this.close();
			} catch (IOException e) {
				throw new IOException("Database has not found in assets");
			}
		} else {
			// Opening for write on an existing file runs onUpgrade when its stored version is
			// below DATABASE_VERSION.
			myDataBase = getWritableDatabase();
			this.close();
		}
	}
	
	/**
	 * Only checks that the file exists. It neither opens the file nor reads its version.
	 */
	private boolean checkDataBase() {
		boolean checkDB = false;
		try {
			String filePath = this.myContext.getString(R.string.DB_PATH, this.myContext.getPackageName())
					+ this.myContext.getString(R.string.DB_NAME);
			File dbfileInfo = new File(filePath);
			checkDB = dbfileInfo.exists();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return checkDB;
	}
	
	private void copyDataBase(boolean isUpgrade, SQLiteDatabase db) throws IOException {
		
        // Copy the bundled db from the assets to the database path
		AssetManager asntMngr = myContext.getAssets();
        OutputStream databaseOutputStream = new FileOutputStream(myContext.getString(R.string.DB_PATH, this.myContext.getPackageName())
				+ myContext.getString(R.string.DB_NAME));
               
        byte[] buffer = new byte[1024];
        int length; 
        String[] filesList = asntMngr.list(""); 
        
        Arrays.sort(filesList);
        // The asset name is fixed and does not follow DB_NAME.
        InputStream databaseInputStream = asntMngr.open("colorsmart.db");

        // Transfer bytes from the inputfile to the outputfile
        while ((length = databaseInputStream.read(buffer)) != -1) {
        	databaseOutputStream.write(buffer, 0, length);
        	}

        // Close the streams
        databaseInputStream.close();
        databaseOutputStream.close();
        
        // On upgrade, the favorites are written into the freshly copied file through a handle
        // opened directly on it. The db argument refers to the old file and is not used here.
        if(isUpgrade)
        {
        	openDataBase();
        	Log.e("", "copy database started");
        	copyFavoriteData(myDataBase);
        }
    }						
	
	/**
	 * Each insert skips a list that is null or empty, so this does nothing unless setfavoriteData
	 * ran first.
	 */
	private void copyFavoriteData(SQLiteDatabase db)
	{
		insertFavColorData(db);
		insertFavPaletteData(db);
		insertFavPaintCalcData(db); 
		insertFavStoreData(db);
		insertFavPreviewData(db);
		}
	
	/*getColorId returns the color id of the color with the given primary key */
	private String getColorId(SQLiteDatabase db,int colorID)
	{
		Cursor curr = null;
		try {
			curr = db.query("BEHRCOLOR", new String[] { "*" }, "PK = " + colorID, null, null, null, null);
			Log.i("Trace-1", "Querying :BEHRCOLOR");
			if(null != curr && curr.getCount() > 0)
			{
				Log.e("Color count from behr:", curr.getCount()+"");
				curr.moveToFirst();
				return  curr.getString(curr.getColumnIndex("COLORID"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(curr != null)
			{
				curr.close();
			}
		}
		return "";
	}
	
	private void insertFavPreviewData(SQLiteDatabase db) 
	{
		// One try covers the whole loop, so an exception on any preview stops the remaining ones.
		// The store and calculation loops catch per row instead.
		try {
		if(null != favoritePreview && favoritePreview.size() > 0)
		{
			for (PaintPreviewModel favPreview : favoritePreview) 
			{
				ContentValues value = new ContentValues(); 
				Log.e("", "insertFavPreviewData:"+favPreview.getPreviewType());
				value.put("PREVIEWTYPE",favPreview.getPreviewType());
				  value.put("COLOR1",
				  mapColorWithNewId(db,favPreview.getColor1Id())); 
				  value.put("COLOR2",
				  mapColorWithNewId(db,favPreview.getColor2Id())); 
				  value.put("COLOR3",
				  favPreview.getColor3Id()); 
				  value.put("MAINCOLOR",
				  favPreview.getMainColorId());
				 	// 0 means the preview had no palette data. -1 means its palette was not found
				 	// in the new PALETTE table.
				 	int paletteId=0;
					if(null!=favPreview.getPaletteData()) {
						paletteId = mapIDForPalette(favPreview.getPaletteData(), db);
						}
					value.put("PALETTE", paletteId);
				  
				  value.put("ROOM",
				  favPreview.getRoom());
				  value.put("ROOMDATESTRING",favPreview.getRoomDateString());
				  value.put("ROOMNAME",favPreview.getRoomName());
				  value.put("PREVIEWIMAGE",
				  favPreview.getPreviewImage());
				  value.put("THUMBNAIL",
				  favPreview.getThumbImage());
				  value.put("ISFROMOLDAPP",
				  favPreview.isFromOldApp()?1:0); 
				  
				  db.insert("FAVORITEPAINTPREVIEW", null, value);
			}
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void insertFavStoreData(SQLiteDatabase db) 
	{
		if (null != favoriteStoreLocator && favoriteStoreLocator.size() > 0) {
			for (StoreLocatorModel favStoreLocator : favoriteStoreLocator) {
				// A failing row is logged and the remaining rows are still inserted.
				try 
				{
					ContentValues value = new ContentValues();
					value.put("ADDRESS1",
							favStoreLocator.getAddres1());
				
					value.put("DATEADDED",
							favStoreLocator.getDateAdded());
				
					value.put("AREACODE",
							favStoreLocator.getAreaCode());
				
					value.put("CITY",
							favStoreLocator.getCity());
				
					value.put("COUNTRY",
							favStoreLocator.getCountry());
				
					value.put("LATITUDE",
							favStoreLocator.getLatitude());
				
					value.put("LONGITUDE",
							favStoreLocator.getLongitude());
					value.put("PHONE",
							favStoreLocator.getPhone());
				
					value.put("STATE",
							favStoreLocator.getState());
					
					value.put("STORENAME",
							favStoreLocator.getName());
				
					value.put("STORENUMBER",
							favStoreLocator.getStoreNumber());
				
					value.put("ZIP", favStoreLocator.getZip());
					
					db.insert("FAVORITESTORE", null, value);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}
	
	private void insertFavPaintCalcData(SQLiteDatabase db) 
	{
		if (null != favoritePaintCalc && favoritePaintCalc.size() > 0)
		{
			for (PaintCalculationModel favPaintCalc : favoritePaintCalc) 
			{
				try {
					ContentValues value = new ContentValues();
					value.put("DATEADDED",
							favPaintCalc.getDateAdded());
					value.put("ISMETRIC",
							favPaintCalc.getIsMetric());
					value.put("ISVAULTEDCEILING",
							favPaintCalc.getIsVaultedCeiling());
					value.put("NAME",
							favPaintCalc.getName());
					value.put("NEEDSTOUCHUP",
							favPaintCalc.getIsTouchUp());
					value.put("NUMDOORS",
							favPaintCalc.getDoors());
					value.put("NUMWINDOWS",
							favPaintCalc.getWindows());
					value.put("ROOMLENGTH",
							favPaintCalc.getRoomLength());
					value.put("ROOMSIZE",
							favPaintCalc.getRoomSize());
					value.put("ROOMWIDTH",
							favPaintCalc.getRoomWidth());
					value.put("CALCNUMBER",
							favPaintCalc.getCalcNumber());
					
					db.insert("FAVORITEPAINTCALC", null, value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void insertFavPaletteData(SQLiteDatabase db) 
	{
		try {
		if (null != favoritePalette && favoritePalette.size() > 0)
		{
			for (Palette favPalette : favoritePalette)
			{
				int paletteId = mapIDForPalette(favPalette, db);	
				// Palettes with no match in the new PALETTE table are dropped.
				if(paletteId != -1)
				{
					ContentValues value = new ContentValues();

					value.put("PALETTE", paletteId);

					value.put("DATEADDED",
							favPalette.getDateAdded());
					
					db.insert("FAVORITEPALETTE", null, value);
				}
			}
		}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Palettes are matched by type, subtype and main color rather than by PK, because PKs in the
	 * bundled copy need not match the old ones. Returns the first matching PK, or -1 when nothing
	 * matches or the query fails.
	 */
	private int mapIDForPalette(Palette favPalette, SQLiteDatabase db) 
	{
		Cursor curr = null;
		try 
		{
			curr = db.query(
					"PALETTE",
					new String[] { "*" }, "PALETTETYPEID"
							+ " = " + favPalette.getPaletteTypeId() + " AND "
							+ "SUBTYPE" + " = " + favPalette.getSubType()
							+ " AND " + "MAINCOLORID" + " = ?",
					new String[] { favPalette.getMainColorCode() }, null, null, null);
			Log.i("Trace-2", "Querying :PALETTETYPEID");
			if (null != curr && curr.getCount() > 0) 
			{
				curr.moveToFirst();
				return curr.getInt(curr.getColumnIndex("PK"));
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		finally
		{
			if(curr != null)
			{
				curr.close();
			}
		}
		return -1;
	}
	
	private void insertFavColorData(SQLiteDatabase db) {
		try {
		if (null != favoriteColor && favoriteColor.size() > 0) {
			for (BehrColor favColor : favoriteColor) 
			{
				int favColorNewID = mapColorWithNewId(db,favColor.getColorId());
				// Colors whose COLORID is not in the new BEHRCOLOR table are dropped.
				if(favColorNewID != -1)
				{
					ContentValues value = new ContentValues();
					value.put("COLOR", favColorNewID);
					value.put("DATEADDED",
							favColor.getColorAddedDate());
					db.insert("FAVORITECOLOR", null, value);
				}
			}
		}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps a COLORID string to its PK in the current file. Returns -1 when it is absent or the
	 * query fails.
	 */
	private int mapColorWithNewId(SQLiteDatabase db, String colorId) 
	{
		Cursor curr = null;
		try 
		{
			curr = db.query(
					"BEHRCOLOR",
					new String[] { "*" }, "COLORID" + " = ?", new String[] { colorId },
							null, null, null);
			Log.i("Trace-3", "SELECT * FROM " + "BEHRCOLOR"+" WHERE "+"COLORID"+"="+colorId);
			if (null != curr && curr.getCount() > 0) {
				curr.moveToFirst();
				return curr.getInt(curr.getColumnIndex("PK"));
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		finally
		{
			if(curr != null)
			{
				curr.close();
			}
		}
		return -1;
	}

	/**
	 * Opens the file directly, bypassing the helper, so no version check or onUpgrade runs. An
	 * already open handle is reused.
	 */
	public void openDataBase() throws SQLException {
		if (myDataBase == null || !myDataBase.isOpen()) {
			String myPath = myContext.getString(R.string.DB_PATH, this.myContext.getPackageName())
					+ myContext.getString(R.string.DB_NAME);
			myDataBase = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		}
	}
	
	/**
	 * Closes the directly opened handle as well as the helper's own.
	 */
	@Override
	public synchronized void close() {
		if (myDataBase != null && myDataBase.isOpen()) {
			myDataBase.close();
		}
		super.close();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
        // do nothing, db has been copied earlier
    }
	
	/**
	 * Only an install still on version 1 is migrated. Its favorites are read from the old file,
	 * the file is deleted, the bundled copy takes its place and the favorites are written back.
	 * Any other old version passes through unchanged, and exceptions are logged and swallowed.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
		if (oldVersion == 1 && newVersion > oldVersion)// check if we have old db version
		{
			Log.e("", "onUpgrade Called");
			try 
			{
				Log.v("DBHelper", "Upgrading database from version" + oldVersion
						+ " to " + newVersion
						+ ", which will destroy all old data");
				
				String myPath = myContext.getString(R.string.DB_PATH, this.myContext.getPackageName())
						+ myContext.getString(R.string.DB_NAME);
				
				File databaseFile = new File(myPath);
				boolean deleted=false;	
				if(databaseFile.exists())
				{
					// The favorites must be read into the fields before the delete, since
					// afterwards only the bundled copy exists.
					setfavoriteData(db);	//setting favorite data 
					deleted = databaseFile.delete();
					Log.e("", "file deleted:"+deleted);
				}
				copyDataBase(true,db);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}

	private void setfavoriteData(SQLiteDatabase db) 
	{
		Log.e("", "setfavoriteData");
		favoriteColor = getOldFavoriteColor(db);
		favoritePalette = getOldFavoritePalette(db);
		favoritePaintCalc = getOldFavoritePaint(db);
		favoriteStoreLocator = getOldFavoriteStoreLocator(db);
		favoritePreview = getOldFavoritePreview(db);
	}	
	
	private ArrayList<PaintPreviewModel> getOldFavoritePreview(SQLiteDatabase db) 
	{
		Cursor	curr = null;
		
		ArrayList<PaintPreviewModel> paintPreviewList = new ArrayList<PaintPreviewModel>();
		
		try 
		{
			curr = db.query("FAVORITEPAINTPREVIEW",new String[] {"*" },null, null, null, null, null);
			Log.i("Trace-4", "Querying "+"FAVORITEPAINTPREVIEW");
			
			if(null != curr && curr.getCount() > 0)
			{
				curr.moveToFirst();
				// The loop runs getCount times and advances with moveToNext, starting from the
				// first row.
				for(int i = 0; i < curr.getCount(); i++)
				{
					PaintPreviewModel previewDetails = new PaintPreviewModel();
					
					previewDetails.set_id(curr.getInt(curr.getColumnIndex("PK")));
					// ZTHUMBIMAGE, and ZNAME in PREVIEWROOM, are the old file's columns. The rows
					// are written back under THUMBNAIL and ROOMNAME.
					previewDetails.setThumbImage(curr.getBlob(curr.getColumnIndex("ZTHUMBIMAGE")));	
					previewDetails.setRoomName(getRoomNameFromID(curr.getInt(curr.getColumnIndex("ROOM")), db));
					// Color references become COLORID strings here, looked up in the old BEHRCOLOR
					// table, so they can be found again by value after the file is replaced.
					previewDetails.setMainColorId(getColorId(db,curr.getInt(curr.getColumnIndex("MAINCOLOR"))));
					previewDetails.setColor1Id(getColorId(db,curr.getInt(curr.getColumnIndex("COLOR1"))));
					previewDetails.setColor2Id(getColorId(db,curr.getInt(curr.getColumnIndex("COLOR2"))));
					
					previewDetails.setColor3Id(getColorId(db,curr.getInt(curr.getColumnIndex("COLOR3"))));
					
					previewDetails.setPalette(curr.getInt(curr.getColumnIndex("PALETTE")));
					Palette paletteData = null;						
					paletteData = getPaletteOldDataById(db,curr.getInt(curr.getColumnIndex("PALETTE")));
					
					previewDetails.setPaletteData(paletteData);
					previewDetails.setDataAddedString(curr.getString(curr.getColumnIndex("DATEADDED")));
					previewDetails.setPreviewImage(curr.getBlob(curr.getColumnIndex("PREVIEWIMAGE")));
					previewDetails.setThumbImage(curr.getBlob(curr.getColumnIndex("ZTHUMBIMAGE")));
					previewDetails.setFromOldApp(true);
					
					// A preview counts as a palette preview only when its PALETTE key resolved to
					// a row in the old PALETTE table.
					if(previewDetails.getPaletteData()!=null)
					previewDetails.setPreviewType(PreviewType.PREVIEW_TYPE_PALETTE.getPreviewType());
					else
					previewDetails.setPreviewType(PreviewType.PREVIEW_TYPE_COLOR.getPreviewType());
					Log.e("", "getOldFavoritePreview:"+previewDetails.getPreviewType());
					paintPreviewList.add(previewDetails);
					
					
					curr.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally 
		{
			if (null != curr)
			{
				curr.close();
			}
		}
		return paintPreviewList;
	}
	/**
	 * Returns null when no PREVIEWROOM row has this PK or the query fails.
	 */
	private String getRoomNameFromID(int room, SQLiteDatabase db)
	{
		Cursor curr = null;
		try {
			curr = db.query("PREVIEWROOM",new String[] { "*" },"PK" + " = " + room,null, null, null, null);
			Log.i("Trace-5", "Querying " + "PREVIEWROOM");
			if (null != curr && curr.getCount() > 0) 
			{
				curr.moveToFirst();
				return curr.getString(curr.getColumnIndex("ZNAME"));
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		} finally
		{
			if(curr != null)
			{
				curr.close();
			}
		}
		return null;
	}
	
	private ArrayList<StoreLocatorModel> getOldFavoriteStoreLocator(SQLiteDatabase db) 
	{
		Cursor curr = null;
		ArrayList<StoreLocatorModel> storeLocatorList = new ArrayList<StoreLocatorModel>();
		try {
			curr = db.query("FAVORITESTORE",
					new String[] { "*" }, null, null, null, null,null);
			Log.i("Trace-6", "Querying " + "FAVORITESTORE");
			
			if (null != curr && curr.getCount() > 0) 
			{
				curr.moveToFirst();
				for(int i = 0; i < curr.getCount(); i++)
				{
					StoreLocatorModel storeLocatorDetails = new StoreLocatorModel();
					
					storeLocatorDetails.setStoreId(curr.getInt(curr.getColumnIndex("PK")));
					storeLocatorDetails.setAddres1(curr.getString(curr.getColumnIndex("ADDRESS1")));
					
					storeLocatorDetails.setAreaCode(curr.getInt(curr.getColumnIndex("AREACODE")));
					
					storeLocatorDetails.setCity(curr.getString(curr.getColumnIndex("CITY")));
					
					storeLocatorDetails.setCountry(curr.getString(curr.getColumnIndex("COUNTRY")));
					
					storeLocatorDetails.setDateAdded(curr.getString(curr	.getColumnIndex("DATEADDED")));
					
					storeLocatorDetails.setLatitude(curr.getDouble(curr.getColumnIndex("LATITUDE")));
					
					storeLocatorDetails.setLongitude(curr.getDouble(curr.getColumnIndex("LONGITUDE")));
					storeLocatorDetails.setPhone(curr.getString(curr.getColumnIndex("PHONE")));
					
					storeLocatorDetails.setName(curr.getString(curr.getColumnIndex("STORENAME")));
					storeLocatorDetails.setState(curr.getString(curr.getColumnIndex("STATE")));
					
					storeLocatorDetails.setStoreNumber(curr.getInt(curr.getColumnIndex("STORENUMBER")));
					
					storeLocatorDetails.setZip(curr.getString(curr.getColumnIndex("ZIP")));
					
					storeLocatorList.add(storeLocatorDetails);
					curr.moveToNext();
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally 
		{
			if (null != curr)
			{
				curr.close();
			}
		}
		return storeLocatorList;
	}
	
	private ArrayList<Palette> getOldFavoritePalette(SQLiteDatabase db) 
	{
		Cursor mCursor = null;
		ArrayList<Palette> paletteList = new ArrayList<Palette>();

		try {
			mCursor = db.query("FAVORITEPALETTE",new String[] { "*" }, null,
					null, null, null, null);
			Log.i("Trace-7", "Querying " + "FAVORITEPALETTE");
			
			if (null != mCursor && mCursor.getCount() > 0) 
			{
				mCursor.moveToFirst();
				for (int i = 0; i < mCursor.getCount(); i++)
				{
					Palette paletteData = null;						
					paletteData = getPaletteOldDataById(db,mCursor.getInt(mCursor.getColumnIndex("PALETTE")));
					
					// Favorites whose palette row is missing from the old PALETTE table are
					// dropped.
					if(paletteData != null)
					{
						paletteData.setDateAdded(mCursor.getString(mCursor.getColumnIndex("DATEADDED")));
						paletteList.add(paletteData);
					}
					mCursor.moveToNext();
				}
				
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} 
		finally 
		{
			if (null != mCursor)
			{
				mCursor.close();
			}
		}
		return paletteList;
	}
	
	/**
	 * Returns null when no row has this PK. The type, subtype and main color copied here are what
	 * mapIDForPalette matches on later.
	 */
	private Palette getPaletteOldDataById(SQLiteDatabase db, int paletteId) 
	{
		Cursor mCursor = null;
		
		Palette paletteData = null;
		try 
		{
			mCursor = db.query("PALETTE", new String[] { "*" }, "PK" + " = " + paletteId, null, 
					null, null, null,null);
			Log.i("Trace-8", "Querying " + "PALETTE");
			
			if (null != mCursor && mCursor.getCount() > 0)
			{
				mCursor.moveToFirst();
				paletteData = new Palette();
				paletteData.setSubType(mCursor.getInt(mCursor.getColumnIndex("SUBTYPE")));
				paletteData.setPaletteTypeId(mCursor.getInt(mCursor.getColumnIndex("PALETTETYPEID")));
				paletteData.setMainColorCode(mCursor.getString(mCursor.getColumnIndex("MAINCOLORID")));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} 
		finally 
		{
			if (null != mCursor)
			{
				mCursor.close();
			}
		}
		return paletteData;
	}
	
}
