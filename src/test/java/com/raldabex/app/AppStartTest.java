package com.raldabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.raldabex.TestSupport;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.AppContext;
import com.raldabex.frame.ui.widget.SNViewPager;
import com.raldabex.stub.StubServer;

/** The start chain: the first run goes through the guide, a later one straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private static final String MAIN = "com.raldabex.android.activity.Activity_main";

	/** Starts AppStart, lets the splash run out, returns the screen it opened. */
	private static Intent start() {
		Activity splash = Robolectric.buildActivity(AppStart.class).setup().get();
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	private static int dot(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void firstRunGoesThroughTheGuideThenStraightToMain() {
		StubServer server = TestSupport.server();
		Intent next = start();
		assertEquals(SplashStartActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("snframe.db").exists());

		SplashStartActivity guide = Robolectric.buildActivity(SplashStartActivity.class, next).setup().get();
		SNViewPager pager = guide.findViewById(R.id.splash_start_pager);
		assertEquals(3, pager.getAdapter().getCount());
		// a harmless slip: the user swipes back and forth before starting
		pager.setCurrentItem(2);
		pager.setCurrentItem(1);
		assertEquals(R.drawable.pager_index_seled, dot(guide, R.id.pager_index_1));
		assertEquals(R.drawable.pager_index, dot(guide, R.id.pager_index_2));
		guide.findViewById(R.id.start_btn).performClick();
		assertEquals(MAIN, shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertFalse(AppContext.getAppContext(guide).isFirstIn());

		// the next start skips the guide; the server now has a newer version, which is told
		JSONObject newer = new JSONObject();
		newer.put("versionCode", 2);
		newer.put("versionName", "2.0");
		server.table("appVersion").add(newer);
		assertEquals(MAIN, start().getComponent().getClassName());
		TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("发现新版本 2.0", ShadowToast.getTextOfLatestToast());
		// the reply goes on to the update service, which does not ask again
		Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.raldabex.android.thread.Service_update", update.getComponent().getClassName());
		assertTrue(update.getStringExtra("reply").contains("\"versionCode\":2"));
	}
}
