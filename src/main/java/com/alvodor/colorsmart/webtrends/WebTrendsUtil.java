package com.alvodor.colorsmart.webtrends;

import android.content.Context;

import com.webtrends.mobile.analytics.IllegalWebtrendsParameterValueException;
import com.webtrends.mobile.analytics.WebtrendsConfigurator;
import com.webtrends.mobile.analytics.WebtrendsDataCollector;

/**
 * Class to integrate webtrends code
 */
public class WebTrendsUtil {

    /**
     * Configures the Webtrends data collector.
     *
     * @param context
     */
    public static void initWebTrends(Context context) {
        try {
            WebtrendsConfigurator.ConfigureDC(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a screen view to Webtrends.
     *
     * @param eventPath the event path
     * @param eventDesc the event description
     * @param eventType the event type
     */
    public static void sendWebTrendsEvent(String eventPath, String eventDesc, String eventType) {
        try {
            WebtrendsDataCollector.getInstance().onScreenView(eventPath, eventDesc, eventType, null, null);
        } catch (IllegalWebtrendsParameterValueException e) {
            e.printStackTrace();
        }
    }

}
