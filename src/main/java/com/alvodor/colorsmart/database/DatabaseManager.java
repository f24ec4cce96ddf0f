/*
 * Copies a prebuilt SQLite catalogue of paint colours, palettes, rooms and brochures out of the
 * app assets and turns its rows into model objects for the rest of the app. On first run
 * createDataBase copies the asset to the database path. On later runs, opening through the helper
 * lets onUpgrade replace a version-1 file with the new asset and carry the user's favorites
 * across, by matching old row keys to colour and palette codes that exist in both files. The query
 * methods call openDataBase first, so reads and writes share the one read-write handle in
 * myDataBase, opened straight on the file; close() shuts that handle and the helper's own
 * connection. The writes here touch only the favorite and recent tables and the saved room
 * previews, and most failures are caught and logged, so callers get empty lists, null, false, -1
 * or blank models instead of exceptions.
 */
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
import com.alvodor.colorsmart.DBManagerDelegate;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.TranslationUtils;
import com.alvodor.colorsmart.common.PreviewType;
import com.alvodor.colorsmart.model.BarcodeModel;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.ColorCategory;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.model.PaintPreviewModel;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.RoomGroupModel;
import com.alvodor.colorsmart.model.RoomSubGroupModel;
import com.alvodor.colorsmart.model.RoomSubGroupSurfaceModel;
import com.alvodor.colorsmart.model.RoomSubType;
import com.alvodor.colorsmart.model.RoomType;
import com.alvodor.colorsmart.model.StoreLocatorModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Opens a prebuilt SQLite file shipped in the assets instead of building a schema. The favorite
 * lists hold rows only between reading the old file and writing them into its replacement during
 * an upgrade.
 * This class is responsible for managing database actions with SQLite database.
 * Reads rows from the app's SQLite database through the handle kept in myDataBase and copies them
 * into model objects.
 */
//This class will serve as a bridge between SQLite database API calls and this app
public class DatabaseManager extends SQLiteOpenHelper {

	/**
	 * Passed to the helper constructor. When an existing file records a lower version, the
	 * getWritableDatabase call in createDataBase makes the helper call onUpgrade with the old
	 * number and this one, so raising this value is what starts the asset replacement. It is
	 * static but not final, so a new value only affects helpers built after it is assigned.
	 */
	private static int DATABASE_VERSION = 3;
	/* Database fields */
	private SQLiteDatabase myDataBase;
	/**
	 * Supplies the database path, the asset manager and string resources for the whole life of the
	 * helper. The same DB_NAME resource builds the path in every method that touches the file,
	 * which keeps the helper connection and the direct handle on one file.
	 */
	private Context myContext;
	/**
	 * Marks an empty or unmatched colour slot. mapColorWithNewId returns it when a code has no row
	 * in the current file, and insertFavColorData skips such colours. The preview slot methods
	 * further down use the same 0 for an empty slot.
	 */
	public static final int UNDEFINED = 0;
		
	/**
	 * Each of these five lists stays null until setfavoriteData fills it from the old file during
	 * onUpgrade, and the matching insertFav method checks for null and for size 0 before
	 * iterating. A helper that never upgrades never fills them.
	 */
	private ArrayList<BehrColor> favoriteColor = null;
	/**
	 * Saved room previews with their colour slots held as COLORID codes and their palette as a
	 * type, subtype and main colour code triple, ready to be matched against the new file.
	 */
	private ArrayList<PaintPreviewModel> favoritePreview = null;
	/**
	 * Saved paint calculations, already renumbered 1, 2, 3 by getOldFavoritePaint.
	 */
	private ArrayList<PaintCalculationModel> favoritePaintCalc = null;
	/**
	 * Saved stores. They reference no other table, so they are written back field for field.
	 */
	private ArrayList<StoreLocatorModel> favoriteStoreLocator = null;
	/**
	 * Saved palettes, each reduced to the three fields mapIDForPalette matches on, plus the date
	 * it was added.
	 */
	private ArrayList<Palette> favoritePalette = null;
	
	/**
	 * The file name comes from the DB_NAME string resource. Passing a null cursor factory gives
	 * the platform default. The helper's connection is only opened in createDataBase; everyday
	 * queries use myDataBase instead.
	 */
	public DatabaseManager(Context context) {
		super(context, context.getResources().getString(R.string.DB_NAME), null,
				DATABASE_VERSION);
		this.myContext = context;
		}
	
	
	/**
	 * Must run before the query methods on a fresh install, because openDataBase opens the path
	 * read-write and does not create a file. When no file exists, the asset is copied over the
	 * path. When one exists, opening it writable lets the helper compare versions and run
	 * onUpgrade. Both branches close the connections they opened before returning.
	 */
	public void createDataBase() throws IOException {
		boolean isDatabaseExist = checkDataBase();
		if (!isDatabaseExist) {
			// Opening through the helper first creates the helper's database file. The asset copy
			// below then overwrites the file at getDatabasePath(DB_NAME).
			this.getReadableDatabase();
			try {
				// isUpgrade is false, so only the bytes are copied; there is no earlier file whose
				// favorites could be carried over.
				copyDataBase(false,null);
				// Closes the connection opened just above, so no helper connection stays on the
				// file whose bytes were just replaced by the copy.
				this.close();
			} catch (IOException e) {
				// Any IOException from the copy, including a missing asset, reaches the caller
				// with this fixed message; the original exception is not attached as the cause.
				throw new IOException("Database has not found in assets");
			}
		} else {
			// Opening writable is the step that lets the helper run onUpgrade when the stored
			// version is below DATABASE_VERSION. The handle is closed again right away, and later
			// queries reopen the file through openDataBase.
			myDataBase = getWritableDatabase();
			this.close();
		}
	}
	
