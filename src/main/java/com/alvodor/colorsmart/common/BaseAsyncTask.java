package com.alvodor.colorsmart.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * A background task that shows a progress dialog over its activity while it runs.
 */
public abstract class BaseAsyncTask extends AsyncTask<Void, Void, Void> {

	private final Activity mActivity;
	private ProgressDialog progressDialog;

	public BaseAsyncTask(Activity mActivity) {
		this.mActivity = mActivity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(mActivity, null, null, true);
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (progressDialog != null && progressDialog.isShowing() && !mActivity.isFinishing())
			progressDialog.dismiss();
	}

	/**
	 * Closes the progress dialog before the task is cancelled: a cancelled task gets no
	 * onPostExecute to close it.
	 */
	public void detach() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
