/*
 * Builds one ViewPager page for each palette in the array and removes pages when the pager lets
 * them go. Each new page is inflated and tagged with its position as an Integer. Its four colour
 * ids are turned into hex values through the DatabaseManager, parsed into colours, and given to
 * the PaletteView. The PaletteView also gets the shared tap listener, and the page is added to the
 * container. Because the page itself is the key object returned, isViewFromObject is a plain
 * identity test.
 */
package com.alvodor.colorsmart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.PaletteView;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.Palette;

/**
 * Pager adapter of palette detail: one page a palette. Each page is tagged with its position as an
 * Integer, and its swatch taps go to the listener.
 */
public class PaletteDetailAdpater extends PagerAdapter {

	private Palette[] arrayPalette;
	private PaletteView.onClickSubViewListener mListener;
	private DatabaseManager dbManager;
	private LayoutInflater inflater;

	public PaletteDetailAdpater(Context context, Palette[] arrayPalette,
			PaletteView.onClickSubViewListener listener) {
		this.arrayPalette = arrayPalette;
		this.mListener = listener;
		this.dbManager = ((BehrColorSmartApplication) context.getApplicationContext()).getDbManager();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arrayPalette.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = inflater.inflate(R.layout.row_palette_detail, container, false);
		// The Integer tag lets code look up the page for a given position in the container.
		page.setTag(position);

		// The order passed is top left, top right, bottom right, bottom.
		PaletteView paletteView = (PaletteView) page.findViewById(R.id.row_palette_detail_paletteView);
		Palette palette = arrayPalette[position];
		// A '#' is put in front of each looked-up hex value. Color.parseColor throws
		// IllegalArgumentException if the result is not a valid colour string.
		paletteView.setPalletteColor(
				Color.parseColor("#" + dbManager.getHexColorFromColorID(palette.getColorTopLeft())),
				Color.parseColor("#" + dbManager.getHexColorFromColorID(palette.getColorTopRight())),
				Color.parseColor("#" + dbManager.getHexColorFromColorID(palette.getColorBottomRight())),
				Color.parseColor("#" + dbManager.getHexColorFromColorID(palette.getColorBottom())));
		paletteView.setOnClickSubViewListener(mListener);

		// The page must be added to the container and also returned as the key, because
		// isViewFromObject compares the two by identity.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object here is the page that instantiateItem returned.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
