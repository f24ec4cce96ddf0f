package com.alvodor.colorsmart;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PreviewType;
import com.alvodor.colorsmart.model.PaintPreviewModel;

/**
 * The room painter opened on a saved project (its FAVORITEPAINTPREVIEW row, extra
 * Constants.EXTRA_PROJECT_ID): its room, colours or palette and picture come back, and its
 * changes go to that row.
 */
public class FavoritePaintRoomActivity extends PaintRoomActivity {

	@Override
	protected void readPainting() {
		projectId = getIntent().getLongExtra(Constants.EXTRA_PROJECT_ID, -1);
		PaintPreviewModel project = dbManager.getPreviewData(projectId);
		projectName = project.getRoomName();
		projectDate = project.getRoomDateString();
		paintCalculationId = project.getFavoritePaintCalcId();
		previewImage = project.getPreviewImage();
		roomSubTypeId = project.getRoom();
		roomTypeId = dbManager.getRoomSubGroup(roomSubTypeId).getGroupId();
		if (project.getPreviewType() == PreviewType.PREVIEW_TYPE_PALETTE.getPreviewType()) {
			paintWith = Constants.EXTRA_PAINT_WITH_PALETTE;
			palette = dbManager.getPaletteDetail(project.getPalette());
		} else {
			paintWith = Constants.EXTRA_PAINT_WITH_COLOR;
			listColor = getProjectColors();
		}
	}
}
