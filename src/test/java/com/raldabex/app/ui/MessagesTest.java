/*
 * Exercises the message tab of the main screen and the screens it opens, against an HTTP server
 * and a push relay reached over sockets. messageTab switches to the tab and waits for its list.
 * sendAs, publish and comment act as other users through plain HTTP calls. Device is a push client
 * registered as another user that keeps what it is pushed. The tests that use push set
 * Constants.SERVER_PORT to PushRelay.PORT before any chat or service starts, so the app's push
 * connections reach the relay.
 */
package com.raldabex.app.ui;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.markmao.pulltorefresh.widget.XListView;

import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.calculate.R;
import com.raldabex.android.thread.Service_message;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.app.ui.adapter.vo.ChatMsg;
import com.raldabex.push.Message;
import com.raldabex.push.TCPClientBase;
import com.raldabex.push.service.Constants;
import com.raldabex.stub.MessageSocket;
import com.raldabex.push.service.OnlineTCPService;
import com.raldabex.stub.PushRelay;
import com.raldabex.stub.StubServer;
import com.raldabex.web.bo.SquareBlogData;

/** The message tab, @-me, comments for me, the private chat over the push relay. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	@Before
	public void setUp() {
		// Starts each test with no user logged in; the server is reached through its static
		// address, so no handle is kept.
		TestSupport.loggedOut();
	}

	/** The message tab of the main screen, once its conversations are in. */
	static ListView messageTab(Activity_main main, int conversations) {
		((ViewGroup) main.findViewById(com.raldabex.android.R.id.bottom_msg)).getChildAt(0).performClick();
		// Clicks the first child of the bottom message tab, then waits until the list exists and
		// its adapter count exceeds conversations. That count includes header and footer views, so
		// callers subtract them to count conversation rows, and messageTab(main, 0) waits only for
		// the list to show.
		TestSupport.idleUntil(() -> main.findViewById(R.id.notice_main_listview) != null
				&& ((ListView) main.findViewById(R.id.notice_main_listview)).getAdapter().getCount() > conversations);
		return (ListView) main.findViewById(R.id.notice_main_listview);
	}

	@Test
	public void messageTabListsTheConversationsLatestFirstAndOpensTheChat() {
		login("owner01");
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		ListView list = messageTab(main, 2);
		// Counts conversation rows only, by removing header and footer views from the adapter
		// count.
		assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		// The first row after the headers holds the newest conversation; its visible badge marks
		// it unread.
		View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("张施工队", text(first, R.id.notice_user_name));
		assertEquals("水电下周开工", text(first, R.id.notice_user_say));
		assertEquals(View.VISIBLE, first.findViewById(R.id.notice_badge).getVisibility());
		View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		assertEquals("李设计", text(second, R.id.notice_user_name));
		// The row shows the last message as it is stored, with its face markup left as text.
		assertEquals("好的，明天看看[e]1fa2[/e]", text(second, R.id.notice_user_say));

		// Clicking a row starts ChatActivity with the other user's id and name as receId and
		// receName.
		second.performClick();
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("u2", chat.getStringExtra("receId"));
		assertEquals("李设计", chat.getStringExtra("receName"));

		// kept in the database: a new start lists them though the server has nothing newer
		Activity_main again = Robolectric.buildActivity(Activity_main.class).setup().get();
		// A fresh main screen still lists both conversations from what is stored on the device.
		assertEquals(2, messageTab(again, 2).getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
	}

	/** The project's push client, as the other user's device: it keeps what it is pushed. */
	static class Device extends TCPClientBase {
		/**
		 * The push thread fills this list while the test thread polls it, so it must be
		 * thread-safe.
		 */
		final List<ChatMsg> received = new CopyOnWriteArrayList<ChatMsg>();

		Device(String userId) throws Exception {
			// Connects with the app's own appid, host and the port in Constants at construction
			// time; the client loop runs on a thread started here.
			super(userId.getBytes(), "device".getBytes(), Constants.MESSAGE_APPID, Constants.TCP_SERVER,
					Constants.SERVER_PORT, 10);
			new Thread(this::run).start();
		}

		@Override
		public boolean hasNetworkConnection() {
			return true;
		}

		@Override
		public void onPushMessage(Message message) {
			// Each pushed message carries a ChatMsg as JSON; it is parsed and kept for the
			// assertions.
			received.add(JSON.parseObject(message.getContent(), ChatMsg.class));
		}

		@Override
		public void trySystemSleep() {
		}

		@Override
		public void connectFailure() {
		}
	}

	/** Sends as another user, logged in on a session of its own. */
	static void sendAs(String userName, String to, String content) throws Exception {
		// Logs in over HTTP as userName with the shared password; the first part of Set-Cookie is
		// the session, which then sends the chat as that user.
		HttpURLConnection login = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS + "/p/login?userName="
				+ userName + "&password=123456").openConnection();
		String cookie = login.getHeaderField("Set-Cookie").split(";")[0];
		HttpURLConnection send = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS
				+ "/square/sendChatMsg?receiveUserId=" + to + "&content=" + URLEncoder.encode(content, "UTF-8")).openConnection();
		send.setRequestProperty("Cookie", cookie);
		// Reading the response sends the request; state 1 means the server accepted the message.
		assertTrue(JSON.parseObject(new String(send.getInputStream().readAllBytes(), "UTF-8")).getIntValue("state") == 1);
	}

	@Test
	public void chatSendsThroughTheServerAndReceivesOverThePushRelay() throws Exception {
		// Points the app's push client at the relay before the chat opens, so the chat's
		// connection reaches it.
		Constants.SERVER_PORT = PushRelay.PORT;
		login("owner01");
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		ListView list = messageTab(main, 2);
		// Opens the second conversation, the one with u2.
		list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).performClick();
		// Builds the chat from the intent that the row click started.
		ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		ChatActivity chat = screen.get();
		assertEquals("李设计", text(chat.getWindow().getDecorView(), R.id.receive_username));
		ListView msgs = (ListView) chat.findViewById(R.id.msg_chat_listview);
		// The chat history holds two messages before anything is sent.
		TestSupport.idleUntil(() -> msgs.getAdapter().getCount() == 2);
		Device designer = new Device("u2");
		// Waits until both u1 and u2 are online at the relay, so a push is not sent before u2
		// listens.
		TestSupport.idleUntil(() -> PushRelay.start().online("u1") && PushRelay.start().online("u2"));

		chat.findViewById(R.id.chat_msg_send).performClick();
		// Sending with empty input only shows a prompt and adds nothing.
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		((EditText) chat.findViewById(R.id.chat_msg_input)).setText("明天见[em_1]");
		chat.findViewById(R.id.chat_msg_send).performClick();
		// The chat gains a third row, and u2's device receives exactly one message.
		TestSupport.idleUntil(() -> msgs.getAdapter().getCount() == 3 && designer.received.size() == 1);
		// The typed face code [em_1] travels as [e]1fa1[/e], with u1 as sender, and the input is
		// then cleared.
		assertEquals("明天见[e]1fa1[/e]", designer.received.get(0).getMsg());
		assertEquals("u1", designer.received.get(0).getSid());
		assertEquals("", ((EditText) chat.findViewById(R.id.chat_msg_input)).getText().toString());

		// the designer answers: the open chat shows it, the list has it as read
		sendAs("designer01", "u1", "好");
		// A reply from the open chat's partner is appended to the chat as row four, and it heads
		// the list with no unread badge.
		TestSupport.idleUntil(() -> msgs.getAdapter().getCount() == 4);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("好", text(row, R.id.notice_user_say));
		assertEquals(View.GONE, row.findViewById(R.id.notice_badge).getVisibility());
		// another user writes: the chat counts it, the list marks it unread
		sendAs("team01", "u1", "材料到了");
		// A message from a third user stays out of this chat; only the back button's count rises
		// to 返回(1), while the list shows it at the top as unread.
		TestSupport.idleUntil(() -> "返回(1)".equals(text(chat.getWindow().getDecorView(), R.id.chat_coming_num)));
		assertEquals(4, msgs.getAdapter().getCount());
		row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("材料到了", text(row, R.id.notice_user_say));
		assertEquals(View.VISIBLE, row.findViewById(R.id.notice_badge).getVisibility());
		// Disconnecting the device and destroying the chat takes u1 off the relay, which the wait
		// then confirms.
		designer.disconnectAsync();
		screen.destroy();
		TestSupport.idleUntil(() -> !PushRelay.start().online("u1"));

		// a chat left before its push thread ran: that thread does not connect
		OnlineTCPService left = new OnlineTCPService(null, "u1", "x");
		left.stop();
		Thread push = new Thread(left);
		push.setDaemon(true);
		push.start();
		push.join(2000);
		assertFalse(push.isAlive());
	}

	/** Runs the message service the tab started; a message team01 sends to u1 then heads the list. */
	private static ServiceController<Service_message> startedServiceBrings(ListView list) throws Exception {
		// The test environment does not run started services by itself, so this takes the start
		// the tab issued, checks it is Service_message, and runs create and one start command by
		// hand.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(Service_message.class.getName(), started.getComponent().getClassName());
		ServiceController<Service_message> service = Robolectric.buildService(Service_message.class, started).create()
				.startCommand(0, 1);
		// Sends only once the service's socket has u1 online, so the message cannot arrive before
		// anyone listens.
		TestSupport.idleUntil(() -> MessageSocket.begin().online("u1"));
		sendAs("team01", "u1", "材料到了");
		// Passes once the newest row shows team01's message; the service is returned so the caller
		// can destroy it.
		TestSupport.idleUntil(() -> "材料到了".equals(text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list),
				R.id.notice_user_say)));
		return service;
	}

	@Test
	public void messageServiceStartedByTheMessageTabBringsMessagesToIt() throws Exception {
		Constants.SERVER_PORT = PushRelay.PORT;
		login("owner01");
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		ListView list = messageTab(main, 2);
		ServiceController<Service_message> service = startedServiceBrings(list);
		// The row brought in by the service is unread.
		assertEquals(View.VISIBLE, list.getAdapter().getView(list.getHeaderViewsCount(), null, list)
				.findViewById(R.id.notice_badge).getVisibility());

		// Logging out through LoginUtil stops the message service.
		LoginUtil.clear_login(main);
		assertEquals(Service_message.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		service.destroy();
		// Destroying the service closes its socket; the wait confirms that u1 has gone offline.
		TestSupport.idleUntil(() -> !MessageSocket.begin().online("u1"));
	}

	@Test
	public void loginFromTheMeTabAfterTheMessageTabShowsThatUsersConversationsAndStartsTheService() throws Exception {
		Constants.SERVER_PORT = PushRelay.PORT;
		ActivityController<Activity_main> screen = Robolectric.buildActivity(Activity_main.class).setup();
		Activity_main main = screen.get();
		// Logged out, the tab need not have any conversations, so this waits only for the list.
		ListView list = messageTab(main, 0);
		((ViewGroup) main.findViewById(com.raldabex.android.R.id.bottom_my)).getChildAt(0).performClick();
		// Lets the me tab show its login layout before its commit button is clicked.
		ShadowLooper.idleMainLooper();
		main.findViewById(com.raldabex.android.R.id.layout_login).findViewById(com.raldabex.android.R.id.button_commit)
				.performClick();
		assertEquals(Activity_login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Pauses and stops the main screen while owner01 logs in, then restarts and resumes it, as
		// on return from the login screen; the tab must then reload for the new user.
		screen.pause().stop();
		login("owner01");
		screen.restart().resume();
		messageTab(main, 2);
		// The same list object now shows owner01's newest conversation first.
		assertEquals("张施工队", text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.notice_user_name));
		// Returning logged in also starts the message service.
		ServiceController<Service_message> service = startedServiceBrings(list);
		service.destroy();
		TestSupport.idleUntil(() -> !MessageSocket.begin().online("u1"));
	}

	@Test
	public void aSecondAccountOnTheDeviceSeesOnlyItsOwnConversations() {
		login("owner01");
		messageTab(Robolectric.buildActivity(Activity_main.class).setup().get(), 2); // stored on the device
		// Logs out through the app's own helper before the second account logs in.
		LoginUtil.clear_login(RuntimeEnvironment.getApplication());
		login("designer01");
		ListView list = messageTab(Robolectric.buildActivity(Activity_main.class).setup().get(), 0);
		// Waits until the first row is the second account's conversation, so the list is not still
		// showing the first account's rows.
		TestSupport.idleUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount()
				&& "王业主".equals(text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.notice_user_name)));
		// Only that one conversation is listed; the first account's stored conversations are left
		// out.
		assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
	}

	/** Publishes a post as the user, as the square's publish screen does. */
	static void publish(String userId, String content) throws Exception {
		HttpURLConnection post = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS
				+ "/square/publishBlog?userId=" + userId + "&content=" + URLEncoder.encode(content, "UTF-8")).openConnection();
		// State 1 means the post was published.
		assertEquals(1, JSON.parseObject(new String(post.getInputStream().readAllBytes(), "UTF-8")).getIntValue("state"));
	}

	@Test
	public void atMeListsThePostsMentioningMeNewestFirstInPages() throws Exception {
		// Eleven posts by u3 mention the logged-in owner, one more than the first page holds.
		for (int i = 1; i <= 11; i++) {
			publish("u3", "第" + i + "天 @王业主 请看进度");
		}
		publish("u2", "@张施工队 水电验收"); // mentions another user: not listed
		login("owner01");
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		messageTab(main, 2);
		main.findViewById(R.id.atme_layout).performClick();
		Intent atMe = shadowOf(main).getNextStartedActivity();
		assertEquals(AtMeActivity.class.getName(), atMe.getComponent().getClassName());
		AtMeActivity a = Robolectric.buildActivity(AtMeActivity.class, atMe).setup().get();
		XListView list = (XListView) a.findViewById(R.id.notice_atme_listview);
		// XListView may wrap its adapter for headers and footers, so the posts are read from the
		// wrapped adapter.
		ListAdapter posts = list.getAdapter() instanceof HeaderViewListAdapter
				? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
		// The first page holds ten posts, newest first, so post 11 heads it.
		TestSupport.idleUntil(() -> posts.getCount() == 10);
		assertEquals("第11天 @王业主 请看进度", ((SquareBlogData) posts.getItem(0)).getBlog().getTextContent());
		// Reports ten visible rows from 0 over the full count, which puts the last row on screen
		// and loads the next page; the oldest post is then appended as row 10.
		list.onScroll(list, 0, 10, list.getAdapter().getCount()); // the last row shows: the next page
		TestSupport.idleUntil(() -> posts.getCount() == 11);
		assertEquals("第1天 @王业主 请看进度", ((SquareBlogData) posts.getItem(10)).getBlog().getTextContent());
	}

	/** A comment as the user writes it on the square (an answer when it names the comment). */
	static void comment(String userId, String blogId, String content, String answers) throws Exception {
		// appendCommentId is added only for an answer; with null answers this is a plain comment
		// on blogId.
		HttpURLConnection post = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS + "/square/commentBlog?userId="
				+ userId + "&blogId=" + blogId + "&content=" + URLEncoder.encode(content, "UTF-8")
				+ (answers == null ? "" : "&appendCommentId=" + answers)).openConnection();
		assertEquals(1, JSON.parseObject(new String(post.getInputStream().readAllBytes(), "UTF-8")).getIntValue("state"));
	}

	@Test
	public void commentsForMeAllSentOrReceived() throws Exception {
		comment("u3", "sb3", "收藏的客厅确实好看", null); // on my post
		comment("u2", "sb1", "谢谢喜欢", "sc1"); // answers my comment
		comment("u4", "sb2", "进度很快", null); // not mine
		login("owner01");
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		messageTab(main, 2);
		main.findViewById(R.id.commentme_layout).performClick();
		Comment4MeActivity a = Robolectric.buildActivity(Comment4MeActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		ListView list = (ListView) a.findViewById(R.id.notice_comment4me_listview);
		// The all view lists three comments: the two that concern u1 and one that u1 sent; the
		// later of the two new ones comes first.
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 3);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("谢谢喜欢", text(first, R.id.comment4me_content));
		assertEquals("李设计", text(first, R.id.comment4me_username));
		assertEquals("@李设计", text(first, R.id.comment4me_exUserName));
		assertEquals("全部评论", text(a.getWindow().getDecorView(), R.id.notice_comment4me_typetext));

		a.findViewById(R.id.notice_comment4me_type).performClick();
		// Clicking the type bar shows the popup of comment kinds, which is read back from the
		// activity.
		PopupWindow kinds = Comment4MeActivity.access$11(a);
		assertTrue(kinds.isShowing());
		// Choosing the sent kind leaves only u1's own comment and renames the bar.
		kinds.getContentView().findViewById(R.id.send_layout).performClick();
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals("颜色搭配很舒服", text(list.getAdapter().getView(0, null, list), R.id.comment4me_content));
		assertEquals("我发出的", text(a.getWindow().getDecorView(), R.id.notice_comment4me_typetext));
		// a kind whose reply comes after the next kind's
		Runnable late = lateReply("[]", () -> kinds.getContentView().findViewById(R.id.all_layout).performClick());
		a.findViewById(R.id.notice_comment4me_type).performClick();
		kinds.getContentView().findViewById(R.id.rece_layout).performClick();
		// The received kind lists the two comments made to u1.
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
		// Delivering the held-back all reply after received has loaded must leave the two received
		// rows in place.
		late.run();
		assertEquals(2, list.getAdapter().getCount());
		View received = list.getAdapter().getView(1, null, list);
		assertEquals("收藏的客厅确实好看", text(received, R.id.comment4me_content));

		// Answering a received comment opens PublishActivity with isReply set.
		received.findViewById(R.id.comment4me_commentbtn).performClick();
		Intent answer = shadowOf(a).getNextStartedActivity();
		assertEquals(PublishActivity.class.getName(), answer.getComponent().getClassName());
		assertTrue(answer.getBooleanExtra("isReply", false));
	}

	@Test
	public void facesInChatTextGoInWholeComeOutWholeAndAreDrawn() {
		Constants.SERVER_PORT = PushRelay.PORT;
		login("owner01");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("receId", "u2")
				.putExtra("receName", "李设计");
		// Opens the chat directly with the same receId and receName extras a conversation row
		// sends.
		ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, open).setup();
		ChatActivity chat = screen.get();
		chat.findViewById(R.id.chat_msg_face).performClick();
		ShadowLooper.idleMainLooper(); // the panel shows its first page
		ViewPager pager = (ViewPager) chat.findViewById(R.id.face_viewpager);
		// The first page of faces is the pager's first child, a grid.
		GridView faces = (GridView) pager.getChildAt(0);
		EditText input = (EditText) chat.findViewById(R.id.chat_msg_input);
		input.setText("好");
		input.setSelection(1);
		// Clicking item 1 inserts [em_2] at the cursor after 好, and the face is drawn by one
		// ImageSpan.
		faces.performItemClick(null, 1, 1);
		assertEquals("好[em_2]", input.getText().toString());
		assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
		faces.performItemClick(null, faces.getCount() - 1, 0); // delete takes the whole face
		assertEquals("好", input.getText().toString());
		faces.performItemClick(null, faces.getCount() - 1, 0); // then a character
		assertEquals("", input.getText().toString());

		// the history's "[e]1fa2[/e]" is drawn as that face
		ListView msgs = (ListView) chat.findViewById(R.id.msg_chat_listview);
		// The history loads two messages; row 1 is u1's, stored as [e]1fa2[/e].
		TestSupport.idleUntil(() -> msgs.getAdapter().getCount() == 2);
		TextView mine = (TextView) msgs.getAdapter().getView(1, null, msgs).findViewById(R.id.content);
		// On display the stored markup becomes the same [em_2] code that the face grid inserts,
		// drawn with one ImageSpan.
		assertEquals("好的，明天看看[em_2]", mine.getText().toString());
		assertEquals(1, ((Spanned) mine.getText()).getSpans(0, mine.length(), ImageSpan.class).length);
		screen.destroy();
	}
}
