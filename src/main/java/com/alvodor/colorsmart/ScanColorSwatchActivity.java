/*
 * Resolves a scanned code into either a brochure, looked up by UPC, or a stripe color card, and
 * shows its colors with favorite flags read from the database. initialize passes the barcode extra
 * to SetColorUpcData. If no brochure is found, that task hands the same barcode to
 * SetColorSwatchData. The swatch task turns the barcode into a stored stripe barcode through
 * generateSearchKey and the pattern checks, loads the stripe's colors and draws them with getView.
 * The scan-again button starts the ZBar scanner, and its result re-enters the same chain. The
 * progress dialog pd is shared: the UPC task shows it, and whichever task ends the chain dismisses
 * it.
 */
package com.alvodor.colorsmart;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.adapter.ClosestColorAdapter;
import com.alvodor.colorsmart.adapter.ScanColorCodeAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BarcodeModel;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;
import com.dm.zbar.android.scanner.ZBarScannerActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanColorSwatchActivity extends ChildNavigationDrawerBaseActivity {
	private Button btnScan;
	private Button btnBuyThisColor;
	private ListView listClosestColor;
	/**
	 * Request code for the scanner activity; onActivityResult only reacts to results carrying this
	 * code.
	 */
	private int INTENT_SCANCODEACTIVITY = 3;
	private TextView txtColorName;
	private ImageView imgColorIcon;
	private DatabaseManager dbManager;
	private LinearLayout layoutSwatch, layoutUpc;
	private BarcodeModel brochureDetail;
	private String scanType;
	private LayoutInflater inflater;
	private ProgressDialog pd;
	/**
	 * Each task field is replaced by a new instance once it has finished, because an AsyncTask
	 * instance can be executed only once.
	 */
	private SetColorUpcData setColorUpcData;
	private SetColorSwatchData setColorSwatchData;
	/**
	 * Filled from EXTRA_IS_FROM_ADD_COLOR in initialize; it defaults to false when the extra is
	 * absent.
	 */
	public boolean isFromAddColor = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.activity_scan_color_swatch, null, false);
		replaceView(contentView);
		
		WebTrendsUtil.initWebTrends(this);
		WebTrendsUtil.sendWebTrendsEvent("photomatchpickcard/pickedcardx", "Color Match color card or brochure loaded", "view");
		
		initialize();
	}

	private void initialize() {


		btnScan = (Button) findViewById(R.id.activity_scan_color_swatch_btnScanAgain);
		btnBuyThisColor = (Button) findViewById(R.id.activity_scan_color_swatch_btnBuyColor);
		listClosestColor = (ListView) findViewById(R.id.activity_scan_color_swatch_listClosestColor);
		txtColorName = (TextView) findViewById(R.id.activity_scan_color_swatch_txtLblStripeCards);
		imgColorIcon = (ImageView) findViewById(R.id.activity_scan_color_swatch_imgColorIcon);
		layoutSwatch = (LinearLayout) findViewById(R.id.activity_scan_color_swatch_linearLayoutColorIcon);
		layoutUpc = (LinearLayout) findViewById(R.id.activity_scan_color_swatch_linearLayoutImage);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		isFromAddColor = getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_ADD_COLOR, false);
		dbManager = ((BehrColorSmartApplication) getApplicationContext())
				.getDbManager();
		setColorUpcData = new SetColorUpcData();
		setColorSwatchData = new SetColorSwatchData();
		
		// The lookup starts only when the launching intent carries extras; otherwise the screen
		// stays at its layout defaults.
		if (getIntent().getExtras() != null) {
			String barcodeExtra = getIntent().getStringExtra(
					Constants.EXTRA_SCAN_COLOR_CODE);
			scanType = getIntent().getStringExtra(Constants.EXTRA_SCAN_TYPE);
			callSetUpcDataTask(barcodeExtra);

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The title is set again on every resume from the drawer list entry at the color match
		// index.
		getActionBar().setTitle(getResources().getStringArray(R.array.drawer_list)[Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX]);
	}

	/**
	 * Called on click of scan again button
	 * 
	 * @param v
	 */
	public void scanAgain(View v) {
		Intent iScanColor = new Intent(this, ZBarScannerActivity.class);
		startActivityForResult(iScanColor, INTENT_SCANCODEACTIVITY);
	}

	/**
	 * Handles result of the intents which are started before
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful scanner result starts a lookup; a cancelled scan or a missing
		// SCAN_RESULT leaves the current display as it is.
		if (resultCode == RESULT_OK && requestCode == INTENT_SCANCODEACTIVITY) {
			String extraUpc = data.getStringExtra("SCAN_RESULT");
			if (extraUpc != null)
			callSetUpcDataTask(extraUpc);

		}
	}

	private void callSetUpcDataTask(String upc) {
		// The brochure icon is shown for the UPC path, and callSetSwatchDataTask hides it for the
		// swatch path.
		imgColorIcon.setVisibility(View.VISIBLE);
		// A task that is still RUNNING is neither restarted nor queued, so a code scanned during a
		// lookup is dropped.
		if (setColorUpcData.getStatus() == AsyncTask.Status.PENDING) {
			setColorUpcData.execute(upc);

		} else if (setColorUpcData.getStatus() == AsyncTask.Status.FINISHED) {
			setColorUpcData = new SetColorUpcData();
			setColorUpcData.execute(upc);
		}
	}

	private void callSetSwatchDataTask(String colorSwatch) {
		imgColorIcon.setVisibility(View.GONE);
		if (setColorSwatchData.getStatus() == AsyncTask.Status.PENDING) {
			setColorSwatchData.execute(colorSwatch);

		} else if (setColorSwatchData.getStatus() == AsyncTask.Status.FINISHED) {
			setColorSwatchData = new SetColorSwatchData();
			setColorSwatchData.execute(colorSwatch);
		}
	}

/**
 * Builds one equally weighted stripe per color, picking the shape by position. A single color gets
 * the fully curved shape. Otherwise the first stripe gets top curves, the last gets bottom curves
 * and any middle one gets the plain bordered shape. For example, three colors give top, bordered,
 * bottom.
 */
