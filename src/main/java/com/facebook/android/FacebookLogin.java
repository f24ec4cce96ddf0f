/*
 * Wraps a Facebook SDK client so the user can sign in and then post a picture with a message.
 * login registers a session listener and opens the authorize dialog. On success,
 * LoginDialogListener records the outcome in FunctionPreference and calls share. share PNG-encodes
 * the model's bitmap and posts it to "me/photos" through the async runner, and
 * WallPostRequestListener turns the reply into a toast on the UI thread. The context must be an
 * Activity, because login and share cast it to one.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.model.ShareDataModel;
import com.alvodor.colorsmart.preference.FunctionPreference;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLogin {

	private final String TAG = getClass().getSimpleName();
	private Context context;
	private SessionListener mSessionListener = new SessionListener();
	private Facebook mFacebook;
	private AsyncFacebookRunner mAsyncRunner;
	private Handler mHandler;
	private String shareMsg;
	public int attenders;

	public static String[] PERMISSIONS = new String[] { "offline_access",
			"read_stream", "publish_stream", "rsvp_event", "user_events",
			"friends_events", "user_relationship_details", "user_photos",
			"email", "user_birthday", "user_interests", "status_update",
			"user_photos", "user_about_me", "user_likes" };

	/**
	 * The async runner is bound to the client created here; setFacebookInstance later replaces
	 * mFacebook but does not rebind the runner.
	 */
	public FacebookLogin(Context context) {
		this.context = context;
		mFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		mAsyncRunner = new AsyncFacebookRunner(mFacebook);

		mHandler = new Handler();

	}

	public void login(ShareDataModel model) {
		// These listeners save the session when auth succeeds and clear it when logout finishes.
		// They are removed when this login ends, so an object that no longer signs in is let go.
		SessionEvents.addAuthListener(mSessionListener);
		SessionEvents.addLogoutListener(mSessionListener);
		// The outcome arrives in a LoginDialogListener that holds the model, so the same model is
		// posted once sign-in succeeds.
		mFacebook.authorize((Activity) context, PERMISSIONS, new LoginDialogListener(model));
	}

	/**
	 * Loads any stored session into mFacebook and reports whether it is still valid, so a caller
	 * can decide whether login is needed.
	 */
	public boolean chekAlreadyLogin() {
		SessionStore.restore(mFacebook, context);

		return mFacebook.isSessionValid();
	}

	/**
	 * Every outcome removes the session listener and stores a true or false flag in
	 * FunctionPreference; only a completed login goes on to share.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {

		/**
		 * Created when the listener is built, using the outer class's context.
		 */
		FunctionPreference funPreference = new FunctionPreference(context);
		ShareDataModel shareDataModel;

		public LoginDialogListener(ShareDataModel share) {
			this.shareDataModel = share;
		}

		@Override
		public void onComplete(Bundle values) {
			setFacebookInstance(mFacebook);
			// Raised while SessionListener is still registered, so its onAuthSucceed can save the
			// session before the listener is removed next.
			SessionEvents.onLoginSuccess();
			removeSessionListener();
			funPreference.setFacebook(true);
			share(shareDataModel);

		}

		@Override
		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
			removeSessionListener();
			funPreference.setFacebook(false);
		}

		@Override
		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
			removeSessionListener();
			funPreference.setFacebook(false);
		}

		@Override
		public void onCancel() {
			// A cancel is reported through the same error path, with a fixed message.
			SessionEvents.onLoginError("Action Canceled");
			removeSessionListener();
			funPreference.setFacebook(false);
		}
	}

	private void removeSessionListener() {
		SessionEvents.removeAuthListener(mSessionListener);
		SessionEvents.removeLogoutListener(mSessionListener);
	}

	/**
	 * Only a successful auth, which saves the session, and a finished logout, which clears it, do
	 * any work.
	 */
	private class SessionListener implements SessionEvents.AuthListener, SessionEvents.LogoutListener {

		@Override
		public void onAuthSucceed() {
			SessionStore.save(mFacebook, context);
		}

		@Override
		public void onAuthFail(String error) {
		}

		@Override
		public void onLogoutBegin() {
		}

		@Override
		public void onLogoutFinish() {
			SessionStore.clear(context);
		}
	}

	public Facebook getFacebookInstance() {
		return mFacebook;
	}

	public void setFacebookInstance(Facebook f) {
		this.mFacebook = f;
	}

	public AsyncFacebookRunner getAsyncRunner() {
		return mAsyncRunner;
	}

	/**
	 * The message is always added, but nothing is sent without a bitmap; the user only sees an
	 * error toast, posted to the UI thread.
	 */
	public void share(ShareDataModel Model) {
		Bundle parameters = new Bundle();
		parameters.putString("message", Model.getFbMessage());

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (Model.getBitmap() != null) {

			// PNG is lossless, so the quality argument of 100 has no effect on the bytes.
			Model.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, bos);
			parameters.putByteArray("picture", bos.toByteArray());
			// The request runs asynchronously, and its reply reaches WallPostRequestListener off
			// the main thread.
			mAsyncRunner.request("me/photos", parameters, "POST",
					new WallPostRequestListener(), null);

		} else {
			((Activity) context).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(context.getApplicationContext(),
							context.getString(R.string.fb_msg_error),
							Toast.LENGTH_SHORT).show();

				}
			});

		}
	}

	/**
	 * The string callback handles replies to share; the Bundle and error callbacks show toasts
	 * directly, so they assume the main thread.
	 */
	class WallPostRequestListener extends BaseRequestListener implements
			Facebook.DialogListener {
		public void onComplete(final String response, final Object state) {
			Log.d("Facebook-Example", "Got response: " + response);
			try {
				JSONObject json = FacebookUtil.parseJson(response);
				// Only a reply that contains "post_id" counts as success; any other valid JSON
				// shows the error toast.
				if (json.has("post_id")) {
					((Activity) context).runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(context.getApplicationContext(),
									context.getString(R.string.fb_msg_success),
									Toast.LENGTH_SHORT).show();

						}
					});

				} else {
					((Activity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(context.getApplicationContext(),
									context.getString(R.string.fb_msg_error),
									Toast.LENGTH_SHORT).show();
						}
					});
				}
			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
				e.printStackTrace();
			} catch (FacebookError e) {
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
				e.printStackTrace();

			}
		}

		public void onComplete(final Bundle values) {
			Toast.makeText(context, context.getString(R.string.fb_msg_success), Toast.LENGTH_SHORT).show();
		}

		public void onFacebookError(FacebookError error) {
			if (error.getErrorType() != null) {
				// Concatenating with "" passes the error type to the toast as a string.
				Toast.makeText(context, error.getErrorType() + "", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, context.getString(R.string.fb_msg_error), Toast.LENGTH_SHORT).show();
			}

		}

		public void onError(DialogError error) {
			if (error.getMessage() != null) {
				Toast.makeText(context, error.getMessage() + "", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, context.getString(R.string.fb_msg_error), Toast.LENGTH_SHORT).show();
			}

		}

		public void onCancel() {

		}

	}

	/**
	 * When the dialog returns a post id, that post is requested with a new runner and the same
	 * values; otherwise nothing is sent.
	 */
	class SampleDialogListener extends BaseDialogListener {

		public void onComplete(Bundle values) {
			final String postId = values.getString("post_id");

			AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(mFacebook);

			if (postId != null) {
				Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
				mAsyncRunner.request(postId, values, new WallPostRequestListener());

			} else {
				Log.d("Facebook-Example", "No wall post made");
			}
		}
	}
}
