/*
 * Shows a color browser made of a column of category swatches, a row of shade swatches for the
 * chosen category, and a grid of colors that DatabaseManager returns for the chosen category and
 * shade tag. A search box swaps the grid for a list of matching colors. Category and shade clicks
 * set selCategoryId and selShadeTag and then call updateGridColor. That starts a LoadColorGrid
 * task, which queries in the background and sets a new ColorGridAdapter when it finishes. The
 * views must exist before onActivityCreated, which builds the category swatches and clicks the
 * saved category to start the first load. Each search text change starts a SearchThread that
 * reports through UIHandler, and mSearchCount tracks how many searches are still in flight.
 */
package com.alvodor.colorsmart.fragment;

import android.app.Activity;
import android.app.Fragment;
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
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvodor.colorsmart.ForceLocalBaseActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.adapter.ColorGridAdapter;
import com.alvodor.colorsmart.adapter.SearchColorListAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.BaseAsyncTask;
import com.alvodor.colorsmart.common.DisplayType;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.ColorCategory;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the click listener for the previous and next arrows and the five shade swatches; each
 * category swatch gets its own listener in addCategoryView.
 */
public class ExploreColorsFragment extends Fragment implements View.OnClickListener {
	private LinearLayout linCategoryContainer, linNormalShaded,
			linWhiteShaded, linProgressBarContainer;
	private ImageView imgMutedColor, imgShadedColor, imgPureColor,
			imgWhiteWarmColor, imgWhiteCoolColor, imgPrevious, imgNext;
	private TextView txtMutedColor, txtShadedColor, txtPureColor;
	private EditText edtSearch;
	private ArrayList<ColorCategory> listColorCategory;
	private DatabaseManager dbManager;
	/**
	 * Id of the selected category, turned into a list position by getCateogryIndexFromID; it
	 * starts at the default from ForceLocalBaseActivity, and onActivityCreated clicks whatever id
	 * it holds.
	 */
	private int selCategoryId = ForceLocalBaseActivity.defaultCategory();
	/**
	 * Shade subset passed to getGridColorList: "A", "B" and "C" go with the pure, muted and shaded
	 * swatches, and "WW" and "WC" go with the warm and cool swatches, as onClick and
	 * onActivityCreated map them.
	 */
	private String selShadeTag = "A";
	private GridView gridColor;
	/**
	 * Written by LoadColorGrid. On large screens listGridColor holds the portrait grid and
	 * tempListGridColor the landscape one, so a rotation can swap adapters without another query;
	 * on other screens only listGridColor is filled.
	 */
	private ArrayList<BehrColor> listGridColor, tempListGridColor;
	private LoadColorGrid loadColorTask;

	/**
	 * Pixel size of each category swatch, read in initViews; addCategoryView uses it, so initViews
	 * must run before any category view is built.
	 */
	private int IMG_SIZE;

	private RelativeLayout relGridColorView, relSearchView;
	private ListView listSearchedColor;
	private SearchColorTask searchedColorTask;
	private ArrayList<BehrColor> searchedColorList;
	private SearchThread searchThread;
	private UIHandler mHandler = new UIHandler();
	/**
	 * Atomic because every SearchThread increments it off the main thread while UIHandler
	 * decrements it.
	 */
	private final AtomicInteger mSearchCount = new AtomicInteger();
	private View mPnlWarmColor;
	private View mPnlCoolColor;
	private TextView mTvWarmColor;
	private TextView mTvCoolColor;
	/**
	 * Message codes for UIHandler: DISPLAY_PROGRESSBAR carries no data, while UPDATE_SEARCH_LIST
	 * carries a Pair of the search text and the colors found for it.
	 */
	private static final int DISPLAY_PROGRESSBAR = 0;
	private static final int UPDATE_SEARCH_LIST = 1;

	public static ExploreColorsFragment create() {
		return new ExploreColorsFragment();
	}

