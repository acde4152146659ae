/*
 * Covers logging in by password and by SMS code, registering, resetting a password, the main
 * screen's me tab and logging out, each against a stub server that starts logged out. Tests type
 * into form fields by id, click, and then wait for the activity to finish or check the toast it
 * shows. SMS codes are not received but read back from the stub's smsCodes table. After a login
 * the checks span UserManager, LoginUserInfo, the LoginUser row in SNDB and the session cookie,
 * and logout must clear every one of them.
 */
package com.raldabex.android.activity;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.raldabex.TestSupport;
import com.raldabex.android.R;
import com.raldabex.android.fragment.Fragment_login_acc;
import com.raldabex.android.fragment.Fragment_login_phone;
import com.raldabex.android.thread.Thread_time;
import com.raldabex.android.utils.CookieManager;
import com.raldabex.android.utils.DataUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.db.bo.LoginUser;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.stub.StubServer;
import com.raldabex.web.bo.LoginUserInfo;

/** Logging in (password, SMS code), registering, resetting a password, the "me" tab, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Kept from setUp so code() can read the codes the stub issued.
	 */
	private StubServer server;

	@Before
	public void setUp() {
		server = TestSupport.loggedOut();
	}

	private static void type(View parent, int id, String text) {
		((EditText) parent.findViewById(id)).setText(text);
	}

	private static void click(View parent, int id) {
		parent.findViewById(id).performClick();
	}

	private static Activity_login open_login() {
		// setup() takes the activity through create, start and resume. Idling the main looper lets
		// posted work settle before its fragments' views are read.
		Activity_login login = Robolectric.buildActivity(Activity_login.class).setup().get();
		ShadowLooper.idleMainLooper();
		return login;
	}

	/** Page 0 of the login screen, up to the screen closing with RESULT_OK. */
	private static void login_with_password(Activity_login login, String name, String password) {
		// The account fragment is the pager's page 0. The helper asserts RESULT_OK, so it only
		// suits credentials the stub accepts.
		View acc = fragmentView(login, Fragment_login_acc.class);
		type(acc, R.id.edittext_username, name);
		type(acc, R.id.edittext_password, password);
		click(acc, R.id.button_commit);
		TestSupport.idleUntil(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
	}

	private String code(String phone) {
		// The stub stores each code it sends in smsCodes under the phone, so a test can type the
		// real code without an SMS.
		return server.find("smsCodes", "phone", phone).getString("code");
	}

	@Test
	public void meTabLogsInWithPasswordAfterAWrongOneAndShowsTheSellerCenter() {
		// The controller is kept so the main screen can be paused and resumed after login.
		ActivityController<Activity_main> controller = Robolectric.buildActivity(Activity_main.class).setup();
		Activity_main main = controller.get();
		((ViewGroup) main.findViewById(R.id.bottom_my)).getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.findViewById(R.id.layout_login).isShown());
		click(main.findViewById(R.id.layout_login), R.id.button_commit);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_login.class.getName(), intent.getComponent().getClassName());

		Activity_login login = Robolectric.buildActivity(Activity_login.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		View acc = fragmentView(login, Fragment_login_acc.class);
		type(acc, R.id.edittext_username, "designer01");
		type(acc, R.id.edittext_password, "654321");
		click(acc, R.id.button_commit);
		// A wrong password only toasts, and the screen stays open for another try.
		toast("密码错误");
		assertFalse(login.isFinishing());
		// With no server at this address the request fails with a toast, and the latest dialog is
		// no longer showing afterwards.
		serverAt("127.0.0.1:1");
		click(acc, R.id.button_commit);
		toast("连接服务器失败。");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		serverAt(StubServer.ADDRESS);
		login_with_password(login, "designer01", "123456");

		// both lines hold the user, and the app line's requests carry the session cookie
		assertEquals("u2", UserManager.get_user_info().get_user_id());
		assertEquals("u2", LoginUserInfo.getInstance().getId());
		// The login also wrote the user into the local database, with the display name.
		LoginUser row = SNDB.create(main).findAll(LoginUser.class).get(0);
		assertEquals("李设计", row.getUserShowName());
		assertTrue(DataUtil.get_cookie(main).startsWith("JSESSIONID="));
		// A one-element array lets the anonymous callback hand its reply to the lambda that waits
		// for it.
		String[] reply = new String[1];
		new SNHttp().get("p/userInfo", new StringCallBack() {
			@Override
			public void onSuccess(String t) {
				reply[0] = t;
			}
		});
		TestSupport.idleUntil(() -> reply[0] != null);
		// A reply naming u2 shows the stub recognised the session carried by this request.
		assertTrue(reply[0], reply[0].contains("\"id\":\"u2\""));

		// Pausing and resuming makes the me tab redraw for the logged-in user; tip_bid only shows
		// once that redraw is done.
		controller.pause().resume();
		TestSupport.idleUntil(() -> main.findViewById(R.id.tip_bid) != null
				&& main.findViewById(R.id.tip_bid).isShown());
		assertFalse(main.findViewById(R.id.layout_login).isShown());
		View info = main.findViewById(R.id.item_info);
		assertEquals("李设计", text(info, R.id.textview_name));
		assertEquals("设计师", text(info, R.id.textview_role));
		// tip_bid holds the count of this seller's bids, one for this stub user.
		assertEquals("1", text(main, R.id.tip_bid));
		main.findViewById(R.id.item_bid).performClick();
		assertEquals("com.raldabex.android.activity.Activity_bid_list_seller",
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void phoneTabLogsInWithTheSmsCodeAndCountsDown() {
		Activity_login login = open_login();
		((ViewGroup) login.findViewById(R.id.tabs)).getChildAt(1).performClick();
		assertEquals(1, ((ViewPager) login.findViewById(R.id.container)).getCurrentItem());
		View phone = fragmentView(login, Fragment_login_phone.class);
		// A ten-digit number is refused with a toast before any code is requested.
		type(phone, R.id.edittext_phone, "1380000000");
		click(phone, R.id.button_code);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

		// With eleven digits a code is sent and the button starts counting down.
		type(phone, R.id.edittext_phone, "13800000003");
		click(phone, R.id.button_code);
		Button get = (Button) phone.findViewById(R.id.button_code);
		// under Robolectric the countdown's SystemClock.sleep only moves the clock on
		TestSupport.idleUntil(() -> "重新获取".equals(get.getText().toString()));
		// Once the button reads 重新获取, the countdown has ended and the button is enabled again.
		assertTrue(get.isEnabled());

		type(phone, R.id.edittext_code, code("13800000003"));
		click(phone, R.id.button_commit);
		TestSupport.idleUntil(login::isFinishing);
		assertEquals("u3", UserManager.get_user_info().get_user_id());
		// The SMS login yields user u3, whose user type is 13.
		assertEquals(13, LoginUserInfo.getInstance().getUserType());
	}

	@Test
	public void registerThenLogInWithTheNewAccount() {
		Activity_login login = open_login();
		// textview_regist starts the registration screen for a result.
		click(fragmentView(login, Fragment_login_acc.class), R.id.textview_regist);
		Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
		Activity_regist regist = Robolectric.buildActivity(Activity_regist.class, intent).setup().get();
		type(regist.getWindow().getDecorView(), R.id.edittext_phone, "13900000009");
		regist.findViewById(R.id.button_code).performClick();
		toast("手机验证码发送成功");
		type(regist.getWindow().getDecorView(), R.id.edittext_code, code("13900000009"));
		// A three-character password is refused, since at least six are needed; the screen stays
		// open.
		type(regist.getWindow().getDecorView(), R.id.edittext_password, "123");
		regist.findViewById(R.id.button_commit).performClick();
		toast("密码至少6位");
		type(regist.getWindow().getDecorView(), R.id.edittext_password, "abcdef");
		regist.findViewById(R.id.button_commit).performClick();
		// The registration screen finishing means the account was created.
		TestSupport.idleUntil(regist::isFinishing);

		// Handing its result code back leaves the login pager on item 1, yet the password login
		// below still goes through the account fragment.
		shadowOf(login).receiveResult(intent, shadowOf(regist).getResultCode(), null);
		assertEquals(1, ((ViewPager) login.findViewById(R.id.container)).getCurrentItem());
		login_with_password(login, "13900000009", "abcdef");
		// A registered user's id is u followed by the phone number.
		assertEquals("u13900000009", UserManager.get_user_info().get_user_id());
	}

	@Test
	public void resetThePasswordThenLogInWithTheNewOne() {
		Activity_login login = open_login();
		// textview_forget starts the reset screen with a plain start, not for a result.
		click(fragmentView(login, Fragment_login_acc.class), R.id.textview_forget);
		Activity_forget forget = Robolectric.buildActivity(Activity_forget.class,
				shadowOf(login).getNextStartedActivity()).setup().get();
		type(forget.getWindow().getDecorView(), R.id.edittext_phone, "13800000001");
		forget.findViewById(R.id.button_code).performClick();
		toast("手机验证码发送成功");
		type(forget.getWindow().getDecorView(), R.id.edittext_code, code("13800000001"));
		// button_next checks the code and moves on to the second step, which adds the confirm
		// field.
		forget.findViewById(R.id.button_next).performClick();
		TestSupport.idleUntil(() -> forget.findViewById(R.id.edittext_password_confirm) != null);
		// the countdown goes on under the new step
		Activity_regist._handler.obtainMessage(Thread_time.INFORM_COMPLETED, 1, 0).sendToTarget();
		ShadowLooper.idleMainLooper();

		type(forget.getWindow().getDecorView(), R.id.edittext_password, "newpass1");
		// Passwords that differ are refused with a toast, and the screen stays open.
		type(forget.getWindow().getDecorView(), R.id.edittext_password_confirm, "newpass2");
		forget.findViewById(R.id.button_commit).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(forget.getWindow().getDecorView(), R.id.edittext_password_confirm, "newpass1");
		forget.findViewById(R.id.button_commit).performClick();
		TestSupport.idleUntil(forget::isFinishing);

		// The reset phone belongs to owner01, who can now log in with the new password and is user
		// type 11.
		login_with_password(login, "owner01", "newpass1");
		assertEquals(11, UserManager.get_user_info().get_userType());
	}

	@Test
	public void logoutClearsBothLinesAndTheCookies() {
		Activity_login login = open_login();
		// team01 logs in first, so the main screen built next opens logged in.
		login_with_password(login, "team01", "123456");
		ActivityController<Activity_main> controller = Robolectric.buildActivity(Activity_main.class).setup();
		Activity_main main = controller.get();
		((ViewGroup) main.findViewById(R.id.bottom_my)).getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		View info = main.findViewById(R.id.item_info);
		assertEquals("施工队", text(info, R.id.textview_role));

		main.findViewById(R.id.button_logout).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button cancels the logout, and the user stays u3.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("u3", LoginUserInfo.getInstance().getId());
		main.findViewById(R.id.button_logout).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();

		assertTrue(main.isFinishing());
		assertFalse(UserManager.is_login());
		assertEquals(null, LoginUserInfo.getInstance().getId());
		assertTrue(SNDB.create(main).findAll(LoginUser.class).isEmpty());
		assertEquals("", CookieManager.get_cookie());
		assertEquals("", DataUtil.get_cookie(main));
	}
}
