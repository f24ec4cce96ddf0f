/*
 * Binds a list of BehrColor matches to rows that show a color swatch, the color name, the color
 * code and a favorite toggle icon. getView reuses row views through a ViewHolder, and each bind
 * attaches two click listeners that read the color at that position from the shared list. A row
 * click first checks through the application's DatabaseManager that palette data exists. It then
 * either hands the color id back to a host activity that is in add-color mode or opens the color
 * detail screen. The icon click writes the favorite state to the database and mirrors the outcome
 * on the BehrColor and on the icon.
 */
package com.alvodor.colorsmart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvodor.colorsmart.ColorDetailActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.ScanColorSwatchActivity;
import com.alvodor.colorsmart.SelectPhotoActivity;
import com.alvodor.colorsmart.TakeNewPhotoActivity;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;

public class ClosestColorAdapter extends BaseAdapter {

    private Context context;

    /**
     * Row count reported to the list; it is fixed in the constructor, so items later added to or
     * removed from listMatchedColor do not change it.
     */
    private int size;

    private LayoutInflater inflater;

    /**
     * Held by reference, so favorite flags set by the icon listener land on the same BehrColor
     * objects the caller passed in.
     */
    private ArrayList<BehrColor> listMatchedColor;

    /**
     * Obtained from the application context in the constructor; used for palette lookups and for
     * favorite inserts and removals.
     */
    private DatabaseManager dbManager;

    /**
     * Constructor.
     *
     * @param context            The context.
     * @param matchedList        The matched color list.
     * @param isClosestColorList Whether only the three closest colors are shown.
     */
    public ClosestColorAdapter(Context context, ArrayList<BehrColor> matchedList, boolean isClosestColorList) {
        this.context = context;
        this.listMatchedColor = matchedList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbManager = ((BehrColorSmartApplication) context.getApplicationContext()).getDbManager();
        // With isClosestColorList true the list shows positions 0 to 2, so the list must then hold
        // at least three colors; otherwise every match is shown.
        if (isClosestColorList) {
            size = 3;
        } else {
            size = listMatchedColor.size();
        }
    }

