/*
 * Collects room dimensions, door and window counts and two switches, turns them into paint amounts
 * for each surface, and hands the results to a result screen. Seek bars drive text labels through
 * onProgressChanged. calcPaint later parses those labels rather than the bars, so the displayed
 * text is what a calculation uses. Choosing a unit or room size in onClick resets both switches
 * and calls refreshView, which loads preset bar positions for that unit and size. Only the
 * Calculate button skips that reset; it runs calcPaint, which fills a PaintCalculationModel and
 * starts the result activity with it.
 */
package com.alvodor.colorsmart.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alvodor.colorsmart.PaintCalculationResultActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.Locale;

public class PaintCalculatorFragment extends Fragment implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private TextView txtLblRoomLength, txtLblRoomWidth, txtDoorSeek,
			txtRoomLengthSeek, txtRoomWidthSeek, txtWindowsSeek;
	private Button btnCustom, btnLarge, btnSmall, btnMedium, btnMetric,
			btnStandard, btnCalculate;
	private SeekBar seekBarDoors, seekBarRoomLength, seekBarRoomWidth,
			seekBarWindows;
	/**
	 * Parsed in calcPaint from the labels. When metric is selected, roomLength and roomWidth are
	 * then rescaled to feet, so after a metric calculation they hold feet.
	 */
	private double doors, roomLength, roomWidth, windows;
	/**
	 * Preset length and width loaded by refreshView; the bars and labels show their rounded-up
	 * whole value.
	 */
	private double roomLengthSeekValue;
	private double roomWidthSeek;
	/**
	 * 1, 2, 3 or 4 for small, medium, large or custom. onClick keeps it in step with
	 * selectedRoomTypeId, and calcPaint passes it to the model.
	 */
	private int roomSize = 1;
	private Switch toggleVaultedCeiling, toggleTouchUpPaint;
	/**
	 * hasTrim and hasCeiling are only read in this class, so the trim and ceiling multipliers in
	 * calcPaint stay at 1. isTouchUpPaint and isVaulted are set from the switches on each
	 * calculation.
	 */
	private boolean hasTrim = true, hasCeiling = true, isTouchUpPaint,
			isVaulted;
	private PaintCalculationModel paintCalculationModel;
	/**
	 * Holds the trimmed text of the unit button. refreshView and calcPaint treat it as metric only
	 * when it equals the metric label string, and treat any other value as standard.
	 */
	private String selectedUnit;
	/**
	 * Created with the fragment, so it posts to the looper of the thread that constructs the
	 * fragment.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Resource id of the highlighted size button, used as the switch key in refreshView.
	 */
	private int selectedRoomTypeId;

	public static PaintCalculatorFragment create() {
		return new PaintCalculatorFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_paint_calculator,
				container, false);

		/* Web Trend */
		WebTrendsUtil.initWebTrends(getActivity());
		WebTrendsUtil.sendWebTrendsEvent("paintcalc/loaded",
				"Paint Calculator screen loaded", "view");

		txtLblRoomLength = (TextView) v
				.findViewById(R.id.fragment_paint_calc_txtLblRoomLength);
		txtLblRoomWidth = (TextView) v
				.findViewById(R.id.fragment_paint_calc_txtLblRoomWidth);

		seekBarDoors = (SeekBar) v
				.findViewById(R.id.fragment_paint_calc_seekBarDoors);
		seekBarRoomLength = (SeekBar) v
				.findViewById(R.id.fragment_paint_calc_seekBarRoomLength);
		seekBarRoomWidth = (SeekBar) v
				.findViewById(R.id.fragment_paint_calc_seekBarRoomWidth);
		seekBarWindows = (SeekBar) v
				.findViewById(R.id.fragment_paint_calc_seekBarWindows);
		toggleVaultedCeiling = (Switch) v
				.findViewById(R.id.fragment_paint_calc_toggleVaultedCeiling);
		toggleTouchUpPaint = (Switch) v
				.findViewById(R.id.fragment_paint_calc_toggleTouchUpPaint);

		txtDoorSeek = (TextView) v
				.findViewById(R.id.fragment_paint_calc_txtDoorsSeekValue);
		txtRoomWidthSeek = (TextView) v
				.findViewById(R.id.fragment_paint_calc_txtRoomWidthSeekValue);
		txtRoomLengthSeek = (TextView) v
				.findViewById(R.id.fragment_paint_calc_txtRoomLengthSeekValue);
		txtWindowsSeek = (TextView) v
				.findViewById(R.id.fragment_paint_calc_txtWindowsSeekValue);

		btnCustom = (Button) v.findViewById(R.id.fragment_paint_calc_btnCustom);
		btnLarge = (Button) v.findViewById(R.id.fragment_paint_calc_btnLarge);
		btnSmall = (Button) v.findViewById(R.id.fragment_paint_calc_btnSmall);
		btnMedium = (Button) v.findViewById(R.id.fragment_paint_calc_btnMedium);
		btnMetric = (Button) v.findViewById(R.id.fragment_paint_calc_btnMetric);
		btnStandard = (Button) v
				.findViewById(R.id.fragment_paint_calc_btnStandard);
		btnCalculate = (Button) v
				.findViewById(R.id.fragment_paint_calc_btnCalculate);

		// updating onclick listeners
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

		// Starts in metric with the small preset, whatever the device locale is.
		selectedUnit = getString(R.string.fragment_paint_calc_lbl_metric);

		selectedRoomTypeId = R.id.fragment_paint_calc_btnSmall;
		roomSize = 1;

		// Setting progress here also fires onProgressChanged, which posts a label update for each
		// bar.
		refreshView(selectedUnit, selectedRoomTypeId);

		// paintCalculationModel is assigned only in calcPaint, so this branch runs only when the
		// view is rebuilt for an instance that last calculated in standard units. performClick
		// routes through onClick, which also resets the switches and reloads the standard preset.
		if (paintCalculationModel != null) {
			if (paintCalculationModel.getIsMetric() != 1) {
				selectedUnit = getString(R.string.fragment_paint_calc_lbl_standard);
				btnStandard.performClick();
				btnStandard.setBackgroundResource(R.drawable.blue_btn);
				btnMetric.setBackgroundResource(R.drawable.grey_btn);
			}
		}

		return v;
	}

	/**
	 * False when the default locale's country code is US, LR or MM, and true for any other code.
	 */
	private boolean isMetric() {
		String countryCode = Locale.getDefault().getCountry();
		return !"US".equals(countryCode) && !"LR".equals(countryCode)
				&& !"MM".equals(countryCode);

	}

	/**
	 * Unit and size buttons recolor their group so that the clicked one is blue, then update
	 * selectedUnit or selectedRoomTypeId and roomSize.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_paint_calc_btnStandard:
			btnStandard.setBackgroundResource(R.drawable.blue_btn);
			btnMetric.setBackgroundResource(R.drawable.grey_btn);
			// The button's label becomes the unit key. It must match the string resources compared
			// in refreshView and calcPaint for the unit to be recognised.
			selectedUnit = ((Button) v).getText().toString().trim();
			txtLblRoomLength
					.setText(getString(R.string.fragment_paint_calc_lbl_length_std));
			txtLblRoomWidth
					.setText(getString(R.string.fragment_paint_calc_lbl_width_std));
			break;
		case R.id.fragment_paint_calc_btnMetric:
			txtLblRoomLength
					.setText(getString(R.string.fragment_paint_calc_lbl_length_mtc));
			txtLblRoomWidth
					.setText(getString(R.string.fragment_paint_calc_lbl_width_mtc));
			btnStandard.setBackgroundResource(R.drawable.grey_btn);
			btnMetric.setBackgroundResource(R.drawable.blue_btn);
			selectedUnit = ((Button) v).getText().toString().trim();
			break;
		case R.id.fragment_paint_calc_btnSmall:
			btnLarge.setBackgroundResource(R.drawable.grey_btn);
			btnMedium.setBackgroundResource(R.drawable.grey_btn);
			btnSmall.setBackgroundResource(R.drawable.blue_btn);
			btnCustom.setBackgroundResource(R.drawable.grey_btn);
			selectedRoomTypeId = v.getId();
			roomSize = 1;
			break;
		case R.id.fragment_paint_calc_btnMedium:
			btnLarge.setBackgroundResource(R.drawable.grey_btn);
			btnMedium.setBackgroundResource(R.drawable.blue_btn);
			btnSmall.setBackgroundResource(R.drawable.grey_btn);
			btnCustom.setBackgroundResource(R.drawable.grey_btn);

			selectedRoomTypeId = v.getId();
			roomSize = 2;

			break;
		case R.id.fragment_paint_calc_btnLarge:
			btnLarge.setBackgroundResource(R.drawable.blue_btn);
			btnMedium.setBackgroundResource(R.drawable.grey_btn);
			btnSmall.setBackgroundResource(R.drawable.grey_btn);
			btnCustom.setBackgroundResource(R.drawable.grey_btn);

			selectedRoomTypeId = v.getId();
			roomSize = 3;

			break;
		case R.id.fragment_paint_calc_btnCustom:

			btnCustom.setBackgroundResource(R.drawable.blue_btn);
			btnLarge.setBackgroundResource(R.drawable.grey_btn);
			btnMedium.setBackgroundResource(R.drawable.grey_btn);
			btnSmall.setBackgroundResource(R.drawable.grey_btn);

			selectedRoomTypeId = v.getId();
			roomSize = 4;

			break;
		case R.id.fragment_paint_calc_btnCalculate:
			calcPaint();
			break;
		default:
			break;
		}

		// Any unit or size change discards the switch state and hand-set bar positions by
		// reloading a preset. For example, switching from metric to standard while Medium is
		// selected loads the standard medium values; it does not convert the current ones.
		if (v.getId() != R.id.fragment_paint_calc_btnCalculate) {
			toggleTouchUpPaint.setChecked(false);
			toggleVaultedCeiling.setChecked(false);
			refreshView(selectedUnit, selectedRoomTypeId);
		}
	}

	/**
	 * Custom sets all four bars to zero. An id that matches no case leaves the values unchanged
	 * but still rewrites the four labels.
	 */
	private void refreshView(String unit, int selectedSize) {
		if (unit.equals(getString(R.string.fragment_paint_calc_lbl_metric))) {
			switch (selectedSize) {
			case R.id.fragment_paint_calc_btnSmall:
				roomLengthSeekValue = Constants.metricRoomLengthSmall;
				roomWidthSeek = Constants.metricRoomWidthSmall;

				seekBarDoors.setProgress((int) Constants.metricDoorsSmall);
				seekBarRoomLength
						.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.metricWindowSmall);
				break;
			case R.id.fragment_paint_calc_btnMedium:
				roomLengthSeekValue = Constants.metricRoomLengthMedium;
				roomWidthSeek = Constants.metricRoomWidthMedium;

				seekBarDoors.setProgress((int) Constants.metricDoorsMedium);
				seekBarRoomLength
						.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows.setProgress((int) Constants.metricWindowMedium);
				break;
			case R.id.fragment_paint_calc_btnLarge:
				roomLengthSeekValue = Constants.metricRoomLengthLarge;
				roomWidthSeek = Constants.metricRoomWidthLarge;

				seekBarDoors.setProgress((int) Constants.metricDoorsLarge);
				seekBarRoomLength
						.setProgress((int) Math.ceil(roomLengthSeekValue));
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
				seekBarRoomLength
						.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows
						.setProgress((int) Constants.standardWindowSmall);
				break;
			case R.id.fragment_paint_calc_btnMedium:

				roomLengthSeekValue = Constants.standardRoomLengthMedium;
				roomWidthSeek = Constants.standardRoomWidthMedium;

				seekBarDoors.setProgress((int) Constants.standardDoorsMedium);
				seekBarRoomLength
						.setProgress((int) Math.ceil(roomLengthSeekValue));
				seekBarRoomWidth.setProgress((int) Math.ceil(roomWidthSeek));
				seekBarWindows
						.setProgress((int) Constants.standardWindowMedium);
				break;
			case R.id.fragment_paint_calc_btnLarge:
				roomLengthSeekValue = Constants.standardRoomLengthLarge;
				roomWidthSeek = Constants.standardRoomWidthLarge;

				seekBarDoors.setProgress((int) Constants.standardDoorsLarge);
				seekBarRoomLength
						.setProgress((int) Math.ceil(roomLengthSeekValue));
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

		// The labels are written directly so they are correct before the updates posted from
		// onProgressChanged run. The length and width labels use the rounded-up preset, which
		// matches the bar positions.
		txtDoorSeek.setText(Util.numberFormatTwoDecimal(String
				.valueOf(seekBarDoors.getProgress())));
		txtRoomLengthSeek.setText(String.valueOf((int) Math
				.ceil(roomLengthSeekValue)));
		txtRoomWidthSeek.setText(String.valueOf((int) Math.ceil(roomWidthSeek)));
		txtWindowsSeek.setText(Util.numberFormatTwoDecimal(String
				.valueOf(seekBarWindows.getProgress())));

	}

	/**
	 * Each surface amount is an area times the touch-up factor divided by the spread rate,
	 * computed in feet after any conversion. Each amount is then split into whole gallons plus a
	 * flag.
	 */
	private void calcPaint() {
		paintCalculationModel = new PaintCalculationModel();

		// Values come from the label text, so these parses depend on the label formats written by
		// refreshView and onProgressChanged. A label that is not a number throws
		// NumberFormatException.
		doors = Double.parseDouble(txtDoorSeek.getText().toString().trim());
		roomLength = Double.parseDouble(txtRoomLengthSeek.getText().toString()
				.trim());
		roomWidth = Double.parseDouble(txtRoomWidthSeek.getText().toString()
				.trim());
		windows = Double.parseDouble(txtWindowsSeek.getText().toString().trim());

		// The model gets whole counts, while the formulas below use the parsed doubles.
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
		// Trim and ceiling amounts drop to zero when the matching flag is false.
		float trimMultiplier = (hasTrim ? 1f : 0f);
		float ceilingMultiplier = (hasCeiling ? 1f : 0f);

		// - determine touchup multiplier and use to increase quantities
		float touchUpMultiplier = (isTouchUpPaint ? Constants.TOUCHUP_QTY_FACTOR
				: 1f);

		// A vaulted ceiling raises the wall height used for wall area, and vaultedMultiplier
		// separately scales the ceiling area.
		float height = (isVaulted ? Constants.VAULTED_CEILING_HEIGHT
				: Constants.STANDARD_CEILING_HEIGHT);

		// - determine vaulted multiplier and use to adjust ceiling quantity
		float vaultedMultiplier = (isVaulted ? Constants.VAULTED_CEILING_FACTOR
				: 1f);

		// ensure surface dimensions are in standard units
		if (selectedUnit.equals(getString(R.string.fragment_paint_calc_lbl_metric))) {
			// Converts metres to feet: a 4 m length becomes about 13.12 ft. The model's length and
			// width were set above, before this conversion, so they stay in metres.
			paintCalculationModel.setIsMetric(1);
			roomWidth *= 3.2808399;
			roomLength *= 3.2808399;
		} else {
			paintCalculationModel.setIsMetric(0);
		}

		// Wall area is perimeter times height minus the window and door openings. Many openings in
		// a small or custom room can make this negative.
		double wallsQty = (2 * (height) * (roomLength + roomWidth)
				- (windows * Constants.WINDOW_SURFACE_AREA) - (doors * Constants.DOOR_SURFACE_AREA))
				* touchUpMultiplier / Constants.SPREAD_RATE;

		// Clamped so that a negative wall area yields zero paint rather than a negative amount.
		wallsQty = (wallsQty < 0 ? 0 : wallsQty);

		// The factor 2 counts both faces of each door.
		double doorsQty = (2 * (doors * Constants.DOOR_SURFACE_AREA) * touchUpMultiplier / Constants.SPREAD_RATE);

		// Trim covers the room perimeter plus each window's perimeter.
		double trimQty = (trimMultiplier
				* (2 * (roomLength + roomWidth) + (windows * Constants.WINDOW_PERIMETER))
				* touchUpMultiplier / Constants.SPREAD_RATE);

		double ceilingQty = (ceilingMultiplier
				* (roomLength * roomWidth)
				* vaultedMultiplier
				* touchUpMultiplier / Constants.SPREAD_RATE);

		double fractionalWallsQty = wallsQty - Math.floor(wallsQty);
		double fractionalDoorsQty = doorsQty - Math.floor(doorsQty);
		double fractionalTrimQty = trimQty - Math.floor(trimQty);
		double fractionalCeilingQty = ceilingQty - Math.floor(ceilingQty);

		// A remainder above a quarter rounds up to whole gallons with Qty 0. Otherwise the amount
		// rounds down, and Qty is 1 when any remainder exists. For example, 3.30 gives 4 and 0,
		// 3.20 gives 3 and 1, and exactly 3.00 gives 3 and 0.
		if (fractionalWallsQty > 0.25) {
			paintCalculationModel.setWallsGallons((int) Math.ceil(wallsQty));
			paintCalculationModel.setWallsQty(0);
		} else {
			paintCalculationModel.setWallsGallons((int) Math.floor(wallsQty));
			if (fractionalWallsQty > 0) {
				paintCalculationModel.setWallsQty(1);
			} else {
				paintCalculationModel.setWallsQty(0);
			}
		}

		// Doors, trim and ceiling below use the same quarter rule as walls.
		if (fractionalDoorsQty > 0.25) {
			paintCalculationModel.setDoorsGallons((int) Math.ceil(doorsQty));
			paintCalculationModel.setDoorsQty(0);
		} else {
			paintCalculationModel.setDoorsGallons((int) Math.floor(doorsQty));
			if (fractionalDoorsQty > 0) {
				paintCalculationModel.setDoorsQty(1);
			} else {
				paintCalculationModel.setDoorsQty(0);
			}
		}

		if (fractionalTrimQty > 0.25) {
			paintCalculationModel.setTrimGallons((int) Math.ceil(trimQty));
			paintCalculationModel.setTrimQty(0);
		} else {
			paintCalculationModel.setTrimGallons((int) Math.floor(trimQty));
			if (fractionalTrimQty > 0) {
				paintCalculationModel.setTrimQty(1);
			} else {
				paintCalculationModel.setTrimQty(0);
			}
		}

		if (fractionalCeilingQty > 0.25) {
			paintCalculationModel
					.setCeilingGallons((int) Math.ceil(ceilingQty));
			paintCalculationModel.setCeilingQty(0);
		} else {
			paintCalculationModel
					.setCeilingGallons((int) Math.floor(ceilingQty));
			if (fractionalCeilingQty > 0) {
				paintCalculationModel.setCeilingQty(1);
			} else {
				paintCalculationModel.setCeilingQty(0);
			}
		}

		// The model is passed as an extra, so PaintCalculationModel must be Parcelable or
		// Serializable for putExtra to accept it.
		Intent iCalc = new Intent(getActivity(),
				PaintCalculationResultActivity.class);
		iCalc.putExtra(Constants.EXTRA_PAINT_CALC_MODEL, paintCalculationModel);
		iCalc.putExtra(Constants.EXTRA_FROM_DRAWER_NAVIGATION, true);
		startActivity(iCalc);

	}

	/**
	 * Fires both for user drags and for the setProgress calls in refreshView. Each case posts a
	 * Runnable that reads getProgress when it runs, so the label shows the latest position even if
	 * several changes queue up.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		switch (seekBar.getId()) {
		case R.id.fragment_paint_calc_seekBarRoomLength:
			final SeekBar seekbar = seekBar;

			mHandler.post(new Runnable() {

				@Override
				public void run() {
					// Length and width show the raw integer, while doors and windows go through
					// the two-decimal formatter.
					txtRoomLengthSeek.setText(seekbar.getProgress() + "");
				}
			});

			break;
		case R.id.fragment_paint_calc_seekBarDoors:
			final SeekBar seekbarDoor = seekBar;
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					txtDoorSeek.setText(Util.numberFormatTwoDecimal(String
							.valueOf(seekbarDoor.getProgress())));
				}
			});

			break;
		case R.id.fragment_paint_calc_seekBarRoomWidth:
			final SeekBar seekbarWidth = seekBar;
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					txtRoomWidthSeek.setText(seekbarWidth.getProgress() + "");
				}
			});

			break;
		case R.id.fragment_paint_calc_seekBarWindows:
			final SeekBar seekbarWindow = seekBar;
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					txtWindowsSeek.setText(Util.numberFormatTwoDecimal(String
							.valueOf(seekbarWindow.getProgress())));
				}
			});

			break;

		}
	}

	/**
	 * Nothing is needed at the start or end of a drag, because the labels follow
	 * onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
