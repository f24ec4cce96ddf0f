// Stand-in for the Facebook Android SDK's Facebook session: authorize completes at once, no network.
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.UUID;

public class Facebook {

	private final String appId;
	private String accessToken;
	private long accessExpires;

	public Facebook(String appId) {
		this.appId = appId;
	}

	/**
	 * Signs in for the given activity: a new token for this app, handed to the listener on the
	 * activity's UI thread.
	 */
	public void authorize(Activity activity, final String[] permissions, final DialogListener listener) {
		final Bundle values = new Bundle();
		values.putString("access_token", appId + "|" + activity.getPackageName() + "|" + UUID.randomUUID());
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setAccessToken(values.getString("access_token"));
				setAccessExpires(0);
				listener.onComplete(values);
			}
		});
	}

	public boolean isSessionValid() {
		return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public interface DialogListener {

		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}
