/*
 * Robolectric tests that drive the paint calculator from the home drawer, from the standalone
 * editor and from a saved project, and check the amounts on the result screen, the model it
 * carries, and the rows it writes. Each scenario goes the same way: set inputs on the calculator's
 * views, press Calculate through calculate(), build the result activity from the intent that press
 * started, then act on the result's menu or buttons. Clicks are followed by idling the paused main
 * looper, so posted UI work has run before any assertion reads it. Every test reaches storage
 * through the application's DatabaseManager, and later steps of a test rely on rows written by
 * earlier ones.
 */
package com.alvodor.colorsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.PaintCalculationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The paint calculator: calculate, favourite a result, add it to a project, recalculate a project's. */
@RunWith(RobolectricTestRunner.class)
public class PaintCalculatorTest {

	/**
	 * Runs everything queued on the main looper, so work posted by clicks, seek bar changes and
	 * background results is done before the caller reads views or rows.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fetched on each call from the running application, so it always matches the application the
	 * activities under test use.
	 */
	private static DatabaseManager db() {
		return ((BehrColorSmartApplication) RuntimeEnvironment.getApplication()).getDbManager();
	}

	/** The calculator, opened from the home drawer's Paint calculator item. */
	private HomeActivity calculator() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// A drawer click with a null view only selects the item; committing the fragment
		// transaction at once is what puts the calculator's views in the activity for
		// findViewById.
		home.mDrawerList.performItemClick(null, Constants.NAVIGATION_DRAWER_PAINT_CALCULATOR_ITEM_INDEX, 0);
		home.getFragmentManager().executePendingTransactions();
		idle();
		// The title check makes a wrong drawer index fail here rather than later on a missing
		// view.
		assertEquals(home.getString(R.string.drawer_paint_calculator), home.getTitle().toString());
		return home;
	}

	private static void click(android.app.Activity screen, int id) {
		// Idling after the click lets the click's posted effects, such as a started activity or a
		// dialog, show up before the caller looks for them.
		screen.findViewById(id).performClick();
		idle();
	}

	/** Calculate pressed on a screen: the result screen it starts. */
	private static PaintCalculationResultActivity calculate(android.app.Activity screen) {
		// Idles first so progress changes set directly on seek bars have reached their labels and
		// the model before Calculate reads them.
		idle();
		click(screen, R.id.fragment_paint_calc_btnCalculate);
		// Takes the intent off the started-activity queue, so each Calculate press must be read
		// exactly once; if nothing was started the next line throws.
		Intent result = shadowOf(screen).getNextStartedActivity();
		assertEquals(PaintCalculationResultActivity.class.getName(), result.getComponent().getClassName());
		// The result screen is built from the captured intent, which is how it receives the
		// calculation model extra.
		return Robolectric.buildActivity(PaintCalculationResultActivity.class, result).setup().get();
	}

	private static String amounts(PaintCalculationResultActivity result) {
		// Read in a fixed order of walls, doors, trim and ceiling, so expected strings list the
		// four amounts in that order.
		int[] ids = { R.id.activity_paint_calculation_values_txtWallsGallon, R.id.activity_paint_calculation_values_txtDoorGallon,
				R.id.activity_paint_calculation_values_txtTrimGallon, R.id.activity_paint_calculation_values_txtCeilingGallon };
		StringBuilder text = new StringBuilder();
		for (int id : ids)
			text.append(((TextView) result.findViewById(id)).getText().toString().replace("\n", " ")).append(";");
		return text.toString();
	}

	private static PaintCalculationModel model(android.app.Activity screen) {
		// Reads the model from the screen's own intent, which works for both the result screen and
		// an editor opened with a model.
		return (PaintCalculationModel) screen.getIntent().getSerializableExtra(Constants.EXTRA_PAINT_CALC_MODEL);
	}

	@Test
	public void calculateGivesGallonsAndQuartsFromThePresets() {
		HomeActivity home = calculator();
		// Standard units first, then the Large preset, whose length of 18 the next line checks
		// before it is overridden.
		click(home, R.id.fragment_paint_calc_btnStandard);
		click(home, R.id.fragment_paint_calc_btnLarge);
		assertEquals("18", ((TextView) home.findViewById(R.id.fragment_paint_calc_txtRoomLengthSeekValue)).getText().toString());
		((SeekBar) home.findViewById(R.id.fragment_paint_calc_seekBarRoomLength)).setProgress(30);
		((SeekBar) home.findViewById(R.id.fragment_paint_calc_seekBarDoors)).setProgress(3);
		click(home, R.id.fragment_paint_calc_toggleVaultedCeiling);
		click(home, R.id.fragment_paint_calc_toggleTouchUpPaint);

		// 30 x 16 ft, 3 doors, 3 windows, 12 ft vaulted walls, 10% more for touch-ups, 350 sq ft a gallon:
		// walls 3.14, doors 0.38, trim 0.44, ceiling (x 1.2) 1.81 gallons.
		PaintCalculationResultActivity result = calculate(home);
		assertEquals("3 Gallon(s) 1 Quart(s);1 Gallon(s) 0 Quart(s);1 Gallon(s) 0 Quart(s);2 Gallon(s) 0 Quart(s);",
				amounts(result));
		PaintCalculationModel model = model(result);
		// Flags in the model are ints, 0 or 1, not booleans; room size 3 follows from the Large
		// preset and is kept after the length is changed by hand.
		assertEquals(0, model.getIsMetric());
		assertEquals(3, model.getRoomSize());
		assertEquals(30, model.getRoomLength(), 0);
		assertEquals(1, model.getIsVaultedCeiling());
		assertEquals(1, model.getIsTouchUp());

		// Opened from the drawer: Recalculate goes back to the calculator.
		click(result, R.id.activity_paint_calculation_values_btnRecalculate);
		// When the calculator was opened from the drawer, Recalculate only finishes the result
		// screen, so the calculator underneath is shown again.
		assertTrue(result.isFinishing());
	}

	@Test
	public void metricIsWorkedOutInFeetAndOpeningsNeverMakeWallsNegative() {
		HomeActivity home = calculator();
		// Metric small room, the calculator's start: 3 x 3 m (9.84 x 9.84 ft), one door, one window.
		assertEquals("1 Gallon(s) 0 Quart(s);0 Gallon(s) 1 Quart(s);0 Gallon(s) 1 Quart(s);1 Gallon(s) 0 Quart(s);",
				amounts(calculate(home)));

		// A custom room starts at nothing: a door alone leaves no wall to paint.
		click(home, R.id.fragment_paint_calc_btnCustom);
		((SeekBar) home.findViewById(R.id.fragment_paint_calc_seekBarDoors)).setProgress(1);
		// Only the door amount is nonzero, so the wall area left after taking off the door is held
		// at zero instead of giving a negative amount.
		assertEquals("0 Gallon(s) 0 Quart(s);0 Gallon(s) 1 Quart(s);0 Gallon(s) 0 Quart(s);0 Gallon(s) 0 Quart(s);",
				amounts(calculate(home)));
	}

	@Test
	public void favouriteFromTheMenuStoresTheResultUnderItsNumberedName() {
		HomeActivity home = calculator();
		// The loop runs twice against the same database, so the second favourite must see the
		// first and take the next number.
		for (int number = 1; number <= 2; number++) {
			PaintCalculationResultActivity result = calculate(home);
			Menu menu = shadowOf(result).getOptionsMenu();
			assertEquals(R.id.menu_paint_calculator_favorite, menu.getItem(0).getItemId());
			// Item 1 is the add-to-project entry; it stays visible for a calculation that does not
			// come from a project.
			assertTrue(menu.getItem(1).isVisible());
			result.onOptionsItemSelected(menu.getItem(0));
			// Favouriting hides its own menu item, so the same result cannot be stored twice from
			// this screen.
			assertFalse(menu.getItem(0).isVisible());
			assertEquals(result.getString(R.string.added_to_favorite, "Paint Calculations"), ShadowToast.getTextOfLatestToast());

			ArrayList<PaintCalculationModel> favorites = db().getFavoritePaintCalculations();
			assertEquals(number, favorites.size());
			// Names follow the count of stored favourites: the first is "Calculation 1", the
			// second "Calculation 2".
			assertEquals("Calculation " + number, favorites.get(number - 1).getName());
		}
	}

	@Test
	public void addToProjectAsksANameAndOpensThePainterToSaveTheProjectWithTheCalculation() {
		// A project named "Kitchen" with no calculation (-1) exists beforehand, so the first name
		// typed below clashes with it.
		db().saveRoomData(2, null, 0, 1001, "Kitchen", "", "", null, null, -1, false);
		PaintCalculationResultActivity result = calculate(calculator());
		Menu menu = shadowOf(result).getOptionsMenu();
		result.onOptionsItemSelected(menu.getItem(1));
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = (EditText) dialog.findViewById(R.id.dialog_add_project_edtProjectName);

		name.setText("Kitchen");
		dialog.findViewById(R.id.dialog_add_project_btnSave).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(result.getString(R.string.activity_paint_room_already_exist_project),
				shadowOf(alert).getMessage().toString());
		// On a clashing name an alert is shown, the name dialog stays open and nothing is started,
		// so the user can type another name.
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(result).getNextStartedActivity());

		name.setText("Bedroom");
		dialog.findViewById(R.id.dialog_add_project_btnSave).performClick();
		// A free name closes the dialog and opens the painter rather than saving the project here;
		// the painter gets the save flag, the name and the stored calculation's id.
		assertFalse(dialog.isShowing());
		Intent painter = shadowOf(result).getNextStartedActivity();
		assertEquals(PaintRoomActivity.class.getName(), painter.getComponent().getClassName());
		assertTrue(painter.getBooleanExtra(Constants.EXTRA_SAVE_PROJECT, false));
		assertEquals("Bedroom", painter.getStringExtra(Constants.EXTRA_PROJECT_NAME));
		long calculationId = painter.getLongExtra(Constants.EXTRA_PAINT_CALCULATION_ID, -1);
		// The calculation was stored before the painter started: the row read back by the passed
		// id has the result's room length.
		assertEquals(model(result).getRoomLength(), db().getFavPaintCalc(calculationId).getRoomLength(), 0);
	}

	@Test
	public void fractionalLengthsKeepTheirValueInTheEditorAndItsCalculation() {
		PaintCalculationModel stored = new PaintCalculationModel();
		stored.setRoomSize(4);
		stored.setRoomLength(14.5);
		stored.setRoomWidth(11.25);
		EditPaintCalculationActivity editor = Robolectric.buildActivity(EditPaintCalculationActivity.class,
				new Intent().putExtra(Constants.EXTRA_PAINT_CALC_MODEL, stored)).setup().get();
		idle();
		// Fractional lengths are shown as they are stored, "14.5" and "11.25", not rounded to
		// whole seek bar steps.
		assertEquals("14.5", FavoritesTest.text(editor, R.id.fragment_paint_calc_txtRoomLengthSeekValue));
		assertEquals("11.25", FavoritesTest.text(editor, R.id.fragment_paint_calc_txtRoomWidthSeekValue));
		// The calculation keeps the exact fractional length.
		assertEquals(14.5, model(calculate(editor)).getRoomLength(), 0);

		// A metric preset of 4.3 x 3.7 m.
		editor = Robolectric.buildActivity(EditPaintCalculationActivity.class,
				new Intent().putExtra(Constants.EXTRA_PAINT_CALC_MODEL, stored)).setup().get();
		// A fresh editor is built because the previous one has already been used for a
		// calculation.
		click(editor, R.id.fragment_paint_calc_btnMetric);
		click(editor, R.id.fragment_paint_calc_btnMedium);
		assertEquals("4.3", FavoritesTest.text(editor, R.id.fragment_paint_calc_txtRoomLengthSeekValue));
		// Compared with no tolerance, so the metric preset must give exactly 3.7.
		assertEquals(3.7, model(calculate(editor)).getRoomWidth(), 0);
	}

	/** The calculator that the painter, opened on a saved project, starts from its calculation button. */
	private EditPaintCalculationActivity fromProject(long projectId) {
		// The painter is opened on a saved project by id; its calculation button passes that id on
		// as the calculation's project id, which the assertion below checks.
		FavoritePaintRoomActivity painter = Robolectric.buildActivity(FavoritePaintRoomActivity.class,
				new Intent().putExtra(Constants.EXTRA_PROJECT_ID, projectId)).setup().get();
		painter.findViewById(R.id.activity_paint_room_imgPaintCalc).performClick();
		Intent calculator = shadowOf(painter).getNextStartedActivity();
		assertEquals(EditPaintCalculationActivity.class.getName(), calculator.getComponent().getClassName());
		assertEquals(projectId, calculator.getLongExtra(Constants.EXTRA_PAINT_CALCULATION_PROJECT_ID, -1));
		EditPaintCalculationActivity editor = Robolectric.buildActivity(EditPaintCalculationActivity.class, calculator)
				.setup().get();
		idle();
		return editor;
	}

	@Test
	public void aProjectsCalculationOpensInTheCalculatorAndItsResultReplacesIt() {
		PaintCalculationModel stored = new PaintCalculationModel();
		stored.setRoomSize(2);
		stored.setRoomLength(14);
		stored.setRoomWidth(12);
		stored.setDoors(1);
		stored.setWindows(2);
		stored.setIsVaultedCeiling(1);
		// The calculation is stored first so its id can be linked to the "Kitchen" project; "Den"
		// is saved with -1 and so has no calculation.
		long calculationId = db().insertFavoritePaintCalculation(stored);
		// Both projects share one palette id read from the database.
		int palette = db().getPaletteData(5, 0, 1).get_id();
		long projectId = db().saveRoomData(2, null, palette, 1001, "Kitchen", "", "", null, null, calculationId, false);
		long withoutId = db().saveRoomData(2, null, palette, 1001, "Den", "", "", null, null, -1, false);

		// Without a calculation the calculator starts in metric; its result is saved, and reopens, as metric.
		EditPaintCalculationActivity editor = fromProject(withoutId);
		((SeekBar) editor.findViewById(R.id.fragment_paint_calc_seekBarRoomLength)).setProgress(6);
		((SeekBar) editor.findViewById(R.id.fragment_paint_calc_seekBarRoomWidth)).setProgress(5);
		// Saving from the result links a newly stored calculation to "Den"; the next line reads
		// that link back.
		click(calculate(editor), R.id.activity_paint_calculation_values_btnSaveProject);
		PaintCalculationModel metric = db().getFavPaintCalc(db().getPreviewData(withoutId).getFavoritePaintCalcId());
		assertEquals(1, metric.getIsMetric());
		assertEquals(6, metric.getRoomLength(), 0);
		assertEquals(editor.getString(R.string.fragment_paint_calc_lbl_length_mtc),
				FavoritesTest.text(fromProject(withoutId), R.id.fragment_paint_calc_txtLblRoomLength));

		// The project's calculation opens with its inputs, stored without the metric flag: standard units.
		editor = fromProject(projectId);
		assertEquals("14", FavoritesTest.text(editor, R.id.fragment_paint_calc_txtRoomLengthSeekValue));
		assertEquals(2, ((SeekBar) editor.findViewById(R.id.fragment_paint_calc_seekBarWindows)).getProgress());
		assertTrue(((Switch) editor.findViewById(R.id.fragment_paint_calc_toggleVaultedCeiling)).isChecked());
		assertEquals(editor.getString(R.string.fragment_paint_calc_lbl_length_std),
				FavoritesTest.text(editor, R.id.fragment_paint_calc_txtLblRoomLength));
		// A second editor on the same project stays open, so the test can check below that saving
		// a result also finishes it.
		EditPaintCalculationActivity openEditor = fromProject(projectId);

		((SeekBar) editor.findViewById(R.id.fragment_paint_calc_seekBarDoors)).setProgress(3);
		PaintCalculationResultActivity result = calculate(editor);
		// Calculating from a project's calculator finishes the editor, and the add-to-project menu
		// item is hidden on the result.
		assertTrue(editor.isFinishing());
		assertFalse(shadowOf(result).getOptionsMenu().getItem(1).isVisible());
		// Recalculate goes back to the calculator with the result's inputs.
		click(result, R.id.activity_paint_calculation_values_btnRecalculate);
		// From a project, Recalculate starts a new editor with the result's inputs instead of only
		// finishing the result screen.
		Intent edit = shadowOf(result).getNextStartedActivity();
		assertEquals(EditPaintCalculationActivity.class.getName(), edit.getComponent().getClassName());
		editor = Robolectric.buildActivity(EditPaintCalculationActivity.class, edit).setup().get();
		assertEquals("3", FavoritesTest.text(editor, R.id.fragment_paint_calc_txtDoorsSeekValue));
		PaintCalculationResultActivity recalculated = calculate(editor);
		click(recalculated, R.id.activity_paint_calculation_values_btnSaveProject);
		assertEquals("Project saved", ShadowToast.getTextOfLatestToast());
		assertTrue(recalculated.isFinishing());
		// The save finishes the result and also the earlier editor opened on the same project.
		assertTrue(openEditor.isFinishing());

		long newId = db().getPreviewData(projectId).getFavoritePaintCalcId();
		// The project now points at a newly stored calculation with the recalculated doors and the
		// unchanged length, not at the original row.
		assertNotEquals(calculationId, newId);
		assertEquals(3, db().getFavPaintCalc(newId).getDoors());
		assertEquals(14, db().getFavPaintCalc(newId).getRoomLength(), 0);

		// A stored calculation opened without a project: saved in place.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintCalculationResultActivity.class);
		// The stored model is read back with its id, so the save below can update that row.
		PaintCalculationModel changed = db().getFavPaintCalc(calculationId);
		changed.setDoors(4);
		intent.putExtra(Constants.EXTRA_PAINT_CALC_MODEL, changed);
		intent.putExtra(Constants.EXTRA_IS_FROM_PROJECT, true);
		PaintCalculationResultActivity inPlace = Robolectric.buildActivity(PaintCalculationResultActivity.class, intent).setup().get();
		click(inPlace, R.id.activity_paint_calculation_values_btnSaveProject);
		// With no project id in the intent, saving writes the changed doors to the calculation's
		// existing row.
		assertEquals(4, db().getFavPaintCalc(calculationId).getDoors());
	}
}
