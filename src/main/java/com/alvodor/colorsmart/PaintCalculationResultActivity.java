/*
 * Displays the gallon and quantity figures from a paint calculation model passed in the launching
 * intent. It also offers three ways to store that model: as a favorite, linked to an existing
 * project, or as the start of a new project. The intent extras set projectId, isFromProject and
 * isFromFavorite in onCreate, and those fields then decide which buttons and menu items are
 * visible and which branch onSaveProject takes. All storage goes through the application's
 * DatabaseManager, which is fetched at the end of onCreate. The "add to project" menu item opens a
 * project-name dialog whose result comes back through onClickSave.
 */
package com.alvodor.colorsmart;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.ProjectSaveDialogClick;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.PaintCalculationModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

/**
 * Class is responsible to handle the result of Paint Calculation..
 */
public class PaintCalculationResultActivity extends ChildNavigationDrawerBaseActivity implements ProjectSaveDialogClick {

    /**
     * Instance of {@link TextView} {@link #txtDisclaimer}.
     */
    private  TextView txtDisclaimer;
    /**
     * Instance of {@link TextView} {@link #txtCeilingGallonsQty}.
     */
    private  TextView txtCeilingGallonsQty;
    /**
     * Instance of {@link TextView} {@link #txtDoorsGallonQty}.
     */
    private  TextView txtDoorsGallonQty;
    /**
     * Instance of {@link TextView} {@link #txtWallsGallonQty}.
     */
    private  TextView txtWallsGallonQty;
    /**
     * Instance of {@link TextView} {@link #txtTrimGallonsQty}.
     */
    private  TextView txtTrimGallonsQty;
    /**
     * Instance of {@link Button} {@link #btnSaveProject}.
     */
    private  Button btnSaveProject;
    /**
     * Instance of {@link Button} {@link #btnRecalculate}.
     */
    private  Button btnRecalculate;
    /**
     * Instance of {@link PaintCalculationModel} {@link #paintCalculationModel}.
     */
    private  PaintCalculationModel paintCalculationModel;
    /**
     * Instance of {@link DatabaseManager} {@link #dbManager}.
     */
    private DatabaseManager dbManager;
    /**
     * Boolean instance is true is comes from favorite.
     */
    private boolean isFromFavorite;
    /**
     * Boolean instance is true is comes from project.
     */
    private boolean isFromProject;
    /**
     * Save project id.
     */
    private long projectId = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the title on every resume rather than once in onCreate restores it each time the
        // screen comes back to the foreground.
        getActionBar().setTitle(R.string.drawer_paint_calculator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // replaceView must run before the findViewById calls below, because they look the views up
        // through the activity and not through this inflated tree.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.activity_paint_calculator_values, null, false);
        replaceView(view);

        // Instance
        txtDisclaimer = (TextView) findViewById(R.id.activity_paint_calculation_values_txtMessage);
        txtCeilingGallonsQty = (TextView) findViewById(R.id.activity_paint_calculation_values_txtCeilingGallon);
        txtDoorsGallonQty = (TextView) findViewById(R.id.activity_paint_calculation_values_txtDoorGallon);
        txtTrimGallonsQty = (TextView) findViewById(R.id.activity_paint_calculation_values_txtTrimGallon);
        txtWallsGallonQty = (TextView) findViewById(R.id.activity_paint_calculation_values_txtWallsGallon);
        btnSaveProject = (Button) findViewById(R.id.activity_paint_calculation_values_btnSaveProject);
        btnRecalculate = (Button) findViewById(R.id.activity_paint_calculation_values_btnRecalculate);

        // Setting disclaimer message text from HTML.
        txtDisclaimer.setText(Html.fromHtml(getString(R.string.paint_calculation_values_message)));

        // With no extras, the model stays null, projectId stays -1, both flags stay false and the
        // recalculate button keeps its layout visibility.
        if (getIntent().getExtras() != null) {
            paintCalculationModel = (PaintCalculationModel) getIntent().getSerializableExtra(Constants.EXTRA_PAINT_CALC_MODEL);
            // The default is the field's own starting value of -1, so a missing extra keeps the
            // "no project" state that onSaveProject and the menu test for.
            projectId = getIntent().getLongExtra(Constants.EXTRA_PAINT_CALCULATION_PROJECT_ID, projectId);
            isFromFavorite = getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_FAVORITE, false);
            isFromProject = getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_PROJECT, false);
            // Show re-calculate button when opened from drawer navigation or from a project, otherwise hide it
            if (getIntent().getBooleanExtra(Constants.EXTRA_FROM_DRAWER_NAVIGATION, false) || isFromProject) {
                btnRecalculate.setVisibility(View.VISIBLE);
            } else {
                btnRecalculate.setVisibility(View.GONE);
            }
        }

        if (paintCalculationModel != null) {
            // Set gallon and quantity text.
            txtCeilingGallonsQty.setText(getString(R.string.gallon, (int) paintCalculationModel.getCeilingGallons())
                    + "\n" + getString(R.string.qunatity, (int) paintCalculationModel.getCeilingQty()));
            txtDoorsGallonQty.setText(getString(R.string.gallon, (int) paintCalculationModel.getDoorsGallons())
                    + "\n" + getString(R.string.qunatity, (int) paintCalculationModel.getDoorsQty()));
            txtWallsGallonQty.setText(getString(R.string.gallon, (int) paintCalculationModel.getWallsGallons())
                    + "\n" + getString(R.string.qunatity, (int) paintCalculationModel.getWallsQty()));
            txtTrimGallonsQty.setText(getString(R.string.gallon, (int) paintCalculationModel.getTrimGallons())
                    + "\n" + getString(R.string.qunatity, (int) paintCalculationModel.getTrimQty()));
        }

        // This is the same isFromProject condition that helps decide the recalculate button's
        // visibility, so from a project both buttons appear.
        if (isFromProject)
            btnSaveProject.setVisibility(View.VISIBLE);
        else
            btnSaveProject.setVisibility(View.GONE);
        // The menu and save handlers all use dbManager, so this assignment must stay in onCreate,
        // which runs before any of them.
        dbManager = ((BehrColorSmartApplication) getApplicationContext()).getDbManager();
    }

    /**
     * Perform click on Re - Calculator.
     *
     * @param view {@link View}
     */
    public void onRecalculate(View view) {

        // Only a project caller gets the edit screen. Otherwise this just finishes and returns to
        // whatever screen opened this one.
        if (isFromProject) {
            Intent intentPaintCalculation = new Intent(this, EditPaintCalculationActivity.class);
            intentPaintCalculation.putExtra(Constants.EXTRA_PAINT_CALC_MODEL, paintCalculationModel);
            // These values are read from the intent again, not from the fields. They match the
            // fields only because onCreate loaded the fields from the same extras.
            intentPaintCalculation.putExtra(Constants.EXTRA_IS_FROM_FAVORITE, getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_FAVORITE, false));
            intentPaintCalculation.putExtra(Constants.EXTRA_IS_FROM_PROJECT, getIntent().getBooleanExtra(Constants.EXTRA_IS_FROM_PROJECT, false));
            intentPaintCalculation.putExtra(Constants.EXTRA_PAINT_CALCULATION_PROJECT_ID, getIntent().getLongExtra(Constants.EXTRA_PAINT_CALCULATION_PROJECT_ID, -1));
            startActivity(intentPaintCalculation);
        }
        finish();
    }

    /**
     * Perform click on Save Project.
     *
     * @param view {@link View}
     */
    public void onSaveProject(View view) {
        WebTrendsUtil.initWebTrends(PaintCalculationResultActivity.this);
        WebTrendsUtil.sendWebTrendsEvent("paintcalc/savedproject",
                "Paint Calculation saved to project",
                "click");

        // With a project id, the model is inserted as a new favorite row, and that row id is
        // linked to the project via updateFavoritePaintPreview. Without one,
        // updatePaintCalculation rewrites the calculation.
        if (projectId != -1) {
            if (paintCalculationModel != null) {
                long id = dbManager.insertFavoritePaintCalculation(paintCalculationModel);
                // If the insert returns -1, no toast appears and the screen stays open.
                if (id != -1) {
                    boolean result = dbManager.updateFavoritePaintPreview(projectId, id);
                    if (result) {
                        Toast.makeText(this, getString(R.string.save_project), Toast.LENGTH_SHORT).show();
                        // The action is the package name plus a suffix, for example
                        // "com.alvodor.colorsmart.finish_paint_calc", so only receivers registered
                        // for that exact string get it.
                        sendBroadcast(new Intent(getPackageName() + ".finish_paint_calc"));
                        finish();
                    } else
                        Toast.makeText(this, getString(R.string.error_save), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            boolean result = dbManager.updatePaintCalculation(paintCalculationModel);
            if (result) {
                Toast.makeText(this, getString(R.string.save_project), Toast.LENGTH_SHORT).show();
                finish();
            } else
                Toast.makeText(this, getString(R.string.error_save), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_paint_calculator, menu);
        // The items are taken by position, with index 0 treated as favorite and index 1 as
        // add-to-project, so reordering the menu resource changes which item each flag controls.
        MenuItem itemFavorite = menu.getItem(0);
        MenuItem itemProject = menu.getItem(1);
        // Favorite is hidden when the screen was opened from favorites, and add-to-project is
        // hidden whenever a project id was supplied.
        itemFavorite.setVisible(!isFromFavorite);
        itemProject.setVisible(projectId == -1);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_paint_calculator_favorite) {
            if (paintCalculationModel != null) {
                boolean result = false;
                // Each tap inserts a fresh row, and a rowId of -1 is the only value treated as
                // failure.
                long rowId = dbManager.insertFavoritePaintCalculation(paintCalculationModel);
                if (rowId != -1)
                    result = true;
                String msg;
                if (result) {
                    WebTrendsUtil.initWebTrends(PaintCalculationResultActivity.this);
                    WebTrendsUtil.sendWebTrendsEvent(
                            "paintcalc/savedfav",
                            "Paint Calculation saved to favorites",
                            "click");
                    // Hiding the item after a successful insert stops this screen from adding the
                    // same calculation twice.
                    item.setVisible(false);
                    msg = getString(R.string.added_to_favorite, getString(R.string.favorite_lbl_paint_calculations));
                } else {
                    // On failure, the icon is reset and the item kept visible so the user can try
                    // again.
                    item.setIcon(R.drawable.ic_action_add_favorite);
                    item.setVisible(true);
                    msg = getString(R.string.database_error);
                }
                Toast.makeText(PaintCalculationResultActivity.this, msg, Toast.LENGTH_LONG)
                        .show();
            }
        } else if (item.getItemId() == R.id.menu_paint_calculator_add_project) {
            WebTrendsUtil.initWebTrends(PaintCalculationResultActivity.this);
            WebTrendsUtil.sendWebTrendsEvent(
                    "paintcalc/savedproject",
                    "Paint Calculation saved to project",
                    "click");

            // This activity is passed as the ProjectSaveDialogClick, so the name the user enters
            // comes back through onClickSave.
            new Util().showSaveProjectMessage(this, this, " ");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickSave(String projectName, Dialog dialogSave) {
        // Any id other than -1 means the name is taken. The save dialog is then left open so the
        // user can enter another name.
        long projectFound = dbManager.isExistProject(projectName);
        if (projectFound != -1) {
            Util.showAlertMessage(this,
                    this.getString(R.string.activity_paint_room_already_exist_project),
                    this.getString(R.string.already_exist_project_title),
                    false, null);
        } else {
            // The new row id travels to PaintRoomActivity as the calculation id, together with the
            // project name. This screen itself stays on the back stack.
            long result = dbManager.insertFavoritePaintCalculation(paintCalculationModel);
            dialogSave.dismiss();
            Intent intentPaintRoom = new Intent(this, PaintRoomActivity.class);
            intentPaintRoom.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PREVIEW);
            intentPaintRoom.putExtra(Constants.EXTRA_SAVE_PROJECT, true);
            intentPaintRoom.putExtra(Constants.EXTRA_PROJECT_NAME, projectName);
            intentPaintRoom.putExtra(Constants.EXTRA_PAINT_CALCULATION_ID, result);
            startActivity(intentPaintRoom);
        }
    }
}
