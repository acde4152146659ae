/*
 * Exercises the seller's screens: the bid hall reached from the home tab, bidding after a login,
 * the list of one's bids in tabs, quotations built on templates and changed item by item, the
 * quote history with viewing, changing and sharing, and appointments. Users log in by fetching
 * /p/userInfo over HTTP with the session cookie, so UserManager holds the server's own user row.
 * Tests first shape the StubServer's tables by adding, clearing or filtering rows. They then drive
 * views, take the intents screens start and return results with receiveResult, as the system
 * would. Afterwards they read the tables back to check what was sent, waiting with
 * TestSupport.idleUntil on row counts or texts.
 */
package com.raldabex.android;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONArray;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.Screens;
import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_bid_AH;
import com.raldabex.android.activity.Activity_bid_list_seller;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.activity.Activity_my_appointment_maijia;
import com.raldabex.android.activity.Activity_quota_history_list;
import com.raldabex.android.activity.Activity_quotation_change_cons;
import com.raldabex.android.activity.Activity_quotation_list_cons;
import com.raldabex.android.activity.Activity_quotation_list_desi;
import com.raldabex.android.activity.Activity_webview;
import com.raldabex.android.activity.Activity_share_quotation;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;
import com.raldabex.android.widget.Linearlayout_tabs;
import com.raldabex.app.ui.AreaSectionActivity;
import com.raldabex.stub.StubServer;

/** The seller side: the bid hall and bidding, my bids, quotations, quote history, appointments. */
@RunWith(RobolectricTestRunner.class)
public class SellerScreensTest {
	private StubServer server;

	@Before
	public void setUp() {
		server = TestSupport.server();
		// Clearing the user info makes every test start logged out until it calls login.
		UserManager.get_user_info().clear_info();
	}