	/**
	 * Reports only whether a file exists at the database path. It does not check that the file is
	 * a valid SQLite database or which version it holds, so a file that exists but is unreadable
	 * still counts as present.
	 */
	private boolean checkDataBase() {
		boolean checkDB = false;
		try {
			String filePath = this.myContext.getDatabasePath(this.myContext.getString(R.string.DB_NAME)).getPath();
			File dbfileInfo = new File(filePath);
			checkDB = dbfileInfo.exists();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return checkDB;
	}
	
	/**
	 * Writes the bundled colorsmart.db asset over the database path in 1024-byte chunks.
	 * FileOutputStream truncates an existing file, so whatever was there is replaced. With
	 * isUpgrade true it then opens myDataBase on the new file and writes the favorites that
	 * setfavoriteData saved from the old one.
	 */
	private void copyDataBase(boolean isUpgrade, SQLiteDatabase db) throws IOException {
		
        // Copy the bundled db from the assets to the database path
		AssetManager asntMngr = myContext.getAssets();
        // Opened before the asset stream, so the target file is created or truncated first. The
        // path is built the same way as in checkDataBase, openDataBase and onUpgrade, which is
        // what makes the copy land where later queries look.
        OutputStream databaseOutputStream = new FileOutputStream(myContext.getDatabasePath(myContext.getString(R.string.DB_NAME)));
               
        byte[] buffer = new byte[1024];
        int length; 
        String[] filesList = asntMngr.list(""); 
        
        Arrays.sort(filesList);
        InputStream databaseInputStream = asntMngr.open("colorsmart.db");

        // Transfer bytes from the inputfile to the outputfile
        while ((length = databaseInputStream.read(buffer)) != -1) {
        	// read returns how many bytes it actually filled, and only that many are written, so
        	// the last chunk, which is usually shorter than 1024 bytes, adds no leftover bytes
        	// from the previous chunk.
        	databaseOutputStream.write(buffer, 0, length);
        	}

        // Close the streams
        databaseInputStream.close();
        // Both streams are closed before anything opens the new file, so the copy is complete on
        // disk before favorites are written into it.
        databaseOutputStream.close();
        
        // Only the upgrade path has favorites to restore; the first-run copy in createDataBase
        // passes false and stops here.
        if(isUpgrade)
        {
        	// When myDataBase is not already open, this opens the freshly copied file. The
        	// favorites are then written through that handle, not through the helper connection
        	// that onUpgrade received.
        	openDataBase();
        	Log.e("", "copy database started");
        	// Writes the five saved lists into the file that was just copied; every key lookup
        	// inside must run against the new file, which is why this comes after the copy and the
        	// open.
        	copyFavoriteData(myDataBase);
        }
    }						
	
	/**
	 * Writes the saved lists in a fixed sequence: colours, palettes, calculations, stores, then
	 * previews. Each writer catches its own exceptions, so a failure in one list does not stop the
	 * lists after it.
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
		// Turns an old-file colour PK into its COLORID, the code used to find the same colour in
		// the new file. Example: a preview whose MAINCOLOR is PK 812 in the old file gives that
		// row's COLORID, which mapColorWithNewId then turns into the PK that the same code has in
		// the new file. No row, or any exception, gives an empty string.
		Cursor curr = null;
		try {
			// colorID is an int, so concatenating it into the WHERE clause always yields a plain
			// number.
			curr = db.query("BEHRCOLOR", new String[] { "*" }, "PK = " + colorID, null, null, null, null);
			Log.i("Trace-1", "Querying :BEHRCOLOR");
			if(null != curr && curr.getCount() > 0)
			{
				Log.e("Color count from behr:", curr.getCount()+"");
				// Only the first matching row is read; a PK is expected to match at most one row.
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
	
	/**
	 * Rebuilds each saved preview in the new file. Colour slots go through mapColorWithNewId, so a
	 * code that the new file lacks becomes UNDEFINED (0), and the palette goes through
	 * mapIDForPalette. A single try wraps the whole loop, so an exception on one preview stops the
	 * previews after it.
	 */
	private void insertFavPreviewData(SQLiteDatabase db) 
	{
		try {
		if(null != favoritePreview && favoritePreview.size() > 0)
		{
			for (PaintPreviewModel favPreview : favoritePreview) 
			{
				ContentValues value = new ContentValues(); 
				Log.e("", "insertFavPreviewData:"+favPreview.getPreviewType());
				// PREVIEWTYPE was chosen in getOldFavoritePreview: palette type when the old
				// palette row was found, colour type otherwise.
				value.put("PREVIEWTYPE",favPreview.getPreviewType());
				  // Each slot holds a COLORID code read from the old file by getColorId; a code
				  // absent from the new file is written as UNDEFINED.
				  value.put("COLOR1",
				  mapColorWithNewId(db,favPreview.getColor1Id())); 
				  value.put("COLOR2",
				  mapColorWithNewId(db,favPreview.getColor2Id())); 
				  value.put("COLOR3",
				  mapColorWithNewId(db,favPreview.getColor3Id())); 
				  value.put("MAINCOLOR",
				  mapColorWithNewId(db,favPreview.getMainColorId()));
				 	// Stays 0 when the old preview had no palette row. A palette with no matching
				 	// row in the new file is written as the -1 that mapIDForPalette returns.
				 	int paletteId=0;
					if(null!=favPreview.getPaletteData()) {
						paletteId = mapIDForPalette(favPreview.getPaletteData(), db);
						}
					value.put("PALETTE", paletteId);
				  
				  value.put("ROOM",
				  favPreview.getRoom());
				  // ROOMDATESTRING receives the old DATEADDED value, which getOldFavoritePreview
				  // stored as the date string.
				  value.put("ROOMDATESTRING",favPreview.getRoomDateString());
				  value.put("ROOMNAME",favPreview.getRoomName());
				  value.put("PREVIEWIMAGE",
				  favPreview.getPreviewImage());
				  value.put("THUMBNAIL",
				  favPreview.getThumbImage());
				  // Marks rows carried over from an earlier file; getOldFavoritePreview always
				  // sets the flag, and getPreviewData turns the stored 1 back into true.
				  value.put("ISFROMOLDAPP",
				  favPreview.isFromOldApp()?1:0); 
				  
				  // insert reports a rejected row by returning -1 rather than throwing, so such a
				  // row does not reach the catch and the loop simply moves on.
				  db.insert("FAVORITEPAINTPREVIEW", null, value);
			}
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies each saved store field for field. Stores reference no other table, so no key is
	 * remapped. The try sits inside the loop, so a row that throws is logged and the next row is
	 * still written.
	 */
	private void insertFavStoreData(SQLiteDatabase db) 
	{
		if (null != favoriteStoreLocator && favoriteStoreLocator.size() > 0) {
			for (StoreLocatorModel favStoreLocator : favoriteStoreLocator) {
				try 
				{
					ContentValues value = new ContentValues();
					value.put("ADDRESS1",
							favStoreLocator.getAddres1());
				
					// DATEADDED keeps the old row's value as read by getOldFavoriteStoreLocator
					// rather than taking the time of the upgrade.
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
				
					// PK is not written, so each copied store gets whatever key the new table
					// assigns, and getFavoriteStores will report those new keys.
					value.put("ZIP", favStoreLocator.getZip());
					
					db.insert("FAVORITESTORE", null, value);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}
	
	/**
	 * Writes the saved calculations with the NAME and CALCNUMBER that getOldFavoritePaint
	 * assigned, so after an upgrade they are numbered 1, 2, 3 in the order the old table returned
	 * them. Each row has its own try, so a failing row does not stop the rest.
	 */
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
					// CALCNUMBER is the counter that insertFavoritePaintCalculation reads from the
					// last row to number the next calculation, so these values set where numbering
					// continues after the upgrade.
					value.put("CALCNUMBER",
							favPaintCalc.getCalcNumber());
					
					db.insert("FAVORITEPAINTCALC", null, value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Finds each saved palette in the new file by its type, subtype and main colour code and
	 * writes a FAVORITEPALETTE row with the new PK and the original DATEADDED. Palettes without a
	 * match are dropped. One try wraps the loop, so an exception ends the copy for the palettes
	 * after it.
	 */
	private void insertFavPaletteData(SQLiteDatabase db) 
	{
		try {
		if (null != favoritePalette && favoritePalette.size() > 0)
		{
			for (Palette favPalette : favoritePalette)
			{
				// -1 means no palette in the new file shares the PALETTETYPEID, SUBTYPE and
				// MAINCOLORID, or the lookup threw.
				int paletteId = mapIDForPalette(favPalette, db);	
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
	 * Identifies a palette by the triple it had in the old file and returns the PK of a row in the
	 * current file with the same triple, or -1. The two ints are concatenated into the SQL while
	 * the colour code string is bound as an argument. Example: type 2, subtype 1 and a main colour
	 * code give the clause PALETTETYPEID = 2 AND SUBTYPE = 1 AND MAINCOLORID = ? with the code
	 * bound to the placeholder.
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
				// When several rows share the triple, the first one the query returns supplies the
				// PK.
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
		// Reached on no match and after a caught exception alike, so callers cannot tell the two
		// apart.
		return -1;
	}
	
	/**
	 * Turns each saved favorite's COLORID into the new file's PK and writes one FAVORITECOLOR row
	 * carrying the old DATEADDED. Favorites whose code the new file lacks come back as UNDEFINED
	 * and are skipped. One try wraps the loop, so an exception ends the copy for the remaining
	 * colours.
	 */
	private void insertFavColorData(SQLiteDatabase db) {
		try {
		if (null != favoriteColor && favoriteColor.size() > 0) {
			for (BehrColor favColor : favoriteColor) 
			{
				int favColorNewID = mapColorWithNewId(db,favColor.getColorId());
				if(favColorNewID != UNDEFINED)
				{
					ContentValues value = new ContentValues();
					// COLOR stores the BEHRCOLOR PK, the same key that checkIsFavoriteColor and
					// removeFavoriteColor match against.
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
	 * Maps a COLORID string to its PK in the current file. Returns UNDEFINED (0, an empty colour
	 * slot) when it is absent or the query fails.
	 */
	private int mapColorWithNewId(SQLiteDatabase db, String colorId) 
	{
		Cursor curr = null;
		try 
		{
			// Exact match on COLORID with the code bound as an argument; if several rows share the
			// code, the first row's PK is returned.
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
		return UNDEFINED;
	}

	/**
	 * Opens myDataBase straight on the database file in read-write mode, bypassing the helper, and
	 * reuses that handle while it stays open, so repeated calls cost only the isOpen check. The
	 * flags include no create option, so the file must already exist, which is what createDataBase
	 * guarantees; otherwise openDatabase throws.
	 */
	public void openDataBase() throws SQLException {
		// A new handle is opened when none exists yet or after close() shut the previous one.
		if (myDataBase == null || !myDataBase.isOpen()) {
			String myPath = myContext.getDatabasePath(myContext.getString(R.string.DB_NAME)).getPath();
			myDataBase = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		}
	}
	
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
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
		// The helper calls onUpgrade only when the new version is higher, so in practice this test
		// selects files at old version 1.
		if (oldVersion == 1 && newVersion > oldVersion)// check if we have old db version
		{
			Log.e("", "onUpgrade Called");
			try 
			{
				Log.v("DBHelper", "Upgrading database from version" + oldVersion
						+ " to " + newVersion
						+ ", which will destroy all old data");
				
				String myPath = myContext.getDatabasePath(myContext.getString(R.string.DB_NAME)).getPath();
				
				File databaseFile = new File(myPath);
				boolean deleted=false;	
				// Favorites are read only when the file exists. If it is missing, the lists stay
				// null and the copy that follows carries nothing over.
				if(databaseFile.exists())
				{
					// Must come before the delete, because db is reading the very file that is
					// about to be removed.
					setfavoriteData(db);	//setting favorite data 
					// The delete result is only logged. copyDataBase opens its FileOutputStream on
					// the same path either way, which truncates any file that is still there.
					deleted = databaseFile.delete();
					Log.e("", "file deleted:"+deleted);
				}
				// isUpgrade true makes the copy reopen myDataBase on the new file and write the
				// saved lists into it.
				copyDataBase(true,db);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Snapshots the five kinds of favorites from the old file into the fields, each resolved to
	 * values that can be matched in the replacement file: colour slots become COLORID codes and
	 * palettes become type, subtype and main colour code. Every getter returns a list even on
	 * failure, so all five fields are non-null after this call.
	 */
	private void setfavoriteData(SQLiteDatabase db) 
	{
		Log.e("", "setfavoriteData");
		favoriteColor = getOldFavoriteColor(db);
		favoritePalette = getOldFavoritePalette(db);
		favoritePaintCalc = getOldFavoritePaint(db);
		favoriteStoreLocator = getOldFavoriteStoreLocator(db);
		favoritePreview = getOldFavoritePreview(db);
	}	
	
	/**
	 * Reads every old FAVORITEPAINTPREVIEW row into a model. The room PK becomes the room's name
	 * from PREVIEWROOM, colour PKs become COLORID codes through getColorId, and the palette PK
	 * becomes its identifying triple through getPaletteOldDataById. The thumbnail comes from the
	 * ZTHUMBIMAGE column and DATEADDED is kept as the date string. An exception returns the
	 * previews read so far.
	 */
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
				// The loop runs getCount times with moveToNext; the count is fixed once the query
				// has run, so the nested lookups on the same db do not change it.
				for(int i = 0; i < curr.getCount(); i++)
				{
					PaintPreviewModel previewDetails = new PaintPreviewModel();
					
					previewDetails.set_id(curr.getInt(curr.getColumnIndex("PK")));
					previewDetails.setThumbImage(curr.getBlob(curr.getColumnIndex("ZTHUMBIMAGE")));	
					// Stores the name rather than the PK; insertFavPreviewData writes it into
					// ROOMNAME of the new row.
					previewDetails.setRoomName(getRoomNameFromID(curr.getInt(curr.getColumnIndex("ROOM")), db));
					previewDetails.setMainColorId(getColorId(db,curr.getInt(curr.getColumnIndex("MAINCOLOR"))));
					previewDetails.setColor1Id(getColorId(db,curr.getInt(curr.getColumnIndex("COLOR1"))));
					previewDetails.setColor2Id(getColorId(db,curr.getInt(curr.getColumnIndex("COLOR2"))));
					
					previewDetails.setColor3Id(getColorId(db,curr.getInt(curr.getColumnIndex("COLOR3"))));
					
					// The raw old palette PK is kept next to the resolved palette data; only the
					// resolved data is used later for matching in the new file.
					previewDetails.setPalette(curr.getInt(curr.getColumnIndex("PALETTE")));
					previewDetails.setPaletteData(getPaletteOldDataById(db,curr.getInt(curr.getColumnIndex("PALETTE"))));
					previewDetails.setRoomDateString(curr.getString(curr.getColumnIndex("DATEADDED")));
					previewDetails.setPreviewImage(curr.getBlob(curr.getColumnIndex("PREVIEWIMAGE")));
					previewDetails.setThumbImage(curr.getBlob(curr.getColumnIndex("ZTHUMBIMAGE")));
					previewDetails.setFromOldApp(true);
					
					// A found palette row makes this a palette preview. A PALETTE value with no
					// matching row leaves the palette data null, and the preview becomes a colour
					// preview.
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
	 * Returns the ZNAME of the PREVIEWROOM row with the given PK, or null when no row matches or
	 * the query throws; the copied preview then carries a null room name.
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
	
	/**
	 * Reads every old favorite store with all the columns that insertFavStoreData writes back. PK
	 * is read into the model but is not written again, so the copied rows get new keys.
	 */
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
					
					// Latitude and longitude are read as doubles and written back unchanged by
					// insertFavStoreData.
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
	
	/**
	 * For each old favorite palette row it resolves the PALETTE PK to the palette's type, subtype
	 * and main colour code and copies the row's DATEADDED onto the result. Rows whose palette no
	 * longer exists are skipped, so the list can be shorter than the table.
	 */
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
	 * Returns only the three fields that mapIDForPalette matches on, or null when no row has that
	 * PK or the query throws. getOldFavoritePreview uses that null to mark a preview as a colour
	 * preview.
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
	

    /**
     * Reads the favorite paint calculations stored in the given database.
     *
     * @param db The database connection.
     *
     * @return A list of favorite paint calculation models if there were any.
     */
    private ArrayList<PaintCalculationModel> getOldFavoritePaint(SQLiteDatabase db) {

        // Returns an empty list when the table is empty or the query throws. The PK is read into
        // each model but insertFavPaintCalcData does not write it back.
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
                    // Stored names are replaced by the favorite_paint_calculations_name string and
                    // a 1-based position. Example: three old rows come back as that name followed
                    // by 1, 2 and 3, with CALCNUMBER 1 to 3, in the order the query returns them.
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

        // Returns an empty list when the table is empty or the query throws; each entry carries
        // the old colour PK, DATEADDED as a long, and the COLORID looked up below.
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

                    behrFavColorModel.setColorAddedDate(mCursor.getLong(mCursor
                            .getColumnIndex("DATEADDED")));

                    // A second query per favorite fetches the COLORID for the stored PK, because
                    // insertFavColorData matches colours in the new file by code rather than by
                    // PK.
                    Cursor colorCursor = db.query("BEHRCOLOR",
                            new String[] {"*"},
                            "PK='" + behrFavColorModel.getFavColorId()
                            + "'", null, null, null, null);
                    Log.i("Marc-b", "Querying BEHRCOLOR");


                    if (colorCursor != null) {
                        Log.e("Color count from behr:", "" + colorCursor.getCount());
                        // A favorite whose colour row is missing is still added, with its COLORID
                        // left unset.
                        if (colorCursor.moveToFirst())
                            behrFavColorModel.setColorId(colorCursor.getString(colorCursor
                                    .getColumnIndex("COLORID")));
                        // Each per-favorite cursor is closed inside the loop; the finally below
                        // closes only the outer cursor.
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
        // Returns categories in ORDERNO order. This method has no try, so an SQLite error from the
        // query reaches the caller instead of giving an empty list.
        openDataBase();
        Cursor mCursor = null;
        ArrayList<ColorCategory> listColorCategory = new ArrayList<ColorCategory>();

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
                // COLUMN_NAME1 is read each time the method runs; it is not final, so reassigning
                // it elsewhere changes which column supplies the name.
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
        // Returns an empty string when no BEHRCOLOR row has that PK or the query throws.
        // getPaletteDataById calls this for each of a palette's four colours, so a missing colour
        // becomes an empty hex string there.
        openDataBase();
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
        // Same lookup as getHexColorFromColorID but for the name column held in COLUMN_NAME2; an
        // empty string means no row or an exception.
        openDataBase();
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
     * @param iRackType The rack type of the color arrangement to read.
     *
     * @return A list of colors specified by the color caregory and shade requested.
     */

    public ArrayList<BehrColor> getGridColorList(ColorCategory aColorCategory,
            String strShadedValue, int iRackType) {

        Log.i("Marc", "getGridColorList categoryRowId=" + aColorCategory.get_id() + "   shade="
                + strShadedValue + "     racktype=" + iRackType);

        // The list is filled row by row and holds one entry per grid cell, including empty cells,
        // so its size is (maxRow + 1) times (maxColumn + 1) when the grid query succeeds.
        ArrayList<BehrColor> listBehrColor = new ArrayList<BehrColor>();

        openDataBase();
        String strQuery = "";
        Cursor mCursor = null;
        try {
            // Finds the grid size for this rack type, category row and shade as the largest COLUMN
            // and ROW values. Both are 0-based, so the loops below walk maxRow + 1 rows of
            // maxColumn + 1 cells. Example: MAX(COLUMN) 3 and MAX(ROW) 2 give 12 cells, and the
            // cell at row r and column c ends up at index r times 4 plus c.
            strQuery =
                    "SELECT MAX(COLUMN) as COLUMNCOUNT,MAX("
                    + "ROW) as ROWCOUNT FROM  "
                    + "COLORARRANGEMENT WHERE RACKTYPE = "
                    + iRackType + " and COLORCATEGORY = "
                    + aColorCategory.get_id() + " and SHADE = '"
                    + strShadedValue + "'";

            mCursor = myDataBase.rawQuery(strQuery, null);
            Log.i("Marc-f", "Count (" + mCursor.getCount() + ")    " + strQuery);
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                int maxColumnCount = mCursor.getInt(0);
                int maxRowCount = mCursor.getInt(1);
                Log.i("Marc", "maxColumnCount=" + maxColumnCount + "   maxRowCount=" + maxRowCount);
                // This cursor is closed before the loops reuse the variable for one query per
                // cell.
                if (mCursor != null) {
                    mCursor.close();
                }
                for (int rowCount = 0; rowCount <= maxRowCount; rowCount++) {
                    for (int columnCount = 0; columnCount <= maxColumnCount; columnCount++) {

                        // Row id of the color placed at this grid cell
                        String strColorPK =
                                "(SELECT COLOR FROM  "
                                + "COLORARRANGEMENT WHERE "
                                + "RACKTYPE = " + iRackType
                                + " and COLORCATEGORY = "
                                + aColorCategory.get_id() + " and SHADE"
                                + " = '" + strShadedValue + "' and "
                                + "COLUMN = " + columnCount + " and "
                                + "ROW = " + rowCount + " )";

                        // Selects the cell's colour through a scalar subquery. A cell with no
                        // arrangement row makes the subquery NULL, PK = NULL matches nothing, and
                        // the count is 0.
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
                            // A placeholder keeps every later cell at its grid index, so callers
                            // can lay the list out without gaps.
                            listBehrColor.add(BehrColor.EMPTY);
                        }
                        mCursor.close();
                    }// for-Column
                }// for-Row
            }// if

        } catch (Exception e) {
            // An exception part way through returns the cells gathered up to that point.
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
        // A row matches when its SEARCH text contains the value and ISNEWCOLOR equals 'true' in
        // any case, or when the name column or COLORID equals the value ignoring case. Results are
        // ordered by SEARCH. Example: 'sky' binds '%sky%' for LIKE and 'sky' for both equality
        // tests, so a colour named 'Sky' matches even when it is not flagged new. Percent and
        // underscore typed by the user act as LIKE wildcards.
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
                    // ISNEWCOLOR is passed on as the stored string, not converted to a boolean.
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
        // The outer try catches only what escapes the inner one, chiefly an SQLException from
        // openDataBase, which runs outside the inner try; rethrow hands runtime exceptions and
        // errors back unchanged.
        try {
            openDataBase();
            Cursor mCursor = null;
            Palette modelPalette = null;

            Log.e("color id db:", "" + colorPK);
            try {
                // Finds the palette whose main colour row, palette type id and subtype all match;
                // the three ints are concatenated into the clause. With several matches the first
                // row returned is used, and no match returns null.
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

                    modelPalette.set_id(mCursor.getInt(mCursor
                            .getColumnIndex("PK")));
                    // Colours map to positions as COLOR3 bottom, COLOR2 bottom right, MAINCOLOR
                    // top left and COLOR1 top right; getPaletteDetail uses the same mapping.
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
            throw rethrow(thrown);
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
        // TranslationUtils.getPaletteTitle is asked first, and only an empty result makes the
        // database supply the titles; the titles read here are returned, not stored back.
        if (TranslationUtils.getPaletteTitle(myContext).isEmpty()) {
            // Four slots are filled with blanks first so set() can address any index from 0 to 3
            // regardless of the order rows arrive in; a type missing from the table leaves its
            // slot blank.
            listPaletteTitle = new ArrayList<String>(4);
            // init with blank strings
            listPaletteTitle.add("");
            listPaletteTitle.add("");
            listPaletteTitle.add("");
            listPaletteTitle.add("");
            Cursor mCursor = null;
            openDataBase();
            try {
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

                        // Rows come in PALETTETYPEID order and go into slots 0, 3, 1 and 2.
                        // Example: types A, B, C, D return as [A, C, D, B]; a fifth or later row
                        // would also land in slot 2, replacing D.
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
        boolean isFavourite = false;
        try {
            // Limit "1" stops at the first favorite row for the colour, which is enough for a yes
            // or no answer; the PK is compared as a quoted literal.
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
        boolean upcCodeExist = false;
        try {
            // The UPC is bound as an argument and limit "1" stops at the first row, so only
            // existence is checked; getBrochureColorInfoByUPC reads the matching rows themselves.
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
            String exactQuery ="SELECT * FROM ColorSwatchData WHERE stripeBarcode=?";

            // The exact barcode match runs first. Only when it finds nothing is that cursor closed
            // and the substring search over stripeData run, so the finally always closes whichever
            // cursor is current. Example: '123' first needs a stripeBarcode equal to '123', else
            // any stripeData containing '123'.
            cursor = myDataBase.rawQuery(exactQuery, new String[] { String.valueOf(colorSwatchId) });
            Log.i("Marc-n", "Querying "+exactQuery);

            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }else{

                if (cursor != null) {
                    cursor.close();
                }
                cursor = myDataBase.rawQuery(query, new String[] { "%" + colorSwatchId + "%" });
                Log.i("Marc-o", "Querying "+query);
                if (cursor != null && cursor.getCount() > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from either query counts as no match.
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

            // Matches the palette PK stored in FAVORITEPALETTE, the key insertFavoritePalette
            // writes, with limit "1".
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
            // Only rows flagged new, spelled 'TRUE' or 'true', are returned, and COLORID values
            // starting with UL are left out; SQLite's LIKE ignores ASCII case, so codes starting
            // with 'ul' are left out too.
            query.append(" FROM BEHRCOLOR WHERE (ISNEWCOLOR ='TRUE' or ISNEWCOLOR ='true') and COLORID NOT LIKE 'UL%'");

            mCursor = myDataBase.rawQuery(query.toString(), null);
            if (mCursor != null && mCursor.getCount() > 0) {

                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {

                    BehrColor behrColorModel = new BehrColor();

                    // fall back to the primary name when no secondary name is set
                    String colorName = mCursor.getString(mCursor
                            .getColumnIndex(DBConstants.COLUMN_NAME2));
                    // COLUMN_NAME1 and COLUMN_NAME2 both hold "NAME" as declared, so the fallback
                    // reads a different column only if one of them has been reassigned.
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

            // Returns favorites in table order, each joined by a second query to its BEHRCOLOR row
            // for name, RGB value, hex value and code. DATEADDED is read as a long, the epoch
            // milliseconds that insertFavoriteColor stores.
            cursor = myDataBase.query("FAVORITECOLOR", new String[] { "*" },
                    null, null, null, null, null);
            Log.i("Marc-q", "Querying FAVORITECOLOR");

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                for (int i1 = 0; i1 < cursor.getCount(); i1++) {

                    BehrColor behrFavColorModel = new BehrColor();
                    behrFavColorModel.setFavColorId(cursor.getInt(cursor
                            .getColumnIndex("COLOR")));
                    behrFavColorModel.setColorAddedDate(cursor.getLong(cursor
                            .getColumnIndex("DATEADDED")));

                    // The inner cursor is closed inside the loop, while the finally below closes
                    // only the outer cursor.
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

            // Reads the same columns as getFavoriteStores. DATEADDED, which
            // insertFavoriteStoreLocator writes as epoch milliseconds, comes back through
            // getString as its digits.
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

            // DBManagerDelegate builds the matching query; this method turns a non-empty cursor
            // into 1, anything else, including an exception, into 0, and closes the cursor.
            curr = DBManagerDelegate.checkStoreIsFavorite(storeLocator,
                    myDataBase);
            Log.i("Marc-t", "Querying FAVORITESTORE");
            if (curr != null && curr.getCount() > 0) {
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
            openDataBase();
            // The long id is concatenated into the clause. An exception returns null, just as a
            // missing row does.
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
                // NAME is read as stored, unlike getOldFavoritePaint, which rebuilds names from
                // their position.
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
            // Returns calculations in table order with their stored names; an exception returns
            // the calculations read so far.
            cursor = myDataBase.query("FAVORITEPAINTCALC", new String[] { "*" },
                    null, null, null, null, null);
            Log.i("Marc-v", "Querying FAVORITEPAINTCALC");
            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                for (int i1 = 0; i1 < cursor.getCount(); i1++) {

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

            // Each call inserts a new row, so adding a colour that is already a favorite adds
            // another row unless the table rejects it; checkIsFavoriteColor can be used first, and
            // removeFavoriteColor deletes every row for the colour.
            ContentValues cv = new ContentValues();

            cv.put("COLOR", colorId);
            // DATEADDED holds epoch milliseconds from the device clock, which getFavoriteColors
            // reads back as a long.
            cv.put("DATEADDED", new Date().getTime());

            // insert returns the new row id, or -1 when SQLite rejects the row, and only -1 leads
            // to false.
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

            // The store's own DATEADDED is ignored and the current time is stored; PK is left to
            // the table.
            cv.put("ADDRESS1", storeModel.getAddres1());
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
            // Every saved calculation is read only to reach the last one. The model's own name is
            // ignored and replaced below.
            myCursor = myDataBase.query("FAVORITEPAINTCALC",
                    new String[] { "*" }, null, null, null, null, null);

            Log.i("Marc-w", "Querying FAVORITEPAINTCALC");
            // the next calculation number follows the one of the last saved row
            if (myCursor != null && myCursor.getCount() > 0) {

                // Example: if the last row returned has CALCNUMBER 4, the new calculation gets 5
                // and a name ending in 5; with no rows the number stays 1. Only the last row is
                // read, so removing earlier calculations does not lower the next number.
                myCursor.moveToLast();
                calcNumber = myCursor.getInt(myCursor
                        .getColumnIndex("CALCNUMBER")) + 1;
            }

            ContentValues cv = new ContentValues();

            cv.put("DATEADDED", new Date().getTime());
            cv.put("ISMETRIC", paintCalculationModel.getIsMetric());
            cv.put("ISVAULTEDCEILING",
                    paintCalculationModel.getIsVaultedCeiling());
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

            // Returns the new row id, or -1 when insert rejects the row or anything earlier
            // throws.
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

            // Deletes every favorite row for this colour PK; true means at least one row was
            // removed, false that there was none.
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
            // DBManagerDelegate decides which rows match the model; a nonzero deleted-row count is
            // reported as success.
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
            // NAME and CALCNUMBER are not in the values, so an update keeps the calculation's name
            // and number while DATEADDED is reset to now.
            ContentValues cv = new ContentValues();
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

            // Targets the row by the model's _id; zero updated rows, such as for an id that was
            // never saved, gives false.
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

    public boolean updateFavoritePaintPreview(long projectId, long favPaintCalcId) {

        // Links a saved room preview, by its PK, to a saved calculation's PK in
        // FAVORITEPAINTCALCULATION and returns true only if the preview row exists. The
        // getPreviewData call in the log line runs one more full query.
        boolean res = false;
        try {
            openDataBase();

            ContentValues args = new ContentValues();
            args.put("FAVORITEPAINTCALCULATION", favPaintCalcId);
            int count = myDataBase.update("FAVORITEPAINTPREVIEW", args, "PK=" + projectId, null);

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

        // paletteId is the PALETTE table PK, the key that getFavoritePalettes later expands
        // through getPaletteDataById; DATEADDED is stored as epoch milliseconds.
        boolean res = false;
        Cursor mCursor = null;
        try {
            openDataBase();
            ContentValues args = new ContentValues();

            args.put("PALETTE", paletteId);

            args.put("DATEADDED", new Date().getTime());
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

        // Deletes by palette PK, so every favorite row for that palette goes at once.
        // getFavoritePalettes returns this key as favPaletteColorId, not as _id.
        boolean res = false;
        try {
            openDataBase();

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
        // Deletes by the favorite row's own PK, the storeId that getFavoriteStores and
        // getFavoriteStoreLocatorList put in each model.
        boolean res = false;
        try {
            openDataBase();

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

        // Deletes by the calculation's PK. The remaining calculations keep their CALCNUMBER values
        // and names.
        boolean res = false;
        try {
            openDataBase();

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
            // Returns room types in ROOMTYPEID order. The list reads IMAGEPATH_IPAD as the image
            // path, whereas getRoomType reads IMAGEPATH.
            mCursor = myDataBase.query("ROOMTYPE", new String[]{"*"},
                    null, null, null, null, "ROOMTYPEID ASC");
            Log.i("Marc-x", "Querying ROOMTYPE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    RoomType roomTypeModel = new RoomType();
                    roomTypeModel.set_id(mCursor.getInt(mCursor.getColumnIndex("PK")));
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
        // The model is created before the query, so an id with no row, or an exception, returns an
        // empty model instead of null.
        RoomType roomTypeModel = new RoomType();
        try {
            openDataBase();
            mCursor = myDataBase.query("ROOMTYPE", new String[]{"*"},
                    "ROOMTYPEID = " + roomTypeId, null,
                    null, null, null);
            Log.i("Marc-y", "Querying ROOMTYPE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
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
            // PREVIEWROOM rows for one room type in PREVIEWROOMID order; the thumbnail path is
            // taken from THUMBNAILPATH_IPAD.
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
        // As in getRoomType, an id with no row returns an empty model rather than null.
        RoomSubType roomSubTypeModel = new RoomSubType();
        try {
            openDataBase();
            // Matches by PK and reads only the first row returned.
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
                    // Each entry's COLORNUMBER is looked up as a COLORID. That lookup opens
                    // another cursor on the same handle while this one is still being walked.
                    BehrColor model = getColorByColorId(brochureModel
                            .getColorNumber());
                    if (model != null) {
                        brochureModel.setBehrColor(model);
                        brochureColorList.add(brochureModel);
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
                    // Each favorite is expanded by getPaletteDataById, which runs six further
                    // lookups per palette: four hex values, the type name and the main colour
                    // name.
                    Palette palette = getPaletteDataById(mCursor.getInt(mCursor.getColumnIndex("PALETTE")));
                    if (palette != null) {
                        // _id becomes the favorite row's PK and the palette's own PK goes to
                        // favPaletteColorId, which is the key removeFavoritePalette and
                        // checkIsFavoritePalette expect.
                        palette.set_id(mCursor.getInt(mCursor.getColumnIndex("PK")));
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
        ArrayList<StoreLocatorModel> favoriteStoreList = new ArrayList<StoreLocatorModel>();
        try {
            openDataBase();
            // Reads every favorite store in table order; storeId is the favorite row's PK, the key
            // removeFavoriteStore deletes by.
            mCursor = myDataBase.query("FAVORITESTORE",
                    new String[]{"*"}, null, null, null, null, null);
            Log.i("Marc-D", "Querying: FAVORITESTORE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    StoreLocatorModel store = new StoreLocatorModel();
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
            openDataBase();
            // The trailing null is the limit argument, so no limit applies; the first row with the
            // PK is read.
            mCursor = myDataBase.query("PALETTE", new String[]{"*"},
                    "PK = " + paletteId, null, null, null, null,
                    null);
            Log.i("Marc-E", "Querying: PALETTE");

            if ((mCursor != null) && (mCursor.getCount() > 0)) {
                mCursor.moveToFirst();
                paletteModel = new Palette();
                // paletteColor1 to paletteColor4 hold hex strings for MAINCOLOR, COLOR1, COLOR2
                // and COLOR3 in that order; a missing colour row yields an empty string.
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
                paletteModel.setMainColorCode(mCursor.getString(mCursor
                        .getColumnIndex("MAINCOLORID")));
                paletteModel.setPaletteType(mCursor.getInt(mCursor
                        .getColumnIndex("PALETTETYPE")));
                paletteModel.setSubType(mCursor.getInt(mCursor
                        .getColumnIndex("SUBTYPE")));
                paletteModel.setPaletteTypeId(mCursor.getInt(mCursor
                        .getColumnIndex("PALETTETYPEID")));
                // The type name comes from PALETTETYPE through getPaletteTypeName, which reads
                // COLUMN_NAME1, while getPaletteTitle reads COLUMN_NAME2.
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

	private String getPaletteTypeName(int paletteTypeId) {
		Cursor curr = null;
		String str = "";

		try {
			openDataBase();
			// The last argument is the ORDER BY clause, so "1" sorts by the first column; the
			// first row returned supplies the name, and an empty string means no row or an
			// exception.
			curr = this.myDataBase.query("PALETTETYPE",
					new String[] { "*" }, "PALETTETYPEID"
							+ " = " + paletteTypeId, null, null, null, "1");

			Log.i("Dana-F", "Querying: " + "PALETTETYPE");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();

				str = curr.getString(curr
						.getColumnIndex(DBConstants.COLUMN_NAME1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return str;
	}

	// Get color details by given colorId
	public BehrColor getColorByColorId(String colorId) {
		BehrColor behrColorModel = null;
		Cursor curr = null;
		try {
			openDataBase();
			// Returns null when no row has the code or the query throws; getBrochureColorInfoByUPC
			// leaves such entries out of its list.
			curr = this.myDataBase.query("BEHRCOLOR",
					new String[] { "*" }, "COLORID" + " = ?",
					new String[] { colorId }, null, null, null);

			Log.i("Dana-G", "SELECT * FROM BEHRCOLOR WHERE COLORID ='"
					+ colorId + "'");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				behrColorModel = new BehrColor();

				behrColorModel.set_id(curr.getInt(curr
						.getColumnIndex("PK")));
				behrColorModel.setBlueValue(curr.getInt(curr
						.getColumnIndex("BLUEVALUE")));
				behrColorModel.setColorChip(curr.getInt(curr
						.getColumnIndex("COLORCHIP")));
				behrColorModel.setColorHexValue(curr.getString(curr
						.getColumnIndex("HEXVALUE")));
				behrColorModel.setColorId(curr.getString(curr
						.getColumnIndex("COLORID")));
				behrColorModel.setColorName(curr.getString(curr
						.getColumnIndex(DBConstants.COLUMN_NAME2)));
				behrColorModel.setGreenValue(curr.getInt(curr
						.getColumnIndex("GREENVALUE")));
				behrColorModel.setRedValue(curr.getInt(curr
						.getColumnIndex("REDVALUE")));
				behrColorModel.setRgbValue(curr.getInt(curr
						.getColumnIndex("RGBVALUE")));
				behrColorModel.setSearchName(curr.getString(curr
						.getColumnIndex("SEARCH")));
				behrColorModel.setNewColor(curr.getString(curr
						.getColumnIndex("ISNEWCOLOR")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return behrColorModel;
	}

	// Get brochure details by given upc
	public BarcodeModel getBrochureInfoByUpc(String upc) {
		BarcodeModel brochureInfoModel = null;
		Cursor curr = null;
		try {
			openDataBase();
			// Only the first row with the UPC is read, and null means none. The brochure name
			// column comes from COLUMN_BROCHUREINFO_BROCHURENAME, which is not final.
			curr = this.myDataBase.query("BROCHUREINFO",
					new String[] { "*" }, "UPC" + " = ?",
					new String[] { upc }, null, null, null);

			Log.i("Dana-H", "Querying: " + "BROCHUREINFO");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				brochureInfoModel = new BarcodeModel();

				brochureInfoModel.setBrochureInfoId(curr.getInt(curr
						.getColumnIndex("PK")));
				brochureInfoModel.setBrochureIcon(curr.getString(curr
						.getColumnIndex("BROCHUREICON")));
				brochureInfoModel.setBrochureName(curr.getString(curr
						.getColumnIndex(DBConstants.COLUMN_BROCHUREINFO_BROCHURENAME)));
				brochureInfoModel.setBrochureDesc(curr.getString(curr
						.getColumnIndex("DESCRIPTION")));
				brochureInfoModel.setMaterialNumber(curr.getString(curr
						.getColumnIndex("MATERIALNUMBER")));
				brochureInfoModel.setUpc(curr.getString(curr
						.getColumnIndex("UPC")));
				brochureInfoModel.setUpcCanada(curr.getString(curr
						.getColumnIndex("UPCCANADA")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return brochureInfoModel;
	}

	// Insert color into recent database
	public void insertRecentColor(int colorId) {
		try {
			openDataBase();
			ContentValues cv = new ContentValues();
			cv.put("COLOR", colorId);
			cv.put("DATEADDED", new Date().getTime());

			// Keeps at most one RECENTCOLOR row per colour: an existing row only gets a new
			// DATEADDED, which moves it to the front of the newest-first reads. Nothing is trimmed
			// here; the readers take only the newest 8.
			if (isExistColor(colorId)) {
				// if exist then update timestamp
				myDataBase.update("RECENTCOLOR", cv,
						"COLOR" + " = " + colorId, null);
			} else {
				// if not exist then insert new record
				myDataBase.insert("RECENTCOLOR", null, cv);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Check if the color is already in the recent list or not.
	// color id is primary key of the color.
	private boolean isExistColor(int colorId) {
		Cursor curr = null;
		try {
			openDataBase();
			// The colour PK is concatenated into the clause; any row for it counts as present.
			curr = this.myDataBase.query("RECENTCOLOR",
					new String[] { "*" }, "COLOR"
							+ " = " + colorId, null, null, null, null);

			Log.i("Dana-I", "Querying: " + "RECENTCOLOR");

			if (curr == null) {
				return false;
			}

			if (curr.getCount() > 0) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return false;
	}

	// Retrieve recent color list
	public ArrayList<BehrColor> getRecentColors() {
		ArrayList<BehrColor> listBehrColor = new ArrayList<BehrColor>();
		Cursor curr = null;
		try {
			openDataBase();
			Log.i("Dana-J", "Querying: " + "RECENTCOLOR");

			// Newest 8 rows by DATEADDED, with "8" as the limit argument. Each entry is resolved
			// by getColorByID, which gives null for a PK without a BEHRCOLOR row, and that null is
			// added to the list as it is.
			curr = this.myDataBase.query("RECENTCOLOR",
					new String[] { "*" }, null, null, null, null,
					"DATEADDED" + " DESC", "8");

			if ((curr != null) & (curr.getCount() > 0)) {
				curr.moveToFirst();
				for (int i = 0; i < curr.getCount(); i++) {
					listBehrColor.add(getColorByID(curr.getInt(curr.getColumnIndex("COLOR"))));
					curr.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return listBehrColor;
	}

	// return recent Palette ids, newest first,
	// and limit 8 records from recent palette
	public ArrayList<Integer> getRecentPalette() {
		ArrayList<Integer> listPaletteId = new ArrayList<Integer>();
		Cursor curr = null;
		try {
			openDataBase();
			// Only the raw palette keys are returned; getPaletteDetail turns one of them into a
			// palette model.
			curr = this.myDataBase.query("RECENTPALETTE",
					new String[] { "*" }, null, null, null, null,
					"DATEADDED" + " DESC", "8");

			Log.i("Dana-K", "Querying: " + "RECENTPALETTE");

			if ((curr != null) & (curr.getCount() > 0)) {
				curr.moveToFirst();
				for (int i = 0; i < curr.getCount(); i++) {
					listPaletteId.add(Integer.valueOf(curr.getInt(curr
							.getColumnIndex("PALETTE"))));
					curr.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return listPaletteId;
	}

	// Get color details by given key(id)
	public BehrColor getColorByID(int colorPK) {
		BehrColor behrColorModel = null;
		Cursor curr = null;
		try {
			openDataBase();
			// Reads the full colour row by PK and returns null when it is missing or the query
			// throws.
			curr = this.myDataBase.query("BEHRCOLOR",
					new String[] { "*" }, "PK" + " = "
							+ colorPK, null, null, null, null);

			Log.i("Dana-L", "SELECT * FROM BEHRCOLOR WHERE PK = " + colorPK);

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				behrColorModel = new BehrColor();

				behrColorModel.set_id(curr.getInt(curr
						.getColumnIndex("PK")));
				behrColorModel.setBlueValue(curr.getInt(curr
						.getColumnIndex("BLUEVALUE")));
				behrColorModel.setColorChip(curr.getInt(curr
						.getColumnIndex("COLORCHIP")));
				behrColorModel.setColorHexValue(curr.getString(curr
						.getColumnIndex("HEXVALUE")));
				behrColorModel.setColorId(curr.getString(curr
						.getColumnIndex("COLORID")));
				behrColorModel.setColorName(curr.getString(curr
						.getColumnIndex(DBConstants.COLUMN_NAME2)));
				behrColorModel.setGreenValue(curr.getInt(curr
						.getColumnIndex("GREENVALUE")));
				behrColorModel.setRedValue(curr.getInt(curr
						.getColumnIndex("REDVALUE")));
				behrColorModel.setRgbValue(curr.getInt(curr
						.getColumnIndex("RGBVALUE")));
				behrColorModel.setSearchName(curr.getString(curr
						.getColumnIndex("SEARCH")));
				behrColorModel.setNewColor(curr.getString(curr
						.getColumnIndex("ISNEWCOLOR")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return behrColorModel;
	}

	public String getColorIdByPK(int colorPK) {
		String colorId = null;
		Cursor curr = null;
		try {
			openDataBase();

			// Only COLORID is fetched, and a missing row gives null, unlike
			// getHexColorFromColorID, which gives an empty string.
			curr = this.myDataBase.query("BEHRCOLOR",
					new String[] { "COLORID" },
					"PK" + " = " + colorPK, null, null, null,
					null);

			Log.i("Dana-M", "SELECT COLORID FROM BEHRCOLOR WHERE PK = "
					+ colorPK);

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				colorId = curr.getString(curr
						.getColumnIndex("COLORID"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return colorId;
	}

	// Check color exist in recent or not
	// Return its position if it is in Recent List
	public int isExistInRecent(int _Id) {
		Cursor curr = null;
		int i = -1;
		try {
			openDataBase();
			// Walks the same newest-8 window that getRecentColors returns, so the index found
			// lines up with that list. Example: a colour that is third newest gives 2, and one
			// older than the eighth gives -1 even though its row still exists.
			curr = this.myDataBase.query("RECENTCOLOR",
					new String[] { "*" }, null, null, null, null,
					"DATEADDED" + " DESC", "8");

			Log.i("Dana-N", "Querying: " + "RECENTCOLOR");

			if ((curr != null) & (curr.getCount() > 0)) {
				curr.moveToFirst();
				for (int j = 0; j < curr.getCount(); j++) {
					BehrColor behrColor = getColorByID(curr.getInt(curr
							.getColumnIndex("COLOR")));
					if (behrColor != null && behrColor.get_id() == _Id) {
						i = j;
						break;
					}
					curr.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return i;

	}

	public void removeRecentColor(int _Id) {
		openDataBase();
		// Deletes every RECENTCOLOR row for the colour. There is no try here, so an SQLite error
		// reaches the caller.
		myDataBase.delete("RECENTCOLOR",
				"COLOR" + " = " + _Id, null);
	}

	// Get palette details by given paletteId
	public Palette getPaletteDetail(int paletteId) {
		Palette paletteModel = null;
		Cursor curr = null;
		try {
			openDataBase();
			// Reads the palette by PK and maps its colours with the same positions as
			// getPaletteData; null means no row or an exception.
			curr = this.myDataBase.query("PALETTE",
					new String[] { "*" }, "PK" + " = "
							+ paletteId, null, null, null, null, null);

			Log.i("Dana-O", "Querying: " + "PALETTE");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				paletteModel = new Palette();

				paletteModel.set_id(curr.getInt(curr
						.getColumnIndex("PK")));
				paletteModel.setColorBottom(curr.getInt(curr
						.getColumnIndex("COLOR3")));
				paletteModel.setColorBottomRight(curr.getInt(curr
						.getColumnIndex("COLOR2")));
				paletteModel.setColorTopLeft(curr.getInt(curr
						.getColumnIndex("MAINCOLOR")));
				paletteModel.setColorTopRight(curr.getInt(curr
						.getColumnIndex("COLOR1")));
				paletteModel.setMainColorCode(curr.getString(curr
						.getColumnIndex("MAINCOLORID")));
				paletteModel.setPaletteType(curr.getInt(curr
						.getColumnIndex("PALETTETYPE")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return paletteModel;
	}

	// Check room project exist by checking room name field
	// Returns its PK if it exists and -1 if not
	public long isExistProject(String projectName) {
		Cursor curr = null;
		try {
			openDataBase();
			// A project is identified by its ROOMNAME, bound as an argument so quotes in the name
			// need no escaping; the first row with that name supplies the PK.
			curr = this.myDataBase.query(
					"FAVORITEPAINTPREVIEW",
					new String[] { "*" }, "ROOMNAME" + " = ?",
					new String[] { projectName }, null, null, null);
			Log.i("Dana-P", "Querying: "
					+ "FAVORITEPAINTPREVIEW");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				return curr.getLong(curr.getColumnIndex("PK"));
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return -1;
	}

	// Back Up paint preview image with color of the paint job
	// we need to save paint preview color, previewType to load back the paint
	// preview
	public long saveRoomData(int paintPreviewType,
			ArrayList<BehrColor> listRecentColor, int palette_fk, int room_fk,
			String roomName, String roomDate, String previewUrl,
			byte[] previewImage, byte[] thumbImage, long favPaintCalcRowId,
			boolean fromOldApp) {

		// This call sits outside the try, so a failure to open the file propagates to the caller
		// instead of returning -1.
		openDataBase();
		try {
			ContentValues cv = new ContentValues();
			cv.put("PREVIEWTYPE", paintPreviewType);
			cv.put("PALETTE", palette_fk);
			cv.put("ROOM", room_fk);
			cv.put("DATEADDED", new Date().getTime());
			cv.put("PREVIEWURL", previewUrl);
			cv.put("ROOMDATESTRING", roomDate);
			cv.put("ROOMNAME", roomName);
			cv.put("PREVIEWIMAGE", previewImage);
			cv.put("THUMBNAIL", thumbImage);
			cv.put("FAVORITEPAINTCALCULATION",
					favPaintCalcRowId);
			cv.put("ISFROMOLDAPP", fromOldApp ? 1 : 0);

			// Type 0 is handled like a colour preview. Example: ten colours give MAINCOLOR from
			// index 0 and COLOR1 to COLOR7 from indexes 1 to 7, so indexes 8 and 9 are not stored.
			// An empty list makes get(0) throw and the method return -1.
			if (paintPreviewType == PreviewType.PREVIEW_TYPE_COLOR.getPreviewType()
					|| paintPreviewType == 0) {
				// revlace array list with the max 8 size 0 to 7
				cv.put("MAINCOLOR", listRecentColor.get(0)
						.get_id());
				int num = (listRecentColor.size() > 8 ? 8
						: listRecentColor.size());

				for (int i = 1; i < num; i++) {
					String colorField = "COLOR" + i;
					cv.put(colorField, listRecentColor.get(i).get_id());
				}
			} else {
				// Palette previews store only the first colour; the palette key in PALETTE holds
				// the rest.
				if (listRecentColor != null && listRecentColor.size() > 0) {
					cv.put("MAINCOLOR", listRecentColor.get(0)
							.get_id());
				}
			}

			// existing project: update it and return its PK
			long rowid = isExistProject(roomName);
			// Updating by name rewrites every row with that name, but the PK returned is the first
			// one isExistProject found. Columns absent from cv keep their old values, so saving 3
			// colours over a project that had 5 leaves COLOR3 and COLOR4 as they were.
			if (rowid != -1) {
				myDataBase.update("FAVORITEPAINTPREVIEW", cv,
						"ROOMNAME" + " = ?", new String[] { roomName });
			} else {
				rowid = myDataBase
						.insert("FAVORITEPAINTPREVIEW", null,
								cv);
			}
			return rowid;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	// Get paint preview lists with room name, PK & thumbnail
	// Return arraylist
	public ArrayList<PaintPreviewModel> getPaintPreviewList() {
		PaintPreviewModel paintPreviewModel;
		ArrayList<PaintPreviewModel> listPaintPreview = new ArrayList<PaintPreviewModel>();
		Cursor curr = null;
		try {
			openDataBase();
			// Only PK, ROOMNAME and THUMBNAIL are fetched, so PREVIEWIMAGE blobs are not loaded
			// for the list; getPreviewData reads the full row of one project.
			curr = this.myDataBase.query(
					"FAVORITEPAINTPREVIEW", new String[] {
							"PK", "ROOMNAME",
							"THUMBNAIL" }, null, null, null,
					null, null);
			Log.i("Dana-Q", "Querying: "
					+ "FAVORITEPAINTPREVIEW");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				for (int i = 0; i < curr.getCount(); i++) {
					paintPreviewModel = new PaintPreviewModel();
					paintPreviewModel.set_id(curr.getInt(curr
							.getColumnIndex("PK")));
					paintPreviewModel.setThumbImage(curr.getBlob(curr
							.getColumnIndex("THUMBNAIL")));
					paintPreviewModel.setRoomName(curr.getString(curr
							.getColumnIndex("ROOMNAME")));

					listPaintPreview.add(paintPreviewModel);
					curr.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (curr != null) {
				curr.close();
			}
		}
		return listPaintPreview;
	}

    /**
     * Removes the project data.
     *
     * @param _id the id
     * @return true, if successful
     */
    public boolean removeProjectData(int _id) {
        openDataBase();
        try {
            // true only when a row with that PK was deleted; an exception gives false.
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
        int[] data = {-1, -1};
        ArrayList<BehrColor> listBehrColor = getRecentColors();
        ArrayList<Integer> listPaletteId = getRecentPalette();
        if (listBehrColor.size() != 0 || listPaletteId.size() != 0) {
            if (listBehrColor.size() > 0 && listPaletteId.size() == 0) {
                data[0] = 0;
                // Index 0 of getRecentColors is the newest colour, because that list is ordered by
                // DATEADDED descending.
                data[1] = listBehrColor.get(0).get_id();
            } else if (listBehrColor.size() == 0 && listPaletteId.size() > 0) {
                data[0] = 1;
                data[1] = listPaletteId.get(0);
            } else {
                // both lists have entries: the newest timestamp wins
                long recentColorDate = getRecentTableDataTimestamp(true);
                long recentPaletteDate = getRecentTableDataTimestamp(false);
                // Only a strictly newer colour wins; equal timestamps pick the palette. Example:
                // colour and palette both at 1000 give [1, paletteId].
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
            // The first row under DATEADDED DESC is the newest, so its DATEADDED is the latest
            // timestamp. An empty table or an exception gives 0, and the limit of 8 does not
            // change which row comes first.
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
                for (int i = 0; i < curr.getCount(); i++) {
                    RoomGroupModel item = new RoomGroupModel();
                    item.setGroupID(curr.getInt(curr
                            .getColumnIndex("GROUPID")));
                    // TranslationUtils maps a GROUPID to a string resource id. 0 means there is
                    // none, and the name then comes from the table column.
                    int groupStringValue = TranslationUtils.getGroupName(item.getGroupID());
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
            // Sub groups of one GROUPID in ORDERNO order; titles use the same resource-then-column
            // fallback as the group names.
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
                    // A nonzero value is a string resource id, otherwise the title column named by
                    // COLUMN_ROOM_SUB_GROUP_TITLE supplies the text.
                    int subGroupTitle = TranslationUtils.getSubGroupTitle(item.getRoomId());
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
            // Surfaces of one ROOMID in SURFACEID order; X and Y are read as ints along with the
            // overlay and paintable-area image names.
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
            // The argument is matched against GROUPID, not against a room type column.
            curr = myDataBase.query("ROOMGROUP", new String[]{"*"},
                    "GROUPID = " + roomTypeId, null, null, null,
                    "ORDERNO ASC");
            Log.i("Dev-Z", "Querying: ROOMGROUP");
            if (curr != null & curr.getCount() > 0) {
                curr.moveToFirst();
                // Each matching row overwrites the same model, so the last row in ORDERNO order
                // wins, and no match returns an empty model. The name comes straight from the
                // column, without the translation lookup that getRoomGroups applies.
                for (int i = 0; i < curr.getCount(); i++) {
                    item.setGroupID(curr.getInt(curr
                            .getColumnIndex("GROUPID")));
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
        // Appends one colour to a saved project's slots and packs the non-zero slots to the front,
        // MAINCOLOR first and then COLOR1 to COLOR7. A project that cannot be read is left alone.
        PaintPreviewModel previewData = getPreviewData(projectID);
        if (previewData == null) // no project row to change
            return;

        Log.e("addColorINProject","data" + colorID);
        // A colour already in any of the eight slots leaves the row unchanged.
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

        ArrayList<Integer> listRecentColor = new ArrayList<Integer>();

        // Slots holding 0 are empty and are skipped, so the remaining colours move left to close
        // any gaps.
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
        // Example: MAINCOLOR 5, COLOR1 0, COLOR2 9 and new colour 12 give [5, 9, 12], written as
        // MAINCOLOR 5, COLOR1 9 and COLOR2 12. With all eight slots filled, the new colour sits at
        // index 8 and is not written.
        listRecentColor.add(colorID);
        openDataBase();
        ContentValues inital = new ContentValues();
        inital.put("MAINCOLOR", listRecentColor.get(0));
        // at most 8 colors: MAINCOLOR plus COLOR1..COLOR7
        for (int i = 1; listRecentColor.size()>8 ? i < 8 : i < listRecentColor.size(); i++) {
            inital.put("COLOR" + i, listRecentColor.get(i));
        }
        // Slot columns past the list's size are not in the values and keep what they held.
        myDataBase.update("FAVORITEPAINTPREVIEW", inital, "PK = " + projectID, null);
    }
    public void removeColorINProject(int colorID,int projectID)
    {
        // Removes one colour from a saved project and rewrites all eight slots, packed to the
        // front and padded with 0. A project that cannot be read is left alone.
        PaintPreviewModel previewData = getPreviewData(projectID);
        if (previewData == null) // no project row to change
            return;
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
        // The cast makes remove take the boxed value rather than an index, so the first occurrence
        // of the colour is removed, not the element at position colorID.
        if(listRecentColor.contains(colorID)) {
            listRecentColor.remove((Object)colorID);
        }

        // pad the freed slots with 0
        for(int i=listRecentColor.size();i<8;i++){
            listRecentColor.add(0);
        }
        openDataBase();
        ContentValues inital = new ContentValues();
        // Example: slots [5, 9, 12] with 9 removed become [5, 12, 0, 0, 0, 0, 0, 0]; because the
        // list is padded to eight, every slot column is rewritten and no stale colour remains.
        inital.put("MAINCOLOR", listRecentColor.get(0));
        for (int i = 1; listRecentColor.size()>8 ? i < 8 : i < listRecentColor.size(); i++) {
            inital.put("COLOR" + i, listRecentColor.get(i));
        }
        myDataBase.update("FAVORITEPAINTPREVIEW", inital, "PK = " + projectID, null);
    }
    public void clearAllColor(int projectID)
    {
        // Sets all eight colour slots to 0, the value the slot methods treat as empty; every other
        // column of the project is left as it was.
        openDataBase();
        ContentValues inital = new ContentValues();
        inital.put("MAINCOLOR", 0);
        for (int i = 1; i < 8; i++) {
            inital.put("COLOR" + i, 0);
        }
        myDataBase.update("FAVORITEPAINTPREVIEW", inital, "PK = " + projectID, null);
    }

    public void insertRecentPalette(int paletteId) {
        try {
            // Same upsert as insertRecentColor, keyed by palette PK: an existing row only gets a
            // new DATEADDED, otherwise a row is inserted.
            openDataBase();
            ContentValues values = new ContentValues();
            values.put("PALETTE", paletteId);
            values.put("DATEADDED", (new Date()).getTime());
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
            // Any RECENTPALETTE row for the palette PK counts as present; an exception counts as
            // absent.
            c = myDataBase.query("RECENTPALETTE",
                    new String[]{"*"},
                    "PALETTE = " + paletteId,
                    null,
                    null, null, null);
            Log.i("Dev-U", "Querying: RECENTPALETTE");
            if (c == null) {
                return false;
            } else {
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

    public PaintPreviewModel getPreviewData(long _id) {
        Cursor curr = null;
        PaintPreviewModel item = null;
        try {
            // Reads the full row of one project, or returns null when it is absent or the query
            // throws; addColorINProject and removeColorINProject stop early on null.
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
                // DATEADDED, written by saveRoomData as epoch milliseconds, is read here as its
                // string form; the stored date text lives in ROOMDATESTRING.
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
                // Any stored value other than 1 reads as false.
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
            // Exact stripeBarcode match only. The substring fallback of
            // checkBrochureColorSwatchExist is not applied, so a barcode found only inside
            // stripeData gives null here.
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

        return item;
    }
    public ArrayList<BarcodeModel> getAllColorSwatchData(){
        Cursor curr = null;
        ArrayList<BarcodeModel> listAllBarcode = new ArrayList<BarcodeModel>();
        BarcodeModel item = null;
        try {
            openDataBase();
            // Reads every swatch row in table order; an exception returns the rows read so far.
            curr = myDataBase.query("ColorSwatchData",
                    new String[]{"*"},
                    null, null,
                    null, null, null);
            Log.i("Dev-T", "Querying: ColorSwatchData");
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

	/**
	 * Holds table and column names. Most are final, but COLUMN_NAME1, COLUMN_NAME2,
	 * COLUMN_BROCHUREINFO_BROCHURENAME, COLUMN_ROOM_GROUP_NAME and COLUMN_ROOM_SUB_GROUP_TITLE are
	 * plain static fields that the queries above read each time they run, so assigning one changes
	 * which column those queries read.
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
		 * The old-file methods above use the plain table names; among these prefixed names only
		 * ZTHUMBIMAGE and ZNAME appear in them, as literals.
		 */
		public static final String TABLE_PALETTE_OLD = "ZPALETTE";
		public static final String TABLE_PREVIEWROOM_OLD = "ZPREVIEWROOM";
		public static final String TABLE_FAVORITESTORE_OLD = "ZFAVORITESTORE";
		public static final String TABLE_FAVORITECOLOR_OLD = "ZFAVORITECOLOR";
		public static final String TABLE_FAVORITEPALETTE_OLD = "ZFAVORITEPALETTE ";
		public static final String TABLE_FAVORITEPAINTCALC_OLD = "ZFAVORITEPAINTCALC";
		public static final String TABLE_FAVORITEPAINTPREVIEW_OLD = "ZFAVORITEPAINTPREVIEW";
		public static final String TABLE_BEHRCOLOR_OLD = "ZBEHRCOLOR";

		public static final String COLUMN_PK = "PK";
		public static final String COLUMN_PK_OLD = "Z_PK";

		/**
		 * Both name constants start as "NAME", so methods that read COLUMN_NAME1 and those that
		 * read COLUMN_NAME2 see the same column until one is reassigned.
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
		public static String COLUMN_ROOM_GROUP_NAME = "GROUPNAME";
		public static final String COLUMN_ROOM_GROUP_SPANISH_GROUP_NAME = "SPANISHGROUPNAME";
		public static final String COLUMN_ROOM_GROUP_IS_EXTERIOR = "ISEXTERIOR";

		public static final String COLUMN_ROOM_SUB_GROUP_ID = "ROOMID";
		public static final String COLUMN_ROOM_SUB_GROUP_GROUP_ID = "GROUPID";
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

	public RoomSubGroupModel getRoomSubGroup(final int id) {
		// Like getRoomGroup, the model is created up front, so no match returns an empty model,
		// and several matches leave the last row in ORDERNO order in it.
		final RoomSubGroupModel roomGroup = new RoomSubGroupModel();
		Cursor c = null;

		try {
			openDataBase();
			c = myDataBase.query(DBConstants.TABLE_ROOM_SUB_GROUP, new String[] { "*" },
					DBConstants.COLUMN_ROOM_SUB_GROUP_ID + " = " + id, null, null, null,
					DBConstants.COLUMN_ORDER + " ASC");
			Log.i("Dana-10", "Querying: " + DBConstants.TABLE_ROOM_SUB_GROUP);
			if ((c != null) & (c.getCount() > 0)) {
				c.moveToFirst();
				for (int i = 0; i < c.getCount(); i++) {
					roomGroup.setRoomId(c.getInt(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_ID)));
					roomGroup.setBaseImg(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_BASE_IMG)));
					roomGroup.setCompareBase(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_COMPARE_BASE)));
					roomGroup.setComparePaintable(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_COMPARE_PAINTABLE)));
					roomGroup.setCompareShadow(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_COMPARE_SHADOW)));
					roomGroup.setOrder(c.getInt(c.getColumnIndex(DBConstants.COLUMN_ORDER)));
					roomGroup.setShadowMap(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_SHADOW_MAP)));
					roomGroup.setGroupId(c.getInt(c.getColumnIndex(DBConstants.COLUMN_ROOM_GROUP_ID)));
					// The title comes straight from the column, without the translation lookup
					// getRoomSubGroups applies.
					roomGroup.setTitle(c.getString(c.getColumnIndex(DBConstants.COLUMN_ROOM_SUB_GROUP_TITLE)));
					c.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return roomGroup;
	}

	/**
	 * Lets a caller write {@code throw rethrow(thrown)}: a RuntimeException comes back as it is
	 * and an Error is thrown as it is; any other throwable comes back wrapped in a
	 * RuntimeException.
	 */
	private static RuntimeException rethrow(Throwable thrown) {
		// An Error cannot be returned as a RuntimeException, so it is thrown from here and the
		// caller's own throw statement is never reached.
		if (thrown instanceof Error) {
			throw (Error) thrown;
		}
		if (thrown instanceof RuntimeException) {
			return (RuntimeException) thrown;
		}
		// A checked throwable is wrapped with itself as the cause, so its stack trace is kept.
		return new RuntimeException(thrown);
	}

}
