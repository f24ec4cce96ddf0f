// Stand-in for the BugSense crash reporter: no crash service here, so a session is only noted.
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {

	public static void initAndStartSession(Context context, String apiKey) {
	}
}
