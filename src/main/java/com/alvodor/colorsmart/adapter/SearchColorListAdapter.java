/*
 * Lists BehrColor search results as rows with a swatch, color id and name, and lets the hosting
 * activity decide what a tap does. Rows are recycled through a ViewHolder kept as the row's tag. A
 * tap first requires palette data for the color. Inside ExploreColorsActivity the color's _id is
 * returned as the activity result unless it is already among recent colors. From any other host,
 * ColorDetailActivity opens with the id, code and name. The DatabaseManager comes from the
 * application object.
 */
package com.alvodor.colorsmart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvodor.colorsmart.ColorDetailActivity;
import com.alvodor.colorsmart.ExploreColorsActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BehrColor;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;

public class SearchColorListAdapter extends BaseAdapter{

	private Context mContext;
	private ArrayList<BehrColor> listBehrColor;
	private DatabaseManager dbManager;
	private LayoutInflater inflater;

	public SearchColorListAdapter(Context context, ArrayList<BehrColor> listBehrColor){
		this.mContext = context;
		this.listBehrColor = listBehrColor;
		this.dbManager = ((BehrColorSmartApplication) context.getApplicationContext()).getDbManager();
		this.inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return listBehrColor.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View rowView = convertView;

		if (rowView == null) {
			holder = new ViewHolder();

			// The favorite-colors row layout is reused here, so its extra exclusive-color label
			// has to be handled on each bind.
			rowView = inflater.inflate(R.layout.favorite_colors_list_item,null);

			holder.frmColor = (FrameLayout)rowView.findViewById(R.id.favorite_colors_list_item_frmColor);
			holder.txtColorId = (TextView)rowView.findViewById(R.id.favorite_colors_list_item_txtColorId);
			holder.txtColorName = (TextView)rowView.findViewById(R.id.favorite_colors_list_item_txtName);
			holder.txtExclusiveColor = (TextView)rowView.findViewById(R.id.favorite_colors_list_item_txtExclusive);

			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		BehrColor behrColorModel = listBehrColor.get(position);
		holder.txtColorName.setText(behrColorModel.getColorName());
		holder.txtColorId.setText(behrColorModel.getColorId());
		holder.frmColor.setBackgroundColor((Color.parseColor("#" + behrColorModel.getColorHexValue())));
		// The exclusive label is hidden on every bind, so a recycled row never shows it for a
		// search result.
		holder.txtExclusiveColor.setVisibility(View.GONE);


		holder.txtColorName.setText(behrColorModel.getColorName());

		// The listener captures this position, so it is replaced on every bind of a recycled row.
		rowView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// webtrends implementation
				WebTrendsUtil.initWebTrends(mContext);
				WebTrendsUtil.sendWebTrendsEvent("explorecolor/colorpickedsearch/" + listBehrColor.get(position).getColorId(), "Selected color from search results " + listBehrColor.get(position).getColorId(), "click");
								
				// A null palette skips both branches and shows the no-palette alert instead.
				Palette paletteModel = dbManager.getPaletteData(listBehrColor.get(position).get_id(), 0, 1);
				if(paletteModel != null){

					// The host is identified by a case-insensitive compare of class simple names
					// rather than by instanceof.
					if(mContext.getClass().getSimpleName().equalsIgnoreCase(ExploreColorsActivity.class.getSimpleName())){
						
						// Only a result of -1 counts as absent from recent colors; any other value
						// shows the already-available alert and keeps the screen open.
						if(dbManager.isExistInRecent(listBehrColor.get(position).get_id()) == -1){
							Intent intent = new Intent();
							
							intent.putExtra(Constants.EXTRA_COLOR_ID, listBehrColor.get(position).get_id());
							((Activity)mContext).setResult(Activity.RESULT_OK, intent);
							((Activity)mContext).finish();
							
						}else{
							Util.showAlertMessage(mContext, mContext.getString(R.string.activity_paint_room_already_available), mContext.getString(R.string.already_exist_project_title),false, null);
						}
					}else{
						Intent intentColorDetail = new Intent(mContext, ColorDetailActivity.class);
						intentColorDetail.putExtra(Constants.EXTRA_COLOR_ID, listBehrColor.get(position).get_id());
						// Here the code extra carries the color's display id string from
						// getColorId().
						intentColorDetail.putExtra(Constants.EXTRA_COLOR_CODE, listBehrColor.get(position).getColorId());
						intentColorDetail.putExtra(Constants.EXTRA_COLOR_NAME, listBehrColor.get(position).getColorName());
						mContext.startActivity(intentColorDetail);
					}
				}else{
					Util.showAlertMessage(mContext, mContext.getString(R.string.fragment_explore_colors_no_palette), mContext.getString(R.string.already_exist_project_title),false, null);
				}
			}
		});

		return rowView;
	}

	/**
	 * Caches the row's child views so a recycled row skips findViewById.
	 */
	static class ViewHolder{
		private FrameLayout frmColor;
		private TextView txtColorId, txtColorName, txtExclusiveColor;
	}
}
