package com.alvodor.colorsmart;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BaseActivity;
import com.alvodor.colorsmart.common.UrlControllerLogic;
import com.alvodor.colorsmart.common.Util;

/**
 * The base of the screens with the navigation drawer. A child screen puts its content in the
 * content frame with {@link #replaceView(View)}; a drawer item goes back home on that item.
 */
public class ChildNavigationDrawerBaseActivity extends BaseActivity {

	protected DrawerLayout mDrawerLayout;
	protected ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	/** Fetches the links and pictures that the screens share. */
	protected UrlControllerLogic urlControllerLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		urlControllerLogic = new UrlControllerLogic(this);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);
		final String[] items = getResources().getStringArray(R.array.drawer_list);
		final TypedArray icons = getResources().obtainTypedArray(R.array.drawer_list_icon);
		mDrawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.navigation_drawer_list_item,
				R.id.navigation_drawer_list_txt, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.navigation_drawer_list_icon))
						.setImageDrawable(icons.getDrawable(position));
				return row;
			}
		});
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mDrawerLayout.closeDrawer(mDrawerList);
				onDrawerItemSelected(position);
			}
		});

		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
				R.string.drawer_open, R.string.drawer_close);
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
	}

	/** Shows the screen of a drawer item: from a child screen, home on that item. */
	protected void onDrawerItemSelected(int position) {
		new Util().savSelectedFragmentPos(this, position);
		Intent intentHome = new Intent(this, HomeActivity.class);
		intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intentHome);
		finish();
	}

	/** Puts a screen's content in the content frame. */
	public void replaceView(View view) {
		FrameLayout contentFrame = (FrameLayout) findViewById(R.id.content_frame);
		contentFrame.removeAllViews();
		contentFrame.addView(view);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}
}
