package com.alvodor.colorsmart;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.adapter.CoordinatedPaletteAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.Palette;

import java.util.ArrayList;

/**
 * Shows a colour, identified by the id, code and name extras it was started with, and its
 * coordinating palettes: one row a palette type, with the colour's palettes of that type's two
 * sub-types. A row opens palette detail.
 */
public class CoordinatePaletteActivity extends ChildNavigationDrawerBaseActivity {

	/**
	 * The palette type of each title that getPaletteTitle() gives, in its order: subtle, warm,
	 * cool, complementary.
	 */
	private static final int[] PALETTE_TYPES = { 1, 3, 4, 2 };

	/* Read by CoordinatedPaletteAdapter, which sends them on to palette detail. */
	public int colorId;
	public String colorCode, colorName;
	private DatabaseManager dbManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.activity_coordinated_palette, null, false);
		replaceView(view);

		colorId = getIntent().getIntExtra(Constants.EXTRA_COLOR_ID, 0);
		colorCode = getIntent().getStringExtra(Constants.EXTRA_COLOR_CODE);
		colorName = getIntent().getStringExtra(Constants.EXTRA_COLOR_NAME);
		dbManager = ((BehrColorSmartApplication) getApplicationContext()).getDbManager();

		((ImageView) findViewById(R.id.activity_coordinated_palette_imgColor)).setBackgroundColor(Color
				.parseColor("#" + dbManager.getHexColorFromColorID(colorId)));
		((TextView) findViewById(R.id.activity_coordinated_palette_txtColorName)).setText(Util
				.getCapitalizedString(colorName).trim());
		((TextView) findViewById(R.id.activity_coordinated_palette_txtColorCode)).setText(colorCode.trim());

		ArrayList<String> listTitle = dbManager.getPaletteTitle();
		ArrayList<Palette[]> listPalette = new ArrayList<Palette[]>();
		for (int i = 0; i < listTitle.size(); i++) {
			listPalette.add(new Palette[] { dbManager.getPaletteData(colorId, 1, PALETTE_TYPES[i]),
					dbManager.getPaletteData(colorId, 2, PALETTE_TYPES[i]) });
		}
		((ListView) findViewById(R.id.activity_coordinated_palette_listPalette))
				.setAdapter(new CoordinatedPaletteAdapter(this, listPalette, listTitle));
	}

	@Override
	protected void onResume() {
		super.onResume();
		getActionBar().setTitle(R.string.activity_coordinated_palette_title);
	}
}
