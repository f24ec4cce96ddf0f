// Stand-in for the Facebook Android SDK sample's BaseDialogListener: a dialog listener that ignores failures and cancels.
package com.facebook.android;

public abstract class BaseDialogListener implements Facebook.DialogListener {

	public void onFacebookError(FacebookError e) {
	}

	public void onError(DialogError e) {
	}

	public void onCancel() {
	}
}
