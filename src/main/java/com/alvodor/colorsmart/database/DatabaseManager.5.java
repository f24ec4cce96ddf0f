package com.alvodor.colorsmart.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.alvodor.colorsmart.model.BarcodeModel;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.PaintPreviewModel;
import com.alvodor.colorsmart.model.Palette;
import java.util.ArrayList;
import java.util.Date;

//This class will serve as a bridge between SQLite database API calls and this app
public class DatabaseManager extends SQLiteOpenHelper {
	/**
	 * Every public method calls openDataBase() before using this handle. Most catch their own
	 * exceptions and report a miss as null, an empty list, "" or -1 rather than throwing.
	 */
	private SQLiteDatabase myDataBase;

	private String getPaletteTypeName(int paletteTypeId) {
		Cursor curr = null;
		String str = "";

		try {
			openDataBase();
			// Returns "" when no row matches or the query fails.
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
			// COLORID is the text code, bound as an argument; getColorByID looks up the integer PK
			// instead. Returns null when nothing matches.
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
			// Only the UPC column is matched; UPCCANADA is read but never searched.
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
			// Milliseconds since the epoch. The recent lists sort on this value, newest first.
			cv.put("DATEADDED", new Date().getTime());

			// Updating instead of inserting keeps one row per color, so re-adding a color only
			// moves it to the front of the DATEADDED DESC order.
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
		BehrColor behrColor;
		Cursor curr = null;
		try {
			openDataBase();
			Log.i("Dana-J", "Querying: " + "RECENTCOLOR");

			// The table itself is never trimmed here; the limit of 8 is what bounds the recent
			// list.
			curr = this.myDataBase.query("RECENTCOLOR",
					new String[] { "*" }, null, null, null, null,
					"DATEADDED" + " DESC", "8");

			if ((curr != null) & (curr.getCount() > 0)) {
				curr.moveToFirst();
				for (int i = 0; i < curr.getCount(); i++) {
					// getColorByID returns null when the stored PK has no BEHRCOLOR row, so the
					// list can hold null entries.
					behrColor = getColorByID(curr.getInt(curr.getColumnIndex("COLOR")));
					listBehrColor.add(behrColor);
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
		// Stays null when no color has this PK.
		String colorId = null;
		Cursor curr = null;
		try {
			openDataBase();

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
		// Stays -1 when the color is absent or older than the 8 newest entries, since only those
		// are searched. Otherwise it is the 0-based position, newest first.
		int i = -1;
		try {
			openDataBase();
			curr = this.myDataBase.query("RECENTCOLOR",
					new String[] { "*" }, null, null, null, null,
					"DATEADDED" + " DESC", "8");

			Log.i("Dana-N", "Querying: " + "RECENTCOLOR");

			if ((curr != null) & (curr.getCount() > 0)) {
				curr.moveToFirst();
				for (int j = 0; j < curr.getCount(); j++) {
					BehrColor behrColor = getColorByID(curr.getInt(curr
							.getColumnIndex("COLOR")));
					// _Id is compared with the BEHRCOLOR PK, not the COLORID code.
					if (behrColor.get_id() == _Id) {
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
		// Unlike the other methods this has no catch, so database errors reach the caller.
		openDataBase();
		myDataBase.delete("RECENTCOLOR",
				"COLOR" + " = " + _Id, null);
	}

	// Get palette details by given paletteId
	public Palette getPaletteDetail(int paletteId) {
		Palette paletteModel = null;
		Cursor curr = null;
		try {
			openDataBase();
			curr = this.myDataBase.query("PALETTE",
					new String[] { "*" }, "PK" + " = "
							+ paletteId, null, null, null, null, null);

			Log.i("Dana-O", "Querying: " + "PALETTE");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				paletteModel = new Palette();

				paletteModel.set_id(curr.getInt(curr
						.getColumnIndex("PK")));
				// Columns map to corners as MAINCOLOR top left, COLOR1 top right, COLOR2 bottom
				// right, COLOR3 bottom.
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
			curr = this.myDataBase.query(
					"FAVORITEPAINTPREVIEW",
					new String[] { "*" }, "ROOMNAME" + " = ?",
					new String[] { projectName }, null, null, null);
			Log.i("Dana-P", "Querying: "
					+ "FAVORITEPAINTPREVIEW");

			if ((curr != null) && (curr.getCount() > 0)) {
				curr.moveToFirst();
				// If several rows share the name, only one row's PK is returned.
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

			// Types 0 and 1 need at least one color. An empty or null list throws here, which is
			// caught below and makes the method return -1.
			if (paintPreviewType == 1
					|| paintPreviewType == 0) {
				// revlace array list with the max 8 size 0 to 7
				cv.put("MAINCOLOR", listRecentColor.get(0)
						.get_id());
				// For these types only MAINCOLOR and COLOR1 to COLOR7 are filled, so the list is
				// capped at 8. With 10 colors, index 0 goes to MAINCOLOR, indexes 1 to 7 go to
				// COLOR1 to COLOR7, and indexes 8 and 9 are dropped.
				int num = (listRecentColor.size() > 8 ? 8
						: listRecentColor.size());

				for (int i = 1; i < num; i++) {
					String colorField = "COLOR" + i;
					cv.put(colorField, listRecentColor.get(i).get_id());
				}
			} else {
				// Other preview types store only the main color and accept a null or empty list.
				if (listRecentColor != null && listRecentColor.size() > 0) {
					cv.put("MAINCOLOR", listRecentColor.get(0)
							.get_id());
				}
			}

			// existing project: update it and return its PK
			long rowid = isExistProject(roomName);
			// ROOMNAME acts as the project key. A second save under the same name overwrites that
			// row and returns its existing PK instead of a new row id.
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
			// Only PK, name and thumbnail are read, so the full preview image stays out of the
			// list. No order is given, so rows come back in whatever order SQLite returns.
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
}
