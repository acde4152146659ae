package com.raldabex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_my_wallet;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;

/** The wallet screens, started by intent as the manifest allows, for a user logged in at the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

	@Before
	public void setUp() {
		TestSupport.server();
		UserManager.get_user_info().clear_info();
		LoginUtil.clear_login(RuntimeEnvironment.getApplication());
	}

	private static void login(String name) {
		Activity_login login = Robolectric.buildActivity(Activity_login.class).setup().get();
		View page = login.findViewById(R.id.edittext_username).getRootView();
		((EditText) page.findViewById(R.id.edittext_username)).setText(name);
		((EditText) page.findViewById(R.id.edittext_password)).setText("123456");
		page.findViewById(R.id.button_commit).performClick();
		TestSupport.idleUntil(login::isFinishing);
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void walletShowsTheMoneyOfTheRole() {
		login("team01");
		Activity_my_wallet cons = open(Activity_my_wallet.class, new Intent());
		TestSupport.idleUntil(() -> text(cons, R.id.textview_total).length() > 0);
		assertEquals("5500.50", text(cons, R.id.textview_total));
		assertEquals("3500.50", text(cons, R.id.textview_money));
		assertEquals("2000.00", text(cons, R.id.textview_frozen));

		login("owner01");
		Activity_my_wallet owner = open(Activity_my_wallet.class, new Intent());
		TestSupport.idleUntil(() -> text(owner, R.id.textview_total).length() > 0);
		assertEquals("1200.00", text(owner, R.id.textview_total));
		assertEquals(null, owner.findViewById(R.id.textview_frozen));
	}
}
