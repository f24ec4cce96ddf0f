// Stand-in for the Webtrends analytics SDK's data collector: it keeps the screen views it is given.
package com.webtrends.mobile.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebtrendsDataCollector {

	private static final WebtrendsDataCollector INSTANCE = new WebtrendsDataCollector();

	/** The screen views given so far, each as its event path, description and type. */
	public final List<String[]> screenViews = new ArrayList<String[]>();

	public static WebtrendsDataCollector getInstance() {
		return INSTANCE;
	}

	public void onScreenView(String eventPath, String eventDesc, String eventType,
			Map<String, String> customData, String contentGroup)
			throws IllegalWebtrendsParameterValueException {
		if (eventPath == null)
			throw new IllegalWebtrendsParameterValueException("eventPath");
		screenViews.add(new String[] { eventPath, eventDesc, eventType });
	}
}
