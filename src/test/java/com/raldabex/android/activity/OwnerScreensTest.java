/*
 * Covers the owner's screens against the stub server, with setUp logging in owner u1 of user type
 * 11. The screens covered are houses and the house editor, the bid settings screen
 * Activity_offer_auto, the owner's bid lists, bid management with payment, answers to a bid, and
 * appointments. Each screen is opened straight by intent. A screen's result is handed back to its
 * caller with receiveResult, so chains such as list, bid settings and house editor are rebuilt one
 * step at a time. Form rows are found by the names they show, and choices are made through the
 * AlertDialog list that a row opens. Several tests edit the stub's tables first to reach empty or
 * changed states.
 */
package com.raldabex.android.activity;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.raldabex.TestSupport;
import com.raldabex.android.R;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.stub.StubServer;

/** The owner's houses, bids, bid management, answers and appointments, each screen by intent. */
@RunWith(RobolectricTestRunner.class)
public class OwnerScreensTest {
	/**
	 * Kept so tests can read and change the stub's tables.
	 */
	private StubServer server;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.server();
		// Owner u1 of type 11; one test swaps in a user with no houses.
		UserManager.set_user_info(new UserInfo(new JSONObject("{\"id\":\"u1\",\"userType\":11}")));
	}

	/** The texts of the list's row i, as its adapter draws it. */
	private static String row(Activity a, int i) {
		// Takes the content's ListView and has its adapter draw row i afresh, so the row need not
		// be on screen.
		ListView list = find(content(a), ListView.class);
		return texts(list.getAdapter().getView(i, null, list), false);
	}

	/** Touches the view of the list's row i that has the id. */
	private static void click(Activity a, int i, int id) {
		ListView list = find(content(a), ListView.class);
		// The click acts on a view the adapter draws anew, not on the row shown in the list.
		list.getAdapter().getView(i, null, list).findViewById(id).performClick();
	}

	/** The InformationBar named so. */
	private static InformationBar bar(View root, String name) {
		// Matches by the text in textview_widget_name. contentEquals compares against a
		// CharSequence, so spans in the text do not matter.
		return (InformationBar) first(root, v -> v instanceof InformationBar
				&& name.contentEquals(((TextView) v.findViewById(R.id.textview_widget_name)).getText()));
	}

	/** The form row (an EditBar) whose name is so. */
	private static ViewGroup editbar(View root, String name) {
		// An EditBar is recognised by shape alone: a ViewGroup that is not an InformationBar, with
		// more than one child and a TextView first child holding the name.
		return (ViewGroup) first(root, v -> v instanceof ViewGroup && !(v instanceof InformationBar)
				&& ((ViewGroup) v).getChildCount() > 1 && ((ViewGroup) v).getChildAt(0) instanceof TextView
				&& name.contentEquals(((TextView) ((ViewGroup) v).getChildAt(0)).getText()));
	}

	/**
	 * Text goes into the bar's textview_widget_right, the field a user fills.
	 */
	private static void type(View root, String name, String text) {
		((TextView) bar(root, name).findViewById(R.id.textview_widget_right)).setText(text);
	}

	/** The area field of the room list's space named so. */
	private static TextView space(View root, String name) {
		// An area field is an EditText whose parent's first child is a TextView holding the
		// space's name, such as 卧室1.
		return (TextView) first(root, v -> v instanceof android.widget.EditText
				&& name.contentEquals(((TextView) ((ViewGroup) v.getParent()).getChildAt(0)).getText()));
	}

	/** Saves the house editor that edit opens with a new name and 卧室1's area, and hands its result to from. */
	private static void changeHouse(Activity from, Intent edit, String name, String room1) {
		// The editor is opened with the very intent the caller started, and an idle lets it load
		// the house.
		Activity_house_edit b = open(Activity_house_edit.class, edit);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		type(content(b), "房屋名称", name);
		space(content(b), "卧室1").setText(room1);
		button(content(b), "保存").performClick();
		TestSupport.idleUntil(() -> b.isFinishing());
		// Saving finishes the editor. Only its result code goes back to from, with no data.
		shadowOf(from).receiveResult(edit, shadowOf(b).getResultCode(), null);
	}

	/** The houses list shows the row's new name, and its 修改 opens the editor with the name and the areas. */
	private static void editorShows(Activity list, int i, String name, String areas) {
		// Waiting on name followed by a bar means the list has been read again, not just partly
		// matched.
		TestSupport.idleUntil(() -> row(list, i).startsWith(name + "|"));
		click(list, i, R.id.house_change_button);
		// The editor's intent is taken from the list's queue of activities started for a result.
		Activity_house_edit c = open(Activity_house_edit.class, shadowOf(list).getNextStartedActivityForResult().intent);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		// The full text is passed as the message so a failed check shows what the editor held.
		assertTrue(texts(content(c)), texts(content(c)).startsWith("房屋名称|" + name + "|") && texts(content(c)).contains(areas));
	}

	private static void choose(View row, int which) {
		// Clicking the row opens an AlertDialog list, and which is the index of the item picked.
		row.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		shadowOf(dialog).clickOnItem(which);
	}

	@Test
	public void houseListShowsTheOwnersHousesAndAddOpensTheEditor() {
		Activity_house_list a = open(Activity_house_list.class, new Intent());
		// The owner has two houses; the first row shows name, layout, area, kind, reward, place
		// and status.
		TestSupport.idleUntil(() -> rows(a) == 2);
		assertTrue(texts(content(a)).startsWith("阳光花园3号楼|2室1厅1厨1卫1阳台|89.5㎡|住宅|悬赏12万元|北京市北京市朝阳区 毛坯|修改|"));
		button(content(a), "添加房屋").performClick();
		Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Activity_house_edit.class.getName(), edit.getComponent().getClassName());
		assertEquals("add", edit.getStringExtra("type"));

		// 悬赏设置 → 修改房屋 → save: the bid settings show each space's stored area; back, the list is read again
		click(a, 1, R.id.house_info_text);
		ShadowActivity.IntentForResult offer = shadowOf(a).getNextStartedActivityForResult();
		Activity_offer_auto bids = open(Activity_offer_auto.class, offer.intent);
		TestSupport.idleUntil(() -> editbar(content(bids), "房屋") != null);
		choose(editbar(content(bids), "房屋"), 1);
		// 修改房屋 starts the editor for a result. After the save, the bid settings reload, showing
		// the new name and 卧室1's area of 33.
		button(content(bids), "修改房屋").performClick();
		ShadowActivity.IntentForResult change = shadowOf(bids).getNextStartedActivityForResult();
		changeHouse(bids, change.intent, "绿地小区C座", "33");
		TestSupport.idleUntil(() -> texts(content(bids)).contains("|房屋|绿地小区C座|"));
		assertTrue(texts(content(bids)), texts(content(bids)).contains("|卧室1|33|㎡|"));
		bids.finish();
		// Even a cancelled result makes the house list read its houses again.
		shadowOf(a).receiveResult(offer.intent, Activity.RESULT_CANCELED, null);
		editorShows(a, 1, "绿地小区C座", "|卧室1|33|㎡|");
	}

	@Test
	public void houseEditRefusesAnEmptyNameThenAddsTheHouseTheListShows() {
		Activity_house_edit a = open(Activity_house_edit.class, new Intent().putExtra("type", "add"));
		View form = content(a);
		// Saving with no name is refused with a toast, and the screen stays open.
		button(form, "保存").performClick();
		assertEquals("请输入房屋名称", ShadowToast.getTextOfLatestToast());

		type(form, "房屋名称", "万科城2期");
		// 所在地区 starts the location picker for a result. Its fields are set directly, and its
		// result intent is handed back.
		bar(form, "所在地区").performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		Activity_location location = open(Activity_location.class, pick);
		((TextView) location.findViewById(R.id.province)).setText("上海市");
		((TextView) location.findViewById(R.id.city)).setText("上海市");
		((TextView) location.findViewById(R.id.county)).setText("浦东新区");
		location.findViewById(R.id.button_commit).performClick();
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(location).getResultIntent());
		type(form, "详细地址", "张江路88号");
		// Item 2 of 房屋类型 is 别墅 and item 0 of 房屋状态 is 毛坯, as the new row below shows.
		choose(bar(form, "房屋类型"), 2);
		choose(bar(form, "房屋状态"), 0);
		// The five numbers give 3室2厅1厨2卫1阳台. With 150 as the area, the room list fills in 26.4 for
		// each bedroom and living room, 6.0 for the kitchen and 5.0 for the first bathroom.
		type(form, "户型", "3|2|1|2|1");
		type(form, "建筑面积", "150");
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertTrue(texts(form), texts(form).contains("卧室1|26.4|㎡|卧室2|26.4|㎡|卧室3|26.4|㎡|客厅1|26.4|㎡|客厅2|26.4|㎡|厨房|6.0|㎡|卫生间1|5.0|"));
		button(form, "保存").performClick();
		TestSupport.idleUntil(() -> a.isFinishing());
		assertEquals("房屋添加成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

		Activity_house_list list = open(Activity_house_list.class, new Intent());
		// The new house comes third in the list, with no bid posted for it yet.
		TestSupport.idleUntil(() -> rows(list) == 3);
		assertEquals("万科城2期|3室2厅1厨2卫1阳台|150㎡|别墅|未发布悬赏|上海市上海市浦东新区 毛坯|修改|", row(list, 2));

		// bid settings that have finished keep the house as it was; a second edit shows the first's values
		Activity_offer_auto bids = open(Activity_offer_auto.class, new Intent());
		TestSupport.idleUntil(() -> editbar(content(bids), "房屋") != null);
		bids.finish();
		click(list, 2, R.id.house_change_button);
		ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
		changeHouse(list, edit.intent, "万科城3期", "35");
		editorShows(list, 2, "万科城3期", "卧室1|35|㎡|卧室2|26.4|㎡|");
	}

	@Test
	public void bidSettingsRefuseNoHouseThenPostTheBidTheSellersList() throws Exception {
		Activity_offer_auto a = open(Activity_offer_auto.class, new Intent());
		TestSupport.idleUntil(() -> editbar(content(a), "房屋") != null);
		View form = content(a);
		button(form, "发布悬赏").performClick();
		// Posting with no house chosen is refused with a toast.
		assertEquals("请选择房屋", ShadowToast.getTextOfLatestToast());

		// the bid's name follows the house chosen; a house added through 新增房屋 is chosen
		choose(editbar(form, "房屋"), 0);
		// Choosing item 1 also sets the bid's name to that house's name.
		choose(editbar(form, "房屋"), 1);
		assertTrue(texts(form), texts(form).contains("|房屋|绿地小区5栋|悬赏名称|绿地小区5栋|"));
		// Item 2 is 新增房屋, which starts the editor for a result. Rather than run the editor, the
		// test adds h9 to the stub as a copy of h2. RESULT_OK then makes the screen reload and
		// choose the new house.
		choose(editbar(form, "房屋"), 2);
		ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
		com.alibaba.fastjson.JSONObject house = server.find("houses", "houseId", "h2").clone();
		server.table("houses").add(house.fluentPut("houseId", "h9").fluentPut("houseName", "万科城2期"));
		shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, null);
		TestSupport.idleUntil(() -> texts(form).contains("|房屋|万科城2期|悬赏名称|万科城2期|"));
		// Item 0 is 阳光花园3号楼 and type item 1 gives bookType 13. The form then shows the house's
		// stored layout and areas.
		choose(editbar(form, "房屋"), 0);
		choose(editbar(form, "悬赏类型"), 1);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertTrue(texts(form), texts(form).contains("户型|2室1厅1厨1卫1阳台|建筑面积|89.5|㎡|使用面积|76.0|㎡|卧室1|25.5|㎡|卧室2|25.5|"));
		button(form, "发布悬赏").performClick();
		TestSupport.idleUntil(() -> a.isFinishing());
		assertEquals("悬赏发布成功", ShadowToast.getTextOfLatestToast());
		// The posted bid is the fourth row of the table; it is copied into an org.json object so
		// optString and optInt can read it.
		JSONObject bid = new JSONObject(server.table("bids").getJSONObject(3).toJSONString());
		assertEquals("阳光花园3号楼|13|2室1厅1厨1卫1阳台|u1", bid.optString("houseName") + "|" + bid.optInt("bookType") + "|"
				+ bid.optString("houseStructer") + "|" + bid.optString("ownerId"));

		// the seller's bid hall lists it under the house's city
		Activity_bid_AH hall = open(Activity_bid_AH.class, new Intent());
		// The hall starts with every city's bids, two in all. City 310100 has none, and city
		// 100101 shows the two again.
		TestSupport.idleUntil(() -> rows(hall) == 2); // all cities first
		pickCity(hall, 310100);
		TestSupport.idleUntil(() -> texts(content(hall)).equals("暂无招标|"));
		pickCity(hall, 100101);
		TestSupport.idleUntil(() -> rows(hall) == 2);
	}

	@Test
	public void bidSettingsWithNoHouseAddOneAndAChangedHouseAsks() throws Exception {
		// User u9 has no houses and no user type, so the bid settings screen starts the editor in
		// add mode by itself.
		UserManager.set_user_info(new UserInfo(new JSONObject("{\"id\":\"u9\"}")));
		Activity_offer_auto a = open(Activity_offer_auto.class, new Intent());
		TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Activity_house_edit.class.getName(), add.getComponent().getClassName());
		assertEquals("add", add.getStringExtra("type"));

		// With b1's house marked changed, opening b1's settings asks first, offering 设置档位 or 维持原价.
		server.find("bids", "homeId", "b1").put("bidHouseChanged", true);
		Activity_offer_auto change = open(Activity_offer_auto.class, new Intent().putExtra("params", "b1"));
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("设置档位", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("维持原价", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

		// 维持原价 closes the screen with the bid as it was; 设置档位 shows the settings filled from the bid
		String kept = server.find("bids", "homeId", "b1").toJSONString();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertTrue(change.isFinishing());
		assertEquals(kept, server.find("bids", "homeId", "b1").toJSONString());
		// The settings are opened again as u1. The wait is for a new dialog, not the one already
		// handled.
		UserManager.set_user_info(new UserInfo(new JSONObject("{\"id\":\"u1\",\"userType\":11}")));
		Activity_offer_auto set = open(Activity_offer_auto.class, new Intent().putExtra("params", "b1"));
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestDialog() != dialog);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idleUntil(() -> texts(content(set)).contains("89.5"));
		assertTrue(texts(content(set)), texts(content(set)).contains("|房屋|阳光花园3号楼|悬赏名称|阳光花园3号楼|悬赏类型|设计|"));
		// The title names the bid being changed.
		assertTrue(texts(content(set)), texts(content(set)).contains("修改悬赏：阳光花园3号楼|"));
	}

	@Test
	public void offerListShowsTheOwnersBidsAndChangeOpensTheBidSettings() {
		Activity_offer_list a = open(Activity_offer_list.class, new Intent());
		// The owner has three bids; row 1 is b2, whose 修改悬赏 passes the bid id as params and its
		// type 13 as type.
		TestSupport.idleUntil(() -> rows(a) == 3);
		assertEquals("阳光花园3号楼|北京市北京市朝阳区 毛坯|悬赏12万元|修改悬赏|查看报价|", row(a, 1));
		click(a, 1, R.id.offer_change_text);
		Intent change = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Activity_offer_auto.class.getName(), change.getComponent().getClassName());
		assertEquals("b2|13", change.getStringExtra("params") + "|" + change.getStringExtra("type"));
	}

	@Test
	public void bidsReceivedOfOneTypeLeadToTheBidsManagementAndAPaymentIsLeftUnpaid() {
		Activity_bid_list_owner a = open(Activity_bid_list_owner.class, new Intent().putExtra("bookType", 13));
		// Only one received bid has bookType 13. The row's third child is the payment entry, which
		// starts the billing screen.
		TestSupport.idleUntil(() -> rows(a) == 1);
		assertEquals("阳光花园3号楼 施工|89.5㎡ 2室1厅1厨1卫 2017-03-02|支付：待付款|查看竞标(1)|", row(a, 0));
		ListView list = find(content(a), ListView.class);
		((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(2).performClick();
		leftUnpaid(a, shadowOf(a).getNextStartedActivityForResult());

		// A row click starts bid management for a result, with the bid's id.
		list.performItemClick(null, 0, 0);
		Intent admin = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Activity_bid_admin.class.getName(), admin.getComponent().getClassName());
		assertEquals("b2", admin.getStringExtra("bidId"));
		Activity_bid_admin b = open(Activity_bid_admin.class, admin);
		TestSupport.idleUntil(() -> texts(content(b)).contains("支付：待付款"));
		button(content(b), "支付").performClick();
		leftUnpaid(b, shadowOf(b).getNextStartedActivityForResult());
		// After the unpaid return, step 4 still reads 待付款 and the 支付 button stays.
		assertTrue(texts(content(b)).endsWith("第4步|支付：待付款|支付|"));

		// a bid posted from an empty list shows in it
		server.table("bids").removeIf(o -> ((com.alibaba.fastjson.JSONObject) o).getIntValue("bookType") == 14);
		Activity_bid_list_owner none = open(Activity_bid_list_owner.class, new Intent().putExtra("bookType", 14));
		TestSupport.idleUntil(() -> texts(content(none)).contains("您还没有收到竞标"));
		button(content(none), "发布悬赏").performClick();
		Intent post = shadowOf(none).getNextStartedActivityForResult().intent;
		Activity_offer_auto set = open(Activity_offer_auto.class, post);
		TestSupport.idleUntil(() -> editbar(content(set), "房屋") != null);
		choose(editbar(content(set), "房屋"), 1);
		button(content(set), "发布悬赏").performClick();
		TestSupport.idleUntil(set::isFinishing);
		shadowOf(none).receiveResult(post, shadowOf(set).getResultCode(), null);
		TestSupport.idleUntil(() -> rows(none) == 1);
	}

	/** The billing service's pay screen, for the protocol o1, answers unpaid and the screen says so. */
	private static void leftUnpaid(Activity from, ShadowActivity.IntentForResult pay) {
		assertEquals(com.pay.billing.PayActivity.class.getName(), pay.intent.getComponent().getClassName());
		assertEquals("o1|3", pay.intent.getStringExtra("protocolId") + "|" + pay.requestCode);
		Activity billing = open(com.pay.billing.PayActivity.class, pay.intent);
		shadowOf(from).receiveResult(pay.intent, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
		assertEquals("支付未完成，本阶段仍待付款", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bidManagementDrawsTheStagesAndListsWhoAnsweredAndShowsTheProtocol() throws Exception {
		Activity_bid_admin a = open(Activity_bid_admin.class, new Intent().putExtra("bidId", "b1"));
		// b1 has three answers and every stage done; because it is paid, 支付 is disabled.
		TestSupport.idleUntil(() -> texts(content(a)).contains("竞标人数：3"));
		assertEquals("阳光花园3号楼|89.5㎡ 2室1厅1厨1卫|竞标人数：3|第1步|发布悬赏：已发布|修改悬赏|第2步|竞标：3人竞标|查看竞标|"
				+ "第3步|签订协议：已签订|查看协议|第4步|支付：已支付|支付|", texts(content(a)));
		assertTrue(!button(content(a), "支付").isEnabled());
		button(content(a), "查看竞标").performClick();
		// 查看竞标 starts the answer list for b1, and 查看协议 starts the web view with request code 2 and
		// a url ending in protocolId=o2.
		Intent list = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Activity_appoint_list.class.getName(), list.getComponent().getClassName());
		assertEquals("b1", list.getStringExtra("bidId"));
		button(content(a), "查看协议").performClick();
		ShadowActivity.IntentForResult page = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Activity_webview.class.getName(), page.intent.getComponent().getClassName());
		assertTrue(page.intent.getStringExtra("url").endsWith("protocolId=o2"));
		// webPage gives the loaded page, whose text starts with text/html and holds the protocol's
		// house, parties and fees.
		String protocol = webPage(open(Activity_webview.class, page.intent));
		assertTrue(protocol, protocol.startsWith("text/html") && protocol.contains("<h3>协议 HT20170301002</h3><p>房屋：阳光花园3号楼 2室1厅1厨1卫 89.5㎡</p>"
				+ "<p>业主：王业主 13800000001</p><p>服务商：李设计 13800000002</p><p>方案设计：2000元</p><p>施工图：3000元</p>"));
		assertEquals(2, page.requestCode);
	}

	@Test
	public void answersOfABidOpenTheProvidersHomepageAndABidWithNoneSaysSo() {
		Activity_appoint_list a = open(Activity_appoint_list.class, new Intent().putExtra("bidId", "b1"));
		// b1 has three answers; a row click starts that provider's homepage, here u7, with a plain
		// start.
		TestSupport.idleUntil(() -> rows(a) == 3);
		assertEquals("周设计（设计师）|报价7.5万元 在线报价|2017-03-02|", row(a, 0));
		find(content(a), ListView.class).performItemClick(null, 0, 0);
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(Activity_home_cons.class.getName(), home.getComponent().getClassName());
		assertEquals("u7", home.getStringExtra("userId"));

		// With b3's answers removed from the table, its list shows the none message.
		server.table("bidResps").removeIf(o -> "b3".equals(((com.alibaba.fastjson.JSONObject) o).getString("homeId")));
		Activity_appoint_list none = open(Activity_appoint_list.class, new Intent().putExtra("bidId", "b3"));
		TestSupport.idleUntil(() -> texts(content(none)).contains("暂无服务商竞标"));
	}

	@Test
	public void ownerAppointmentsShowEachHouseWithItsBidsAndABidOpensItsManagement() {
		Activity_my_appointment_yezhu a = open(Activity_my_appointment_yezhu.class, new Intent());
		// Houses are groups and their bids are children. Flat position 0 is 阳光花园3号楼, 1 is its 设计师
		// bid and 2 is its 施工队 bid, b2, which opens bid management.
		TestSupport.idleUntil(() -> texts(content(a)).contains("绿地小区5栋"));
		assertEquals("阳光花园3号楼|设计师|预算8.0万元|竞标3人|预约3人|施工队|预算12.0万元|竞标1人|预约1人|"
				+ "绿地小区5栋|监理|预算2.5万元|竞标1人|预约1人|", texts(content(a)));
		android.widget.ExpandableListView list = find(content(a), android.widget.ExpandableListView.class);
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent admin = shadowOf(a).getNextStartedActivity();
		assertEquals(Activity_bid_admin.class.getName(), admin.getComponent().getClassName());
		assertEquals("b2", admin.getStringExtra("bidId"));
	}
}