private void getView(ArrayList<BehrColor> behrColorList){
	layoutSwatch.removeAllViews();
	 for (int i=0;i<behrColorList.size();i++){
		  View v = inflater.inflate(R.layout.inflate_stripe_image, null);
		  ImageView imgStripe=(ImageView)v.findViewById(R.id.inflate_stripe_img);
		  imgStripe.setBackgroundColor(Color.BLACK);
		  // Zero height with weight 1 gives every stripe an equal share of the swatch height.
		  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
		  params.weight=1.0f;
		  imgStripe.setLayoutParams(params);
		  
		  if(behrColorList.size()==1){
			  imgStripe.setBackgroundDrawable(getRectDrawable(R.drawable.curved_white_bg, behrColorList.get(i).getColorHexValue()));
		  }
		  else if(i==0){
			  imgStripe.setBackgroundDrawable(getRectDrawable(R.drawable.top_left_right_curved_view, behrColorList.get(i).getColorHexValue()));
		  }
		  else if(i==behrColorList.size()-1){
			  imgStripe.setBackgroundDrawable(getRectDrawable(R.drawable.bottom_left_right_curved_view, behrColorList.get(i).getColorHexValue()));
		  }
		  else{
			  imgStripe.setBackgroundDrawable(getRectDrawable(R.drawable.white_border_bg, behrColorList.get(i).getColorHexValue()));
		  }
		  layoutSwatch.addView(v);
	  }
}
	
	/**
	 * The resource must be a shape drawable, or the cast fails. mutate keeps the color change off
	 * other drawables loaded from the same resource. The hex value is stored without '#', so
	 * "A1B2C3" is parsed as "#A1B2C3", and a malformed value makes parseColor throw. The stroke is
	 * 2 pixels and white.
	 */
	public Drawable getRectDrawable(int drawable, String color) {
		GradientDrawable gradientBGNormal = (GradientDrawable) getResources()
				.getDrawable(drawable);
		gradientBGNormal.mutate();
		gradientBGNormal.setColor(Color.parseColor("#"+color));
		gradientBGNormal.setStroke(2, Color.WHITE);
		return gradientBGNormal;
	}

	/**
	 * Drops the first two characters, splits the rest on '-', then tries the formats in a fixed
	 * order, and the first match wins. Most branches build a suffix and replace it with the first
	 * stored stripe barcode ending in it; if none ends in it, the bare suffix is returned. The
	 * PPU, HDC and UL checks test the full barcode, the others the stripped text. Returns null if
	 * no format matches.
	 */
	@SuppressLint("DefaultLocale")
	private String generateSearchKey(String barcode) {
		String resultSearchKey = null;

		// A barcode shorter than two characters throws here; the caller's catch then leaves the
		// search key unset.
		String barcodeData = barcode.substring(2);

		String[] splitedString = barcodeData.split("-");

		Log.e("Barcode:", "" + barcodeData);
		Log.e("split array", "splitedString" + splitedString.toString());

		if (checkIsPPColorId(barcodeData)) {

			Log.e("ppc color:", "here");

			String tempSuffix = "A";
			// The number after the hyphen picks the suffix: "0123-2" gives "0123A" and "0123-5"
			// gives "0123B". A non-numeric part throws NumberFormatException.
			if (Integer.parseInt(splitedString[1]) > 3) {
				tempSuffix = "B";
			}

			resultSearchKey = splitedString[0] + tempSuffix;

			ArrayList<BarcodeModel> barcodeList = dbManager.getAllColorSwatchData();
			
			for (int i = 0; i < barcodeList.size(); i++) {
				if (barcodeList.get(i).getStripeBarcode().endsWith(resultSearchKey)) {
					resultSearchKey = barcodeList.get(i).getStripeBarcode();
					break;
				}
			}
		} else if (checkIsWhiteId(barcodeData)) {
			
			Log.e("checkIsWhiteId:", "here");
			
			// The letter after the hyphen is kept and the digits are padded to two places: "AB-W5"
			// splits into "AB" and "W5" and becomes "ABW05".
			resultSearchKey = splitedString[0].concat(splitedString[1].substring(0, 1)).concat(String.format("%02d", Integer.parseInt(splitedString[1].substring(1))));
			ArrayList<BarcodeModel> barcodeList = dbManager.getAllColorSwatchData();
			for (int i = 0; i < barcodeList.size(); i++) {
				if (barcodeList.get(i).getStripeBarcode().endsWith(resultSearchKey)) {
					resultSearchKey = barcodeList.get(i).getStripeBarcode();
					break;
				}
			}
		} else if (checkIsOtherWhiteId(barcodeData)) {
			
			Log.e("checkIsOtherWhiteId:", "here");
			
			// All parts are joined without hyphens, so "AB-C-12" becomes "ABC12".
			for (int i = 0; i < splitedString.length; i++) {
				if (i == 0) {
					resultSearchKey = splitedString[i];
				} else {
					resultSearchKey = resultSearchKey + splitedString[i];
				}
			}
			ArrayList<BarcodeModel> barcodeList = dbManager.getAllColorSwatchData();
			for (int i = 0; i < barcodeList.size(); i++) {
				if (barcodeList.get(i).getStripeBarcode().endsWith(resultSearchKey)) {
					resultSearchKey = barcodeList.get(i).getStripeBarcode();
					break;
				}
			}
			Log.e("result search key:", "" + resultSearchKey);
		} else if (checkIsPPUColorId(barcode)) {
			
			Log.e("checkIsPPUColorId:", "here");
			
			// This key is used directly, with no suffix search. For the barcode "12PPU7-3", the
			// stripped text "PPU7-3" splits into "PPU7" and "3", giving "PPU" + "07" + "03" =
			// "PPU0703".
			resultSearchKey= splitedString[0].substring(0, 3).concat(String.format("%02d", Integer.parseInt(splitedString[0].substring(3)))).concat(String.format("%02d", Integer.parseInt((splitedString[1]))));
			
			Log.e("Search key:", ""+resultSearchKey);

		} else if (checkIsHDCColorId(barcode)) {

			Log.e("checkIsHDCColorId:", "here");

			// Uses the second and third parts: "12HDC-AB-3" strips to "HDC-AB-3" and yields the
			// suffix "AB03" before the stripe search.
			resultSearchKey= splitedString[1].concat(String.format("%02d", Integer.parseInt(splitedString[2])));
			ArrayList<BarcodeModel> barcodeList = dbManager.getAllColorSwatchData();
			
			for (int i = 0; i < barcodeList.size(); i++) {
				if (barcodeList.get(i).getStripeBarcode().endsWith(resultSearchKey)) {
					resultSearchKey = barcodeList.get(i).getStripeBarcode();
					break;
				}
			}
		} else if (checkIsULColorId(barcode)) {

			Log.e("checkIsULColorId:", "here");

			// UL codes are looked up by the complete barcode, including its first two characters.
			resultSearchKey = barcode;

		} else if (checkIsOtherColorId(barcodeData)) {

			Log.e("checkIsOtherColorId:", "here");

			ArrayList<BarcodeModel> barcodeList = dbManager.getAllColorSwatchData();

			for (int i = 0; i < barcodeList.size(); i++) {
				// Matches stored stripe barcodes ending in "BE" plus the first part, so "123X"
				// looks for "BE123X". If nothing matches, the key stays null.
				String beSuffix = "BE".concat(splitedString[0]);
				if (barcodeList.get(i).getStripeBarcode().endsWith(beSuffix)) {
					resultSearchKey = barcodeList.get(i).getStripeBarcode();
					break;
				}
			}
		}
		Log.e("", "resultKey" + resultSearchKey);
		return resultSearchKey;

	}

	/**
	 * Each check uses find, so its case-insensitive pattern may match anywhere in the text, not
	 * only the whole string.
	 */
	private boolean checkIsPPColorId(String scannedBarcode) {
		Pattern pattern = Pattern.compile("(.)(\\d)(\\d)(\\d)(-)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	private boolean checkIsWhiteId(String scannedBarcode) {
		Pattern pattern = Pattern.compile("(.)(.)(-)(W)(\\d)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	private boolean checkIsOtherWhiteId(String scannedBarcode) {
		Pattern pattern = Pattern.compile("([A-Z]+)(-)([A-Z])(-)(\\d+)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	private boolean checkIsPPUColorId(String scannedBarcode) {
		Pattern pattern = Pattern.compile("(P)(P)(U)(\\d+)(-)(\\d+)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	private boolean checkIsHDCColorId(String scannedBarcode) {
		Pattern pattern = Pattern.compile("(H)(D)(C)(-)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	private boolean checkIsULColorId(String scannedBarcode) {
		Pattern pattern = Pattern.compile("(U)(L)(\\d+)(-)(\\d+)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	private boolean checkIsOtherColorId(String scannedBarcode) {
		// Matches any text with a run of digits followed by a non-digit, which makes it the
		// broadest of the checks.
		Pattern pattern = Pattern.compile("(\\D*)(\\d+)(\\D)", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(scannedBarcode);
		return matcher.find();
	}

	/**
	 * AsyncTask to set color data (icon, details)
	 * 
	 */
	private class SetColorUpcData extends AsyncTask<String, Void, Void> {
		/**
		 * Kept so onPostExecute can pass the raw barcode on to the swatch lookup.
		 */
		String barcodeData;
		ArrayList<BarcodeModel> brochureModelsList = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Stored on the activity rather than the task, so SetColorSwatchData can dismiss the
			// dialog when this lookup falls through.
			pd = ProgressDialog.show(ScanColorSwatchActivity.this, "",
					getString(R.string.pls_wait));
		}

		@Override
		protected Void doInBackground(String... params) {
			barcodeData = params[0];
			// Exceptions are only printed; onPostExecute then picks its path by whether
			// brochureDetail is null.
			try {

				Log.e("", "Barcode Scanned:" + barcodeData);
				brochureDetail = dbManager.getBrochureInfoByUpc(params[0]);
				brochureModelsList = dbManager
						.getBrochureColorInfoByUPC(params[0]);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The dialog is closed only on this path; on the fallback path it stays up until the
			// swatch task finishes.
			if (brochureDetail != null) {
				if (pd != null && pd.isShowing()) {
					pd.dismiss();
				}

				try {
					listClosestColor.setVisibility(View.VISIBLE);
					layoutUpc.setVisibility(View.VISIBLE);
					// The brochure image area and the stripe swatch share the screen, so each path
					// shows one and hides the other.
					layoutSwatch.setVisibility(View.INVISIBLE);
					txtColorName.setVisibility(View.VISIBLE);
					btnBuyThisColor.setVisibility(View.VISIBLE);
					btnScan.setVisibility(View.VISIBLE);

					txtColorName.setText(brochureDetail.getBrochureName());
					// The icon name is passed through FlavorUtils.changeBrochureExtension and read
					// from the assets folder named in resources. An IOException here also skips
					// the list adapter setup below, because both sit in the same try.
					InputStream ims = getAssets().open(getString(R.string.assests_folder) +
								File.separator + FlavorUtils.changeBrochureExtension(brochureDetail.getBrochureIcon()));
					Log.i("Quinn", "Icon: " +brochureDetail.getBrochureIcon());
					
					Drawable d = Drawable.createFromStream(ims, null);
					ims.close();
					imgColorIcon.setImageDrawable(d);
				
					if (brochureModelsList != null) {
						for (int i = 0; i < brochureModelsList.size(); i++) {
							
							BehrColor behrColor = brochureModelsList.get(i)
									.getBehrColor();
							
							if (behrColor != null) {
								// Each color's favorite flag is refreshed from the database before
								// the adapter receives the list.
								boolean isFavorite = dbManager.checkIsFavoriteColor(behrColor.get_id());
								if(isFavorite){
									behrColor.setFavorite(true);
									
								}else{
									behrColor.setFavorite(false);
								}
							}
						}

						listClosestColor.setAdapter(new ScanColorCodeAdapter(
								ScanColorSwatchActivity.this,
								brochureModelsList));
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {

				// No brochure was found, so the same barcode is retried as a swatch while the
				// dialog keeps showing.
				callSetSwatchDataTask(barcodeData);
			}
		}
	}

	private class SetColorSwatchData extends AsyncTask<String, Void, Void> {
		ArrayList<BehrColor> colorList;
		BarcodeModel colorModel;

		public SetColorSwatchData() {
			// Every run uses a new instance, so the list always starts empty.
			colorList = new ArrayList<BehrColor>();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			Log.e("scan xtra:", "" + params[0]);
			try {
				// The raw barcode is replaced by the search key. A null key skips the lookup and
				// leaves colorModel null, which leads to the invalid-code alert.
				params[0] = generateSearchKey(params[0]);
				Log.e("params:", "" + params[0]);
				if (params[0] != null) {

					colorModel = dbManager.getColorSwatchData(params[0]);

					if (colorModel != null) {

						// The stripe data is comma-separated, and color ids sit at indexes 3, 5, 7
						// and so on; the last entry is never read as an id. With eight entries (0
						// to 7), ids are read at 3 and 5 only. Ids with no stored color are
						// skipped.
						String splits[] = colorModel.getStipeData().split(",");

						// color ids are taken from every second entry, starting at index 3
						for (int i = 3; i < splits.length - 1; i = i + 2) {

							BehrColor behrModel = dbManager.getColorByColorId(splits[i]);
							if(behrModel != null) {
								boolean isFavorite = dbManager.checkIsFavoriteColor(behrModel.get_id());
								if(isFavorite){
									behrModel.setFavorite(true);
									
								}else{
									behrModel.setFavorite(false);
								}
								
								colorList.add(behrModel);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}

			// A found stripe record is shown even if none of its colors resolved, which leaves the
			// swatch and the list empty.
			if (colorModel != null) {
				try {

					listClosestColor.setVisibility(View.VISIBLE);
					layoutUpc.setVisibility(View.INVISIBLE);
					layoutSwatch.setVisibility(View.VISIBLE);

					txtColorName.setVisibility(View.VISIBLE);
					btnBuyThisColor.setVisibility(View.VISIBLE);
					btnScan.setVisibility(View.VISIBLE);

					getView(colorList);
					listClosestColor.setAdapter(new ClosestColorAdapter(ScanColorSwatchActivity.this, colorList, false));

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// When nothing matched, every control is hidden, including the scan-again button,
				// and an invalid-code alert is shown.
				listClosestColor.setVisibility(View.INVISIBLE);
				layoutUpc.setVisibility(View.INVISIBLE);
				layoutSwatch.setVisibility(View.INVISIBLE);
				txtColorName.setVisibility(View.INVISIBLE);
				btnBuyThisColor.setVisibility(View.INVISIBLE);
				btnScan.setVisibility(View.INVISIBLE);

				Util.showAlertMessage(ScanColorSwatchActivity.this,
						getString(R.string.invalid_upc), "", true, null);
			}
		}
	}
}
