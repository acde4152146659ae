/*
 * Drives the owner's and the sellers' order screens under Robolectric and checks what rows, detail
 * pages, toasts and started intents show. Helpers log a user in by putting a UserInfo that carries
 * the session as apiToken into UserManager. They read the owner's expandable list or a paged
 * FreshListView into one string, so a whole screen is compared at once. Touch helpers build a
 * row's view from its adapter, click a view in it and take the intent it started for a result.
 * Tests then open that intent themselves or return a result with receiveResult, as the system
 * would, and wait with TestSupport.idleUntil until the loaded data shows.
 */
package com.raldabex.android;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.pay.billing.PayActivity;
import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_comment_finish;
import com.raldabex.android.activity.Activity_inspect_owner;
import com.raldabex.android.activity.Activity_order_list_owner;
import com.raldabex.android.activity.Activity_order_list_seller;
import com.raldabex.android.activity.Activity_trade_detail;
import com.raldabex.android.activity.Activity_trade_list;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.model.TradeInfo;
import com.raldabex.android.widget.FreshListView;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;

/** Orders of owners and sellers, their details, payment, inspection, comments and trades. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

	@Before
	public void setUp() {
		TestSupport.server();
	}

	/** Logs in at the stand-in as the user and gives the app that user with the session as apiToken. */
	static void login(String userName, String userId, int userType) throws Exception {
		// The session from Screens.session becomes the apiToken, so the screens' requests go out
		// as this user without passing a login screen; userType is put in as given.
		String session = session(userName);
		UserManager.set_user_info(new UserInfo(new JSONObject().put("id", userId).put("userType", userType)
				.put("apiToken", session)));
	}

	/** The owner's list: each house with its orders, as the rows show them. */
	static String ownerRows(Activity_order_list_owner a) {
		// Returns an empty string until the activity has built its list, which lets ownerList poll
		// this with idleUntil instead of failing on null.
		ExpandableListView list = find(content(a), ExpandableListView.class);
		if (list == null)
			return "";
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		StringBuilder rows = new StringBuilder();
		// Each group (a house) is rendered and then followed by its children (its orders), so the
		// string reads house, its orders, next house.
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			rows.append(texts(adapter.getGroupView(g, true, null, list), false));
			for (int c = 0; c < adapter.getChildrenCount(g); c++)
				rows.append(texts(adapter.getChildView(g, c, false, null, list), false));
		}
		return rows.toString();
	}

	/** Touches the state button (or the role) of an owner's order and returns what it started. */
	static ShadowActivity.IntentForResult ownerTouch(Activity_order_list_owner a, int group, int child, int id) {
		ExpandableListView list = find(content(a), ExpandableListView.class);
		// The child view is built fresh from the adapter, so the click reaches the listener the
		// adapter binds for that group and child; id selects the state button or the menu button.
		list.getExpandableListAdapter().getChildView(group, child, false, null, list).findViewById(id).performClick();
		// getNextStartedActivityForResult removes the intent from the shadow's queue, so each
		// touch returns only what its own click started.
		return shadowOf(a).getNextStartedActivityForResult();
	}

	static Activity_order_list_owner ownerList() throws Exception {
		login("owner01", "u1", 11);
		Activity_order_list_owner a = open(Activity_order_list_owner.class, new Intent());
		TestSupport.idleUntil(() -> !ownerRows(a).isEmpty());
		return a;
	}

	@Test
	public void ownerListsHousesWithOrdersAndEachStateLeadsToItsScreen() throws Exception {
		Activity_order_list_owner a = ownerList();
		// Two houses with two orders each; each order row gives the provider's role, then the
		// state: awaiting payment, awaiting inspection, in construction, awaiting comment.
		assertEquals("阳光花园3号楼|2室1厅1厨1卫 89.5㎡|施工队|待付款|设计师|待验收|"
				+ "绿地小区5栋|3室2厅1厨2卫 120㎡|监理|施工中|施工队|待评价|", ownerRows(a));
		// the rows show their own state: no default indicator is drawn over the house's name
		assertNull(org.robolectric.util.ReflectionHelpers.getField(find(content(a), ExpandableListView.class),
				"mGroupIndicator"));

		// The state picks the screen: awaiting payment starts PayActivity with the stage's amount
		// as a string extra.
		ShadowActivity.IntentForResult pay = ownerTouch(a, 0, 0, R.id.owner_order_button);
		assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
		assertEquals("3000.00", pay.intent.getStringExtra("money"));
		// Awaiting inspection starts the inspection screen and names the stage to inspect.
		ShadowActivity.IntentForResult inspect = ownerTouch(a, 0, 1, R.id.owner_order_button);
		assertEquals(Activity_inspect_owner.class.getName(), inspect.intent.getComponent().getClassName());
		assertEquals("施工图", inspect.intent.getStringExtra("stageName"));
		// An order in construction reopens the owner list class as its detail, carrying the whole
		// order as JSON.
		ShadowActivity.IntentForResult detail = ownerTouch(a, 1, 0, R.id.owner_order_button);
		assertEquals(Activity_order_list_owner.class.getName(), detail.intent.getComponent().getClassName());
		assertEquals("o3", new JSONObject(detail.intent.getStringExtra("order")).getString("protocolId"));
		// The order awaiting comment is on its last stage, so no next stage name is put and
		// next_stageId is 0.
		ShadowActivity.IntentForResult comment = ownerTouch(a, 1, 1, R.id.owner_order_button);
		assertEquals(Activity_comment_finish.class.getName(), comment.intent.getComponent().getClassName());
		assertNull(comment.intent.getStringExtra("next_stageName"));
		assertEquals(0, comment.intent.getIntExtra("next_stageId", -1));
		// Request codes the list matches when a result comes back: detail 0, pay 1, comment 2,
		// inspect 3; the menu button also starts the detail with 0.
		assertEquals(1, pay.requestCode);
		assertEquals(3, inspect.requestCode);
		assertEquals(0, detail.requestCode);
		assertEquals(2, comment.requestCode);
		assertEquals(0, ownerTouch(a, 0, 0, R.id.owner_order_menu_button).requestCode);
	}

	/** The rows of a paged list (orders or trades) as they show, one line each. */
	static String sellerRows(Activity a) {
		// Returns empty until the FreshListView exists, for polling; taking an Activity lets order
		// lists and trade lists share this.
		FreshListView fresh = find(content(a), FreshListView.class);
		if (fresh == null)
			return "";
		ListView list = fresh.get_listview();
		ListAdapter adapter = list.getAdapter();
		StringBuilder rows = new StringBuilder();
		// Only OrderInfo and TradeInfo items add a line, so any other item the adapter holds adds
		// nothing.
		for (int i = 0; i < adapter.getCount(); i++)
			if (adapter.getItem(i) instanceof OrderInfo || adapter.getItem(i) instanceof TradeInfo)
				rows.append(texts(adapter.getView(i, null, list), false)).append("\n");
		return rows.toString();
	}

	/** Touches the seller's order at row and picks the dialog's item. */
	static void sellerPick(Activity a, int row, int item) {
		ListView list = find(content(a), FreshListView.class).get_listview();
		// Adapter positions count the list's header views, so data row 0 sits at position first.
		int first = list.getHeaderViewsCount();
		list.getAdapter().getView(first + row, null, list).findViewById(R.id.seller_order_basecontent).performClick();
		// The click opens a dialog of actions for the order; clickOnItem picks one by its index.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void sellerAppliesForInspectionAndTheListShowsTheNewState() throws Exception {
		login("super01", "u4", 14);
		Activity_order_list_seller a = open(Activity_order_list_seller.class, new Intent());
		TestSupport.idleUntil(() -> !sellerRows(a).isEmpty());
		assertEquals("绿地小区5栋|监理|申请验收|开工监理 1500.00元|2017-03-06|\n", sellerRows(a));

		// Item 1 is the state action: applying turns the state into remind of inspection, and
		// picking it again shows reminded.
		sellerPick(a, 0, 1);
		TestSupport.idleUntil(() -> sellerRows(a).contains("提醒验收"));
		assertEquals("绿地小区5栋|监理|提醒验收|开工监理 1500.00元|2017-03-06|\n", sellerRows(a));

		sellerPick(a, 0, 1);
		TestSupport.idleUntil(() -> sellerRows(a).contains("已提醒"));

		// Item 0 opens the detail for result with code 0; after the two actions the order JSON it
		// carries has state 3.
		sellerPick(a, 0, 0);
		ShadowActivity.IntentForResult detail = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Activity_order_list_seller.class.getName(), detail.intent.getComponent().getClassName());
		assertEquals(0, detail.requestCode);
		assertEquals(3, new JSONObject(detail.intent.getStringExtra("order")).getInt("state"));
	}

	/** The detail's header, its two pages, its button; and the page its second tab shows. */
	static String detail(Activity a) {
		// Idling first lets the detail finish loading its pages before the texts are read.
		ShadowLooper.idleMainLooper();
		ViewPager pager = find(content(a), ViewPager.class);
		// Texts are read before the second tab is clicked and the pager's current item is appended
		// after, so a trailing 1 shows the tab moved the pager to its second page.
		String shown = texts(content(a), false);
		((ViewGroup) a.findViewById(R.id.linearlayout_tabs)).getChildAt(1).performClick();
		return shown + pager.getCurrentItem();
	}

	@Test
	public void ownerAndSellerDetailsShowProgressAndInformation() throws Exception {
		Activity_order_list_owner list = ownerList();
		Activity_order_list_owner owner = open(Activity_order_list_owner.class,
				ownerTouch(list, 0, 1, R.id.owner_order_menu_button).intent);
		assertEquals("阳光花园3号楼|2室1厅1厨1卫 89.5㎡|订单进度|订单信息|"
				+ "方案设计：|2000.00元 已完成|施工图：|3000.00元 待验收|软装方案：|1000.00元 未开始|"
				+ "合同编号：|HT20170301002|签订时间：|2017-03-01|当前阶段：|施工图（待验收）|本阶段金额：|3000.00元|"
				+ "报价合计：|6000.00元|服务方：|李设计|服务类型：|设计师|联系电话：|13800000002|去验收|1", detail(owner));
		// The owner's bottom button follows the order's state; for this stage it leads to
		// inspection.
		owner.findViewById(R.id.textview_show).performClick();
		assertEquals(Activity_inspect_owner.class.getName(),
				shadowOf(owner).getNextStartedActivityForResult().intent.getComponent().getClassName());

		login("team01", "u3", 13);
		Activity_order_list_seller sellers = open(Activity_order_list_seller.class, new Intent());
		TestSupport.idleUntil(() -> !sellerRows(sellers).isEmpty());
		sellerPick(sellers, 1, 0);
		Activity_order_list_seller seller = open(Activity_order_list_seller.class,
				shadowOf(sellers).getNextStartedActivityForResult().intent);
		assertEquals("绿地小区5栋|3室2厅1厨2卫 120㎡|订单进度|订单信息|拆改：|2000.00元 已完成|水电：|3000.00元 待评价|"
				+ "合同编号：|HT20170210004|签订时间：|2017-02-10|当前阶段：|水电（待评价）|本阶段金额：|3000.00元|"
				+ "报价合计：|5000.00元|业主：|王业主|联系电话：|13800000001|联系业主|1", detail(seller));
		// The seller's bottom button asks to call the owner; confirming starts ACTION_DIAL with a
		// tel: URI of the number shown on the page.
		seller.findViewById(R.id.textview_show).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent dial = shadowOf(seller).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL + " tel:13800000001", dial.getAction() + " " + dial.getData());
	}

	@Test
	public void payingAStageIsLeftUnpaidByTheBillingServiceAndTheOrderStaysUnpaid() throws Exception {
		Activity_order_list_owner a = ownerList();
		Intent pay = ownerTouch(a, 0, 0, R.id.owner_order_button).intent;
		// setup runs PayActivity's creation; the assertion shows it has already set
		// RESULT_CANCELED without any input.
		PayActivity billing = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(billing).getResultCode());
		// The result goes back with the pay intent as the request; the list answers with a toast
		// and leaves the order awaiting payment.
		shadowOf(a).receiveResult(pay, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
		assertEquals("支付未完成，本阶段仍待付款", ShadowToast.getTextOfLatestToast());
		assertTrue(ownerRows(a).startsWith("阳光花园3号楼|2室1厅1厨1卫 89.5㎡|施工队|待付款|"));
	}

	/**
	 * Idles once after opening so the inspection screen's texts are filled before the caller reads
	 * them.
	 */
	static Activity_inspect_owner inspect(Intent intent) {
		Activity_inspect_owner a = open(Activity_inspect_owner.class, intent);
		ShadowLooper.idleMainLooper();
		return a;
	}

	@Test
	public void ownerAcceptsAStageWaitingForInspectionButNotAnUnfinishedOne() throws Exception {
		Activity_order_list_owner list = ownerList();
		// Group 0, child 1 is the stage awaiting inspection; its intent both opens the screen and
		// later carries the result back to the list.
		ShadowActivity.IntentForResult started = ownerTouch(list, 0, 1, R.id.owner_order_button);
		Activity_inspect_owner a = inspect(started.intent);
		assertEquals("验收阶段：施工图\n服务方：李设计\n确认该阶段已完工并验收合格？|确认验收|取消|", texts(content(a), false));
		button(content(a), "确认验收").performClick();
		// Only after the result reaches the list does it reload, and the order moves to awaiting
		// comment.
		TestSupport.idleUntil(a::isFinishing);
		assertEquals("验收成功", ShadowToast.getTextOfLatestToast());
		shadowOf(list).receiveResult(started.intent, shadowOf(a).getResultCode(), null);
		TestSupport.idleUntil(() -> ownerRows(list).contains("设计师|待评价|"));

		// A hand-built intent for order o3 and a stage still in construction: confirming is
		// refused with a toast and the screen stays open.
		Activity_inspect_owner unfinished = inspect(new Intent().putExtra("protocolId", "o3")
				.putExtra("stageName", "开工监理").putExtra("userName", "赵监理"));
		button(content(unfinished), "确认验收").performClick();
		toast("该阶段尚未完工，不能验收");
		assertFalse(unfinished.isFinishing());
	}

	@Test
	public void ownerCommentsTheLastStageAndTheOrderIsFinished() throws Exception {
		Activity_order_list_owner list = ownerList();
		ShadowActivity.IntentForResult started = ownerTouch(list, 1, 1, R.id.owner_order_button);
		Activity_comment_finish a = open(Activity_comment_finish.class, started.intent);
		ShadowLooper.idleMainLooper();
		assertEquals("本阶段已验收，没有下一阶段。评价后订单完成。||提交评价|", texts(content(a), false));
		button(content(a), "提交评价").performClick();
		// An empty comment is refused before anything is sent.
		assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
		find(content(a), EditText.class).setText("水电做得很规范");
		button(content(a), "提交评价").performClick();
		TestSupport.idleUntil(a::isFinishing);
		shadowOf(list).receiveResult(started.intent, shadowOf(a).getResultCode(), null);
		// After the result the list reloads and its last order reads finished.
		TestSupport.idleUntil(() -> ownerRows(list).endsWith("监理|施工中|施工队|已完成|"));
		// the provider's comments list the new one (the others set aside)
		com.alibaba.fastjson.JSONArray stored = com.raldabex.stub.StubServer.start().table("comments");
		// The newest comment is the table's last element; clearing everything before it leaves
		// only that one, whose providerId selects the comment list to open.
		stored.subList(0, stored.size() - 1).clear();
		String provider = stored.getJSONObject(0).getString("providerId");
		com.raldabex.android.activity.Activity_comment_list comments = open(com.raldabex.android.activity.Activity_comment_list.class,
				new Intent().putExtra("userId", provider));
		TestSupport.idleUntil(() -> texts(content(comments)).contains("水电做得很规范"));

		// With a next stage given (id 5) the screen says the order moves on to that stage instead
		// of finishing.
		Activity_comment_finish next = open(Activity_comment_finish.class, new Intent().putExtra("protocolId", "o2")
				.putExtra("next_stageId", 5).putExtra("next_stageName", "软装方案"));
		ShadowLooper.idleMainLooper();
		assertTrue(texts(content(next), false).startsWith("本阶段已验收。评价后订单进入下一阶段：软装方案|"));
	}

	@Test
	public void ownerSeesPaymentsAndSellerIncomeWithTheMoneyOfEachStage() throws Exception {
		login("owner01", "u1", 11);
		Activity_trade_list owner = open(Activity_trade_list.class, new Intent());
		TestSupport.idleUntil(() -> !sellerRows(owner).isEmpty());
		assertEquals("施工队|阳光花园3号楼 张施工队|0.00元|2017-03-05|\n设计师|阳光花园3号楼 李设计|5000.00元|2017-03-01|\n"
				+ "监理|绿地小区5栋 赵监理|1500.00元|2017-03-06|\n施工队|绿地小区5栋 张施工队|5000.00元|2017-02-10|\n",
				sellerRows(owner));

		// The seller's single line sums both stages: income 2000.00 + 3000.00 = 5000.00, fee
		// 100.00 + 150.00 = 250.00, deposit 300.00, received 5000.00 − 250.00 − 300.00 = 4450.00.
		login("designer01", "u2", 12);
		Activity_trade_list seller = open(Activity_trade_list.class, new Intent());
		TestSupport.idleUntil(() -> !sellerRows(seller).isEmpty());
		assertEquals("阳光花园3号楼|待验收|实收 4450.00元|管理费 250.00元|冻结保证金 300.00元|收入合计 5000.00元|\n",
				sellerRows(seller));
		ListView list = find(content(seller), FreshListView.class).get_listview();
		// Position getHeaderViewsCount() is the first data row; the click starts the trade detail
		// with a plain startActivity.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Activity_trade_detail detail = open(Activity_trade_detail.class, shadowOf(seller).getNextStartedActivity());
		TestSupport.idleUntil(() -> texts(content(detail), false).contains("施工图"));
		// Per stage, received is income less fee and deposit: 2000.00 − 100.00 − 0.00 = 1900.00
		// and 3000.00 − 150.00 − 300.00 = 2550.00; the stage not yet inspected shows no inspection
		// day.
		assertEquals("合同编号：|HT20170301002|服务方：|李设计|订单状态：|待验收|"
				+ "方案设计：|收入 2000.00元，管理费 100.00元，保证金 0.00元，实收 1900.00元，验收 2017-03-03|"
				+ "施工图：|收入 3000.00元，管理费 150.00元，保证金 300.00元，实收 2550.00元，验收 未验收|",
				texts(content(detail), false));
	}
}
