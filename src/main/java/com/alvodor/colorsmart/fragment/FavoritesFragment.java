/*
 * Serves as the favorites hub. Each time its view is created it logs a WebTrends view event, then
 * wires five rows that open the saved colors, palettes, paint calculations, projects and stores
 * lists. It keeps no state and expects no results back.
 */
package com.alvodor.colorsmart.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvodor.colorsmart.FavoriteColorsActivity;
import com.alvodor.colorsmart.FavoritePaintCalculationsListActivity;
import com.alvodor.colorsmart.FavoritePaletteListActivity;
import com.alvodor.colorsmart.FavoriteProjectListActivity;
import com.alvodor.colorsmart.FavoriteStoresListActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

/************************************************************
 * Favorites screen
 * 
 ************************************************************/

public class FavoritesFragment extends Fragment implements View.OnClickListener {

	/**
	 * Rows bound in onCreateView, each using this fragment as its click listener.
	 */
	private RelativeLayout lFavColor, lFavPalettes, lFavPaintCalculation,
			lFavProjects, lFavStores;

	/**
	 * Factory with no arguments; the fragment needs no extras.
	 */
	public static FavoritesFragment create() {
		return new FavoritesFragment();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Fragment#onCreateView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_favorites, container, false);
		// The analytics event is sent on every onCreateView, so it fires again whenever the view
		// is rebuilt, not only on the first visit.
		WebTrendsUtil.initWebTrends(getActivity());
		WebTrendsUtil.sendWebTrendsEvent(
				"favorites/loaded",
				"Favorites screen loaded",
				"view");
		lFavColor = (RelativeLayout) v
				.findViewById(R.id.fragment_favorite_lLayoutColors);
		lFavPaintCalculation = (RelativeLayout) v
				.findViewById(R.id.fragment_favorite_lLayoutPaintCalculations);
		lFavPalettes = (RelativeLayout) v
				.findViewById(R.id.fragment_favorite_lLayoutPalettes);
		lFavProjects = (RelativeLayout) v
				.findViewById(R.id.fragment_favorite_lLayoutProjects);
		lFavStores = (RelativeLayout) v
				.findViewById(R.id.fragment_favorite_lLayoutStores);
		// Each id must exist in fragment_favorites, since setOnClickListener is called on the
		// lookup result without a null check.
		lFavColor.setOnClickListener(this);
		lFavPaintCalculation.setOnClickListener(this);
		lFavPalettes.setOnClickListener(this);
		lFavProjects.setOnClickListener(this);
		lFavStores.setOnClickListener(this);
		return v;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Each case starts its list activity through the host activity with no extras and no
		// result expected; clicks from any other view id do nothing.
		switch (v.getId()) {
		case R.id.fragment_favorite_lLayoutProjects:
			Intent iProjects = new Intent(getActivity(),
					FavoriteProjectListActivity.class);
			getActivity().startActivity(iProjects);
			break;
		case R.id.fragment_favorite_lLayoutColors:
			Intent iColors = new Intent(getActivity(),
					FavoriteColorsActivity.class);
			getActivity().startActivity(iColors);
			break;
		case R.id.fragment_favorite_lLayoutPalettes:
			Intent iPalettes = new Intent(getActivity(),
					FavoritePaletteListActivity.class);
			getActivity().startActivity(iPalettes);
			break;
		case R.id.fragment_favorite_lLayoutPaintCalculations:
			Intent iPaintCalc = new Intent(getActivity(),
					FavoritePaintCalculationsListActivity.class);
			getActivity().startActivity(iPaintCalc);
			break;
		case R.id.fragment_favorite_lLayoutStores:
			Intent iStores = new Intent(getActivity(),
					FavoriteStoresListActivity.class);
			getActivity().startActivity(iStores);
			break;
		}
	}
}
