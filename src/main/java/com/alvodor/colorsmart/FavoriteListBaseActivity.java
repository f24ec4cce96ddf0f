package com.alvodor.colorsmart;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.database.DatabaseManager;

import java.util.ArrayList;

/**
 * The frame of the favourites lists: the list on layout activity_favorite_list, its empty text,
 * and the Edit menu, which checks rows for the Delete item to remove. A tap on a row, out of
 * Edit, opens the item. The list is read again on each resume, so an item changed on its own
 * screen shows as it is now.
 *
 * @param <T> the model of a row
 */
public abstract class FavoriteListBaseActivity<T> extends ChildNavigationDrawerBaseActivity
		implements AdapterView.OnItemClickListener {

	protected DatabaseManager dbManager;
	protected ListView listFavorite;
	private final int titleId, emptyTextId, rowLayoutId;
	private boolean isEditMode = false;

	/**
	 * @param titleId     the action bar's title
	 * @param emptyTextId the text shown when the list is empty
	 * @param rowLayoutId the layout of a row, filled by {@link #bindRow(View, Object)}
	 */
	protected FavoriteListBaseActivity(int titleId, int emptyTextId, int rowLayoutId) {
		this.titleId = titleId;
		this.emptyTextId = emptyTextId;
		this.rowLayoutId = rowLayoutId;
	}

	/** The favourites, read from the database. */
	protected abstract ArrayList<T> getItems();

	/** Removes an item from the favourites; true if it was removed. */
	protected abstract boolean removeItem(T item);

	/** Fills a row of the default adapter with its item. */
	protected void bindRow(View row, T item) {
	}

	/** Opens an item on its own screen. */
	protected void openItem(T item) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.activity_favorite_list, null, false);
		replaceView(view);
		dbManager = ((BehrColorSmartApplication) getApplicationContext()).getDbManager();

		listFavorite = (ListView) findViewById(R.id.activity_favorite_list);
		TextView txtEmpty = (TextView) findViewById(android.R.id.empty);
		txtEmpty.setText(emptyTextId);
		listFavorite.setEmptyView(txtEmpty);
		listFavorite.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getActionBar().setTitle(titleId);
		listFavorite.setAdapter(createAdapter(getItems()));
	}

	/** The list's adapter: rows of the row layout, each filled by bindRow. */
	protected ListAdapter createAdapter(ArrayList<T> items) {
		return new ArrayAdapter<T>(this, rowLayoutId, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = convertView;
				if (row == null) {
					row = getLayoutInflater().inflate(rowLayoutId, parent, false);
				}
				bindRow(row, getItem(position));
				return row;
			}
		};
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// In Edit a tap only checks the row.
		if (!isEditMode) {
			openItem((T) parent.getItemAtPosition(position));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (isEditMode) {
			getMenuInflater().inflate(R.menu.menu_delete, menu);
		}
		getMenuInflater().inflate(R.menu.menu_favorite, menu);
		menu.findItem(R.id.menu_edit).setTitle(isEditMode ? R.string.menu_favorite_done
				: R.string.menu_favorite_edit);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_edit:
			setEditMode(!isEditMode);
			return true;
		case R.id.delete:
			SparseBooleanArray checked = listFavorite.getCheckedItemPositions();
			for (int i = 0; i < checked.size(); i++) {
				if (checked.valueAt(i)) {
					removeItem((T) listFavorite.getItemAtPosition(checked.keyAt(i)));
				}
			}
			setEditMode(false);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Turns Edit on or off; the list is read again, with no row checked. */
	private void setEditMode(boolean editMode) {
		isEditMode = editMode;
		listFavorite.setChoiceMode(editMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
		listFavorite.setAdapter(createAdapter(getItems()));
		invalidateOptionsMenu();
	}
}
