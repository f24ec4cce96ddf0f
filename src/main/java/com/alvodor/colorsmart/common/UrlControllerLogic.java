package com.alvodor.colorsmart.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.alvodor.colorsmart.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Builds image URLs and fetches them on an AsyncTask, then reports the URL and bitmap through
 * UrlListener. Only one task runs at a time.
 */
public class UrlControllerLogic {

	private Context mcContext;
	private GetUrlControllerTask getUrlControllerTask;
	private UrlListener mUrlListener;

	public UrlControllerLogic(Context context) {
		this.mcContext = context;
		getUrlControllerTask = new GetUrlControllerTask();
	}

	/**
	 * This method return the short url
	 * 
	 * @param longUrl
	 * @return the short url, or null on failure
	 */
	public String getShortUrl(String longUrl) {
		// This runs on the caller's thread. It returns the whole response body, or null on a
		// network or URL error.
		String tempUrl = null;

		String baseUrl = Constants.service("http://api.bit.ly/v3/shorten?login=demo_account&apikey=YOUR_BITLY_API_KEY&format=txt&longUrl=");

		try {
			// encode the long url for use as a query parameter
			String encodedLongUrl = URLEncoder.encode(longUrl,
					"UTF-8");
			baseUrl = baseUrl + encodedLongUrl;

			URL url = new URL(baseUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url
					.openConnection();
			// Only connecting is bounded, to 10 s. Reading uses the connection's default.
			urlConnection.setConnectTimeout(10000);
			tempUrl = convertStreamToString(urlConnection
					.getInputStream());
		} catch (MalformedURLException e) {
			e.printStackTrace();
			tempUrl = null;
		} catch (IOException e) {
			e.printStackTrace();
			tempUrl = null;
		}

		return tempUrl;
	}

	private void callGetDataTask(String url) {
		if (Util.isNetworkAvailable(mcContext)) {
			// A request made while a task is RUNNING is dropped and no listener is called.
			if (getUrlControllerTask.getStatus() == AsyncTask.Status.PENDING) {
				/**
				 * My AsyncTask is currently PENDING
				 */

				getUrlControllerTask.execute(url);
			}

			else if (getUrlControllerTask.getStatus() == AsyncTask.Status.FINISHED) {
				/**
				 * My AsyncTask is currently FINISHED
				 */
				getUrlControllerTask = new GetUrlControllerTask();
				// An AsyncTask can execute only once, so a finished task is replaced.
				getUrlControllerTask.execute(url);
			}

		} else {
			Util.showAlertMessage(mcContext,
					mcContext.getString(R.string.no_internet),
					mcContext.getString(R.string.internet_connection_title),
					false, null);
		}

	}

	/**
	 * Method to convert the Inputstream to String
	 * 
	 * @param inputStream
	 * @return
	 * @throws IOException
	 */
	private String convertStreamToString(InputStream inputStream)
			throws IOException {
		if (inputStream != null) {
			StringWriter writer = new StringWriter();

			// The data is read in 1 KB chunks through a 10 KB buffer. The stream is closed even if
			// a read fails, and a null stream yields "".
			char[] buffer = new char[1024];
			try {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inputStream,
								"UTF-8"), 10240);
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				inputStream.close();

			}
			return writer.toString();
		} else {
			return "";
		}
	}

	/**
	 * colorchip url required widht and height of the paintchip
	 * 
	 * @param colorCode
	 * @param width
	 * @param height
	 * @param mUrlListener
	 */
	public void getColorChipUrl(String colorCode, int width, int height,
			UrlListener mUrlListener) {
		// The listener is kept in a shared field; a task takes it when it starts, so a later call
		// does not replace the listener of a task already running.
		this.mUrlListener = mUrlListener;
		// The values are joined without encoding, so colorCode must already be URL-safe.
		String inputString = Constants.baseBehrComUrl
				+ "/colorchip/colorchipservlet?colorCode=" + colorCode
				+ "&width=" + width + "&height=" + height;

		callGetDataTask(inputString);
	}

	/**
	 * palette url required master color code, accent colorcode1, accent
	 * colorcode2 and wall color code
	 * 
	 * @param mcc
	 * @param ac1
	 * @param ac2
	 * @param wcc
	 * @param mUrlListener
	 */
	public void getPaletteUrl(String mcc, String ac1, String ac2, String wcc,
			UrlListener mUrlListener) {
		this.mUrlListener = mUrlListener;

		String inputString = Constants.baseBehrComUrl
				+ "/colorsmart4/PalettePNGServlet?mcc=" + mcc
				+ "&ac1=" + ac1 + "&ac2=" + ac2 + "&wcc=" + wcc;
		// Only leading and trailing whitespace is removed. Spaces inside the values stay.
		inputString = inputString.trim();
		callGetDataTask(inputString);

	}

	/**
	 * PaintRoom Url
	 * 
	 * @param url
	 * @param mUrlListener
	 */
	public void getPreviewColorUrl(String url, UrlListener mUrlListener) {
		this.mUrlListener = mUrlListener;
		callGetDataTask(url);
	}

	class GetUrlControllerTask extends AsyncTask<String, Void, String> {
		ProgressDialog pd;
		String shortUrl;
		Bitmap bitmap;
		UrlListener urlListener;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			urlListener = mUrlListener;
			// This runs on the UI thread, and showing the dialog needs a context that can host a
			// window.
			pd = ProgressDialog.show(mcContext, "",
					mcContext.getString(R.string.loading_message));
		}

		@Override
		protected String doInBackground(String... params) {
			// The result of Google.shorten is both returned and opened as an image. If opening
			// fails, bitmap stays null.
			shortUrl = Google.shorten(params[0]);
			Log.e("short url:", "" + shortUrl);

			try {
				InputStream stream = new URL(shortUrl).openConnection().getInputStream();
				try {
					bitmap = BitmapFactory.decodeStream(stream);
				} finally {
					stream.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return shortUrl;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}

			// The listener is called even when the bitmap is null.
			if (urlListener != null) {
				urlListener.urlFetched(result, bitmap);
			}
		}
	}

	public interface UrlListener {
		public void urlFetched(String url, Bitmap bitmap);
	}

}
