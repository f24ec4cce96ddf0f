// Stand-in for the Webtrends analytics SDK's configurator: no service to configure here.
package com.webtrends.mobile.analytics;

import android.content.Context;

public class WebtrendsConfigurator {

	public static void ConfigureDC(Context context) {
	}
}
