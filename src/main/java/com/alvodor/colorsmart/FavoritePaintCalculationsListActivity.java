package com.alvodor.colorsmart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.model.PaintCalculationModel;

import java.util.ArrayList;

/**
 * The favourite paint calculations, by their numbered names; one opens in the calculator, which works
 * out its amounts from its saved inputs.
 */
public class FavoritePaintCalculationsListActivity extends FavoriteListBaseActivity<PaintCalculationModel> {

	public FavoritePaintCalculationsListActivity() {
		super(R.string.favorite_lbl_paint_calculations, R.string.no_favorite_calculation,
				R.layout.favorite_paint_calculations_item);
	}

	@Override
	protected ArrayList<PaintCalculationModel> getItems() {
		return dbManager.getFavoritePaintCalculations();
	}

	@Override
	protected void bindRow(View row, PaintCalculationModel calculation) {
		((TextView) row.findViewById(R.id.favorite_paint_calculations_item_txtCalculationName)).setText(calculation
				.getName());
	}

	@Override
	protected void openItem(PaintCalculationModel calculation) {
		Intent intentResult = new Intent(this, EditPaintCalculationActivity.class);
		intentResult.putExtra(Constants.EXTRA_PAINT_CALC_MODEL, calculation);
		intentResult.putExtra(Constants.EXTRA_IS_FROM_FAVORITE, true);
		startActivity(intentResult);
	}

	@Override
	protected boolean removeItem(PaintCalculationModel calculation) {
		return dbManager.removeFavoritePaintCalc(calculation.get_id());
	}
}