	/* Set gridview columns according to orientation. */
	private void setGridViewColumns() {
		// Phones and portrait tablets get 8 columns; every other display type gets 11.
		if (Util.getDisplayType(getActivity()) == DisplayType.DISPLAY_TYPE_PHONE
				.getDisplayType())
			gridColor.setNumColumns(8);
		else if ((Util.getDisplayType(getActivity()) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
				.getDisplayType()))
			gridColor.setNumColumns(8);
		else
			gridColor.setNumColumns(11);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Recomputes the column count and rebinds whichever loaded list matches the new
		// orientation; no query runs here, so the grid shows what the last LoadColorGrid stored.
		setGridViewColumns();

		if (Util.isLargeView(getActivity())) {
			if (Util.getDisplayType(getActivity()) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
					.getDisplayType()) {
				gridColor.setAdapter(new ColorGridAdapter(listGridColor,
						getActivity()));
			} else {
				gridColor.setAdapter(new ColorGridAdapter(tempListGridColor,
						getActivity()));
			}
		} else {
			gridColor.setAdapter(new ColorGridAdapter(listGridColor,
					getActivity()));
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_explore_colors, container,
				false);

		// Sends the screen-loaded event each time the view is created.
		WebTrendsUtil.initWebTrends(getActivity());
		WebTrendsUtil.sendWebTrendsEvent("explorecolor/loaded",
				"Explore Color screen loaded", "view");

		initViews(v);
		// Starts both lists empty so onConfigurationChanged has a list to bind before the first
		// load ends.
		tempListGridColor = new ArrayList<BehrColor>();
		listGridColor = new ArrayList<BehrColor>();

		// Fresh task objects for this view; updateGridColor replaces loadColorTask once it has
		// left the pending state.
		loadColorTask = new LoadColorGrid(getActivity());
		searchedColorTask = new SearchColorTask(getActivity());

		// dbManager is set only after initViews, so initViews must not query the database;
		// onActivityCreated and both tasks use it later.
		dbManager = ((BehrColorSmartApplication) getActivity().getApplicationContext()).getDbManager();

		setGridViewColumns();
		return v;
	}

