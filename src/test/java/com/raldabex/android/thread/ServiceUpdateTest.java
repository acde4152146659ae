/*
 * Feeds replies to Service_update through its static handler and reads the state the service
 * settles in, with versionCode 1 installed. Only the NEED state starts Activity_update.
 */
package com.raldabex.android.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.raldabex.android.activity.Activity_update;

/** The version comparison of Service_update (the installed versionCode is 1). */
@RunWith(RobolectricTestRunner.class)
public class ServiceUpdateTest {

	/**
	 * Each call creates a fresh service, posts the body as message 1, and runs the main looper so
	 * the reply is handled before the state is read.
	 */
	private static Service_update.STATE reply(String body) {
		Service_update service = Robolectric.buildService(Service_update.class).create().get();
		Service_update._handler.obtainMessage(1, body).sendToTarget();
		ShadowLooper.idleMainLooper();
		return service.get_state();
	}

	@Test
	public void onlyAStrictlyHigherVersionCodeOpensTheUpdateScreen() {
		// An equal version code needs no update and starts no screen.
		assertEquals(Service_update.STATE.NONEED, reply("{\"state\":1,\"data\":{\"versionCode\":1}}"));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(Service_update.STATE.NEED, reply("{\"state\":1,\"data\":{\"versionCode\":2}}"));
		assertEquals(Activity_update.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFailedOrUnreadableReplyEndsTheCheck() {
		// A reply with state 0 counts as no update, while a body that is not JSON counts as a lost
		// connection.
		assertEquals(Service_update.STATE.NONEED, reply("{\"state\":0,\"msg\":\"没有版本信息\"}"));
		assertEquals(Service_update.STATE.DISCONNECT, reply("<html>"));
	}
}
