package com.alvodor.colorsmart.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Client of Google's link shortener.
 */
public class Google {

	private static final String SHORTENER_URL = "https://www.googleapis.com/urlshortener/v1/url";

	/**
	 * Asks the shortener for a short link to a long one. It runs on the caller's thread.
	 *
	 * @param longUrl the link to shorten
	 * @return the short link, or null on a network or answer error
	 */
	public static String shorten(String longUrl) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(Constants.service(SHORTENER_URL)).openConnection();
			connection.setConnectTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json");
			OutputStream out = connection.getOutputStream();
			out.write(new JSONObject().put("longUrl", longUrl).toString().getBytes("UTF-8"));
			out.close();

			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) != -1)
				answer.write(buffer, 0, n);
			in.close();
			return new JSONObject(answer.toString("UTF-8")).getString("id");
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			if (connection != null)
				connection.disconnect();
		}
		return null;
	}
}
