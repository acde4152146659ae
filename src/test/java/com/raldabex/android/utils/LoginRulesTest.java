/*
 * Covers CookieManager keeping only a few cookies from reply headers and storing them through
 * DataUtil, LoginNeedManager sending a logged-out user to Activity_login, and Thread_time's
 * countdown label.
 */
package com.raldabex.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;

import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.thread.Thread_time;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.web.bo.LoginUserInfo;

/** The cookie parsing the login rests on, the countdown's label, the login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

	@Test
	public void updateCookieKeepsSessionUkeyAndLoginOnly() {
		// Init, then clear, so the test starts from an empty cookie whatever was stored before.
		CookieManager.init_cookie(RuntimeEnvironment.getApplication());
		CookieManager.clear_cookie();
		// Each header is split on ";" and only JSESSIONID, ukey and ssoLogin are kept, joined with
		// ";" in that order; Path and other are dropped.
		CookieManager.update_cookie(Arrays.asList("JSESSIONID=s1;Path=/", "ukey=k1", "other=x;ssoLogin=yes"));
		assertEquals("JSESSIONID=s1;ukey=k1;ssoLogin=yes", CookieManager.get_cookie());
		// The kept cookie is also written to DataUtil's store.
		assertEquals(CookieManager.get_cookie(), DataUtil.get_cookie(RuntimeEnvironment.getApplication()));
		// an empty value, a value holding "=" and a name after "; " change nothing
		CookieManager.update_cookie(Arrays.asList("ukey=", "JSESSIONID=a=b", "x=1; ssoLogin=no"));
		assertEquals("JSESSIONID=s1;ukey=k1;ssoLogin=yes", CookieManager.get_cookie());
		// a new start restores the stored cookie
		CookieManager.clear_cookie();
		DataUtil.set_cookie(RuntimeEnvironment.getApplication(), "JSESSIONID=s2");
		// init_cookie reads the stored cookie back in place of the cleared one.
		CookieManager.init_cookie(RuntimeEnvironment.getApplication());
		assertEquals("JSESSIONID=s2", CookieManager.get_cookie());
	}

	@Test
	public void checkLoginSendsALoggedOutUserToTheLoginScreen() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A null id is a logged-out user, so checkLogin returns false and opens Activity_login.
		LoginUserInfo.getInstance().setId(null);
		assertFalse(LoginNeedManager.getInstance().checkLogin(activity));
		assertEquals(Activity_login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		LoginUserInfo.getInstance().setId("u1");
		// With an id set, the check passes and opens no screen.
		assertTrue(LoginNeedManager.getInstance().checkLogin(activity));
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		// The singleton's id is reset so later tests start logged out.
		LoginUserInfo.getInstance().setId(null);
	}

	@Test
	public void timestampIsMinutesAndSeconds() {
		// 121 seconds is 2 minutes and 1 second, and each part is padded to two digits.
		assertEquals("02:01", Thread_time.get_timestamp(121));
		assertEquals("00:59", Thread_time.get_timestamp(59));
		assertEquals("00:00", Thread_time.get_timestamp(0));
	}
}
