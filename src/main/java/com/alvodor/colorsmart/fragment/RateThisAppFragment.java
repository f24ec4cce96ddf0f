/*
 * Shows a screen with one button that opens the app's Play Store listing through a view intent.
 * Analytics events are sent when the screen loads and when the button is clicked. If no activity
 * can handle the intent, an alert is shown instead.
 */
package com.alvodor.colorsmart.fragment;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

public class RateThisAppFragment extends Fragment implements View.OnClickListener {

	private Button fragment_rate_this_app_btnWriteReview = null;

	public static RateThisAppFragment create() {
		return new RateThisAppFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_rate_this_app, container,
				false);

		/* Web Trend */
		WebTrendsUtil.initWebTrends(getActivity());
		WebTrendsUtil.sendWebTrendsEvent("review/loaded",
				"Review screen loaded", "view");

		fragment_rate_this_app_btnWriteReview = (Button) v
				.findViewById(R.id.fragment_rate_this_app_btnWriteReview);
		fragment_rate_this_app_btnWriteReview.setOnClickListener(this);

		return v;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_rate_this_app_btnWriteReview:
			// The analytics calls sit inside the try, so the click event is sent even when
			// launching the store then fails.
			try {
				/* Web Trend */
				WebTrendsUtil.initWebTrends(getActivity());
				WebTrendsUtil.sendWebTrendsEvent(
						"review/pickedreview",
						"Write a Review selected", "view");

				String url = "https://play.google.com/store/apps/details?id=com.alvodor.colorsmart&reviewId=0";
				Intent writeReviewIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				startActivity(writeReviewIntent);
			} catch (ActivityNotFoundException anfe) {
				Util.showAlertMessage(
						getActivity(),
						getString(R.string.could_not_launch_play_store),
						getString(R.string.already_exist_project_title), false,
						null);
			}
			break;
		default:
			break;
		}
	}

}
