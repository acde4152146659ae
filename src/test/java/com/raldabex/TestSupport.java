package com.raldabex;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.frame.AppContext;
import com.raldabex.stub.StubServer;

/** Starts the backend stand-in with its seed data and points the app at it. */
public final class TestSupport {

	private TestSupport() {
	}

	public static StubServer server() {
		StubServer server = StubServer.start();
		server.reset();
		try {
			// AppContext keeps the first context it is given; a new test has a new application.
			Field f = AppContext.class.getDeclaredField("appContext");
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		AppContext.getAppContext(RuntimeEnvironment.getApplication()).saveNetIP(StubServer.ADDRESS);
		return server;
	}

	/** The stand-in started, with nobody logged in. */
	public static StubServer loggedOut() {
		StubServer server = server();
		UserManager.get_user_info().clear_info();
		LoginUtil.clear_login(RuntimeEnvironment.getApplication());
		return server;
	}

	/** Runs the main looper until the condition holds (replies arrive on other threads). */
	public static void idleUntil(java.util.function.BooleanSupplier done) {
		long end = System.currentTimeMillis() + 30000;
		do {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("timed out waiting; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}
}