    @Override
    public int getCount() {

        return size;
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not the BehrColor, so the color must be read from
        // listMatchedColor by index.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // if it's not recycled, initialize some attributes
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the list view supplies the row's layout params when it
            // adds the row.
            convertView = inflater.inflate(R.layout.closest_color_list_item, null);
            holder.frmColor = (FrameLayout) convertView
                    .findViewById(R.id.closest_color_list_item_frmColor);
            holder.imgAddToFavorite = (ImageView) convertView
                    .findViewById(R.id.closest_color_list_item_imgAddFavorite);
            holder.txtColorCode = (TextView) convertView.findViewById(R.id.closest_color_list_item_txtColor);
            holder.txtColorName = (TextView) convertView
                    .findViewById(R.id.closest_color_list_item_txtName);
            // Storing the holder on the row lets a recycled convertView skip the four findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Color.parseColor needs a # followed by six or eight hex digits. A bad stored value
        // throws, the exception is printed and skipped, and the frame keeps whatever background a
        // recycled row last had.
        try {
            // set background to frame layout
            holder.frmColor.setBackgroundColor(Color.parseColor("#"
                    + listMatchedColor.get(position)
                    .getColorHexValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // set text to text view
        holder.txtColorName.setText(listMatchedColor.get(position).getColorName());
        holder.txtColorCode.setText(listMatchedColor.get(position).getColorId());

        // Large layouts use the list_item_* drawables and other layouts use the ic_action_* ones.
        // The remove icon marks a color that is already a favorite, and the same split recurs in
        // the icon listener below.
        if (Util.isLargeView(context)) {
            if (listMatchedColor.get(position).isFavorite()) {
                holder.imgAddToFavorite.setImageResource(R.drawable.list_item_remove_favorite);
            } else {
                holder.imgAddToFavorite.setImageResource(R.drawable.list_item_add_favorite);
            }
        } else {
            if (listMatchedColor.get(position).isFavorite()) {
                holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_remove_favorite);
            } else {
                holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_add_favorite);
            }
        }

        // A new listener is attached on every bind and replaces the one from the row's previous
        // position, so a click acts on the color currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WebTrendsUtil.initWebTrends(context);
                WebTrendsUtil.sendWebTrendsEvent(
                        "photomatchpickcolor/pickedcolorx/"
                                + listMatchedColor.get(position).getColorId(),
                        "Photo Match color selected "
                                + listMatchedColor.get(position).getColorId(), "click");

                Palette paletteModel;
                // A null result means the color has no palette data, and the click then ends in an
                // alert instead of navigation.
                paletteModel = dbManager.getPaletteData(
                        listMatchedColor.get(position).get_id(), 0, 1);

                if (paletteModel != null) {
                    // The host is matched by simple class name, case-insensitively, before the
                    // cast. Because && short-circuits, the cast and the isFromAddColor read happen
                    // only for the matching activity. Any of the three in add-color mode takes the
                    // result branch.
                    if ((context.getClass().getSimpleName()
                            .equalsIgnoreCase(SelectPhotoActivity.class.getSimpleName()) && ((SelectPhotoActivity) context).isFromAddColor)
                            || (context.getClass().getSimpleName()
                            .equalsIgnoreCase(TakeNewPhotoActivity.class.getSimpleName()) && ((TakeNewPhotoActivity) context).isFromAddColor)
                            || (context.getClass().getSimpleName()
                            .equalsIgnoreCase(ScanColorSwatchActivity.class.getSimpleName()) && ((ScanColorSwatchActivity) context).isFromAddColor)
                            ) {

                        // Sends the chosen color's database id back as RESULT_OK data to the
                        // activity that launched the host, then closes the host instead of opening
                        // a new screen.
                        Intent intent = new Intent();
                        intent.putExtra(Constants.EXTRA_COLOR_ID, listMatchedColor.get(position).get_id());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();

                    } else {
                        // Send to color detail screen with details
                        Intent iDetail = new Intent(context, ColorDetailActivity.class);
                        // The detail screen receives the database id, the display name and the
                        // color code converted to a String.
                        iDetail.putExtra(Constants.EXTRA_COLOR_ID, listMatchedColor.get(position)
                                .get_id());
                        iDetail.putExtra(Constants.EXTRA_COLOR_NAME, listMatchedColor.get(position)
                                .getColorName());
                        iDetail.putExtra(Constants.EXTRA_COLOR_CODE,
                                String.valueOf(listMatchedColor.get(position).getColorId()));

                        context.startActivity(iDetail);
                    }
                } else {
                    Util.showAlertMessage(context,
                            context.getString(R.string.fragment_explore_colors_no_palette),
                            context.getString(R.string.already_exist_project_title), false, null);
                }
            }
        });

        // The toggle direction comes from the flag held on the BehrColor, not from a fresh
        // database read; holder is the one bound to this row when the listener was set.
        holder.imgAddToFavorite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String message = "";
                boolean result;
                // Adding sends a tracking event whether or not the insert succeeds; the removal
                // path sends none.
                if (listMatchedColor.get(position).isFavorite() == false) {
                    result = dbManager.insertFavoriteColor(listMatchedColor.get(position).get_id());
                    WebTrendsUtil.initWebTrends(context);
                    WebTrendsUtil.sendWebTrendsEvent(
                            "photomatchpickcolor/pickedcolorxfav/"
                                    + listMatchedColor.get(position).getColorId(),
                            "Photo Match color saved to Favorite "
                                    + listMatchedColor.get(position).getColorId(), "click");
                    if (Util.isLargeView(context)) {
                        // On success the icon and flag switch to favorite and the toast names the
                        // color. On failure the icon and flag go back to not-favorite and the
                        // toast reports a database error.
                        if (result) {
                            holder.imgAddToFavorite.setImageResource(R.drawable.list_item_remove_favorite);
                            message = context.getString(R.string.added_to_favorite,
                                    listMatchedColor.get(position).getColorName());
                            listMatchedColor.get(position).setFavorite(true);
                        } else {
                            holder.imgAddToFavorite.setImageResource(R.drawable.list_item_add_favorite);
                            message = context.getString(R.string.database_error);
                            listMatchedColor.get(position).setFavorite(false);
                        }
                    } else {
                        if (result) {
                            holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_remove_favorite);
                            message = context.getString(R.string.added_to_favorite,
                                    listMatchedColor.get(position).getColorName());
                            listMatchedColor.get(position).setFavorite(true);
                        } else {
                            holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_add_favorite);
                            message = context.getString(R.string.database_error);
                            listMatchedColor.get(position).setFavorite(false);
                        }

                    }
                } else {
                    // Mirrors the add path: success clears the flag and shows the add icon, while
                    // failure keeps the flag true and shows the remove icon.
                    result = dbManager.removeFavoriteColor(listMatchedColor.get(position).get_id());
                    if (Util.isLargeView(context)) {
                        if (result) {
                            holder.imgAddToFavorite.setImageResource(R.drawable.list_item_add_favorite);
                            message = context.getString(R.string.removed_from_favorite,
                                    listMatchedColor.get(position).getColorName());
                            listMatchedColor.get(position).setFavorite(false);
                        } else {
                            holder.imgAddToFavorite.setImageResource(R.drawable.list_item_remove_favorite);
                            message = context.getString(R.string.database_error);
                            listMatchedColor.get(position).setFavorite(true);
                        }
                    } else {
                        if (result) {
                            holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_add_favorite);
                            message = context.getString(R.string.removed_from_favorite,
                                    listMatchedColor.get(position).getColorName());
                            listMatchedColor.get(position).setFavorite(false);
                        } else {
                            holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_remove_favorite);
                            message = context.getString(R.string.database_error);
                            listMatchedColor.get(position).setFavorite(true);
                        }
                    }
                }
                // Rebinds the visible rows so each one reflects the updated flags; the toast then
                // shows whichever message the branch above set.
                notifyDataSetChanged();
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
        return convertView;
    }

    /**
     * The Class ViewHolder is used to hold references of layout view.
     * So they can be recycled.
     */
    static class ViewHolder {
        private FrameLayout frmColor;

        private TextView txtColorName;

        private TextView txtColorCode;

        private ImageView imgAddToFavorite;
    }

}
