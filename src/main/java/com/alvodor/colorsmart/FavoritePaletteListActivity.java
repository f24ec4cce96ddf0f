package com.alvodor.colorsmart;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PaletteView;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.model.Palette;

import java.util.ArrayList;

/**
 * The favourite palettes: each with its four colours, its type and its main colour. A palette
 * opens palette detail on the pair it belongs to, as coordinating palettes show it.
 */
public class FavoritePaletteListActivity extends FavoriteListBaseActivity<Palette> {

	public FavoritePaletteListActivity() {
		super(R.string.favorite_lbl_palettes, R.string.no_favorite_palette, R.layout.favorite_palettes_list_item);
	}

	@Override
	protected ArrayList<Palette> getItems() {
		return dbManager.getFavoritePalettes();
	}

	@Override
	protected void bindRow(View row, Palette palette) {
		((PaletteView) row.findViewById(android.R.id.icon)).setPalletteColor(
				Color.parseColor("#" + palette.getPaletteColor1()), Color.parseColor("#" + palette.getPaletteColor2()),
				Color.parseColor("#" + palette.getPaletteColor3()), Color.parseColor("#" + palette.getPaletteColor4()));
		((TextView) row.findViewById(R.id.favorite_palettes_list_item_txtTitle)).setText(palette.getPaletteTypeName());
		((TextView) row.findViewById(R.id.favorite_palettes_list_item_txtSubTitle)).setText(Util
				.getCapitalizedString(palette.getPaletteColorName()).trim() + " " + palette.getMainColorCode());
	}

	@Override
	protected void openItem(Palette palette) {
		// Palette detail shows a type's two palettes of sub-types 1 and 2, opened on this one.
		int colorId = palette.getColorTopLeft();
		Intent paletteDetail = new Intent(this, PaletteDetailActivity.class);
		paletteDetail.putExtra(Constants.EXTRA_COLOR_CODE, palette.getMainColorCode());
		paletteDetail.putExtra(Constants.EXTRA_COLOR_ID, colorId);
		paletteDetail.putExtra(Constants.EXTRA_COLOR_NAME, palette.getPaletteColorName());
		paletteDetail.putExtra(Constants.EXTRA_PALETTE_NAME, palette.getPaletteTypeName());
		paletteDetail.putExtra(Constants.EXTRA_PALETTE_FIRST_DATA,
				dbManager.getPaletteData(colorId, 1, palette.getPaletteTypeId()));
		paletteDetail.putExtra(Constants.EXTRA_PALETTE_SECOND_DATA,
				dbManager.getPaletteData(colorId, 2, palette.getPaletteTypeId()));
		paletteDetail.putExtra(Constants.EXTRA_SELECTED_PALETTE_INDEX, palette.getSubType() - 1);
		startActivity(paletteDetail);
	}

	@Override
	protected boolean removeItem(Palette palette) {
		// The favourite's PALETTE, not its own PK, which getFavoritePalettes puts in the id.
		return dbManager.removeFavoritePalette(palette.getFavPaletteColorId());
	}
}
