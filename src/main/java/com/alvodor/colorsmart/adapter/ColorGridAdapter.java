/*
 * Fills a grid with square color tiles, one ImageView per BehrColor, sized from the screen width
 * and the device's display type. Cells holding the BehrColor.EMPTY sentinel stay invisible but
 * keep their size, so the grid stays aligned. Tapping a tile logs a tracking event and checks
 * through DatabaseManager that the color has palette data. It then either returns the color id
 * from ExploreColorsActivity or opens the color detail screen.
 */
package com.alvodor.colorsmart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alvodor.colorsmart.ColorDetailActivity;
import com.alvodor.colorsmart.ExploreColorsActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.DisplayType;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.io.IOException;
import java.util.ArrayList;

public class ColorGridAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<BehrColor> listBehrColor;
    private DatabaseManager dbManager;
    /**
     * Tile side in pixels; it is recomputed on every getView call from the current display metrics
     * rather than cached.
     */
    private int IMG_SIZE;

    /**
     * Constructor.
     *
     * @param listBehrColor the behr color list
     * @param context       the context
     */
    public ColorGridAdapter(ArrayList<BehrColor> listBehrColor, Context context) {

        this.listBehrColor = listBehrColor;
        this.mContext = context;

        dbManager = ((BehrColorSmartApplication) mContext.getApplicationContext()).getDbManager();
        // createDataBase runs on every construction, and an IOException is only printed, so the
        // adapter goes on using dbManager as it is.
        try {
            dbManager.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return listBehrColor.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is never reused: each call builds a fresh ImageView, so no selection,
        // visibility or listener carries over between positions.
        final ImageView imgColor = new ImageView(mContext);

        // Get screen width to size the image
        DisplayMetrics metrics =
                mContext.getResources().getDisplayMetrics();

        // Check the screen size
        if (Util.getDisplayType(mContext) == DisplayType.DISPLAY_TYPE_PHONE.getDisplayType()) {
            // The IMG_SiZE ensured that image is always a perfect square
            IMG_SIZE = (metrics.widthPixels - ((int) mContext.getResources().getDimension(
                    R.dimen.margin_2))
                    - ((int) mContext.getResources().getDimension(R.dimen.rectangle_color_grid_item_size)) - ((int) mContext
                    .getResources().getDimension(R.dimen.padding_1) * 16)) / 8;
        } else if (Util.getDisplayType(mContext) == DisplayType.DISPLAY_TYPE_TABLET_PORTRAIT
                .getDisplayType()) {
            // Every branch subtracts margin_2, one rectangle_color_grid_item_size and sixteen
            // padding_1 from the screen width, then divides by the column count: 8 on phones, 11
            // on portrait tablets and 15 otherwise. Each dimension is truncated to int before the
            // multiply, and the division truncates too; for example, a 1080 px phone width with
            // 120 px removed gives 960 / 8 = 120 px.
            IMG_SIZE = (metrics.widthPixels - ((int) mContext.getResources().getDimension(
                    R.dimen.margin_2))
                    - ((int) mContext.getResources().getDimension(R.dimen.rectangle_color_grid_item_size)) - ((int) mContext
                    .getResources().getDimension(R.dimen.padding_1) * 16)) / 11;
        } else {
            // Any display type other than phone or portrait tablet falls here and divides by 15,
            // which gives the smallest tiles; for example, 960 px available gives 64 px.
            IMG_SIZE = (metrics.widthPixels - ((int) mContext.getResources().getDimension(
                    R.dimen.margin_2))
                    - ((int) mContext.getResources().getDimension(R.dimen.rectangle_color_grid_item_size)) - ((int) mContext
                    .getResources().getDimension(R.dimen.padding_1) * 16)) / 15;

        }

        BehrColor behrColor = listBehrColor.get(position);
        // display rectangle with the background color
        imgColor.setSelected(false);
        // Width and height are both IMG_SIZE, so each tile is square; AbsListView params are used
        // because the view goes straight into the grid.
        imgColor.setLayoutParams(new AbsListView.LayoutParams(IMG_SIZE, IMG_SIZE));

        // Hide the rectangle for empty cells
        if (behrColor == BehrColor.EMPTY) {
            // The comparison is by identity, so only the shared EMPTY instance is hidden.
            // INVISIBLE keeps the cell's space, and such cells get no click listener.
            imgColor.setVisibility(View.INVISIBLE);
        }
        // Display the rectangle with given color for the item
        else {
            imgColor.setImageDrawable(getRectDrawable(Color.parseColor("#"
                    + behrColor.getColorHexValue())));

            imgColor.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    WebTrendsUtil.initWebTrends(mContext);
                    WebTrendsUtil.sendWebTrendsEvent(
                            "colorfamily/colorpicked/"
                                    + listBehrColor.get(position).getColorId(),
                            "Color selected "
                                    + listBehrColor.get(position).getColorId(), "click");

                    Palette paletteModel;
                    // A null palette means the color has no palette data, so the user sees an
                    // alert instead of being navigated anywhere.
                    paletteModel = dbManager.getPaletteData(
                            listBehrColor.get(position).get_id(), 0, 1);

                    // Only continue when palette data exists for the color
                    if (paletteModel != null) {

                        // The host is matched by simple class name, case-insensitively, before the
                        // cast. When the host is ExploreColorsActivity, the color id goes back as
                        // its RESULT_OK data and the activity finishes; any other host opens
                        // ColorDetailActivity with the id, code and name.
                        if (mContext.getClass().getSimpleName()
                                .equalsIgnoreCase(ExploreColorsActivity.class.getSimpleName())) {

                            Intent intent = new Intent();
                            intent.putExtra(Constants.EXTRA_COLOR_ID, listBehrColor.get(position).get_id());
                            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                            ((Activity) mContext).finish();

                        } else {
                            // Send to color detail screen with details
                            Intent intentColorDetail = new Intent(mContext,
                                    ColorDetailActivity.class);
                            intentColorDetail.putExtra(Constants.EXTRA_COLOR_ID,
                                    listBehrColor.get(position).get_id());
                            intentColorDetail.putExtra(Constants.EXTRA_COLOR_CODE, listBehrColor
                                    .get(position).getColorId());
                            intentColorDetail.putExtra(Constants.EXTRA_COLOR_NAME, listBehrColor
                                    .get(position).getColorName());

                            mContext.startActivity(intentColorDetail);
                        }
                    } else {
                        Util.showAlertMessage(mContext,
                                mContext.getString(R.string.fragment_explore_colors_no_palette),
                                mContext.getString(R.string.already_exist_project_title), false, null);
                    }
                }
            });
        }
        return imgColor;
    }

    /**
     * To return Drawable with selected color.
     *
     * @param color the fill color
     * @return Drawable
     */
    private Drawable getRectDrawable(int color) {
        // mutate gives this drawable its own state, so setting the fill and stroke does not change
        // other drawables loaded from the same resource. The stroke is 2 px wide in the
        // explore_color_main_panel color.
        GradientDrawable gradientBGNormal = (GradientDrawable) mContext.getResources().getDrawable(
                R.drawable.square_bg_selected);
        gradientBGNormal.mutate();
        gradientBGNormal.setColor(color);
        gradientBGNormal.setStroke(2,
                mContext.getResources().getColor(R.color.explore_color_main_panel));
        return gradientBGNormal;
    }
}
