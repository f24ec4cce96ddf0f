// Stand-in for the Webtrends analytics SDK's exception for a bad parameter.
package com.webtrends.mobile.analytics;

public class IllegalWebtrendsParameterValueException extends Exception {

	public IllegalWebtrendsParameterValueException(String message) {
		super(message);
	}
}
