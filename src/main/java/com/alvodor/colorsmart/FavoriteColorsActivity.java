package com.alvodor.colorsmart;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.model.BehrColor;

import java.util.ArrayList;

/**
 * The favourite colours: each with its swatch, name and code; a colour opens its detail.
 */
public class FavoriteColorsActivity extends FavoriteListBaseActivity<BehrColor> {

	public FavoriteColorsActivity() {
		super(R.string.favorite_lbl_colors, R.string.no_favorite_colors, R.layout.favorite_colors_list_item);
	}

	@Override
	protected ArrayList<BehrColor> getItems() {
		return dbManager.getFavoriteColors();
	}

	@Override
	protected void bindRow(View row, BehrColor color) {
		row.findViewById(R.id.favorite_colors_list_item_frmColor).setBackgroundColor(
				Color.parseColor("#" + color.getColorHexValue()));
		((TextView) row.findViewById(R.id.favorite_colors_list_item_txtName)).setText(color.getColorName());
		((TextView) row.findViewById(R.id.favorite_colors_list_item_txtColorId)).setText(color.getColorId());
	}

	@Override
	protected void openItem(BehrColor color) {
		// The favourite's COLOR is the colour's PK, the id that colour detail reads.
		Intent intentColorDetail = new Intent(this, ColorDetailActivity.class);
		intentColorDetail.putExtra(Constants.EXTRA_COLOR_ID, color.getFavColorId());
		intentColorDetail.putExtra(Constants.EXTRA_COLOR_CODE, color.getColorId());
		intentColorDetail.putExtra(Constants.EXTRA_COLOR_NAME, color.getColorName());
		startActivity(intentColorDetail);
	}

	@Override
	protected boolean removeItem(BehrColor color) {
		return dbManager.removeFavoriteColor(color.getFavColorId());
	}
}
