package server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server before any test runs, so that the app's service addresses, read once
 * when Constants loads, point at it whatever the order of the tests.
 */
public class StandInServerListener extends RunListener {

	@Override
	public void testRunStarted(Description description) throws Exception {
		StandInServer.start();
	}
}
