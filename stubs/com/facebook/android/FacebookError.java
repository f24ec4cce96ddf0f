// Stand-in for the Facebook Android SDK's FacebookError: an error the Graph API answered with.
package com.facebook.android;

public class FacebookError extends RuntimeException {

	private String mErrorType;

	public FacebookError(String message, String type) {
		super(message);
		mErrorType = type;
	}

	public String getErrorType() {
		return mErrorType;
	}
}
