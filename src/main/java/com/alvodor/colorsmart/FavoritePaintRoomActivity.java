package com.alvodor.colorsmart;

import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PreviewType;
import com.alvodor.colorsmart.model.PaintPreviewModel;

/**
 * The room painter opened on a saved project (its FAVORITEPAINTPREVIEW row, extra
 * Constants.EXTRA_PROJECT_ID): its room, colours or palette and picture come back, and its
 * changes go to that row. A project from the old app shows its picture until a room is picked.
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
		// A project from the old app has no room of this app's (ROOM 0) until one is picked.
		roomSubTypeId = project.isFromOldApp() ? -1 : project.getRoom();
		roomTypeId = dbManager.getRoomSubGroup(roomSubTypeId).getGroupId();
		palette = dbManager.getPaletteDetail(project.getPalette());
		// A palette that the upgrade did not find (-1) leaves the project's colours to paint with.
		if (project.getPreviewType() == PreviewType.PREVIEW_TYPE_PALETTE.getPreviewType() && palette != null) {
			paintWith = Constants.EXTRA_PAINT_WITH_PALETTE;
		} else {
			paintWith = Constants.EXTRA_PAINT_WITH_COLOR;
			listColor = getProjectColors();
		}
	}
}
