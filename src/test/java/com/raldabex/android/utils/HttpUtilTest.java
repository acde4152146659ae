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

/** Where the android line's requests go, what goes with them, and how replies come back. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

	private final List<Message> replies = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			replies.add(Message.obtain(msg));
		}
	};

	@Test
	public void savedAddressWinsKeepingPathQueryFormAndCookie() throws Exception {
		StubServer server = TestSupport.server();
		server.route("echo", req -> {
			com.alibaba.fastjson.JSONObject seen = new com.alibaba.fastjson.JSONObject();
			seen.put("a", req.get("a"));
			seen.put("name", req.get("name"));
			seen.put("session", req.cookies.get("JSESSIONID"));
			if (req.user() == null)
				StubServer.login(req, new com.alibaba.fastjson.JSONObject());
			return seen;
		});
		// the example host is not asked: the saved address takes the path and query
		HttpUtil.HttpPost(handler, "https://www.appsite.example/echo?a=1", "name", "张 三&");
		TestSupport.idleUntil(() -> replies.size() == 1);
		HttpUtil.HttpPost(handler, "echo");
		TestSupport.idleUntil(() -> replies.size() == 2);

		assertEquals(1, replies.get(0).what);
		JSONObject first = new JSONObject((String) replies.get(0).obj).getJSONObject("data");
		assertEquals("1", first.getString("a"));
		assertEquals("张 三&", first.getString("name"));
		// the session the first reply set goes with the next request
		JSONObject second = new JSONObject((String) replies.get(1).obj).getJSONObject("data");
		assertEquals(CookieManager.get_cookie(), "JSESSIONID=" + second.getString("session"));
	}

	@Test
	public void listReplyCarriesTagAndFailureCarriesText() throws Exception {
		StubServer server = TestSupport.server();
		server.route("p/newsList", req -> req.getInt("pageIndex", 0));
		HttpUtil.news_list("u1", 2, handler, 5, 0, 1);
		TestSupport.idleUntil(() -> replies.size() == 1);
		HttpUtil.HttpPost(handler, "no/such/path");
		TestSupport.idleUntil(() -> replies.size() == 2);

		Message list = replies.get(0);
		assertEquals(0, list.what);
		assertEquals(5, list.arg1);
		assertEquals(2, new JSONObject(list.getData().getString(HttpUtil.RESULT_KEY)).getInt("data"));
		Message failed = replies.get(1);
		assertEquals(0, failed.what);
		assertEquals(0, new JSONObject((String) failed.obj).getInt("state"));
	}
}
