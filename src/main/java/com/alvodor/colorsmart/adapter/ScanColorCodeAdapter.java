/*
 * Shows a list of BarcodeModel matches, each row with a color swatch, name, code and a favorite
 * toggle. Rows are recycled through a ViewHolder kept as the row's tag. Tapping a row first
 * requires palette data for the color, then either hands the color id back to the calling
 * ScanColorSwatchActivity or opens ColorDetailActivity. Tapping the favorite icon writes to the
 * database, then mirrors the outcome in the model's favorite flag, so later binds draw the
 * matching icon. The DatabaseManager is taken from the application object and shared by both
 * listeners.
 */
package com.alvodor.colorsmart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvodor.colorsmart.ColorDetailActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.ScanColorSwatchActivity;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.BarcodeModel;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;

public class ScanColorCodeAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<BarcodeModel> listMatchedColor;
	private LayoutInflater inflater;
	private DatabaseManager dbManager;

	public ScanColorCodeAdapter(Context context, ArrayList<BarcodeModel> matchedList){
		this.context = context;
		this.listMatchedColor = matchedList;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The application context is cast to BehrColorSmartApplication, so the adapter works only
		// when that class is the app's Application.
		this.dbManager = ((BehrColorSmartApplication) context.getApplicationContext()).getDbManager();
	}

	@Override
	public int getCount() {
		return listMatchedColor.size();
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

			rowView = inflater.inflate(R.layout.closest_color_list_item,null);

			holder.frmColor = (FrameLayout)rowView.findViewById(R.id.closest_color_list_item_frmColor);
			holder.imgAddToFavorite = (ImageView)rowView.findViewById(R.id.closest_color_list_item_imgAddFavorite);
			holder.txtColorCode = (TextView)rowView.findViewById(R.id.closest_color_list_item_txtColor);
			holder.txtColorName = (TextView)rowView.findViewById(R.id.closest_color_list_item_txtName);

			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}


		// A '#' is prepended because Color.parseColor expects forms such as "#RRGGBB"; for example
		// "1A2B3C" becomes "#1A2B3C". A value that does not parse throws IllegalArgumentException.
		holder.frmColor.setBackgroundColor(Color.parseColor("#" + listMatchedColor.get(position).getBehrColor().getColorHexValue()));
		holder.txtColorName.setText(listMatchedColor.get(position).getColorName());
		holder.txtColorCode.setText(listMatchedColor.get(position).getBehrColor().getColorId());
		// The icon depends on two things: a favorite shows the remove icon, a non-favorite the add
		// icon, and large screens use the list_item_* drawables while others use ic_action_*.
		if(listMatchedColor.get(position).getBehrColor().isFavorite()){
			if(Util.isLargeView(context)){
				holder.imgAddToFavorite.setImageResource(R.drawable.list_item_remove_favorite);
			}else{
				holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_remove_favorite);	
			}
		}else{
			if(Util.isLargeView(context)){
				holder.imgAddToFavorite.setImageResource(R.drawable.list_item_add_favorite);
			}else{
				holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_add_favorite);	
			}
		}

		// A fresh listener is attached on every bind because it captures this position; on a
		// recycled row it replaces the one set for the row's earlier position.
		rowView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// webtrends implementation
				WebTrendsUtil.initWebTrends(context);
				WebTrendsUtil.sendWebTrendsEvent("photomatchpickcolor/pickedcolorx/" + listMatchedColor.get(position).getBehrColor().getColorId(), "Photo Match color selected " + listMatchedColor.get(position).getBehrColor().getColorId(), "click");
				
				// A null result means no palette data for the color; then only the alert is shown
				// and neither navigation happens.
				Palette paletteModel = dbManager.getPaletteData(listMatchedColor.get(position).getBehrColor().get_id(), 0, 1);
				if(paletteModel != null){
					// The host is checked by comparing class simple names before the cast, so the
					// cast to ScanColorSwatchActivity and the read of isFromAddColor only run for
					// that activity.
					if(context.getClass().getSimpleName().equalsIgnoreCase(ScanColorSwatchActivity.class.getSimpleName()) && ((ScanColorSwatchActivity)context).isFromAddColor){
						
						Intent intent = new Intent();
							
						// The returned id is looked up by color number through getColorByColorId
						// rather than read from the match's BehrColor, and the activity then
						// finishes with RESULT_OK.
						intent.putExtra(Constants.EXTRA_COLOR_ID, dbManager.getColorByColorId(listMatchedColor.get(position).getColorNumber()).get_id());
						((Activity)context).setResult(Activity.RESULT_OK, intent);
						((Activity)context).finish();
						
					}else{
						Intent iDetail = new Intent(context, ColorDetailActivity.class);
						iDetail.putExtra(Constants.EXTRA_COLOR_ID, listMatchedColor.get(position).getBehrColor().get_id());
						iDetail.putExtra(Constants.EXTRA_COLOR_NAME, listMatchedColor.get(position).getColorName());
						// The color number is converted with String.valueOf so the code extra is
						// always a String.
						iDetail.putExtra(Constants.EXTRA_COLOR_CODE, String.valueOf(listMatchedColor.get(position).getColorNumber()));
						Log.e("color id ad:",listMatchedColor.get(position).getBehrColor().get_id()+"");
						context.startActivity(iDetail);
					}
				}else{
					Util.showAlertMessage(context, context.getString(R.string.fragment_explore_colors_no_palette), context.getString(R.string.already_exist_project_title),false, null);
				}
			}
		});

		holder.imgAddToFavorite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every branch below assigns the message before the toast is shown.
				String message = "";
				// The toggle direction follows the model's favorite flag, not the icon currently
				// shown.
				if(!listMatchedColor.get(position).getBehrColor().isFavorite()){
					// webtrends implementation
					WebTrendsUtil.initWebTrends(context);
					// Only adding a favorite sends an analytics event; removal sends none.
					WebTrendsUtil.sendWebTrendsEvent("photomatchpickcolor/pickedcolorxfav/" + listMatchedColor.get(position).getBehrColor().getColorId(), "Photo Match color saved to Favorite " + listMatchedColor.get(position).getBehrColor().getColorId(), "click");

					boolean result = dbManager.insertFavoriteColor(listMatchedColor.get(position).getBehrColor().get_id());
					// On a failed insert the icon and flag are set back to the not-favorite state,
					// so the row keeps matching the database.
					if(Util.isLargeView(context)){
						if(result){
							holder.imgAddToFavorite.setImageResource(R.drawable.list_item_remove_favorite);
							message = context.getString(R.string.added_to_favorite, listMatchedColor.get(position).getColorName());
							listMatchedColor.get(position).getBehrColor().setFavorite(true);
						}else{
							holder.imgAddToFavorite.setImageResource(R.drawable.list_item_add_favorite);
							message = context.getString(R.string.database_error);
							listMatchedColor.get(position).getBehrColor().setFavorite(false);
						}
					}else{
						if(result){
							holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_remove_favorite);
							message = context.getString(R.string.added_to_favorite, listMatchedColor.get(position).getColorName());
							listMatchedColor.get(position).getBehrColor().setFavorite(true);
						}else{
							holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_add_favorite);
							message = context.getString(R.string.database_error);
							listMatchedColor.get(position).getBehrColor().setFavorite(false);
						}
					}
				}else{
					// Removal mirrors the add path: success shows the add icon and clears the
					// flag, failure keeps the remove icon and the flag set.
					boolean result = dbManager.removeFavoriteColor(listMatchedColor.get(position).getBehrColor().get_id());
					if(Util.isLargeView(context)){
						if(result){
							holder.imgAddToFavorite.setImageResource(R.drawable.list_item_add_favorite);
							message = context.getString(R.string.removed_from_favorite, listMatchedColor.get(position).getColorName());
							listMatchedColor.get(position).getBehrColor().setFavorite(false);
						}else{
							holder.imgAddToFavorite.setImageResource(R.drawable.list_item_remove_favorite);
							message = context.getString(R.string.database_error);
							listMatchedColor.get(position).getBehrColor().setFavorite(true);
						}
					}else{
						if(result){
							holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_add_favorite);
							message = context.getString(R.string.removed_from_favorite, listMatchedColor.get(position).getColorName());
							listMatchedColor.get(position).getBehrColor().setFavorite(false);
						}else{
							holder.imgAddToFavorite.setImageResource(R.drawable.ic_action_remove_favorite);
							message = context.getString(R.string.database_error);
							listMatchedColor.get(position).getBehrColor().setFavorite(true);
						}
					}
				}
				// Rebinding all visible rows redraws icons from the models, whose favorite flags
				// were just updated above.
				notifyDataSetChanged();
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			}
		});
		
		return rowView;
	}

	/**
	 * Caches the row's child views so a recycled row skips findViewById.
	 */
	static class ViewHolder{
		private FrameLayout frmColor;
		private TextView txtColorName, txtColorCode;
		private ImageView imgAddToFavorite;
	}
}
