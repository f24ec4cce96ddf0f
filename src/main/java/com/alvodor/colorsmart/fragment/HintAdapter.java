package com.alvodor.colorsmart.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alvodor.colorsmart.R;

/**
 * A spinner adapter whose first entry is a hint: it is shown in the hint colour, and it cannot be
 * picked from the drop-down.
 */
public class HintAdapter<T> extends ArrayAdapter<T> {

	public HintAdapter(Context context, int resource, T[] objects) {
		super(context, resource, objects);
	}

	@Override
	public boolean isEnabled(int position) {
		return position != 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return hint(position, super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return hint(position, super.getDropDownView(position, convertView, parent));
	}

	/* Colours the hint entry's text with the hint colour, and the others with the text colour. */
	private View hint(int position, View view) {
		((TextView) view).setTextColor(getContext().getResources().getColor(
				position == 0 ? R.color.hint_color : R.color.BLACK));
		return view;
	}
}
