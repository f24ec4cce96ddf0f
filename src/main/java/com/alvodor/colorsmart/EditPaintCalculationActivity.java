/*
 * Lets the user set up or edit a room's paint estimate using unit and room-size buttons, four seek
 * bars and two switches, then computes gallons and quarts and passes the result to
 * PaintCalculationResultActivity. onCreate either loads a passed PaintCalculationModel through
 * setData or applies small metric presets through refreshView. Button clicks go through
 * setButtonState, which records unit and size and, except for Calculate and the initial load,
 * clears the switches and reloads presets. Seek bar changes are mirrored into text views, and
 * calcPaint reads its inputs from those texts rather than the bars. A broadcast with a
 * package-specific finish action closes the screen.
 */
package com.alvodor.colorsmart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.model.PaintCalculationModel;

/**
 * Acts as the click listener for all seven buttons and the change listener for all four seek bars,
 * dispatching by view id.
 */
public class EditPaintCalculationActivity extends ChildNavigationDrawerBaseActivity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private Switch toggleVaultedCeiling, toggleTouchUpPaint;
	private TextView txtDoorSeek, txtRoomWidthSeek, txtRoomLengthSeek, txtWindowsSeek;
	private SeekBar seekBarDoors, seekBarRoomLength, seekBarRoomWidth, seekBarWindows;
	private TextView txtLblRoomWidth, txtLblRoomLength;
	/**
	 * Room-size buttons; after a size click exactly one of the four has the blue background.
	 */
	private Button btnCustom, btnLarge, btnMedium, btnSmall;
	/**
	 * Unit buttons; the label text of the clicked one becomes selectedUnit.
	 */
	private Button btnStandard, btnMetric;
	private Button btnCalculate;
	/**
	 * Copied from the two switches in calcPaint and read only there.
	 */
	private boolean isVaulted, isTouchUpPaint;
	/**
	 * Label text of the chosen unit button; refreshView and calcPaint treat it as metric only when
	 * it equals the metric label string, and any other text as standard.
	 */
	private String selectedUnit;
	/**
	 * Filled in calcPaint by parsing the text views; in metric mode length and width are then
	 * converted to feet.
	 */
	private double roomLength, roomWidth, doors, windows;
	/**
	 * Code 1 small, 2 medium, 3 large, 4 custom, as set by setButtonState and matched again in
	 * setData.
	 */
	private int roomSize = 1; // This is used to create the paint calculation
								// model
	private int selectedRoomTypeId;
	private boolean hasTrim = true; // This is used to determine if we should
									// calculate the paint required for trim and
									// what value to multiply by
	private boolean hasCeiling = true; // This is used to determine if we should
										// calculate the paint required for the
										// ceiling and what value to multiply by
	private PaintCalculationModel paintCalculationModel;
	private FinishActivityReceiver mReceiver;
	private int id = 0; // This is used to identify the PaintCalculation object.
						// 0 if no model was passed in, otherwise, we use the
						// ID from the PaintCalculation model
	private double roomLengthSeekValue;

	/**
	 * True from onCreate until the first click; while set, setButtonState skips clearing the
	 * switches and reloading presets, so setData can replay the saved buttons without losing the
	 * saved values.
	 */
	private boolean isFromOnCreate = false;

	/**
	 * Width counterpart of roomLengthSeekValue.
	 */
	private double roomWidthSeek;

	/**
	 * Bound to the thread that constructs the activity; the door and window text updates are
	 * posted through it.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and passed to replaceView; the findViewById lookups below run
		// after that call so they search the installed layout.
		View view = inflater.inflate(R.layout.fragment_paint_calculator, null, false);

		mReceiver = new FinishActivityReceiver();
		// Any broadcast whose action is this package name plus .finish_paint_calc closes the
		// screen; the receiver is unregistered in onDestroy.
		registerReceiver(mReceiver, new IntentFilter(getPackageName() + ".finish_paint_calc"));

		this.replaceView(view);

		seekBarDoors = (SeekBar) findViewById(R.id.fragment_paint_calc_seekBarDoors);
		seekBarRoomLength = (SeekBar) findViewById(R.id.fragment_paint_calc_seekBarRoomLength);
		seekBarRoomWidth = (SeekBar) findViewById(R.id.fragment_paint_calc_seekBarRoomWidth);
		seekBarWindows = (SeekBar) findViewById(R.id.fragment_paint_calc_seekBarWindows);
		toggleVaultedCeiling = (Switch) findViewById(R.id.fragment_paint_calc_toggleVaultedCeiling);
		toggleTouchUpPaint = (Switch) findViewById(R.id.fragment_paint_calc_toggleTouchUpPaint);
		txtDoorSeek = (TextView) findViewById(R.id.fragment_paint_calc_txtDoorsSeekValue);
		txtRoomWidthSeek = (TextView) findViewById(R.id.fragment_paint_calc_txtRoomWidthSeekValue);
		txtRoomLengthSeek = (TextView) findViewById(R.id.fragment_paint_calc_txtRoomLengthSeekValue);
		txtWindowsSeek = (TextView) findViewById(R.id.fragment_paint_calc_txtWindowsSeekValue);
		txtLblRoomLength = (TextView) findViewById(R.id.fragment_paint_calc_txtLblRoomLength);
		txtLblRoomWidth = (TextView) findViewById(R.id.fragment_paint_calc_txtLblRoomWidth);
		btnCustom = (Button) findViewById(R.id.fragment_paint_calc_btnCustom);
		btnLarge = (Button) findViewById(R.id.fragment_paint_calc_btnLarge);
		btnSmall = (Button) findViewById(R.id.fragment_paint_calc_btnSmall);
		btnMedium = (Button) findViewById(R.id.fragment_paint_calc_btnMedium);
		btnMetric = (Button) findViewById(R.id.fragment_paint_calc_btnMetric);
		btnStandard = (Button) findViewById(R.id.fragment_paint_calc_btnStandard);
		btnCalculate = (Button) findViewById(R.id.fragment_paint_calc_btnCalculate);

		btnCustom.setOnClickListener(this);
		btnCalculate.setOnClickListener(this);
		btnLarge.setOnClickListener(this);
		btnMedium.setOnClickListener(this);
		btnMetric.setOnClickListener(this);
		btnSmall.setOnClickListener(this);
		btnStandard.setOnClickListener(this);

		seekBarDoors.setOnSeekBarChangeListener(this);
		seekBarRoomLength.setOnSeekBarChangeListener(this);
		seekBarRoomWidth.setOnSeekBarChangeListener(this);
		seekBarWindows.setOnSeekBarChangeListener(this);

		// Set before setData so the setButtonState calls it makes neither clear the switches nor
		// overwrite the saved dimensions with presets.
		isFromOnCreate = true;

		// Expects the launching intent to carry extras; a passed model puts the screen into edit
		// mode.
		if (getIntent().getExtras().containsKey(Constants.EXTRA_PAINT_CALC_MODEL)) {
			// Retrieve the passed PaintCalculationModel object
			paintCalculationModel = (PaintCalculationModel) getIntent().getSerializableExtra(
					Constants.EXTRA_PAINT_CALC_MODEL);
			// Kept so the model built in calcPaint carries the same id.
			id = paintCalculationModel.get_id();

			setData(paintCalculationModel);
		} else {
			// default values
			selectedUnit = getString(R.string.fragment_paint_calc_lbl_metric);
			// New calculations start as a small metric room; refreshView fills the bars and texts
			// with the matching presets.
			selectedRoomTypeId = R.id.fragment_paint_calc_btnSmall;
			roomSize = 1;
			refreshView(selectedUnit, selectedRoomTypeId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
	}

	@Override
	public void onClick(View v) {
		// The first click ends the load phase, so from then on unit and size buttons reset the
		// switches and reload presets.
		if (isFromOnCreate) {
			isFromOnCreate = false;
		}

		setButtonState(v.getId());

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Set on every resume, including returns from other screens.
		getActionBar().setTitle(getString(R.string.favorite_lbl_paint_calculations_title));
	}

	/**
	 * Takes a view id rather than a view so setData can replay saved choices. Unit buttons swap
	 * blue and grey backgrounds, store the trimmed label as selectedUnit and switch the length and
	 * width labels; size buttons highlight one of four and set roomSize 1 to 4; Calculate runs
	 * calcPaint.
	 */
	private void setButtonState(int v) {
		switch (v) {
		case R.id.fragment_paint_calc_btnStandard:
			btnStandard.setBackgroundResource(R.drawable.blue_btn);
			btnMetric.setBackgroundResource(R.drawable.grey_btn);
			selectedUnit = ((Button) findViewById(v)).getText().toString().trim();

			txtLblRoomLength.setText(getString(R.string.fragment_paint_calc_lbl_length_std));
			txtLblRoomWidth.setText(getString(R.string.fragment_paint_calc_lbl_width_std));
			break;

		case R.id.fragment_paint_calc_btnMetric:
			btnStandard.setBackgroundResource(R.drawable.grey_btn);
			btnMetric.setBackgroundResource(R.drawable.blue_btn);
			selectedUnit = ((Button) findViewById(v)).getText().toString().trim();

			txtLblRoomLength.setText(getString(R.string.fragment_paint_calc_lbl_length_mtc));
			txtLblRoomWidth.setText(getString(R.string.fragment_paint_calc_lbl_width_mtc));
			break;
		case R.id.fragment_paint_calc_btnSmall:
			btnCustom.setBackgroundResource(R.drawable.grey_btn);
			btnLarge.setBackgroundResource(R.drawable.grey_btn);
			btnMedium.setBackgroundResource(R.drawable.grey_btn);
			btnSmall.setBackgroundResource(R.drawable.blue_btn);
			selectedRoomTypeId = v;

			roomSize = 1;
			break;
		case R.id.fragment_paint_calc_btnMedium:
			btnCustom.setBackgroundResource(R.drawable.grey_btn);
			btnLarge.setBackgroundResource(R.drawable.grey_btn);
			btnMedium.setBackgroundResource(R.drawable.blue_btn);
			btnSmall.setBackgroundResource(R.drawable.grey_btn);
			selectedRoomTypeId = v;

			roomSize = 2;
			break;
		case R.id.fragment_paint_calc_btnLarge:
			btnCustom.setBackgroundResource(R.drawable.grey_btn);
			btnLarge.setBackgroundResource(R.drawable.blue_btn);
			btnMedium.setBackgroundResource(R.drawable.grey_btn);
			btnSmall.setBackgroundResource(R.drawable.grey_btn);
			selectedRoomTypeId = v;

			roomSize = 3;
			break;
		case R.id.fragment_paint_calc_btnCustom:
			btnCustom.setBackgroundResource(R.drawable.blue_btn);
			btnLarge.setBackgroundResource(R.drawable.grey_btn);
			btnMedium.setBackgroundResource(R.drawable.grey_btn);
			btnSmall.setBackgroundResource(R.drawable.grey_btn);
			selectedRoomTypeId = v;

			roomSize = 4;
			break;
		case R.id.fragment_paint_calc_btnCalculate:
			calcPaint();
			break;
		default:
			break;
		}

		// Any click other than Calculate after loading discards the switch settings and replaces
		// the dimensions with presets for the current unit and size, so Custom zeroes them.
		// Calculate skips this so the entered values reach calcPaint unchanged.
		if (v != R.id.fragment_paint_calc_btnCalculate && !isFromOnCreate) {
			toggleTouchUpPaint.setChecked(false);
			toggleVaultedCeiling.setChecked(false);
			
			refreshView(selectedUnit, selectedRoomTypeId);
		}

	}

	/**
	 * Replays the saved size and unit through setButtonState while isFromOnCreate is still true,
	 * then writes the saved counts, dimensions and switches. A room size outside 1 to 4 changes no
	 * size button and leaves selectedRoomTypeId at 0.
	 */
	private void setData(PaintCalculationModel paintCalculationModel) {
		if (paintCalculationModel.getRoomSize() == 3) {
			setButtonState(R.id.fragment_paint_calc_btnLarge);
			selectedRoomTypeId = R.id.fragment_paint_calc_btnLarge;
		} else if (paintCalculationModel.getRoomSize() == 2) {
			setButtonState(R.id.fragment_paint_calc_btnMedium);
			selectedRoomTypeId = R.id.fragment_paint_calc_btnMedium;
		} else if (paintCalculationModel.getRoomSize() == 1) {
			setButtonState(R.id.fragment_paint_calc_btnSmall);
			selectedRoomTypeId = R.id.fragment_paint_calc_btnSmall;
		} else if (paintCalculationModel.getRoomSize() == 4) {
			setButtonState(R.id.fragment_paint_calc_btnCustom);
			selectedRoomTypeId = R.id.fragment_paint_calc_btnCustom;
		}

		// Any isMetric value other than 1 is treated as standard.
		if (paintCalculationModel.getIsMetric() == 1) {
			setButtonState(R.id.fragment_paint_calc_btnMetric);
			selectedUnit = btnMetric.getText().toString();
		} else {
			setButtonState(R.id.fragment_paint_calc_btnStandard);
			selectedUnit = btnStandard.getText().toString();
		}

		// Exact saved dimensions stay in the fields; the bars below get their ceiling, e.g. a
		// saved 3.25 sets progress 4.
		roomLengthSeekValue = paintCalculationModel.getRoomLength();
		roomWidthSeek = paintCalculationModel.getRoomWidth();

		seekBarDoors.setProgress(paintCalculationModel.getDoors());
		seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
		seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
		seekBarWindows.setProgress(paintCalculationModel.getWindows());

		// Door and window counts are written here as plain integers, whereas refreshView and
		// onProgressChanged pass them through Util.numberFormatTwoDecimal.
		txtDoorSeek.setText(String.valueOf(seekBarDoors.getProgress()));
		txtWindowsSeek.setText(String.valueOf(seekBarWindows.getProgress()));
		txtRoomLengthSeek.setText(Util.numberFormatTwoDecimal(String
				.valueOf(roomLengthSeekValue)));
		txtRoomWidthSeek.setText(Util.numberFormatTwoDecimal(String
				.valueOf(roomWidthSeek)));

		// Only a stored 1 turns a switch on; any other value leaves it off.
		if (paintCalculationModel.getIsVaultedCeiling() == 1) {
			toggleVaultedCeiling.setChecked(true);
		} else {
			toggleVaultedCeiling.setChecked(false);
		}

		if (paintCalculationModel.getIsTouchUp() == 1) {
			toggleTouchUpPaint.setChecked(true);
		} else {
			toggleTouchUpPaint.setChecked(false);
		}
	}

	/**
	 * Loads preset dimensions and counts from Constants for a unit and a size button id. The unit
	 * counts as metric only if it equals the metric label; any other string uses the standard
	 * presets. Custom zeroes bars and fields, an id that is not a size button leaves them
	 * unchanged, and the texts are rewritten from the current state in every case.
	 */
	private void refreshView(String unit, int selectedSize) {
		if (unit.equals(getString(R.string.fragment_paint_calc_lbl_metric))) {
			switch (selectedSize) {
			case R.id.fragment_paint_calc_btnSmall:
				roomLengthSeekValue = Constants.metricRoomLengthSmall;
				roomWidthSeek = Constants.metricRoomWidthSmall;

				// Door and window presets are cast to int, dropping any fraction.
				seekBarDoors.setProgress((int) Constants.metricDoorsSmall);
				// The bar takes the ceiling of the preset, so a fractional length is never cut
				// down on the bar; the exact value stays in the field for the text.
				seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.metricWindowSmall);
				break;
			case R.id.fragment_paint_calc_btnMedium:
				roomLengthSeekValue = Constants.metricRoomLengthMedium;
				roomWidthSeek = Constants.metricRoomWidthMedium;

				seekBarDoors.setProgress((int) Constants.metricDoorsMedium);
				seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.metricWindowMedium);
				break;
			case R.id.fragment_paint_calc_btnLarge:
				roomLengthSeekValue = Constants.metricRoomLengthLarge;
				roomWidthSeek = Constants.metricRoomWidthLarge;

				seekBarDoors.setProgress((int) Constants.metricDoorsLarge);
				seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.metricWindowLarge);
				break;
			case R.id.fragment_paint_calc_btnCustom:
				roomLengthSeekValue = 0;
				roomWidthSeek = 0;

				seekBarDoors.setProgress(0);
				seekBarRoomLength.setProgress(0);
				seekBarRoomWidth.setProgress(0);
				seekBarWindows.setProgress(0);
				break;
			default:
				break;
			}
		} else {
			switch (selectedSize) {
			case R.id.fragment_paint_calc_btnSmall:
				roomLengthSeekValue = Constants.standardRoomLengthSmall;
				roomWidthSeek = Constants.standardRoomWidthSmall;

				seekBarDoors.setProgress((int) Constants.standardDoorsSmall);
				seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.standardWindowSmall);
				break;
			case R.id.fragment_paint_calc_btnMedium:
				roomLengthSeekValue = Constants.standardRoomLengthMedium;
				roomWidthSeek = Constants.standardRoomWidthMedium;

				seekBarDoors.setProgress((int) Constants.standardDoorsMedium);
				seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.standardWindowMedium);
				break;
			case R.id.fragment_paint_calc_btnLarge:
				roomLengthSeekValue = Constants.standardRoomLengthLarge;
				roomWidthSeek = Constants.standardRoomWidthLarge;

				seekBarDoors.setProgress((int) Constants.standardDoorsLarge);
				seekBarRoomLength.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.standardWindowLarge);
				break;
			case R.id.fragment_paint_calc_btnCustom:
				roomLengthSeekValue = 0;
				roomWidthSeek = 0;

				seekBarDoors.setProgress(0);
				seekBarRoomLength.setProgress(0);
				seekBarRoomWidth.setProgress(0);
				seekBarWindows.setProgress(0);
				break;
			default:
				break;
			}

		}

		// Doors and windows come from the bars and so show the int-cast presets; length and width
		// come from the exact fields.
		txtDoorSeek.setText(Util.numberFormatTwoDecimal(String.valueOf(seekBarDoors.getProgress())));
		txtRoomLengthSeek.setText(Util.numberFormatTwoDecimal(String.valueOf(roomLengthSeekValue)));
		txtRoomWidthSeek.setText(Util.numberFormatTwoDecimal(String.valueOf(roomWidthSeek)));
		txtWindowsSeek.setText(Util.numberFormatTwoDecimal(String.valueOf(seekBarWindows.getProgress())));
	}

	/**
	 * Builds a new model from the text views and switches, estimates paint for walls, doors, trim
	 * and ceiling as gallons plus at most one quart each, then opens the result screen with it and
	 * closes this one. Reading texts instead of bars keeps fractional dimensions loaded by setData
	 * or refreshView.
	 */
	private void calcPaint() {
		double wallsQty, trimQty, ceilingQty, doorsQty;

		paintCalculationModel = new PaintCalculationModel();
		paintCalculationModel.set_id(id);

		doors = Double.parseDouble(txtDoorSeek.getText().toString().trim());
		roomLength = Double.parseDouble(txtRoomLengthSeek.getText().toString().trim());
		roomWidth = Double.parseDouble(txtRoomWidthSeek.getText().toString().trim());
		windows = Double.parseDouble(txtWindowsSeek.getText().toString().trim());

		// Counts are stored rounded up, e.g. a text of 2.5 stores 3.
		paintCalculationModel.setDoors((int) Math.ceil(doors));
		paintCalculationModel.setWindows((int) Math.ceil(windows));
		paintCalculationModel.setRoomLength(roomLength);
		paintCalculationModel.setRoomWidth(roomWidth);
		paintCalculationModel.setRoomSize(roomSize);

		if (toggleTouchUpPaint.isChecked()) {
			isTouchUpPaint = true;
			paintCalculationModel.setIsTouchUp(1);
		} else {
			isTouchUpPaint = false;
			paintCalculationModel.setIsTouchUp(0);
		}
		if (toggleVaultedCeiling.isChecked()) {
			isVaulted = true;
			paintCalculationModel.setIsVaultedCeiling(1);
		} else {
			isVaulted = false;
			paintCalculationModel.setIsVaultedCeiling(0);
		}

		// Trim and ceiling multipliers are 1 or 0 and switch those parts on or off; touch-up
		// scales every part by TOUCHUP_QTY_FACTOR; a vaulted ceiling raises the wall height and
		// scales the ceiling area by VAULTED_CEILING_FACTOR.
		float multiplyTrim = (hasTrim) ? 1 : 0;
		float multiplyCeiling = (hasCeiling) ? 1 : 0;
		float multiplyTouchUp = (isTouchUpPaint) ? Constants.TOUCHUP_QTY_FACTOR : 1f;
		float ceilingHeight = (isVaulted) ? Constants.VAULTED_CEILING_HEIGHT
				: Constants.STANDARD_CEILING_HEIGHT;
		float multiplyVaulted = (isVaulted) ? Constants.VAULTED_CEILING_FACTOR : 1f;

		// If Metric is selected, convert quantities in given text fields to
		// Standard (meters to feet) before performing the calculations
		if (selectedUnit.equals(getString(R.string.fragment_paint_calc_lbl_metric))) {
			paintCalculationModel.setIsMetric(1);
			// 3.2808399 feet per meter, e.g. 4 m becomes about 13.12 ft. Doors and windows are
			// counts and are not converted, and the model keeps the unconverted meters because
			// setRoomLength and setRoomWidth ran earlier.
			roomWidth = roomWidth * 3.2808399;
			roomLength = roomLength * 3.2808399;
		}

		// Wall area is the perimeter times the wall height minus every window and door opening,
		// scaled for touch-up and divided by SPREAD_RATE to give gallons; many openings in a small
		// room can make it negative, so it is raised to 0.
		wallsQty = ((2 * ceilingHeight * (roomLength + roomWidth) - windows
				* Constants.WINDOW_SURFACE_AREA - doors * Constants.DOOR_SURFACE_AREA) * multiplyTouchUp)
				/ Constants.SPREAD_RATE;
		if (wallsQty < 0) {
			wallsQty = 0;
		}
		// Each door counts twice, once for each side.
		doorsQty = ((2 * doors * Constants.DOOR_SURFACE_AREA) * multiplyTouchUp)
				/ Constants.SPREAD_RATE;
		// Trim covers the room perimeter plus the perimeter of every window.
		trimQty = multiplyTrim
				* (((2 * (roomLength + roomWidth) + windows * Constants.WINDOW_PERIMETER) * multiplyTouchUp) / Constants.SPREAD_RATE);
		// Ceiling area is length times width, scaled up for a vaulted ceiling.
		ceilingQty = multiplyCeiling
				* (((roomLength * roomWidth) * multiplyVaulted * multiplyTouchUp) / Constants.SPREAD_RATE);

		// Fractional parts, e.g. 2.3 gallons leaves about 0.3.
		double wallsRemain = wallsQty - Math.floor(wallsQty);
		double doorsRemain = doorsQty - Math.floor(doorsQty);
		double trimRemain = trimQty - Math.floor(trimQty);
		double ceilingRemain = ceilingQty - Math.floor(ceilingQty);

		// If the remaining value is greater than a quart, calculate for 1
		// gallon instead, otherwise, use 1 quart if the remaining value is
		// greater than 0
		if (wallsRemain > 0.25) {
			// Example: 2.3 gallons has more than a quarter left over, so 3 gallons and no quart;
			// 2.2 gives 2 gallons and 1 quart; exactly 2.0 gives 2 gallons and no quart. Doors,
			// trim and ceiling below follow the same rule.
			paintCalculationModel.setWallsGallons((int) Math.ceil(wallsQty));
			paintCalculationModel.setWallsQty(0);
		} else {
			paintCalculationModel.setWallsGallons((int) Math.floor(wallsQty));
			if (wallsRemain > 0) {
				paintCalculationModel.setWallsQty(1);
			} else {
				paintCalculationModel.setWallsQty(0);
			}
		}

		if (doorsRemain > 0.25) {
			paintCalculationModel.setDoorsGallons((int) Math.ceil(doorsQty));
			paintCalculationModel.setDoorsQty(0);
		} else {
			paintCalculationModel.setDoorsGallons((int) Math.floor(doorsQty));
			if (doorsRemain > 0) {
				paintCalculationModel.setDoorsQty(1);
			} else {
				paintCalculationModel.setDoorsQty(0);
			}
		}

		if (trimRemain > 0.25) {
			paintCalculationModel.setTrimGallons((int) Math.ceil(trimQty));
			paintCalculationModel.setTrimQty(0);
		} else {
			paintCalculationModel.setTrimGallons((int) Math.floor(trimQty));
			if (trimRemain > 0) {
				paintCalculationModel.setTrimQty(1);
			} else {
				paintCalculationModel.setTrimQty(0);
			}
		}

		if (ceilingRemain > 0.25) {
			paintCalculationModel.setCeilingGallons((int) Math.ceil(ceilingQty));
			paintCalculationModel.setCeilingQty(0);
		} else {
			paintCalculationModel.setCeilingGallons((int) Math.floor(ceilingQty));
			if (ceilingRemain > 0) {
				paintCalculationModel.setCeilingQty(1);
			} else {
				paintCalculationModel.setCeilingQty(0);
			}
		}

		// Passes on the favorite and project flags and the project id from the incoming intent,
		// defaulting to false, false and -1 when absent.
		Intent iCalc = new Intent(EditPaintCalculationActivity.this,
				PaintCalculationResultActivity.class);
		iCalc.putExtra(Constants.EXTRA_PAINT_CALC_MODEL, paintCalculationModel);
		iCalc.putExtra(Constants.EXTRA_IS_FROM_FAVORITE,
				getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_FAVORITE, false));
		iCalc.putExtra(Constants.EXTRA_IS_FROM_PROJECT,
				getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_PROJECT, false));
		iCalc.putExtra(
				Constants.EXTRA_PAINT_CALCULATION_PROJECT_ID,
				getIntent().getLongExtra(Constants.EXTRA_PAINT_CALCULATION_PROJECT_ID, -1L));

		startActivity(iCalc);
		// The editor closes once the result screen is started.
		finish();
	}

	/**
	 * Inner class so it can call finish directly; it reacts to any broadcast matching the filter
	 * registered in onCreate.
	 */
	private class FinishActivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}

	}

	/**
	 * Mirrors each bar into its text view for every change, whether made by the user or by
	 * setProgress. Door and window texts are posted to mHandler, so they update after this call
	 * returns and are formatted by Util.numberFormatTwoDecimal; length and width are written at
	 * once as plain integer strings.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {

		// Final copy so the runnables can read the bar.
		final SeekBar seekbar = seekBar;

		switch (seekBar.getId()) {

		case R.id.fragment_paint_calc_seekBarDoors:

			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					txtDoorSeek.setText(Util.numberFormatTwoDecimal(String.valueOf(seekbar
							.getProgress())));
				}
			};
			// getProgress is read when the runnable runs, so the text shows the bar's value at
			// that later time.
			mHandler.post(runnable);

			break;

		case R.id.fragment_paint_calc_seekBarRoomLength:

			Runnable runnable2 = new Runnable() {
				public void run() {
					txtRoomLengthSeek.setText("" + seekbar.getProgress());
				}
			};
			// Length and width are written at once, so the fractional value that setData or
			// refreshView writes after setProgress is not replaced later by the rounded bar value.
			runnable2.run();

			break;

		case R.id.fragment_paint_calc_seekBarRoomWidth:

			Runnable runnable3 = new Runnable() {
				public void run() {
					txtRoomWidthSeek.setText("" + seekbar.getProgress());
				}
			};
			runnable3.run();
			break;

		case R.id.fragment_paint_calc_seekBarWindows:

			Runnable runnable4 = new Runnable() {
				public void run() {
					txtWindowsSeek.setText(Util
							.numberFormatTwoDecimal(String.valueOf(seekbar.getProgress())));
				}
			};
			mHandler.post(runnable4);
			break;

		default:

			break;
		}
	}

	/**
	 * Nothing happens when a drag starts or ends; the texts are kept current by onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
