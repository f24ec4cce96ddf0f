/*
 * Binds each entry of a list of Palette pairs to a row showing two PaletteView previews and a
 * title taken from a parallel list at the same position. The four colors of each preview are
 * looked up as hex strings through DatabaseManager on every bind. Tapping a row logs a tracking
 * event and opens PaletteDetailActivity with the hosting CoordinatePaletteActivity's color fields,
 * the row title, both palettes and a selected index of 0.
 */
package com.alvodor.colorsmart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvodor.colorsmart.CoordinatePaletteActivity;
import com.alvodor.colorsmart.PaletteDetailActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PaletteView;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.io.IOException;
import java.util.ArrayList;

public class CoordinatedPaletteAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Each array must hold at least two palettes: index 0 drives the left preview and index 1 the
     * right one.
     */
    private ArrayList<Palette[]> listPalette;
    /**
     * Parallel to listPalette by position, and it must be at least as long, since getCount uses
     * listPalette's size.
     */
    private ArrayList<String> listPaletteTitle;

    private DatabaseManager dbManager;
    private LayoutInflater inflater;

    public CoordinatedPaletteAdapter(Context context, ArrayList<Palette[]> listPalette, ArrayList<String> listTitle) {
        this.listPalette = listPalette;
        this.mContext = context;
        this.listPaletteTitle = listTitle;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dbManager = ((BehrColorSmartApplication) mContext.getApplicationContext()).getDbManager();
        try {
            // Runs on every construction; an IOException is printed and the adapter carries on
            // with dbManager.
            dbManager.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return listPalette.size();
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
    public View getView(final int pos, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_coordinated_palette, null);
            holder.paletteViewLeft = (PaletteView) convertView.findViewById(R.id.row_coordinated_palette_paletteViewLeft);
            holder.paletteViewRight = (PaletteView) convertView.findViewById(R.id.row_coordinated_palette_paletteViewRight);
            holder.txtPaletteTitle = (TextView) convertView.findViewById(R.id.row_coordinated_palette_txtPaletteTitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Palette[] paletteData = listPalette.get(pos);

        // Four database lookups per palette, eight per row, on each bind. Each hex value gets a #
        // prefix and must then be six or eight hex digits for Color.parseColor.
        holder.paletteViewLeft.setPalletteColor(Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[0]
                                .getColorTopLeft())), Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[0].getColorTopRight())),
                Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[0].getColorBottomRight())), Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[0].getColorBottom())));

        holder.paletteViewRight.setPalletteColor(Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[1]
                                .getColorTopLeft())), Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[1].getColorTopRight())),
                Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[1].getColorBottomRight())), Color.parseColor("#" +
                        dbManager.getHexColorFromColorID(paletteData[1].getColorBottom())));

        holder.txtPaletteTitle.setText(listPaletteTitle.get(pos));

        // paletteData and pos are captured per bind, so a recycled row's new listener uses its new
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WebTrendsUtil.initWebTrends(mContext);
                WebTrendsUtil.sendWebTrendsEvent(
                        "coordinate/typepicked",
                        "Coordinated palette picked", "click");

                // start palette detail screen
                Intent paletteDetail = new Intent(mContext, PaletteDetailActivity.class);
                // The cast requires the host to be CoordinatePaletteActivity; its colorCode,
                // colorId and colorName fields are read at click time, not at bind time.
                paletteDetail.putExtra(Constants.EXTRA_COLOR_CODE, ((CoordinatePaletteActivity) mContext).colorCode);
                paletteDetail.putExtra(Constants.EXTRA_COLOR_ID, ((CoordinatePaletteActivity) mContext).colorId);
                paletteDetail.putExtra(Constants.EXTRA_COLOR_NAME, ((CoordinatePaletteActivity) mContext).colorName);
                paletteDetail.putExtra(Constants.EXTRA_PALETTE_NAME, listPaletteTitle.get(pos));
                // Both Palette objects travel as intent extras, so Palette has to be a type
                // putExtra accepts; the selected-palette index is always 0.
                paletteDetail.putExtra(Constants.EXTRA_PALETTE_FIRST_DATA, paletteData[0]);
                paletteDetail.putExtra(Constants.EXTRA_PALETTE_SECOND_DATA, paletteData[1]);
                paletteDetail.putExtra(Constants.EXTRA_SELECTED_PALETTE_INDEX, 0);
                mContext.startActivity(paletteDetail);
            }
        });
        return convertView;
    }

    /**
     * The Class ViewHolder is used to hold references of layout view.
     * So they can be recycled.
     */
    static class ViewHolder {

        private TextView txtPaletteTitle;

        private PaletteView paletteViewLeft;

        private PaletteView paletteViewRight;
    }
}