	/** Logs in at the stub server by password and keeps the session as the user's apiToken. */
	static void login(String userName) throws Exception {
		String session = session(userName);
		// The session goes in as the JSESSIONID cookie, so the reply describes that user; element
		// 0 of data becomes the UserInfo with the fields the server keeps.
		HttpURLConnection c = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS + "/p/userInfo").openConnection();
		c.setRequestProperty("Cookie", "JSESSIONID=" + session);
		try (InputStream in = c.getInputStream()) {
			JSONObject info = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			UserManager.set_user_info(new UserInfo(info.getJSONArray("data").getJSONObject(0)));
		}
	}

	/** The user has answered no bid. */
	void noBids(String userId) {
		// The table holds plain Objects, hence the cast; removing the user's rows gives a test a
		// user with no bid responses.
		server.table("bidResps").removeIf(r -> userId.equals(((com.alibaba.fastjson.JSONObject) r).getString("userId")));
	}

	@Test
	public void bidHallFromTheHomeTabFiltersByCityAndBidsAfterALogin() throws Exception {
		// With no response from u3 yet, the hall's bid can succeed.
		noBids("u3");
		Activity_main main = open(Activity_main.class, new Intent());
		main.findViewById(R.id.textview_news).performClick();
		Activity_bid_AH hall = next(main, Activity_bid_AH.class);
		// The home tab's item opens the hall, which shows one bid for the current city.
		TestSupport.idleUntil(() -> rows(hall) == 1);

		hall.findViewById(R.id.top_menu_text).performClick();
		Intent picker = shadowOf(hall).getNextStartedActivityForResult().intent;
		assertEquals(AreaSectionActivity.class.getName(), picker.getComponent().getClassName());
		// The picker's RESULT is a city code with no bids, so only the empty text shows; pickCity
		// then returns to the city with the one bid.
		shadowOf(hall).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("RESULT", 310100));
		TestSupport.idleUntil(() -> texts(content(hall)).equals("暂无招标|"));
		pickCity(hall, 100101);
		TestSupport.idleUntil(() -> rows(hall) == 1);

		// Touching the first row shows the bid's detail inside the hall, with 我要竞标 once it has
		// loaded.
		find(content(hall), ListView.class).performItemClick(null, 0, 0);
		TestSupport.idleUntil(() -> button(content(hall), "我要竞标") != null);
		assertTrue(texts(content(hall)).startsWith("阳光花园3号楼|类型：施工|地址：北京市|房屋：89.5㎡ 2室1厅1厨1卫|预算：12.0万元|竞标人数：1|"));
		button(content(hall), "我要竞标").performClick();
		// With no user the bid first opens login for result; the test logs in and answers OK, and
		// the hall then sends the bid, raising bidNum to 2 and opening the bid list.
		Intent login = shadowOf(hall).getNextStartedActivityForResult().intent;
		assertEquals(Activity_login.class.getName(), login.getComponent().getClassName());
		login("team01");
		shadowOf(hall).receiveResult(login, Activity.RESULT_OK, null);
		toast("竞标成功");
		Intent bids = shadowOf(hall).getNextStartedActivityForResult().intent;
		assertEquals(Activity_bid_list_seller.class.getName(), bids.getComponent().getClassName());
		assertEquals(2, server.find("bids", "homeId", "b2").getIntValue("bidNum"));

		// The same user bidding again is refused.
		button(content(hall), "我要竞标").performClick();
		toast("您已竞标");
		// Even a cancelled return from the bid list reloads the hall, which now shows two bidders.
		shadowOf(hall).receiveResult(bids, Activity.RESULT_CANCELED, null);
		TestSupport.idleUntil(() -> rows(hall) == 1 && texts(content(hall)).contains("2人竞标"));
	}

	@Test
	public void bidHallLoadsMorePagesAndRefreshStartsOver() {
		JSONArray bids = server.table("bids");
		// Eleven added bids in city 100101 join the one there, twelve in all, so the first page
		// holds ten.
		for (int i = 0; i < 11; i++)
			bids.add(com.alibaba.fastjson.JSON.parseObject("{\"homeId\":\"x" + i + "\",\"houseName\":\"新房" + i
					+ "\",\"bookType\":13,\"cityId\":\"100101\"}"));
		Activity_bid_AH hall = open(Activity_bid_AH.class, new Intent());
		TestSupport.idleUntil(() -> rows(hall) == 10);
		TwinklingRefreshLayout layout = find(content(hall), TwinklingRefreshLayout.class);
		// Pulling up loads the last two; a second pull-up finds nothing more, and pulling down
		// refreshes back to the first page of ten.
		pull(layout, -400);
		TestSupport.idleUntil(() -> rows(hall) == 12);
		pull(layout, -400);
		pull(layout, 400);
		TestSupport.idleUntil(() -> rows(hall) == 10);
	}

	/** The me tab of a logged-in seller, shown. */
	static Activity_main meTab(String userName) throws Exception {
		login(userName);
		Activity_main main = Screens.meTab();
		// The bid item exists only after the me tab is built; waiting until it is shown lets
		// callers click it at once.
		TestSupport.idleUntil(() -> main.findViewById(R.id.item_bid) != null && main.findViewById(R.id.item_bid).isShown());
		return main;
	}

	static void bidResp(StubServer server, String homeId, String userId, int state) {
		// quotationId follows the state, so state 2 gives "q2".
		server.table("bidResps").add(com.alibaba.fastjson.JSON.parseObject("{\"homeId\":\"" + homeId
				+ "\",\"userId\":\"" + userId + "\",\"bidState\":" + state + ",\"quotationId\":\"q" + state + "\"}"));
	}

	@Test
	public void myBidsFromTheMeTabInFourTabsLeadToQuoting() throws Exception {
		// Four responses of u2 to bid b1, one in each state 0 to 3, join what the table already
		// holds.
		for (int state = 0; state < 4; state++)
			bidResp(server, "b1", "u2", state);
		Activity_main main = meTab("designer01");
		main.findViewById(R.id.item_bid).performClick();
		Activity_bid_list_seller a = next(main, Activity_bid_list_seller.class);
		TestSupport.idleUntil(() -> rows(a) == 5);
		Linearlayout_tabs tabs = (Linearlayout_tabs) a.findViewById(R.id.main_tab);
		int[] counts = { 5, 2, 1, 1 };
		// counts is indexed by tab; the tabs are visited 1, 2, 3 and finally 0, which again shows
		// all five; tab is final per pass, so the lambda can read counts[tab].
		for (int tab : new int[] { 1, 2, 3, 0 }) {
			tabs.getChildAt(tab).performClick();
			TestSupport.idleUntil(() -> rows(a) == counts[tab]);
		}
		// Tab 3 holds one bid still to be submitted, with a 去报价 button.
		tabs.getChildAt(3).performClick();
		TestSupport.idleUntil(() -> rows(a) == 1);
		assertTrue(texts(content(a)), texts(content(a)).contains("阳光花园3号楼|待提交|设计 北京市 89.5㎡ 预算8.0万元|2017-03-01|去报价|"));
		button(content(a), "去报价").performClick();
		// A designer's quote goes to the design quotation screen, with type offer and the bid as
		// JSON.
		Intent quote = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("com.raldabex.android.activity.Activity_quotation_list_desi", quote.getComponent().getClassName());
		assertEquals("offer", quote.getStringExtra("type"));
		assertEquals("b1", new JSONObject(quote.getStringExtra("bid_info")).getString("homeId"));

		// With the table cleared, an OK result makes the list reload and show the empty text.
		server.table("bidResps").clear();
		shadowOf(a).receiveResult(quote, Activity.RESULT_OK, null);
		TestSupport.idleUntil(() -> texts(content(a)).endsWith("暂无竞标|"));

		ActivityController<Activity_bid_list_seller> turned = Robolectric.buildActivity(Activity_bid_list_seller.class).setup();
		TestSupport.idleUntil(() -> texts(content(turned.get())).endsWith("暂无竞标|"));
		// recreate builds the activity and its fragments again; the empty state has to come back
		// as before.
		turned.recreate(); // the phone turned: Android makes the list's fragments again
		TestSupport.idleUntil(() -> texts(content(turned.get())).endsWith("暂无竞标|"));
	}

	@Test
	public void quoteHistoryPagesAndLeadsToViewingChangingAndSharing() throws Exception {
		// Ten quotations for u3 join the one already there: eleven, one more than the first page.
		for (int i = 2; i <= 11; i++)
			server.table("quotations").add(com.alibaba.fastjson.JSON.parseObject("{\"quotationId\":\"" + i
					+ "\",\"houseId\":\"b1\",\"userId\":\"u3\",\"createDateFormat\":\"2017-04-01\"}"));
		Activity_main main = meTab("team01");
		main.findViewById(R.id.item_offer).performClick();
		Activity_quota_history_list a = next(main, Activity_quota_history_list.class);
		TestSupport.idleUntil(() -> rows(a) == 10);
		// A pull with these two distances loads the second page, which holds the eleventh row.
		pull(find(content(a), FreshListView.class), 600, 300);
		TestSupport.idleUntil(() -> rows(a) == 11);
		ListView list = find(content(a), ListView.class);
		// Row 10 is the quotation that was there before; its three buttons view, share and change
		// it.
		View row = list.getAdapter().getView(10, null, list);
		assertEquals("北京市 89.5㎡", text(row, R.id.history_info_text));
		assertEquals("2017-03-06", text(row, R.id.history_date_text));
		row.findViewById(R.id.history_show_button).performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals("com.raldabex.android.activity.Activity_quotation_list_cons", view.getComponent().getClassName());
		// Viewing goes by plain startActivity, with type view and the template id t1 in the value
		// JSON.
		assertEquals("view", new JSONObject(view.getStringExtra("value")).getString("type"));
		assertEquals("t1", new JSONObject(view.getStringExtra("value")).getString("shutteringId"));
		row.findViewById(R.id.history_offer_button).performClick();
		assertEquals("1", next(a, Activity_share_quotation.class).getIntent().getStringExtra("quotationId"));
		row.findViewById(R.id.history_change_button).performClick();
		// Changing goes for result; an OK result after the table is cleared reloads to the empty
		// text.
		Intent change = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("change", new JSONObject(change.getStringExtra("value")).getString("type"));
		server.table("quotations").clear();
		shadowOf(a).receiveResult(change, Activity.RESULT_OK, null);
		TestSupport.idleUntil(() -> texts(content(a)).endsWith("暂无报价记录|"));
	}

	@Test
	public void helpWithAQuotationByMailRefusesAnEmptyNameOrGoesByMessage() throws Exception {
		login("team01");
		Activity_quota_history_list history = open(Activity_quota_history_list.class, new Intent());
		TestSupport.idleUntil(() -> rows(history) == 1);
		ListView list = find(content(history), ListView.class);
		// With one history row, its share button opens the share screen for quotation 1.
		list.getAdapter().getView(0, null, list).findViewById(R.id.history_offer_button).performClick();
		Activity_share_quotation a = next(history, Activity_share_quotation.class);
		TestSupport.idleUntil(() -> a.findViewById(R.id.content).isShown());

		a.findViewById(R.id.item_share_msg).performClick();
		// The message share starts ACTION_SENDTO with the link in sms_body; opening that link in
		// the webview shows the quotation's page.
		Intent sms = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("请帮我看看这份报价：https://app.quotebook.example/quotation/share?id=1", sms.getStringExtra("sms_body"));
		String shared = webPage(open(Activity_webview.class, new Intent().putExtra("url", "https://app.quotebook.example/quotation/share?id=1")));
		assertTrue(shared, shared.endsWith("<h3>报价：阳光花园3号楼</h3><p>房屋：北京市 89.5㎡</p><p>日期：2017-03-06</p></body></html>"));

		a.findViewById(R.id.item_share_mail).performClick();
		android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		// The mail dialog refuses an empty address; a bare name is stored with a domain the screen
		// appends, and the screen then finishes.
		dialog.findViewById(R.id.button_commit).performClick();
		assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
		((TextView) dialog.findViewById(R.id.edittext_dialog)).setText("helper");
		dialog.findViewById(R.id.button_commit).performClick();
		TestSupport.idleUntil(a::isFinishing);
		assertEquals("helper@qq.com", server.find("assists", "quotationId", "1").getString("email"));
	}

	@Test
	public void templateItemOfTheMeTabShowsTheDefaultTemplateOrSendsToTheTemplatePage() throws Exception {
		Activity_main main = meTab("team01");
		// For team01 the template item opens the default half template, with an assist button
		// instead of save and submit.
		main.findViewById(R.id.item_template).performClick();
		Activity_quotation_list_cons a = next(main, Activity_quotation_list_cons.class);
		TestSupport.idleUntil(() -> button(content(a), "协助报价") != null);
		assertEquals("半包模板", text(a, R.id.textview_title));
		assertTrue(texts(content(a)), texts(content(a)).startsWith("客厅合计：3250.00元|地面|地面：1750.00元|"));
		assertTrue(texts(content(a)).endsWith("合计：3550.00元|协助报价|"));

		server.table("consShutters").clear();
		// With no templates left the screen finishes with a toast and starts the web page for
		// making one.
		main.findViewById(R.id.item_template).performClick();
		Activity_quotation_list_cons none = next(main, Activity_quotation_list_cons.class);
		TestSupport.idleUntil(none::isFinishing);
		assertEquals("您还没有此类型的模板，请先去创建一个", ShadowToast.getTextOfLatestToast());
		Intent web = shadowOf(none).getNextStartedActivity();
		assertEquals(Activity_webview.class.getName(), web.getComponent().getClassName());
		Activity_webview page = open(Activity_webview.class, web);
		assertEquals("报价模板", ((TextView) page.findViewById(R.id.textview_title)).getText().toString());
		assertTrue(webPage(page).startsWith("text/html;charset=UTF-8|<html><head><meta charset=\"UTF-8\"><title>报价模板</title>"));
	}

	@Test
	public void constructionTeamQuotesABidOnAChosenTemplateSavesThenSubmits() throws Exception {
		noBids("u3");
		// u3's responses shrink to one in state 0 for b2, and the emptied quotations table makes
		// the new quotation id "1".
		bidResp(server, "b2", "u3", 0);
		server.table("quotations").clear();
		Activity_main main = meTab("team01");
		main.findViewById(R.id.item_bid).performClick();
		Activity_bid_list_seller bids = next(main, Activity_bid_list_seller.class);
		TestSupport.idleUntil(() -> button(content(bids), "去报价") != null);
		button(content(bids), "去报价").performClick();
		Intent intent = shadowOf(bids).getNextStartedActivityForResult().intent;
		Activity_quotation_list_cons a = open(Activity_quotation_list_cons.class, intent);
		TestSupport.idleUntil(() -> button(content(a), "提交报价") != null);
		assertTrue(texts(content(a)).endsWith("合计：3550.00元|保存|提交报价|"));
		// The template in use shows as a disabled button.
		assertTrue(!button(content(a), "半包模板").isEnabled());

		// Submitting before saving is refused.
		button(content(a), "提交报价").performClick();
		assertEquals("请先保存报价", ShadowToast.getTextOfLatestToast());
		// Choosing the other template replaces the items, and the total becomes 600.00.
		button(content(a), "清包模板").performClick();
		TestSupport.idleUntil(() -> texts(content(a)).endsWith("合计：600.00元|保存|提交报价|"));
		// Saving stores template t2 and house b2 in quotation 1.
		button(content(a), "保存").performClick();
		toast("保存成功");
		assertEquals("t2", server.find("quotations", "quotationId", "1").getString("shutteringId"));
		assertEquals("b2", server.find("quotations", "quotationId", "1").getString("houseId"));
		// Submitting sets the bid response's state to 1 and finishes the screen.
		button(content(a), "提交报价").performClick();
		toast("已成功提交报价");
		assertTrue(a.isFinishing());
		assertEquals(1, server.find("bidResps", "quotationId", "1").getIntValue("bidState"));

		// changing it from my bids opens its template, and saving keeps it
		shadowOf(bids).receiveResult(intent, Activity.RESULT_OK, null);
		// After OK the row offers 修改报价; reopening shows the saved template's total, and saving
		// again keeps t2.
		TestSupport.idleUntil(() -> button(content(bids), "修改报价") != null);
		button(content(bids), "修改报价").performClick();
		Activity_quotation_list_cons b = open(Activity_quotation_list_cons.class,
				shadowOf(bids).getNextStartedActivityForResult().intent);
		TestSupport.idleUntil(() -> texts(content(b)).endsWith("合计：600.00元|保存|提交报价|"));
		button(content(b), "保存").performClick();
		toast("保存成功");
		assertEquals("t2", server.find("quotations", "quotationId", "1").getString("shutteringId"));
	}

	@Test
	public void sellerAppointmentsInThreeTabsLeadToTheBidAndToQuoting() throws Exception {
		login("team01");
		Activity_my_appointment_maijia a = open(Activity_my_appointment_maijia.class, new Intent());
		// team01 has two appointments in the first tab.
		TestSupport.idleUntil(() -> rows(a) == 2);
		// both rows share one bid, and each shows its house and area
		assertEquals(texts(content(a)), 3, texts(content(a)).split("阳光花园3号楼\\|[^|]*\\|王业主 13800000001 北京市 89.5㎡", -1).length);
		Linearlayout_tabs tabs = (Linearlayout_tabs) a.findViewById(R.id.main_tab);
		// Tab 2 has the one finished appointment, tab 1 none, and tab 0 again both.
		tabs.getChildAt(2).performClick();
		TestSupport.idleUntil(() -> rows(a) == 1);
		assertTrue(texts(content(a)).contains("阳光花园3号楼|已完成|王业主 13800000001 北京市 89.5㎡|预约时间：2017-03-08 09:30|"));
		tabs.getChildAt(1).performClick();
		TestSupport.idleUntil(() -> texts(content(a)).endsWith("暂无预约|"));
		tabs.getChildAt(0).performClick();
		TestSupport.idleUntil(() -> rows(a) == 2);

		ListView list = find(content(a), ListView.class);
		View row = list.getAdapter().getView(0, null, list);
		// The row's web link opens the bid page for result; its quotation link carries house b2 in
		// the value JSON.
		row.findViewById(R.id.textview_web).performClick();
		Intent bidPage = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Activity_webview.class.getName(), bidPage.getComponent().getClassName());
		assertTrue(webPage(open(Activity_webview.class, bidPage)).contains("<h3>阳光花园3号楼</h3><p>地址：北京市</p><p>房屋：89.5㎡ 2室1厅1厨1卫</p><p>预算：12.0万元</p>"));
		row.findViewById(R.id.textview_quotation).performClick();
		Intent quote = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("b2", new JSONObject(quote.getStringExtra("value")).getString("houseId"));
	}

	@Test
	public void designerChangesTheQuoteOfABidAndViewsATemplate() throws Exception {
		Activity_main main = meTab("designer01");
		main.findViewById(R.id.item_bid).performClick();
		Activity_bid_list_seller bids = next(main, Activity_bid_list_seller.class);
		// designer01 already has a quote on the bid, so 修改报价 is shown.
		TestSupport.idleUntil(() -> button(content(bids), "修改报价") != null);
		button(content(bids), "修改报价").performClick();
		Intent quote = shadowOf(bids).getNextStartedActivityForResult().intent;
		Activity_quotation_list_desi a = open(Activity_quotation_list_desi.class, quote);
		TestSupport.idleUntil(() -> button(content(a), "提交报价") != null);
		assertTrue(texts(content(a)), texts(content(a)).startsWith("阳光花园3号楼|北京市 89.5㎡ 2室1厅1厨1卫|预算8.0万元|我的报价：7.5万元|"));
		// An empty quote is refused; 6.5 is sent, the page shows it and sets RESULT_OK while
		// staying open.
		button(content(a), "提交报价").performClick();
		assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
		find(content(a), android.widget.EditText.class).setText("6.5");
		button(content(a), "提交报价").performClick();
		TestSupport.idleUntil(() -> texts(content(a)).startsWith("阳光花园3号楼|北京市 89.5㎡ 2室1厅1厨1卫|预算8.0万元|我的报价：6.5万元|"));
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// a quote given in person: the screen shows once the self-quote comes
		quote.putExtra("quote_info", new JSONObject(quote.getStringExtra("quote_info")).put("quoteWay", 2).toString());
		// The same intent, changed in place to quoteWay 2, is opened again and still reaches the
		// submit button.
		Activity_quotation_list_desi inPerson = open(Activity_quotation_list_desi.class, quote);
		TestSupport.idleUntil(() -> button(content(inPerson), "提交报价") != null);

		// type view with plan id d1 shows only the plan's design items, without any buttons.
		Activity_quotation_list_desi view = open(Activity_quotation_list_desi.class,
				new Intent().putExtra("type", "view").putExtra("value", "{\"id\":\"d1\"}"));
		TestSupport.idleUntil(() -> texts(content(view)).equals("方案设计\n平面布局、效果图、施工图\n|施工配合\n无\n|"));
	}

	@Test
	public void changingAnItemOfASavedQuotationRefusesAnEmptyPriceAndShowsTheNewTotal() throws Exception {
		Activity_main main = meTab("team01");
		main.findViewById(R.id.item_bid).performClick();
		Activity_bid_list_seller bids = next(main, Activity_bid_list_seller.class);
		TestSupport.idleUntil(() -> button(content(bids), "修改报价") != null);
		button(content(bids), "修改报价").performClick();
		Activity_quotation_list_cons a = open(Activity_quotation_list_cons.class,
				shadowOf(bids).getNextStartedActivityForResult().intent);
		TestSupport.idleUntil(() -> button(content(a), "保存") != null);
		// The opened quotation is saved first, before its items are changed.
		button(content(a), "保存").performClick();
		toast("保存成功");

		// getChildAt(0) is the first row on screen; its change link opens the item screen for
		// result.
		find(content(a), android.widget.ExpandableListView.class).getChildAt(0).findViewById(R.id.click_change).performClick();
		Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
		Activity_quotation_change_cons change = open(Activity_quotation_change_cons.class, intent);
		TestSupport.idleUntil(() -> button(content(change), "木地板") != null);
		assertTrue(texts(content(change)), texts(content(change)).startsWith("客厅地面|当前项目（3项）|"));
		android.widget.EditText price = find(content(change), android.widget.EditText.class);
		// With an empty price the subtotal button reads 0.00 and confirming is refused.
		price.setText("");
		button(content(change), "确定（小计0.00元）").performClick();
		assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
		price.setText("120");
		// With price 120 and the wooden floor chosen the subtotal reads 2400.00; confirming stores
		// the material on room 0 and finishes.
		button(content(change), "木地板").performClick();
		button(content(change), "确定（小计2400.00元）").performClick();
		TestSupport.idleUntil(change::isFinishing);
		assertEquals("木地板", server.find("quotations", "quotationId", "1").getJSONArray("rooms").getJSONObject(0)
				.getString("groundMaterial"));

		// Returning OK makes the quotation show the new total.
		shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
		assertTrue(texts(content(a)).endsWith("合计：4350.00元|保存|提交报价|"));
	}
}
