package com.raldabex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.calculate.R;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;

/** The message tab, @-me, comments for me, the private chat over the push relay. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	@Before
	public void setUp() {
		TestSupport.server();
		UserManager.get_user_info().clear_info();
		LoginUtil.clear_login(RuntimeEnvironment.getApplication());
	}

	static void login(String name) {
		Activity_login login = Robolectric.buildActivity(Activity_login.class).setup().get();
		View page = login.findViewById(com.raldabex.android.R.id.edittext_username).getRootView();
		((EditText) page.findViewById(com.raldabex.android.R.id.edittext_username)).setText(name);
		((EditText) page.findViewById(com.raldabex.android.R.id.edittext_password)).setText("123456");
		page.findViewById(com.raldabex.android.R.id.button_commit).performClick();
		TestSupport.idleUntil(login::isFinishing);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The message tab of the main screen, once its conversations are in. */
	static ListView messageTab(Activity_main main, int conversations) {
		((ViewGroup) main.findViewById(com.raldabex.android.R.id.bottom_msg)).getChildAt(0).performClick();
		TestSupport.idleUntil(() -> main.findViewById(R.id.notice_main_listview) != null
				&& ((ListView) main.findViewById(R.id.notice_main_listview)).getAdapter().getCount() > conversations);
		return (ListView) main.findViewById(R.id.notice_main_listview);
	}

	@Test
	public void messageTabListsTheConversationsLatestFirstAndOpensTheChat() {
		login("owner01");
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		ListView list = messageTab(main, 2);
		assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("张施工队", text(first, R.id.notice_user_name));
		assertEquals("水电下周开工", text(first, R.id.notice_user_say));
		assertEquals(View.VISIBLE, first.findViewById(R.id.notice_badge).getVisibility());
		View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		assertEquals("李设计", text(second, R.id.notice_user_name));
		assertEquals("好的，明天看看[e]1fa2[/e]", text(second, R.id.notice_user_say));

		second.performClick();
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("u2", chat.getStringExtra("receId"));
		assertEquals("李设计", chat.getStringExtra("receName"));

		// kept in the database: a new start lists them though the server has nothing newer
		Activity_main again = Robolectric.buildActivity(Activity_main.class).setup().get();
		assertEquals(2, messageTab(again, 2).getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
	}
}
