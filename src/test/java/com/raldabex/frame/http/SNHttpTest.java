/*
 * Drives SNHttp against the StubServer from TestSupport.server(). One test sends two GETs at once
 * and waits until both callbacks have fired, checking that the query parameter and the shared
 * Cookie header reach the echo route and that an unknown path fails with 404. The other test
 * clears the saved address and checks how resolveUrl builds URLs.
 */
package com.raldabex.frame.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.raldabex.TestSupport;
import com.raldabex.frame.AppContext;
import com.raldabex.stub.StubServer;

/** Where SNHttp sends a request, what it sends with it, and how a reply comes back. */
@RunWith(RobolectricTestRunner.class)
public class SNHttpTest {

	/**
	 * Records whichever callback fires; body turning non-null is what idleUntil waits on, and on
	 * failure it holds the error message.
	 */
	static class Reply extends StringCallBack {
		String body;
		int errorNo;

		@Override
		public void onSuccess(String t) {
			body = t;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			this.errorNo = errorNo;
			body = strMsg;
		}
	}

	@Test
	public void savedAddressWinsAndKeepsPathQueryAndCookie() {
		StubServer server = TestSupport.server();
		server.route("echo", req -> {
			JSONObject seen = new JSONObject();
			seen.put("userId", req.get("userId"));
			seen.put("session", req.cookies.get("JSESSIONID"));
			return seen;
		});
		// addHeader is static, so the cookie is held by SNHttp as a whole and goes out with the
		// new instances created below.
		SNHttp.addHeader("Cookie", "JSESSIONID=abc");
		Reply ok = new Reply();
		// The URL names another host, yet the reply comes from the stub's echo route, so the saved
		// address replaces the host while path and query are kept.
		new SNHttp().get("https://www.demo-portal.example/echo?userId=7", ok);
		Reply missing = new Reply();
		new SNHttp().get("no/such/path", missing);
		TestSupport.idleUntil(() -> ok.body != null && missing.body != null);

		JSONObject data = JSONObject.parseObject(ok.body).getJSONObject("data");
		assertEquals("7", data.getString("userId"));
		assertEquals("abc", data.getString("session"));
		// errorNo carries the HTTP status of the failed call.
		assertEquals(404, missing.errorNo);
		assertTrue(missing.body, missing.body.contains("no such service"));
	}

	@Test
	public void withoutSavedAddressRelativePathsGoToWebIp() {
		TestSupport.server();
		AppContext.getAppContext(RuntimeEnvironment.getApplication()).removeProperty("config_netAddress");
		// With config_netAddress removed, a relative path is prefixed with the web IP address and
		// port, while an absolute URL comes back unchanged.
		assertEquals("http://203.0.113.10:9966/square/list?p=1", SNHttp.resolveUrl("square/list?p=1"));
		assertEquals("https://www.app-host.example/a?b=1", SNHttp.resolveUrl("https://www.app-host.example/a?b=1"));
	}
}
