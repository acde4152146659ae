/*
 * Runs HttpUtil against a stub server and collects each message its handler receives, checking how
 * a list reply and a failure come back.
 */
package com.raldabex.android.utils;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.raldabex.TestSupport;
import com.raldabex.stub.StubServer;

/** How the android line's replies come back: list replies with their tag, failures with text. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

	private final List<Message> replies = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The message is copied because the looper recycles the original once handleMessage
			// returns.
			replies.add(Message.obtain(msg));
		}
	};

	@Test
	public void listReplyCarriesTagAndFailureCarriesText() throws Exception {
		StubServer server = TestSupport.server();
		// The stub answers with the pageIndex it was sent.
		server.route("p/newsList", req -> req.getInt("pageIndex", 0));
		// 5 should return as arg1, and 2 is the page index the stub echoes.
		HttpUtil.news_list("u1", 2, handler, 5, 0, 1);
		TestSupport.idleUntil(() -> replies.size() == 1);
		// No route serves this path, so the request fails.
		HttpUtil.HttpPost(handler, "no/such/path");
		TestSupport.idleUntil(() -> replies.size() == 2);

		Message list = replies.get(0);
		assertEquals(0, list.what);
		assertEquals(5, list.arg1);
		// A list reply carries its body in the data bundle under RESULT_KEY.
		assertEquals(2, new JSONObject(list.getData().getString(HttpUtil.RESULT_KEY)).getInt("data"));
		Message failed = replies.get(1);
		assertEquals(0, failed.what);
		// A failure carries JSON text with state 0 in obj.
		assertEquals(0, new JSONObject((String) failed.obj).getInt("state"));
	}
}
