/*
 * Robolectric test that runs once per activity declared in the app's manifest. screens reads each
 * android:name from the manifest. opens logs in the user mapped for that screen, first starts its
 * mapped caller if there is one, then starts the screen with its extras from EXTRAS and waits for
 * the stub server to answer. Any throwable becomes an AssertionError naming the screen. The static
 * maps are keyed by simple class name, so the lookups strip the package.
 */
package com.raldabex;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import com.raldabex.app.ui.ActivitiesManager;
import com.raldabex.web.bo.SquareBlog;
import com.raldabex.web.bo.SquareBlogData;

import com.raldabex.stub.StubServer;

/** Every activity the manifest registers opens, as its callers start it, against the stub server. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AllScreensTest {

	/** Who is logged in where a screen needs a user: the role whose menus reach it. */
	private static final Map<String, String> USERS = new HashMap<String, String>();
	/** The extras its callers send a screen, where it needs them (key, value, key, value...). */
	private static final Map<String, Object[]> EXTRAS = new HashMap<String, Object[]>();
	/** Screens that read their caller's data: the caller, opened first. */
	private static final Map<String, String> CALLERS = new HashMap<String, String>();
	static {
		// Screens opened as owner01; each key is Activity_ plus a suffix, matching the simple
		// names that opens looks up.
		for (String owner : new String[] { "appoint_list", "bid_admin", "bid_list_owner", "comment_finish", "house_edit",
				"house_list", "inspect_owner", "my_appointment_yezhu", "order_list_owner", "offer_list", "offer_auto" })
			USERS.put("Activity_" + owner, "owner01");
		// Screens opened as team01; a screen put into two lists would keep the user of the later
		// put.
		for (String seller : new String[] { "authorise", "basicinfo", "bid_list_seller", "card_add", "cash_apply",
				"cash_detail", "cash_list", "guarantee_account", "guarantee_list", "my_appointment_maijia", "my_job_cons",
				"my_wallet", "order_list_seller", "quota_history_list", "quotation_change_cons", "quotation_list_cons",
				"set", "setinfo_jianli", "setinfo_shigongdui", "share_quotation", "trade_detail", "trade_list", "job_edit_cons",
				"job_list_cons" })
			USERS.put("Activity_" + seller, "team01");
		for (String designer : new String[] { "my_job_desi", "job_edit_desi", "job_list_desi", "quotation_list_desi" })
			USERS.put("Activity_" + designer, "designer01");
		USERS.put("Activity_my_job", "super01");
		USERS.put("Activity_job_add", "super01");
		USERS.put("DTActivity", "owner01");
		// The caller's full name is rebuilt in opens: a Service_ caller goes under the thread
		// package, any other under activity.
		CALLERS.put("Activity_guarantee_account", "Activity_guarantee_list");
		CALLERS.put("Activity_trade_detail", "Activity_trade_list");
		CALLERS.put("Activity_quotation_change_cons", "Activity_quotation_list_cons");
		CALLERS.put("Activity_update", "Service_update");
		// Extras are key and value pairs in one flat array; here the service gets a JSON reply
		// string.
		EXTRAS.put("Service_update", new Object[] { "reply", "{\"state\":1,\"data\":{\"versionCode\":2,\"versionName\":\"2.0\"}}" });
		EXTRAS.put("Activity_quotation_list_cons", new Object[] { "value",
				"{\"quotationId\":\"1\",\"type\":\"change\",\"is_detail\":false,\"consType\":1,\"shutteringId\":\"t1\"}" });
		// Integer values go through putExtra(String, int) in open, so these reach the screen as
		// ints.
		EXTRAS.put("Activity_quotation_change_cons", new Object[] { "type", "change", "room", 0, "space", 0, "item", 0 });
		EXTRAS.put("Activity_quotation_list_desi", new Object[] { "type", "view", "value", "{\"id\":\"q1\"}" });
		EXTRAS.put("Activity_setinfo_jianli", new Object[] { "value", "{}" });
		// a post of the square's list, as its rows hand it on
		SquareBlog blog = new SquareBlog();
		blog.setBlogId("sb1");
		blog.setTextContent("小户型也能有大空间");
		SquareBlogData post = new SquareBlogData();
		post.setPersonId("u2");
		post.setPersonName("李设计");
		post.setBlog(blog);
		// The same SquareBlogData object goes to both screens as a Serializable extra under
		// ActivitiesManager.INTENT_DATA.
		EXTRAS.put("CommentActivity", new Object[] { ActivitiesManager.INTENT_DATA, post });
		EXTRAS.put("ShareActivity", new Object[] { ActivitiesManager.INTENT_DATA, post });
		// An ArrayList is passed because open sends any value that is not an Integer, Boolean or
		// String as a Serializable.
		EXTRAS.put("GalleryActivity", new Object[] { "datas", new ArrayList<String>(Arrays.asList("/sdcard/a.jpg")), "position", 0 });
		EXTRAS.put("PreviewActivity", new Object[] { ActivitiesManager.INTENT_DATA, "/_resources/upload/square/sb1.jpg" });
		EXTRAS.put("Activity_webview", new Object[] { "url", "p/newsDetail?newId=1", "have_title", true, "title", "新闻" });
	}

	/**
	 * The {0} pattern labels each run with its screen's full class name.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() throws Exception {
		// The path is relative to the working directory, so the test runs from the module root.
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
		List<Object[]> out = new ArrayList<Object[]>();
		for (int i = 0; i < nodes.getLength(); i++) {
			// Each entry is a one-element array, the constructor's single argument.
			out.add(new Object[] { ((Element) nodes.item(i)).getAttribute("android:name") });
		}
		return out;
	}

	private final String name;

	public AllScreensTest(String name) {
		this.name = name;
	}

	@Test
	public void opens() throws Throwable {
		// The stub server returned here carries the answered counter that open watches.
		StubServer server = TestSupport.loggedOut();
		// Example: a.b.Activity_my_job gives Activity_my_job, the key used in USERS and CALLERS.
		String screen = name.substring(name.lastIndexOf('.') + 1);
		if (USERS.containsKey(screen))
			Screens.login(USERS.get(screen));
		try {
			// The caller opens first so the screen can read the data it leaves; the caller's own
			// extras come from EXTRAS under its name.
			if (CALLERS.containsKey(screen))
				open(server, "com.raldabex.android." + (CALLERS.get(screen).startsWith("Service") ? "thread." : "activity.")
						+ CALLERS.get(screen));
			open(server, name);
		} catch (Throwable e) {
			// Wrapped so the report names the screen, with the original throwable kept as the
			// cause.
			throw new AssertionError(name + " crashed: " + e, e);
		}
	}

	/** Starts the screen (or service) with its callers' extras and idles until its first reply has arrived. */
	private static void open(StubServer server, String name) throws Exception {
		Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		// No entry means no extras; the loop steps by two, so each key is followed by its value.
		Object[] extras = EXTRAS.getOrDefault(name.substring(name.lastIndexOf('.') + 1), new Object[0]);
		for (int i = 0; i < extras.length; i += 2)
			if (extras[i + 1] instanceof Integer)
				intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
			else if (extras[i + 1] instanceof Boolean)
				intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
			else if (extras[i + 1] instanceof String)
				intent.putExtra((String) extras[i], (String) extras[i + 1]);
			else
				intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
		// Taken before the start, so the wait below can tell a new reply from earlier ones.
		int before = server.answered.get();
		Class<?> type = Class.forName(name);
		// A service is created and given one start command (flags 0, startId 1); an activity goes
		// through setup, which brings it to the resumed state.
		if (Service.class.isAssignableFrom(type))
			Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
		else
			Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
		// the first reply, if the screen asks for one, then the handler messages it posts
		long end = System.currentTimeMillis() + 1000;
		// Waits up to one second of wall time for a reply; a screen that sends no request uses the
		// whole second.
		while (server.answered.get() == before && System.currentTimeMillis() < end)
			idle();
		// Ten more rounds, about 200 ms, let the handler messages posted after the reply run.
		for (int i = 0; i < 10; i++)
			idle();
	}

	private static void idle() throws InterruptedException {
		// Runs the tasks queued on the main looper, then sleeps so work on other threads, such as
		// the stub server's, can move on.
		ShadowLooper.idleMainLooper();
		Thread.sleep(20);
	}
}
