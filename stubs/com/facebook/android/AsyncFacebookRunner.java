// Stand-in for the Facebook Android SDK's AsyncFacebookRunner: a request answers its listener from what it was given, no network.
package com.facebook.android;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFacebookRunner {

	private static int lastId;
	private final Facebook fb;

	public AsyncFacebookRunner(Facebook fb) {
		this.fb = fb;
	}

	public void request(String graphPath, Bundle parameters, RequestListener listener) {
		request(graphPath, parameters, "GET", listener, null);
	}

	/**
	 * Answers as the Graph API does: with no valid session, an OAuth error; else the object made of
	 * the given text parameters, a POST getting a new id and its post_id, a GET the path as its id.
	 */
	public void request(String graphPath, Bundle parameters, String httpMethod,
			RequestListener listener, Object state) {
		JSONObject answer = new JSONObject();
		try {
			if (!fb.isSessionValid()) {
				answer.put("error", new JSONObject().put("type", "OAuthException")
						.put("message", "An active access token must be used to query information about the current user."));
			} else {
				for (String key : parameters.keySet()) {
					if (parameters.get(key) instanceof String)
						answer.put(key, parameters.getString(key));
				}
				if ("POST".equals(httpMethod)) {
					String id = String.valueOf(++lastId);
					answer.put("id", id);
					answer.put("post_id", graphPath.split("/")[0] + "_" + id);
				} else {
					answer.put("id", graphPath);
				}
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		listener.onComplete(answer.toString(), state);
	}

	public interface RequestListener {

		void onComplete(String response, Object state);
	}
}
