/*
 * Feeds a list with room rows, each showing a preview image and a title taken from two parallel
 * string lists at the same position. getView reuses recycled rows through a ViewHolder stored as
 * the row's tag, so findViewById runs only when a row is first inflated.
 */
package com.alvodor.colorsmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.common.Util;

import java.util.ArrayList;

public class RoomListAdapter extends BaseAdapter {
	private ArrayList<String> listTitle, listImgPath;
	private LayoutInflater inflater;
	private Context mContext;

	public RoomListAdapter(Context context, ArrayList<String> mListOfTitle,
			ArrayList<String> mListOfImageURI) {
		listTitle = mListOfTitle;
		listImgPath = mListOfImageURI;
		mContext = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The count comes from the image-path list alone, so the title list must hold at least as
		// many entries, or listTitle.get throws for the extra positions.
		return listImgPath.size();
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
	public View getView(int pos, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View rowView = convertView;

		if (rowView == null) {
			holder = new ViewHolder();

			rowView = inflater.inflate(R.layout.row_room_selection_dialog, null);

			holder.imgRoom = (ImageView) rowView.findViewById(R.id.row_room_selection_dialog_imgRoom);
			holder.txtTitle = (TextView) rowView.findViewById(R.id.row_room_selection_dialog_txtTitle);

			rowView.setTag(holder);

		} else {
			holder = (ViewHolder) rowView.getTag();
		}

        // Room previews in the selection dialog are loaded from the .jpg assets.
        Bitmap bitmap = Util.getBitmapFromAsset(mContext,listImgPath.get(pos).replace(".png", ".jpg"));
		// The bitmap is decoded from assets on every bind, recycled rows included, because the
		// holder caches only view references.
		holder.imgRoom.setImageBitmap(bitmap);

		holder.txtTitle.setText(listTitle.get(pos));

		return rowView;
	}

	static class ViewHolder{
		private ImageView imgRoom;
		private TextView txtTitle;
	}
}
