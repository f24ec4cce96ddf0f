// Stand-in for the Facebook Android SDK's DialogError: a sign-in dialog that failed.
package com.facebook.android;

public class DialogError extends Throwable {
}
