package com.raldabex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.widget.FreshListView;
import com.raldabex.frame.AppContext;
import com.raldabex.stub.StubServer;

/** How the screen tests drive the app: opening screens, finding views, reading lists, logging in. */
public final class Screens {

	private Screens() {
	}

	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen the activity started last, opened. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	public static View content(Activity a) {
		return a.findViewById(R.id.content_FrameLayout);
	}

	public static View fragmentView(Activity a, Class<? extends Fragment> type) {
		for (Fragment f : a.getFragmentManager().getFragments())
			if (type.isInstance(f))
				return f.getView();
		throw new AssertionError(type.getSimpleName());
	}

	/** The first view under the root (itself included) that matches. */
	public static View first(View root, Predicate<View> match) {
		if (match.test(root))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = first(((ViewGroup) root).getChildAt(i), match);
				if (found != null)
					return found;
			}
		return null;
	}

	/** The first view of this type shown under the root. */
	public static <T extends View> T find(View root, Class<T> type) {
		return type.cast(first(root, v -> type.isInstance(v) && v.isShown()));
	}

	/** The view under root that shows this text. */
	public static View withText(View root, String text) {
		return first(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
	}

	/** The shown view of this type whose text is the given one. */
	public static <T extends TextView> T shown(View root, Class<T> type, String text) {
		return type.cast(first(root, v -> type.isInstance(v) && v.isShown() && text.contentEquals(((TextView) v).getText())));
	}

	public static View button(View root, String text) {
		return shown(root, Button.class, text);
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of every view shown under the root. */
	public static String texts(View root) {
		return texts(root, true);
	}

	/** The text of every view under the root that is shown, or (shown false) only set visible, as adapters draw rows. */
	public static String texts(View root, boolean shown) {
		if (shown ? !root.isShown() : root.getVisibility() != View.VISIBLE)
			return "";
		if (root instanceof TextView)
			return ((TextView) root).getText() + "|";
		StringBuilder all = new StringBuilder();
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				all.append(texts(((ViewGroup) root).getChildAt(i), shown));
		return all.toString();
	}

	/** Rows of the list shown, -1 while none is. */
	public static int rows(Activity a) {
		ListView list = find(content(a), ListView.class);
		return list == null ? -1 : list.getCount();
	}

	public static void toast(String text) {
		TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A pull on the layout: up asks for more, down for a refresh. */
	public static void pull(TwinklingRefreshLayout layout, int dy) {
		long t = SystemClock.uptimeMillis();
		for (int[] step : new int[][] { { MotionEvent.ACTION_DOWN, 500 }, { MotionEvent.ACTION_MOVE, 500 + dy },
				{ MotionEvent.ACTION_UP, 500 + dy } })
			layout.onTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
	}

	/** A pull on the list (up at its end asks for more, down at its top for a refresh). */
	public static void pull(FreshListView fresh, int fromY, int toY) {
		ListView list = fresh.get_listview();
		list.layout(0, 0, 480, 4000);
		long t = SystemClock.uptimeMillis();
		for (int[] step : new int[][] { { MotionEvent.ACTION_DOWN, fromY }, { MotionEvent.ACTION_MOVE, toY },
				{ MotionEvent.ACTION_UP, toY } })
			fresh.onTouch(list, MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
	}

	/** Points the app's requests at this address (127.0.0.1:1: a server out of reach). */
	public static void serverAt(String address) {
		AppContext.getAppContext(RuntimeEnvironment.getApplication()).saveNetIP(address);
	}

	/**
	 * Sends the request to a server that answers {"state":1,"data":data} only when the returned
	 * step runs, then points the app back at the stand-in, so that the reply comes after a later
	 * request's; the step returns once that reply has reached the main looper.
	 */
	public static Runnable lateReply(String data, Runnable request) throws Exception {
		CountDownLatch arrived = new CountDownLatch(1);
		CountDownLatch release = new CountDownLatch(1);
		HttpServer late = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		late.createContext("/", exchange -> {
			arrived.countDown();
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			byte[] body = ("{\"state\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		late.start();
		serverAt("127.0.0.1:" + late.getAddress().getPort());
		request.run();
		arrived.await(10, TimeUnit.SECONDS);
		serverAt(StubServer.ADDRESS);
		return () -> {
			release.countDown();
			late.stop(1); // returns once the exchange is done
			try {
				Thread.sleep(300); // the client reads the reply and posts it
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			ShadowLooper.idleMainLooper();
		};
	}

	/** Logs the user in through the login screen, by password, up to the screen closing. */
	public static void login(String name) {
		Activity_login login = Robolectric.buildActivity(Activity_login.class).setup().get();
		ShadowLooper.idleMainLooper();
		((EditText) login.findViewById(R.id.edittext_username)).setText(name);
		((EditText) login.findViewById(R.id.edittext_password)).setText("123456");
		login.findViewById(R.id.button_commit).performClick();
		TestSupport.idleUntil(login::isFinishing);
	}

	/** The main screen with its me tab shown. */
	public static Activity_main meTab() {
		Activity_main main = open(Activity_main.class, new Intent());
		((ViewGroup) main.findViewById(R.id.bottom_my)).getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		return main;
	}

	/** Logs in at the stub server by password; the session it gives. */
	public static String session(String userName) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS + "/p/login").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(("userName=" + userName + "&password=123456").getBytes(StandardCharsets.UTF_8));
		return c.getHeaderField("Set-Cookie").replaceAll("JSESSIONID=([^;]*).*", "$1");
	}

	/** The page the activity's web view loaded, read over HTTP: its content type, then its text. */
	public static String webPage(Activity a) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(find(content(a), WebView.class)).getLastLoadedUrl()).openConnection();
		return c.getContentType() + "|" + new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Picks a city in the bid hall's city picker. */
	public static void pickCity(Activity hall, int cityId) {
		hall.findViewById(R.id.top_menu_text).performClick();
		Intent picker = shadowOf(hall).getNextStartedActivityForResult().intent;
		shadowOf(hall).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("RESULT", cityId));
	}
}