	private void initViews(View v) {
		linCategoryContainer = (LinearLayout) v
				.findViewById(R.id.fragment_explore_colors_linColorCateogry);

		imgMutedColor = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgMutedColor);
		imgShadedColor = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgShadedColor);

		imgWhiteCoolColor = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgCoolColor);
		imgWhiteWarmColor = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgWarmColor);

		imgPureColor = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgPureColor);

		txtMutedColor = (TextView) v
				.findViewById(R.id.fragment_explore_colors_txtMutedColor);
		txtPureColor = (TextView) v
				.findViewById(R.id.fragment_explore_colors_txtPureColor);
		txtShadedColor = (TextView) v
				.findViewById(R.id.fragment_explore_colors_txtShadedColor);

		imgNext = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgNext);
		imgPrevious = (ImageView) v
				.findViewById(R.id.fragment_explore_colors_imgPrevious);

		gridColor = (GridView) v
				.findViewById(R.id.fragment_explore_colors_gridviewColor);

		linWhiteShaded = (LinearLayout) v
				.findViewById(R.id.fragment_explore_colors_linShadeWhite);
		linNormalShaded = (LinearLayout) v
				.findViewById(R.id.fragment_explore_colors_linShade);

		edtSearch = (EditText) v
				.findViewById(R.id.fragment_explore_colors_edtSearch);

		relGridColorView = (RelativeLayout) v
				.findViewById(R.id.fragment_explore_colors_relColorCategory);
		relSearchView = (RelativeLayout) v
				.findViewById(R.id.fragment_explore_colors_relSearchColor);
		listSearchedColor = (ListView) v
				.findViewById(R.id.fragment_explore_colors_listSearchColor);

		// The empty view shows whenever the search adapter has no rows.
		listSearchedColor.setEmptyView(v
				.findViewById(R.id.fragment_explore_colors_txtEmptyView));
		linProgressBarContainer = (LinearLayout) v
				.findViewById(R.id.fragment_explore_colors_linContainerProgressBar);
		mPnlCoolColor = v.findViewById(R.id.fragment_explore_colors_relCoolColor);
		mPnlWarmColor = v.findViewById(R.id.fragment_explore_colors_relWarmColor);
		mTvWarmColor = (TextView) v
				.findViewById(R.id.fragment_explore_colors_txtWarmColor);
		mTvCoolColor = (TextView) v
				.findViewById(R.id.fragment_explore_colors_txtCoolColor);
		
		// Listeners are attached here, but no category is selected until onActivityCreated clicks
		// one.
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

		imgNext.setOnClickListener(this);
		imgPrevious.setOnClickListener(this);

		// Only the normal shade row shows until a category click picks the white or warm/cool
		// layout.
		linWhiteShaded.setVisibility(View.GONE);

		IMG_SIZE = (int) getResources().getDimension(
				R.dimen.rectangle_color_grid_item_size);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Adds one swatch per category in list order, so each child index in linCategoryContainer
		// equals that category's list index; the click handlers and the previous/next arrows rely
		// on this.
		listColorCategory = dbManager.getCategoryList();

		linCategoryContainer.removeAllViews();
		if (listColorCategory != null && listColorCategory.size() > 0) {
			for (int i = 0; i < listColorCategory.size(); i++) {
				ColorCategory colorCategory = listColorCategory.get(i);
				Log.d("@color_category: ",
						colorCategory.getName() + " "
								+ colorCategory.getColorCategoryId());
				addCategoryView(colorCategory);
			}
		}

		// Clicking the saved category runs its listener, which sets up the shade row, resets
		// selShadeTag and starts the first grid load.
		linCategoryContainer.getChildAt(
				getCateogryIndexFromID(selCategoryId)).performClick();

		// The click above left selShadeTag at "A" or "WW"; this clears every shade swatch and
		// reselects only the one matching the tag.
		invalidateShadeSelection();
		if (selShadeTag.equalsIgnoreCase("A"))
			imgPureColor.setSelected(true);
		else if (selShadeTag.equalsIgnoreCase("B"))
			imgMutedColor.setSelected(true);
		else if (selShadeTag.equalsIgnoreCase("C"))
			imgShadedColor.setSelected(true);
		else if (selShadeTag.equalsIgnoreCase("WW"))
			imgWhiteWarmColor.setSelected(true);
		else if (selShadeTag.equalsIgnoreCase("WC"))
			imgWhiteCoolColor.setSelected(true);
	}

	/**
	 * Builds a ColorCategory holding only the id and calls indexOf, so the match depends on
	 * ColorCategory.equals comparing that id; the result is -1 when no entry matches.
	 */
	private int getCateogryIndexFromID(int cateogryId) {
		ColorCategory lastColorCat = new ColorCategory();
		lastColorCat.set_id(cateogryId);

		return listColorCategory.indexOf(lastColorCat);
	}

	private void addCategoryView(final ColorCategory colorCategory) {
		// Category ids that change the shade row: the white id shows a single warm swatch, and the
		// neutral id shows either tone swatches or warm and cool swatches.
		final int WHITE = ForceLocalBaseActivity.whiteColumn();
		final int NEUTRAL = ForceLocalBaseActivity.neutralColumn();

		ImageView imgColorCategory = new ImageView(getActivity());
		// Paints the swatch with the category's main color; the database hex gets a '#' prefix for
		// Color.parseColor, which throws IllegalArgumentException for a string it can't parse.
		imgColorCategory.setImageDrawable(getRectDrawable(Color
				.parseColor("#"
						+ dbManager.getHexColorFromColorID(colorCategory
								.getMainColor()))));
		imgColorCategory.setScaleType(ImageView.ScaleType.FIT_XY);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(IMG_SIZE, IMG_SIZE);
		params.topMargin = (int) getResources().getDimension(
				R.dimen.margin_10);
		imgColorCategory.setSelected(false);
		imgColorCategory.setLayoutParams(params);

		imgColorCategory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A click on the swatch that is already selected does nothing, so it triggers no
				// second load or analytics event; the previous/next arrows and onActivityCreated
				// reach this code through performClick too.
				if (!v.isSelected()) {
					// Deselects the old swatch before selCategoryId changes.
					int index = getCateogryIndexFromID(selCategoryId);
					if (index != -1)
						linCategoryContainer.getChildAt(index).setSelected(
								false);
					linCategoryContainer.getChildAt(
							listColorCategory.indexOf(colorCategory))
							.setSelected(true);
					selCategoryId = colorCategory.get_id();

					// Each click first resets to the normal three-swatch row with shade "A"
					// selected and the cool panel hidden; the branches below then change this for
					// the white and neutral categories.
					linWhiteShaded.setVisibility(View.GONE);
					linNormalShaded.setVisibility(View.VISIBLE);
					mPnlCoolColor.setVisibility(View.GONE);
					selShadeTag = "A";
					imgPureColor.setSelected(true);
					imgMutedColor.setSelected(false);
					imgShadedColor.setSelected(false);
					imgWhiteCoolColor.setSelected(false);

					// White categories use the white row with only the warm swatch, a weightSum of
					// 1 so it fills the row, the whites label and tag "WW".
					if (colorCategory.getColorCategoryId() == WHITE) {
						linWhiteShaded.setVisibility(View.VISIBLE);
						linNormalShaded.setVisibility(View.GONE);

						selShadeTag = "WW";
						imgWhiteWarmColor.setSelected(true);
						imgWhiteWarmColor.setImageDrawable(getRectDrawable(Color
								.parseColor("#"
										+ dbManager
												.getHexColorFromColorID(colorCategory
														.getPureColor()))));
						mTvWarmColor.setText(R.string.fragment_explore_colors_txtWhites);
						linWhiteShaded.setWeightSum(1.0f);
					} else if (colorCategory.getColorCategoryId() == NEUTRAL) {
						// With tone colors, the neutral category keeps the three-swatch row and
						// tag "A", relabeled with the red, yellow and blue toned names at 12sp.
						// Otherwise it uses the white row with warm and cool swatches, a weightSum
						// of 2 and tag "WW".
						if (ForceLocalBaseActivity.hasToneColorsForNeutral()) {
							txtPureColor.setTextSize(TypedValue.COMPLEX_UNIT_SP,
									12);
							txtMutedColor.setTextSize(
									TypedValue.COMPLEX_UNIT_SP, 12);
							txtShadedColor.setTextSize(
									TypedValue.COMPLEX_UNIT_SP, 12);

							txtPureColor.setText(getString(R.string.fragment_explore_colors_txtRedtoned));
							txtMutedColor.setText(getString(R.string.fragment_explore_colors_txtYellowtoned));
							txtShadedColor.setText(getString(R.string.fragment_explore_colors_txtBluetoned));

							imgPureColor
									.setImageDrawable(getRectDrawable(Color
											.parseColor("#"
													+ dbManager
															.getHexColorFromColorID(colorCategory
																	.getPureColor()))));
							imgMutedColor
									.setImageDrawable(getRectDrawable(Color
											.parseColor("#"
													+ dbManager
															.getHexColorFromColorID(colorCategory
																	.getMutedColor()))));
							imgShadedColor
									.setImageDrawable(getRectDrawable(Color
											.parseColor("#"
													+ dbManager
															.getHexColorFromColorID(colorCategory
																	.getShadedColor()))));
						} else {
							selShadeTag = "WW";
							linWhiteShaded.setWeightSum(2.0f);
							linWhiteShaded.setVisibility(View.VISIBLE);
							linNormalShaded.setVisibility(View.GONE);
							mPnlCoolColor.setVisibility(View.VISIBLE);
							mTvWarmColor.setText(R.string.fragment_explore_colors_txtWarm);
							
							imgWhiteWarmColor.setSelected(true);
							imgWhiteWarmColor
									.setImageDrawable(getRectDrawable(Color
											.parseColor("#"
													+ dbManager
															.getHexColorFromColorID(colorCategory
																	.getPureColor()))));
							imgWhiteCoolColor
									.setImageDrawable(getRectDrawable(Color
											.parseColor("#"
													+ dbManager
															.getHexColorFromColorID(colorCategory
																	.getMutedColor()))));
						}
					} else {
						// Ordinary categories restore the 16sp text and standard labels that the
						// neutral branch may have changed, then paint the pure, muted and shaded
						// swatches.
						txtPureColor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						txtMutedColor
								.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						txtShadedColor.setTextSize(TypedValue.COMPLEX_UNIT_SP,
								16);

						txtPureColor.setText(getString(R.string.fragment_explore_colors_txtPureColor));
						txtMutedColor.setText(getString(R.string.fragment_explore_colors_txtMutedColor));
						txtShadedColor.setText(getString(R.string.fragment_explore_colors_txtShadedColor));

						imgPureColor.setImageDrawable(getRectDrawable(Color
								.parseColor("#"
										+ dbManager
												.getHexColorFromColorID(colorCategory
														.getPureColor()))));
						imgMutedColor.setImageDrawable(getRectDrawable(Color
								.parseColor("#"
										+ dbManager
												.getHexColorFromColorID(colorCategory
														.getMutedColor()))));
						imgShadedColor.setImageDrawable(getRectDrawable(Color
								.parseColor("#"
										+ dbManager
												.getHexColorFromColorID(colorCategory
														.getShadedColor()))));
					}

					// Runs only after selCategoryId and selShadeTag are final for this click,
					// because LoadColorGrid reads both fields when it runs.
					updateGridColor();

					WebTrendsUtil.initWebTrends(getActivity());
					WebTrendsUtil.sendWebTrendsEvent("colorfamily/changeto/"
							+ colorCategory.getName(),
							"Color Family picked " + colorCategory.getName(),
							"click");
				}

			}
		});
		linCategoryContainer.addView(imgColorCategory);
	}

	/**
	 * Returns a swatch drawable filled with color that shows a black stroke while its view is
	 * selected and no stroke otherwise.
	 */
	private Drawable getRectDrawable(int color) {
		GradientDrawable gradientBGSelected = (GradientDrawable) getResources()
				.getDrawable(R.drawable.square_bg_selected);

		StateListDrawable state = new StateListDrawable();

		// mutate gives this drawable its own state, so setColor and setStroke don't change other
		// drawables loaded from the same resource.
		gradientBGSelected.mutate();
		gradientBGSelected.setColor(color);
		gradientBGSelected.setStroke((int) getResources().getDimension(
				R.dimen.color_selected_strocke_size),
				getResources().getColor(R.color.BLACK));

		state.addState(new int[] { android.R.attr.state_selected },
				gradientBGSelected);

		GradientDrawable gradientBGNormal = (GradientDrawable) getResources()
				.getDrawable(R.drawable.square_bg_selected);

		gradientBGNormal.mutate();
		gradientBGNormal.setColor(color);
		gradientBGNormal.setStroke(0, 0);

		// The empty state set matches every state, so it goes after the selected entry;
		// StateListDrawable uses the first entry that matches.
		state.addState(new int[0], gradientBGNormal);

		return state;
	}

	private void updateGridColor() {
		// An AsyncTask instance can run only once, so a task that has run or is still running is
		// replaced. A pending task is started. The tasks run one after another, so the last load,
		// for the current selection, fills the grid.
		if (loadColorTask.getStatus() != AsyncTask.Status.PENDING)
			loadColorTask = new LoadColorGrid(getActivity());

		if (loadColorTask.getStatus() != AsyncTask.Status.RUNNING)
			loadColorTask.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_explore_colors_imgPrevious:
			int currentIndex = getCateogryIndexFromID(selCategoryId);

			// Steps back one category and wraps around; with 5 categories, index 2 goes to 1 and
			// index 0 goes to 4.
			if (currentIndex != 0)
				currentIndex = currentIndex - 1;
			else
				currentIndex = listColorCategory.size() - 1;

			// performClick runs the category listener, so the selection, shade row and grid all
			// change as if the swatch were tapped.
			linCategoryContainer.getChildAt(currentIndex).performClick();
			break;

		case R.id.fragment_explore_colors_imgNext:
			currentIndex = getCateogryIndexFromID(selCategoryId);

			// Steps forward and wraps around; with 5 categories, index 4 goes to 0.
			if (currentIndex != listColorCategory.size() - 1)
				currentIndex = currentIndex + 1;
			else
				currentIndex = 0;
			linCategoryContainer.getChildAt(currentIndex).performClick();
			break;
		case R.id.fragment_explore_colors_imgPureColor:
			// Each shade case sets the tag before updateGridColor, because the task reads
			// selShadeTag; invalidateShadeSelection then leaves only the tapped swatch selected.
			selShadeTag = "A";
			updateGridColor();
			invalidateShadeSelection();
			imgPureColor.setSelected(true);

			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/"
					+ selShadeTag,
					"Color Family color subset picked " + selShadeTag, "click");
			break;

		case R.id.fragment_explore_colors_imgMutedColor:
			selShadeTag = "B";
			updateGridColor();
			invalidateShadeSelection();
			imgMutedColor.setSelected(true);

			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/"
					+ selShadeTag,
					"Color Family color subset picked " + selShadeTag, "click");
			break;

		case R.id.fragment_explore_colors_imgShadedColor:
			selShadeTag = "C";
			updateGridColor();
			invalidateShadeSelection();
			imgShadedColor.setSelected(true);

			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/"
					+ selShadeTag,
					"Color Family color subset picked " + selShadeTag, "click");
			break;

		case R.id.fragment_explore_colors_imgWarmColor:
			selShadeTag = "WW";
			updateGridColor();
			invalidateShadeSelection();
			// v is the tapped view, which here is imgWhiteWarmColor.
			v.setSelected(true);

			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/"
					+ selShadeTag,
					"Color Family color subset picked " + selShadeTag, "click");
			break;

		case R.id.fragment_explore_colors_imgCoolColor:
			selShadeTag = "WC";
			updateGridColor();
			invalidateShadeSelection();
			v.setSelected(true);
			
			WebTrendsUtil.initWebTrends(getActivity());
			WebTrendsUtil.sendWebTrendsEvent("colorfamily/subchangeto/"
					+ selShadeTag,
					"Color Family color subset picked " + selShadeTag, "click");
			break;
		}

	}

	/* Remove all selected states for shade. */
	private void invalidateShadeSelection() {
		imgMutedColor.setSelected(false);
		imgShadedColor.setSelected(false);
		imgPureColor.setSelected(false);
		imgWhiteWarmColor.setSelected(false);
		imgWhiteCoolColor.setSelected(false);
	}

	@Override
	public void onDestroyView() {
		// Only tasks that are pending or running are stopped. cancel makes AsyncTask call
		// onCancelled instead of onPostExecute, so no adapter is set on views that are being
		// destroyed.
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

		super.onDestroyView();
	}

	/**
	 * Background load of the grid for the current category and shade. It fills the shared list
	 * fields in doInBackground and binds them in onPostExecute.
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
			// Reads the selection when the task runs, not when it was queued, so a queued load
			// uses the latest choice.
			int index = getCateogryIndexFromID(selCategoryId);
			ColorCategory colorCategory = listColorCategory.get(index);
			boolean isWhiteColumn = false;
			if (colorCategory.getColorCategoryId() == ForceLocalBaseActivity
					.whiteColumn())
				isWhiteColumn = true;

			// Large screens load both orientations at once: the white category uses grid types 2
			// and 1, and other categories use the portrait and landscape display types. Other
			// screens load one list for the current display type, or type 2 for white.
			if (Util.isLargeView(getActivity())) {
				int gridType;
				if (!isWhiteColumn)
					gridType = DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
							.getDisplayType();
				else
					gridType = 2;

				int tempGridType;
				if (isWhiteColumn)
					tempGridType = 1;
				else
					tempGridType = DisplayType.DISPLAY_TYPE_TABLET_LANDSCAPE
							.getDisplayType();

				listGridColor = dbManager.getGridColorList(colorCategory,
						selShadeTag, gridType);

				tempListGridColor = dbManager.getGridColorList(colorCategory,
						selShadeTag, tempGridType);
			} else {
				int gridType;
				if (!isWhiteColumn)
					gridType = Util.getDisplayType(getActivity());
				else
					gridType = 2;

				listGridColor = dbManager.getGridColorList(colorCategory,
						selShadeTag, gridType);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Binds the list for the current orientation, the same choice onConfigurationChanged
			// makes.
			if (Util.isLargeView(getActivity())) {
				if (Util.getDisplayType(getActivity()) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
						.getDisplayType()) {
					gridColor.setAdapter(new ColorGridAdapter(listGridColor,
							getActivity()));
				} else {
					gridColor.setAdapter(new ColorGridAdapter(tempListGridColor,
							getActivity()));
				}
			} else {
				gridColor.setAdapter(new ColorGridAdapter(listGridColor,
						getActivity()));
			}
		}
	}

	/**
	 * Queries getColorMatching with the current trimmed search text and binds the result to the
	 * search list; typing in the box starts a SearchThread rather than this task.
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
					getActivity(), searchedColorList));
		}
	}

	private class SearchColorWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable edtSearch) {
			// Reads the fragment's field, not the Editable parameter that shares its name. Any
			// non-blank text hides the grid, shows the search panel and starts a new SearchThread,
			// one per change, so typing three letters starts three searches. Blank text brings the
			// grid back and leaves the list as it was.
			if (ExploreColorsFragment.this.edtSearch.getText().toString()
					.trim().length() > 0) {
				relGridColorView.setVisibility(View.GONE);
				relSearchView.setVisibility(View.VISIBLE);

				searchThread = new SearchThread();
				searchThread.start();
			} else {
				relGridColorView.setVisibility(View.VISIBLE);
				relSearchView.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}
	}

	private class SearchThread extends Thread {
		@Override
		public void run() {
			super.run();
			// mSearchCount counts searches whose result hasn't reached mHandler yet. The analytics
			// event is sent only when none is outstanding.
			if (mSearchCount.get() == 0) {
				WebTrendsUtil.initWebTrends(getActivity());
				WebTrendsUtil.sendWebTrendsEvent("explorecolor/search",
						"Color search selected", "click");
			}
			mSearchCount.incrementAndGet();

			// The thread changes no views itself; it posts messages to mHandler for the progress
			// bar and the result list, which goes with the text it was found for.
			mHandler.sendEmptyMessage(DISPLAY_PROGRESSBAR);

			// The text is read once and used both for the query and as the key that UIHandler
			// compares against the box.
			String text = edtSearch.getText().toString().trim();
			mHandler.obtainMessage(UPDATE_SEARCH_LIST,
					Pair.create(text, dbManager.getColorMatching(text))).sendToTarget();

		}
	}

	/**
	 * UI Handler to update View from Search Thread
	 */
	private class UIHandler extends Handler {
		/**
		 * Handles messages on the Looper of the thread that created the fragment, because the
		 * field initializer uses the no-argument Handler constructor.
		 */
		@Override
		public void handleMessage(Message msg) {
			// A result replaces the list adapter only while the search box still holds the text it
			// was found for, so a search for an older text shows nothing. The progress bar hides
			// only when the count returns to zero, so with overlapping searches it stays until the
			// last result arrives.
			if (msg.what == UPDATE_SEARCH_LIST) {
				mSearchCount.decrementAndGet();
				Pair<String, ArrayList<BehrColor>> found = (Pair<String, ArrayList<BehrColor>>) msg.obj;
				if (found.first.equals(edtSearch.getText().toString().trim())) {
					searchedColorList = found.second;
					listSearchedColor.setAdapter(new SearchColorListAdapter(
							getActivity(), searchedColorList));
				}
				if (mSearchCount.get() == 0) {
					linProgressBarContainer.setVisibility(View.GONE);
				}
			}
			// This message only shows the progress panel; the result branch above hides it.
			if (msg.what == DISPLAY_PROGRESSBAR) {
				linProgressBarContainer.setVisibility(View.VISIBLE);
			}
			super.handleMessage(msg);
		}
	}
}
