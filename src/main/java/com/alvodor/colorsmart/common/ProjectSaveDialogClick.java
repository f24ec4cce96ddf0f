package com.alvodor.colorsmart.common;

import android.app.Dialog;

/**
 * use for call back to get the project name entered by user
 * 
 */
public interface ProjectSaveDialogClick {
	/**
	 * receives project name and dialog to dismiss
	 * 
	 * @param projectName
	 * @param mDialog
	 */
	public void onClickSave(String projectName, Dialog mDialog);
}
