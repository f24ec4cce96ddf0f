package com.alvodor.colorsmart;

import android.app.Fragment;
import android.os.Bundle;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.fragment.ColorMatchFragment;
import com.alvodor.colorsmart.fragment.ExploreColorsFragment;
import com.alvodor.colorsmart.fragment.FavoritesFragment;
import com.alvodor.colorsmart.fragment.PaintCalculatorFragment;
import com.alvodor.colorsmart.fragment.RateThisAppFragment;
import com.alvodor.colorsmart.fragment.StoreLocatorFragment;

/**
 * The home screen: the navigation drawer and the screen of its selected item.
 */
public class HomeActivity extends ChildNavigationDrawerBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A screen built again keeps the fragment restored with it, which waits for its results.
		if (savedInstanceState == null)
			onDrawerItemSelected(Util.getSelectedFragmentPos(this));
		else
			setTitle(getResources().getStringArray(R.array.drawer_list)[Util.getSelectedFragmentPos(this)]);
	}

	/** Shows the item's screen in the content frame, with its title. */
	@Override
	protected void onDrawerItemSelected(int position) {
		new Util().savSelectedFragmentPos(this, position);
		Fragment fragment = null;
		switch (position) {
		case Constants.NAVIGATION_DRAWER_EXPLORE_COLOR_ITEM_INDEX:
			fragment = ExploreColorsFragment.create();
			break;
		case Constants.NAVIGATION_DRAWER_COLOR_MATCH_ITEM_INDEX:
			fragment = ColorMatchFragment.create();
			break;
		case Constants.NAVIGATION_DRAWER_PREVIEW_COLOR_ITEM_INDEX:
			fragment = RoomSelectionFragment.create();
			break;
		case Constants.NAVIGATION_DRAWER_FAVORITES_ITEM_INDEX:
			fragment = FavoritesFragment.create();
			break;
		case Constants.NAVIGATION_DRAWER_PAINT_CALCULATOR_ITEM_INDEX:
			fragment = PaintCalculatorFragment.create();
			break;
		case Constants.NAVIGATION_DRAWER_STORE_LOCATOR_ITEM_INDEX:
			fragment = StoreLocatorFragment.create();
			break;
		case Constants.NAVIGATION_DRAWER_RATE_THIS_APP_ITEM_INDEX:
			fragment = RateThisAppFragment.create();
			break;
		}
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		mDrawerList.setItemChecked(position, true);
		setTitle(getResources().getStringArray(R.array.drawer_list)[position]);
	}
}
