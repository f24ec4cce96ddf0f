/*
 * Shows paint color categories as a row of colored squares, a grid of the chosen category's colors
 * filtered by a shade tag, and a text search that swaps the grid for a list of matches. A category
 * click sets selCategoryId and selShadeTag, sets up the shade buttons and starts LoadColorGrid,
 * which reads both fields in the background and binds the grid on the UI thread. A shade button
 * click changes only selShadeTag and reloads. Each edit of the search text starts a SearchThread,
 * whose result reaches the list through UIHandler.
 */
package com.alvodor.colorsmart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvodor.colorsmart.adapter.ColorGridAdapter;
import com.alvodor.colorsmart.adapter.SearchColorListAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.BaseAsyncTask;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.DisplayType;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.ColorCategory;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One click listener serves the previous, next and shade buttons, dispatched on view id; each
 * category square gets its own listener in addCategoryView.
 */
public class ExploreColorsActivity extends
ChildNavigationDrawerBaseActivity
        implements View.OnClickListener {

    private EditText edtSearch;
    private ImageView imgPrevious, imgNext, imgPureColor, imgMutedColor,
            imgShadedColor;
    private ImageView imgWhiteWarmColor, imgWhiteCoolColor;
    private TextView txtPureColor, txtMutedColor, txtShadedColor;
    private LinearLayout linCategoryContainer, linNormalShaded,
            linWhiteShaded;
    private GridView gridColor;
    private RelativeLayout relSearchView, relGridColorView;
    private ListView listSearchedColor;

    /**
     * selCategoryId stores a category _id, not a position; the default category is selected when
     * the screen opens. IMG_SIZE is the category square size in pixels, set in initViews.
     */
    private int IMG_SIZE, selCategoryId = ForceLocalBaseActivity.defaultCategory();

    /**
     * Shade tag passed to the grid query. A, B and C go with the pure, muted and shaded buttons,
     * and WW and WC with the warm and cool buttons. Every category click resets it to A or WW.
     */
    private String selShadeTag = "A";
    private DatabaseManager dbManager;
    private ArrayList<ColorCategory> listColorCategory;
    /**
     * Grid list shown on phones and, on large screens, in tablet portrait.
     */
    private ArrayList<BehrColor> listGridColor;
    /**
     * Filled only on large screens and shown in the other orientation, so a rotation can rebind
     * the grid without a new query.
     */
    private ArrayList<BehrColor> tempListGridColor;
    /**
     * Latest search result bound to the search list.
     */
    private ArrayList<BehrColor> searchedColorList;
    private SearchColorTask searchedColorTask;


    private LoadColorGrid loadColorTask;
    private LinearLayout linProgressBarContainer;

    /**
     * Message codes for UIHandler; SearchThread sends DISPLAY_PROGRESSBAR before
     * UPDATE_SEARCH_LIST.
     */
    private static final int UPDATE_SEARCH_LIST = 1;
    private static final int DISPLAY_PROGRESSBAR = 0;
    private SearchThread searchThread;
    /**
     * Created as a field while the activity is built on the UI thread, so its messages are handled
     * there and may touch views.
     */
    private UIHandler mHandler = new UIHandler();
    /**
     * Searches started and not yet answered: SearchThread adds one, and UIHandler takes one away
     * per result.
     */
    private final AtomicInteger mSearchCount = new AtomicInteger();

    /**
     * Warm and cool panels of the white shade row; the cool panel is shown only for a neutral
     * category without tone colors.
     */
    private View mPnlCoolColor, mPnlWarmColor;
    private TextView mTvCoolColor, mTvWarmColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.fragment_explore_colors, null, false);

        replaceView(contentView);

        WebTrendsUtil.initWebTrends(this);
        WebTrendsUtil.sendWebTrendsEvent("explorecolor/loaded", "Explore Color screen loaded", "view");

        initViews();

        loadColorTask = new LoadColorGrid(this);
        searchedColorTask = new SearchColorTask(this);

        // Must be set before the category squares are built, because addCategoryView looks up each
        // square's hex color through it.
        this.dbManager = ((BehrColorSmartApplication) getApplicationContext()).getDbManager();

        listColorCategory = dbManager.getCategoryList();
        tempListGridColor = new ArrayList<BehrColor>();
        listGridColor = new ArrayList<BehrColor>();

        // Children are added in list order after this clear, so an index in listColorCategory is
        // also the child index in linCategoryContainer, which the previous, next and selection
        // code relies on.
        linCategoryContainer.removeAllViews();

        if (listColorCategory != null && listColorCategory.size() > 0) {

            for (int i = 0; i < listColorCategory.size(); i++) {

                addCategoryView(listColorCategory.get(i));
            }
        }

        // Sets the column count before the first load binds an adapter.
        setGridViewColumns();

        // Clicking the default square runs its listener, which marks it selected, sets the shade
        // tag and starts the first grid load. The default id must be in the list: an index of -1
        // gives a null child here.
        linCategoryContainer.getChildAt(getCateogryIndexFromID(selCategoryId)).performClick();

        // Clears every shade button, then reselects the one for the tag the click just set. No WC
        // case is needed, because a category click sets only A or WW.
        invalidateShadeSelection();

        if (selShadeTag.equalsIgnoreCase("A")) {

            imgPureColor.setSelected(true);

        } else if (selShadeTag.equalsIgnoreCase("B")) {

            imgMutedColor.setSelected(true);

        } else if (selShadeTag.equalsIgnoreCase("C")) {

            imgShadedColor.setSelected(true);

        } else if (selShadeTag.equalsIgnoreCase("WW")) {

            imgWhiteWarmColor.setSelected(true);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Sets the title on every resume from the drawer's label array, at the index of this
        // screen's item.
        getActionBar().setTitle(getResources().getStringArray(R.array.drawer_list)[Constants.NAVIGATION_DRAWER_EXPLORE_COLOR_ITEM_INDEX]);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Only the column count and the adapter change; the lists already loaded are reused, so no
        // query runs on rotation.
        setGridViewColumns();

        // Same choice as LoadColorGrid.onPostExecute: on large screens, portrait shows
        // listGridColor and landscape shows tempListGridColor.
        if (Util.isLargeView(this)) {
            if (Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT.getDisplayType()) {
                gridColor.setAdapter(new ColorGridAdapter(listGridColor, this));
            } else {
                gridColor.setAdapter(new ColorGridAdapter(tempListGridColor, this));
            }
        } else {
            gridColor.setAdapter(new ColorGridAdapter(listGridColor, this));
        }

    }

    /**
     * Phones and tablets in portrait get 8 columns, and any other display type gets 11.
     */
    private void setGridViewColumns() {
        if (Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_PHONE.getDisplayType()) {
            gridColor.setNumColumns(8);
        } else if (Util.getDisplayType(this) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
                .getDisplayType()) {
            gridColor.setNumColumns(8);
        } else {
            gridColor.setNumColumns(11);
        }
    }

    /**
     * Must run before the category squares and the first click, because they use these views and
     * IMG_SIZE.
     */
    private void initViews() {

        linCategoryContainer = (LinearLayout) findViewById(R.id.fragment_explore_colors_linColorCateogry);
        imgMutedColor = (ImageView) findViewById(R.id.fragment_explore_colors_imgMutedColor);
        imgShadedColor = (ImageView) findViewById(R.id.fragment_explore_colors_imgShadedColor);
        imgWhiteWarmColor = (ImageView) findViewById(R.id.fragment_explore_colors_imgWarmColor);
        imgWhiteCoolColor = (ImageView) findViewById(R.id.fragment_explore_colors_imgCoolColor);
        imgPureColor = (ImageView) findViewById(R.id.fragment_explore_colors_imgPureColor);

        txtMutedColor = (TextView) findViewById(R.id.fragment_explore_colors_txtMutedColor);
        txtPureColor = (TextView) findViewById(R.id.fragment_explore_colors_txtPureColor);
        txtShadedColor = (TextView) findViewById(R.id.fragment_explore_colors_txtShadedColor);

        imgNext = (ImageView) findViewById(R.id.fragment_explore_colors_imgNext);
        imgPrevious = (ImageView) findViewById(R.id.fragment_explore_colors_imgPrevious);

        gridColor = (GridView) findViewById(R.id.fragment_explore_colors_gridviewColor);
        linWhiteShaded = (LinearLayout) findViewById(R.id.fragment_explore_colors_linShadeWhite);
        linNormalShaded = (LinearLayout) findViewById(R.id.fragment_explore_colors_linShade);
        edtSearch = (EditText) findViewById(R.id.fragment_explore_colors_edtSearch);

        relGridColorView = (RelativeLayout) findViewById(R.id.fragment_explore_colors_relColorCategory);
        relSearchView = (RelativeLayout) findViewById(R.id.fragment_explore_colors_relSearchColor);

        listSearchedColor = (ListView) findViewById(R.id.fragment_explore_colors_listSearchColor);
        listSearchedColor.setEmptyView(findViewById(R.id.fragment_explore_colors_txtEmptyView));

        linProgressBarContainer = (LinearLayout) findViewById(R.id.fragment_explore_colors_linContainerProgressBar);

        mPnlCoolColor = findViewById(R.id.fragment_explore_colors_relCoolColor);
        mPnlWarmColor = findViewById(R.id.fragment_explore_colors_relWarmColor);
        mTvWarmColor = (TextView) findViewById(R.id.fragment_explore_colors_txtWarmColor);
        mTvCoolColor = (TextView) findViewById(R.id.fragment_explore_colors_txtCoolColor);

        // Each edit of the text starts a search or returns to the grid; see SearchColorWatcher.
        edtSearch.addTextChangedListener(new SearchColorWatcher());
        imgMutedColor.setOnClickListener(this);
        imgShadedColor.setOnClickListener(this);
        imgPureColor.setOnClickListener(this);
        imgWhiteWarmColor.setOnClickListener(this);
        imgWhiteCoolColor.setOnClickListener(this);

        imgMutedColor.setSelected(false);
        imgShadedColor.setSelected(false);
        imgPureColor.setSelected(false);
        imgWhiteWarmColor.setSelected(false);
        imgWhiteCoolColor.setSelected(false);
        imgWhiteCoolColor.setSelected(false);

        imgNext.setOnClickListener(this);
        imgPrevious.setOnClickListener(this);

        // The white shade row stays hidden until a white or neutral category is picked.
        linWhiteShaded.setVisibility(View.GONE);
        IMG_SIZE = (int) getResources().getDimension(R.dimen.rectangle_color_category_size);
    }

    /**
     * indexOf compares with equals, so this probe holding only the id finds a category only if
     * ColorCategory equality matches on _id. It returns -1 when nothing matches.
     */
    private int getCateogryIndexFromID(int cateogryId) {

        ColorCategory lastColorCat = new ColorCategory();
        lastColorCat.set_id(cateogryId);
        return listColorCategory.indexOf(lastColorCat);
    }

    /**
     * Builds one square of IMG_SIZE pixels for a category, colored with its main color, and
     * appends it. Its click listener makes it the selected category, switches between the normal
     * and white shade rows for that category, and reloads the grid.
     */
    private void addCategoryView(final ColorCategory colorCategory) {

        // Category ids of the white and neutral families; they pick the special layouts in the
        // click listener.
        final int WHITE = ForceLocalBaseActivity.whiteColumn();
        final int NEUTRAL = ForceLocalBaseActivity.neutralColumn();

        ImageView imgColorCategory = new ImageView(this);

        // Color.parseColor throws IllegalArgumentException unless the stored hex is 6 or 8 valid
        // digits after the added #.
        imgColorCategory.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getMainColor()))));
        imgColorCategory.setScaleType(ImageView.ScaleType.FIT_XY);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                IMG_SIZE, IMG_SIZE);

        params.topMargin = (int) getResources().getDimension(R.dimen.margin_10);
        imgColorCategory.setSelected(false);
        imgColorCategory.setLayoutParams(params);

        imgColorCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking the square that is already selected does nothing, so it neither reloads
                // nor resets the shade tag.
                if (!v.isSelected()) {

                    // Clears the previous square, found from the id it left in selCategoryId. On
                    // the first click from onCreate, that is this same square, which is then
                    // selected again below.
                    int index = getCateogryIndexFromID(selCategoryId);
                    if (index != -1)
                        linCategoryContainer.getChildAt(index)
                                .setSelected(false);

                    linCategoryContainer.getChildAt(
                            listColorCategory.indexOf(colorCategory))
                            .setSelected(true);
                    selCategoryId = colorCategory.get_id();

                    // Starts from the normal row with pure shade selected and the cool panel
                    // hidden; the branches below override this for white and neutral categories.
                    linWhiteShaded.setVisibility(View.GONE);
                    linNormalShaded.setVisibility(View.VISIBLE);
                    mPnlCoolColor.setVisibility(View.GONE);
                    selShadeTag = "A";

                    imgPureColor.setSelected(true);
                    imgMutedColor.setSelected(false);
                    imgShadedColor.setSelected(false);
                    imgWhiteCoolColor.setSelected(false);

                    // White category: only the warm panel is shown, with the pure color, and the
                    // tag is WW.
                    if (colorCategory.getColorCategoryId() == WHITE) {

                        linWhiteShaded.setVisibility(View.VISIBLE);
                        linNormalShaded.setVisibility(View.GONE);
                        selShadeTag = "WW";
                        imgWhiteWarmColor.setSelected(true);

                        imgWhiteWarmColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getPureColor()))));
                        mTvWarmColor.setText(R.string.fragment_explore_colors_txtWhites);

                        // With only the warm panel visible the weight sum is 1; the neutral warm
                        // and cool case below sets 2.
                        linWhiteShaded.setWeightSum(1);

                    } else if (colorCategory.getColorCategoryId() == NEUTRAL) {

                        if (ForceLocalBaseActivity.hasToneColorsForNeutral()) {

                            // Tone labels use 12sp; the plain branch sets 16sp back, since these
                            // views keep whichever size was set last.
                            txtPureColor.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                    12);
                            txtMutedColor
                                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            txtShadedColor.setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP, 12);

                            txtPureColor.setText(getString(R.string.fragment_explore_colors_txtRedtoned));
                            txtMutedColor.setText(getString(R.string.fragment_explore_colors_txtYellowtoned));
                            txtShadedColor.setText(getString(R.string.fragment_explore_colors_txtBluetoned));

                            imgPureColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getPureColor()))));
                            imgMutedColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getMutedColor()))));
                            imgShadedColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getShadedColor()))));


                        } else {

                            // Neutral without tones: warm shows the pure color and cool the muted
                            // color, and the tag starts at WW.
                            linWhiteShaded.setWeightSum(2);

                            selShadeTag = "WW";
                            linWhiteShaded.setVisibility(View.VISIBLE);
                            linNormalShaded.setVisibility(View.GONE);
                            mPnlCoolColor.setVisibility(View.VISIBLE);
                            mTvWarmColor.setText(R.string.fragment_explore_colors_txtWarm);
                            imgWhiteWarmColor.setSelected(true);
                            imgWhiteWarmColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getPureColor()))));
                            imgWhiteCoolColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getMutedColor()))));
                        }


                    } else {

                        // Other categories: restores the 16sp labels and pure, muted and shaded
                        // texts and images that a neutral pick may have changed.
                        txtPureColor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        txtMutedColor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        txtShadedColor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                        txtPureColor.setText(getString(R.string.fragment_explore_colors_txtPureColor));
                        txtMutedColor.setText(getString(R.string.fragment_explore_colors_txtMutedColor));
                        txtShadedColor.setText(getString(R.string.fragment_explore_colors_txtShadedColor));

                        imgPureColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getPureColor()))));
                        imgMutedColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getMutedColor()))));
                        imgShadedColor.setImageDrawable(getRectDrawable(Color.parseColor("#" + dbManager.getHexColorFromColorID(colorCategory.getShadedColor()))));
                    }

                    WebTrendsUtil.initWebTrends(ExploreColorsActivity.this);
                    WebTrendsUtil.sendWebTrendsEvent("colorfamily/changeto/" + colorCategory.getName(), "Color Family picked " + colorCategory.getName(), "click");
                    // Runs after selShadeTag and selCategoryId are set, because the load reads
                    // both.
                    updateGridColor();
                }

            }
        });

        linCategoryContainer.addView(imgColorCategory);
    }

    /**
     * Returns a square that follows its view's selected state: a black-bordered fill when selected
     * and a plain fill otherwise.
     */
    private Drawable getRectDrawable(int color) {

        GradientDrawable gradientBGSelected = (GradientDrawable) getResources().getDrawable(R.drawable.square_bg_selected);
        StateListDrawable state = new StateListDrawable();
        // Drawables loaded from one resource share state, so without mutate the color and stroke
        // set here would change every square built from it.
        gradientBGSelected.mutate();
        gradientBGSelected.setColor(color);
        gradientBGSelected.setStroke((int) getResources().getDimension(R.dimen.color_selected_strocke_size), getResources().getColor(R.color.BLACK));
        state.addState(new int[]{android.R.attr.state_selected}, gradientBGSelected);

        GradientDrawable gradientBGNormal = (GradientDrawable) getResources().getDrawable(R.drawable.square_bg_selected);
        gradientBGNormal.mutate();
        gradientBGNormal.setColor(color);
        // A zero-width stroke removes the border for the unselected state.
        gradientBGNormal.setStroke(0, 0);
        // StateListDrawable uses the first entry that matches, and the empty set matches every
        // state, so this entry must be added after the selected one.
        state.addState(new int[]{}, gradientBGNormal);

        return state;
    }

    private void updateGridColor() {

        // An AsyncTask can be executed only once, so a task that has run or is still running is
        // replaced; a pending one is executed. The tasks run one after another, so the last load,
        // for the current selection, fills the grid.
        if (loadColorTask.getStatus() != AsyncTask.Status.PENDING) {
            loadColorTask = new LoadColorGrid(this);
        }
        // After the check above the task is always pending here, so every call executes a load.
        if (loadColorTask.getStatus() != AsyncTask.Status.RUNNING) {
            loadColorTask.execute();
        }
    }

    @Override
    public void onClick(View v) {

        int currentIndex;

        // Previous and next click the neighboring square, so they go through the same listener as
        // a tap. With 5 categories, previous from index 0 goes to 4 and next from 4 goes to 0.
        switch (v.getId()) {

            case R.id.fragment_explore_colors_imgPrevious:

                currentIndex = getCateogryIndexFromID(selCategoryId);
                if (currentIndex != 0) {

                    currentIndex = currentIndex - 1;
                } else {

                    currentIndex = listColorCategory.size() - 1;
                }

                linCategoryContainer.getChildAt(currentIndex).performClick();

                break;

            case R.id.fragment_explore_colors_imgNext:

                currentIndex = getCateogryIndexFromID(selCategoryId);
                if (currentIndex != listColorCategory.size() - 1) {

                    currentIndex = currentIndex + 1;
                } else {

                    currentIndex = 0;
                }

                linCategoryContainer.getChildAt(currentIndex).performClick();
                break;

            case R.id.fragment_explore_colors_imgPureColor:

                // The load reads selShadeTag when it runs in the background, so the tag is set
                // first; the buttons are then cleared and the tapped one selected. Unlike the
                // category listener, this click reloads even when the tag has not changed.
                selShadeTag = "A";
                updateGridColor();
                invalidateShadeSelection();
                imgPureColor.setSelected(true);

                WebTrendsUtil.initWebTrends(this);
                WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/" + selShadeTag, "Color Family color subset picked " + selShadeTag, "click");

                break;
            case R.id.fragment_explore_colors_imgMutedColor:

                selShadeTag = "B";
                updateGridColor();
                invalidateShadeSelection();
                imgMutedColor.setSelected(true);

                WebTrendsUtil.initWebTrends(this);
                WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/" + selShadeTag, "Color Family color subset picked " + selShadeTag, "click");
                break;
            case R.id.fragment_explore_colors_imgShadedColor:

                selShadeTag = "C";
                updateGridColor();
                invalidateShadeSelection();
                imgShadedColor.setSelected(true);

                WebTrendsUtil.initWebTrends(this);
                WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/" + selShadeTag, "Color Family color subset picked " + selShadeTag, "click");
                break;

            // v is the tapped image itself, so selecting it matches what the pure, muted and
            // shaded cases do by field.
            case R.id.fragment_explore_colors_imgWarmColor:

                selShadeTag = "WW";
                updateGridColor();
                invalidateShadeSelection();
                v.setSelected(true);

                WebTrendsUtil.initWebTrends(this);
                WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/" + selShadeTag, "Color Family color subset picked " + selShadeTag, "click");
                break;
            case R.id.fragment_explore_colors_imgCoolColor:

                selShadeTag = "WC";
                updateGridColor();
                invalidateShadeSelection();
                v.setSelected(true);

                WebTrendsUtil.initWebTrends(this);
                WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/" + selShadeTag, "Color Family color subset picked " + selShadeTag, "click");
                break;

            default:
                break;
        }
    }

    /**
     * Clears all five shade buttons, including those in the row that is hidden.
     */
    private void invalidateShadeSelection() {

        imgMutedColor.setSelected(false);
        imgShadedColor.setSelected(false);
        imgPureColor.setSelected(false);
        imgWhiteWarmColor.setSelected(false);
        imgWhiteCoolColor.setSelected(false);
    }

    @Override
    public void onDestroy() {

        // Running or pending tasks are cancelled. AsyncTask then calls onCancelled in place of
        // onPostExecute, so no adapter is set on this activity's views after it is destroyed.
        if (loadColorTask != null) {

            if (loadColorTask.getStatus() == AsyncTask.Status.RUNNING
                    || loadColorTask.getStatus() == AsyncTask.Status.PENDING) {

                loadColorTask.detach();
                loadColorTask.cancel(true);
            }
        }

        if (searchedColorTask != null) {

            if (searchedColorTask.getStatus() == AsyncTask.Status.RUNNING
                    || searchedColorTask.getStatus() == AsyncTask.Status.PENDING) {

                searchedColorTask.detach();
                searchedColorTask.cancel(true);
            }
        }

        super.onDestroy();
    }

    /**
     * Loads the grid lists for selCategoryId and selShadeTag off the UI thread. It writes the list
     * fields, which onPostExecute and onConfigurationChanged later read on the UI thread.
     */
    private class LoadColorGrid extends BaseAsyncTask {

        public LoadColorGrid(Activity mActivity) {

            super(mActivity);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The white family uses its own display type values in place of the screen-based ones.
            int displayType, gridDisplayType, whiteDisplayType = 2;
            // selCategoryId holds the category's _id, not a list position, and is translated
            // here. An id missing from listColorCategory gives -1 and makes get() throw.
            int index = getCateogryIndexFromID(selCategoryId);
            boolean isWhiteColumn = false;

            ColorCategory colorCategory = listColorCategory.get(index);

            // The white family is the only one that takes the white display types; neutral uses
            // the normal ones.
            if (colorCategory.getColorCategoryId() == ForceLocalBaseActivity.whiteColumn()) {

                isWhiteColumn = true;
            }

            if (Util.isLargeView(ExploreColorsActivity.this)) {

                // Large screens load both orientations. For a white category that is 2 for
                // listGridColor and 1 for tempListGridColor; otherwise it is the tablet portrait
                // and tablet landscape types.
                gridDisplayType = isWhiteColumn ? whiteDisplayType
                        : DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
                        .getDisplayType();
                displayType = isWhiteColumn ? 1
                        : DisplayType.DISPLAY_TYPE_TABLET_LANDSCAPE
                        .getDisplayType();

                listGridColor = dbManager.getGridColorList(colorCategory,
                        selShadeTag, gridDisplayType);
                tempListGridColor = dbManager.getGridColorList(colorCategory,
                        selShadeTag, displayType);
            } else {

                // Other screens load one list, using the current display type, or 2 for white.
                gridDisplayType = isWhiteColumn ? whiteDisplayType
                        : Util.getDisplayType(ExploreColorsActivity.this);

                listGridColor = dbManager.getGridColorList(colorCategory,
                        selShadeTag, gridDisplayType);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            // Binds the list for the current orientation, the same rule as onConfigurationChanged.
            if (Util.isLargeView(ExploreColorsActivity.this)) {

                if (Util.getDisplayType(ExploreColorsActivity.this) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
                        .getDisplayType()) {
                    gridColor.setAdapter(new ColorGridAdapter(listGridColor,
                            ExploreColorsActivity.this));

                } else {

                    gridColor.setAdapter(new ColorGridAdapter(tempListGridColor,
                            ExploreColorsActivity.this));
                }
            } else {

                gridColor.setAdapter(new ColorGridAdapter(listGridColor,
                        ExploreColorsActivity.this));
            }
        }

    }

    /**
     * Runs one database search for the text the box holds when it starts, and posts the progress
     * and result messages to UIHandler.
     */
    private class SearchThread extends Thread {

        @Override
        public void run() {

            super.run();

            // The search event is sent only when no other search is waiting for a result, so a
            // burst of typing sends one event.
            if (mSearchCount.get() == 0) {
                WebTrendsUtil.initWebTrends(ExploreColorsActivity.this);
                WebTrendsUtil.sendWebTrendsEvent("explorecolor/search", "Color search selected", "click");
            }
            mSearchCount.incrementAndGet();

            // Views can be touched only on the UI thread, so the progress bar is shown through the
            // handler. This message is queued before the result, so the result always arrives
            // after the bar is shown.
            mHandler.sendEmptyMessage(DISPLAY_PROGRESSBAR);
            // The result goes to UIHandler with the text it was found for; UIHandler shows it only
            // while the box still holds that text, so a search for an older text shows nothing.
            String text = edtSearch.getText().toString().trim();
            mHandler.obtainMessage(UPDATE_SEARCH_LIST, Pair.create(text, dbManager.getColorMatching(text))).sendToTarget();
        }
    }

    /**
     * Searches the current text off the UI thread and binds the matches to the list when it
     * finishes.
     */
    private class SearchColorTask extends BaseAsyncTask {

        public SearchColorTask(Activity mActivity) {
            super(mActivity);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            searchedColorList = dbManager.getColorMatching(edtSearch.getText()
                    .toString().trim());

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            listSearchedColor.setAdapter(new SearchColorListAdapter(
                    ExploreColorsActivity.this, searchedColorList));
        }

    }

    /**
     * Reacts only after the text changes; the two other callbacks do nothing.
     */
    private class SearchColorWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable edtSearch) {
            // The parameter shadows the edtSearch field, so the field is read through the outer
            // instance. Text made only of spaces counts as empty.
            if (ExploreColorsActivity.this.edtSearch.getText().toString().trim().length() > 0) {

                relGridColorView.setVisibility(View.GONE);
                relSearchView.setVisibility(View.VISIBLE);

                // A new thread for every change. With "bl" then "blu", both run, and UIHandler
                // keeps only the result that matches the box.
                searchThread = new SearchThread();
                searchThread.start();

            } else {

                // Empty text brings the grid back. A search still running can still deliver, but
                // the result is bound only to the hidden list.
                relGridColorView.setVisibility(View.VISIBLE);
                relSearchView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Applies search results and progress bar changes on the UI thread.
     */
    private class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_SEARCH_LIST) {
                // Counted before the text check, so an outdated result still counts as answered.
                // Typing "bl" then "blu": the count goes to 2, the "bl" result drops it to 1 and
                // is ignored, and the "blu" result drops it to 0, fills the list and hides the
                // bar.
                mSearchCount.decrementAndGet();
                Pair<String, ArrayList<BehrColor>> found = (Pair<String, ArrayList<BehrColor>>) msg.obj;
                if (found.first.equals(edtSearch.getText().toString().trim())) {
                    searchedColorList = found.second;
                    listSearchedColor.setAdapter(new SearchColorListAdapter(
                            ExploreColorsActivity.this, searchedColorList));
                }

                // The bar stays while any other search is still running.
                if (mSearchCount.get() == 0) {
                    linProgressBarContainer.setVisibility(View.GONE);
                }
            }

            if (msg.what == DISPLAY_PROGRESSBAR) {

                linProgressBarContainer.setVisibility(View.VISIBLE);
            }

            super.handleMessage(msg);
        }
    }
}
