/*
 * Shows a dialog whose email button, when the network is available, records an analytics event
 * chosen by the hosting activity's class. It then opens an email chooser filled from the
 * ShareDataModel. The context passed in both picks that event and starts the chooser, so it must
 * be one of the four listed activities for an event to be sent. Every click dismisses the dialog,
 * whether or not anything was sent.
 */
package com.alvodor.colorsmart.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.alvodor.colorsmart.ColorDetailActivity;
import com.alvodor.colorsmart.FavoritePaintRoomActivity;
import com.alvodor.colorsmart.PaintRoomActivity;
import com.alvodor.colorsmart.PaletteDetailActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.model.ShareDataModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

public class ShareDialog extends Dialog implements android.view.View.OnClickListener {

	private ShareDataModel shareDataModel;
	private Context mContext;
	private Button btnSendEmail, btnPostWeibo;

	public ShareDialog(Context context, ShareDataModel mShareDataModel) {
		super(context);
		mContext = context;
		this.shareDataModel = mShareDataModel;
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because the platform rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_share);
		btnSendEmail = (Button) findViewById(R.id.dialog_btnSendEmail);
		btnPostWeibo = (Button) findViewById(R.id.dialog_btnPostWeibo);
		btnPostWeibo.setOnClickListener(this);
		btnSendEmail.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		// Offline, any button only shows the no-internet alert; online, only the email button does
		// anything.
		if (Util.isNetworkAvailable(mContext)) {
			switch (view.getId()) {
			case R.id.dialog_btnSendEmail:

				// Matches on the simple class name, ignoring case; a context that is none of these
				// four activities sends no event but still sends the email. Two of the activities
				// log the same preview-colors event.
				if (mContext.getClass().getSimpleName()
						.equalsIgnoreCase(ColorDetailActivity.class.getSimpleName())) {
					WebTrendsUtil.initWebTrends(mContext);
					WebTrendsUtil.sendWebTrendsEvent("colordetail/email", "Color Detail Emailed",
							"click");
				} else if (mContext.getClass().getSimpleName()
						.equalsIgnoreCase(PaintRoomActivity.class.getSimpleName())) {
					WebTrendsUtil.initWebTrends(mContext);
					WebTrendsUtil.sendWebTrendsEvent("previewcolors/email", "Preview Color Image Emailed",
							"click");
				} else if (mContext.getClass().getSimpleName()
						.equalsIgnoreCase(PaletteDetailActivity.class.getSimpleName())) {
					WebTrendsUtil.initWebTrends(mContext);
					WebTrendsUtil.sendWebTrendsEvent("palettedetail/email", "Palette Detail Emailed",
							"click");
				} else if (mContext.getClass().getSimpleName()
						.equalsIgnoreCase(FavoritePaintRoomActivity.class.getSimpleName())) {
					WebTrendsUtil.initWebTrends(mContext);
					WebTrendsUtil.sendWebTrendsEvent("previewcolors/email", "Preview Color Image Emailed",
							"click");
				}

				// With a null model no email is sent, but the dialog is still dismissed below.
				if (shareDataModel != null) {
					sendEmail(shareDataModel);
				}
				break;
			default:
				break;
			}
		} else {
			Util.showAlertMessage(mContext, mContext.getString(R.string.no_internet),
					mContext.getString(R.string.internet_connection_title), false, null);
		}
		dismiss();
	}

	private void sendEmail(ShareDataModel share) {
		android.content.Intent email = new android.content.Intent(android.content.Intent.ACTION_SEND);

		email.setType("text/html");
		email.putExtra(android.content.Intent.EXTRA_SUBJECT, share.getFbTitle());
		// The body is the message, a blank line, the email URL, another blank line, and the HTML
		// email message converted by Html.fromHtml; appending that result keeps its text and drops
		// the markup.
		StringBuilder sb = new StringBuilder();
		sb.append(share.getFbMessage());
		sb.append("\n\n");
		sb.append(share.getEmailUrl());
		sb.append("\n\n");
		sb.append(Html.fromHtml(share.getEmailMessage()));

		email.putExtra(android.content.Intent.EXTRA_TEXT, sb.toString());
		// This second setType replaces text/html, so the chooser lists apps that handle email
		// messages.
		email.setType("message/rfc822");

		mContext.startActivity(Intent
				.createChooser(email, mContext.getString(R.string.choose_email_client)));

	}

	private void shareWeibo(ShareDataModel aModel) {
		android.content.Intent shareIntent = new android.content.Intent(
				android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, aModel.getFbMessage());
		mContext.startActivity(Intent.createChooser(shareIntent,
				mContext.getString(R.string.dialog_weibo)));
	}
}
