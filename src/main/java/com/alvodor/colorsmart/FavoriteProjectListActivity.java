package com.alvodor.colorsmart;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.model.PaintPreviewModel;

import java.util.ArrayList;

/**
 * The saved projects, each with its thumbnail and name; one opens the painter on it.
 */
public class FavoriteProjectListActivity extends FavoriteListBaseActivity<PaintPreviewModel> {

	public FavoriteProjectListActivity() {
		super(R.string.favorite_lbl_projects, R.string.no_favorite_projects, R.layout.favorite_project_list_item);
	}

	@Override
	protected ArrayList<PaintPreviewModel> getItems() {
		return dbManager.getPaintPreviewList();
	}

	@Override
	protected void bindRow(View row, PaintPreviewModel project) {
		byte[] thumb = project.getThumbImage();
		((ImageView) row.findViewById(R.id.favorite_project_list_item_imgProjectIcon)).setImageBitmap(BitmapFactory
				.decodeByteArray(thumb, 0, thumb.length));
		((TextView) row.findViewById(R.id.favorite_project_list_item_txtProjectName)).setText(project.getRoomName());
	}

	@Override
	protected void openItem(PaintPreviewModel project) {
		Intent intentProject = new Intent(this, FavoritePaintRoomActivity.class);
		// The painter reads the id as a long.
		intentProject.putExtra(Constants.EXTRA_PROJECT_ID, (long) project.get_id());
		startActivity(intentProject);
	}

	@Override
	protected boolean removeItem(PaintPreviewModel project) {
		return dbManager.removeProjectData(project.get_id());
	}
}
