/*
 * Drives the launch path under Robolectric and prints what it finds instead of asserting: the
 * server starts first, and the splash is built from a launcher intent. The main looper is then run
 * forward until the splash hands off, and the landing activity is built by hand from the intent
 * the splash recorded.
 */
package com.alvodor.colorsmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/**
 * The start command's example (README): launches SplashActivity as the launcher does, with the
 * stand-in server running, lets the splash end and prints what the landing screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		System.out.println("services: " + StandInServer.start());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.alvodor.colorsmart", SplashActivity.class.getName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// Moves the paused main looper's clock three seconds ahead so that delayed work posted by
		// the splash runs. The next line needs the splash to have started an activity by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity landing = Robolectric.buildActivity(HomeLandingActivity.class, next).setup().get();
		System.out.println("landing screen: " + landing.getClass().getSimpleName());
		print(landing.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first. isShown is false when the view or any ancestor is hidden,
	 * so only visible text is printed.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
