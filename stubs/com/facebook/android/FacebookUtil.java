// Stand-in for the Facebook Android SDK's Util.parseJson: reads a Graph API answer.
package com.facebook.android;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookUtil {

	/** The answer as JSON; an answer that is an error throws it as a FacebookError. */
	public static JSONObject parseJson(String response) throws JSONException, FacebookError {
		JSONObject json = new JSONObject(response);
		if (json.has("error")) {
			JSONObject error = json.getJSONObject("error");
			throw new FacebookError(error.getString("message"), error.getString("type"));
		}
		return json;
	}
}
