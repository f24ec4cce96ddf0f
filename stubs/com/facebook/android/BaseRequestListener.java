// Stand-in for the Facebook Android SDK sample's BaseRequestListener: the base of request listeners.
package com.facebook.android;

public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {
}
