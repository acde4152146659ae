/*
 * Drives the wallet screens end to end under Robolectric for two roles from the stub server's
 * data, team01 and owner01: the wallet totals, withdrawing, the withdrawal log and its detail,
 * adding a card in three fragment steps, and the deposit log. Each test logs in, opens an activity
 * with an intent, then waits with TestSupport.idleUntil for the data to arrive before asserting.
 * The helpers next, list and step read the application's started-activity queue and the activity's
 * fragment manager, so each is called right after the click that starts or shows the screen.
 */
package com.raldabex.android;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_card_add;
import com.raldabex.android.activity.Activity_cash_apply;
import com.raldabex.android.activity.Activity_cash_detail;
import com.raldabex.android.activity.Activity_cash_list;
import com.raldabex.android.activity.Activity_guarantee_account;
import com.raldabex.android.activity.Activity_guarantee_list;
import com.raldabex.android.activity.Activity_my_wallet;

/** The wallet screens, started by intent as the manifest allows, for a user logged in at the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

	@Before
	public void setUp() {
		// Every test starts logged out and then calls login for the role it needs.
		TestSupport.loggedOut();
	}

	/** The class of the activity started last. */
	private static String next() {
		// Drains the main looper first so a start posted by the click is queued;
		// getNextStartedActivity also removes the intent it returns, so each call consumes one
		// start.
		ShadowLooper.idleMainLooper();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void walletShowsTheMoneyOfTheRole() {
		login("team01");
		Activity_my_wallet cons = open(Activity_my_wallet.class, new Intent());
		// The amounts arrive asynchronously, so the test waits until the total is filled in.
		TestSupport.idleUntil(() -> text(cons, R.id.textview_total).length() > 0);
		// The total is the sum of the two parts below it: 3500.50 available plus 2000.00 frozen
		// gives 5500.50.
		assertEquals("5500.50", text(cons, R.id.textview_total));
		assertEquals("3500.50", text(cons, R.id.textview_money));
		assertEquals("2000.00", text(cons, R.id.textview_frozen));
		// Commit first shows a dialog; only its positive button starts the withdrawal screen.
		cons.findViewById(R.id.button_commit).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(Activity_cash_apply.class.getName(), next());

		// A second login in the same test switches role; the owner's wallet has no frozen field at
		// all, so findViewById returns null.
		login("owner01");
		Activity_my_wallet owner = open(Activity_my_wallet.class, new Intent());
		TestSupport.idleUntil(() -> text(owner, R.id.textview_total).length() > 0);
		assertEquals("1200.00", text(owner, R.id.textview_total));
		assertEquals(null, owner.findViewById(R.id.textview_frozen));
	}

	/** The withdrawal screen once its cards and money have come. */
	private static Activity_cash_apply apply() {
		Activity_cash_apply a = open(Activity_cash_apply.class, new Intent());
		// The card group is only found once the cards have come, so waiting for it also waits for
		// the available money.
		TestSupport.idleUntil(() -> a.findViewById(R.id.radiogroup_cards) != null);
		return a;
	}

	private static void withdraw(Activity a, String money) {
		((EditText) a.findViewById(R.id.edittext_number)).setText(money);
		a.findViewById(R.id.button_commit).performClick();
	}

	@Test
	public void applyToWithdrawIntoTheChosenCardWithinTheAvailableMoney() {
		login("team01");
		Activity_cash_apply a = apply();
		RadioGroup cards = (RadioGroup) a.findViewById(R.id.radiogroup_cards);
		assertEquals("工商银行 尾号3445", ((TextView) cards.getChildAt(0)).getText().toString());
		assertEquals(1, cards.getChildCount());
		// An empty amount is rejected at once, so the toast is read directly without waiting.
		withdraw(a, "");
		assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
		// 4000 is more than the 3500.50 available, so it is refused, while 500 fits and the screen
		// finishes.
		withdraw(a, "4000");
		toast("可提现金额不足");
		withdraw(a, "500");
		toast("提现申请已提交");
		assertTrue(a.isFinishing());

		Activity_my_wallet wallet = open(Activity_my_wallet.class, new Intent());
		// After the 500 withdrawal, available money drops from 3500.50 to 3000.50 and frozen money
		// rises from 2000.00 to 2500.00.
		TestSupport.idleUntil(() -> text(wallet, R.id.textview_money).equals("3000.50"));
		assertEquals("2500.00", text(wallet, R.id.textview_frozen));
	}

	@Test
	public void withNoCardTheWithdrawalOpensCardAdding() {
		// owner01 has no card, so the withdrawal screen finishes at once and starts card adding
		// instead.
		login("owner01");
		Activity_cash_apply a = open(Activity_cash_apply.class, new Intent());
		toast("您还没有银行卡，请先绑定银行卡");
		assertTrue(a.isFinishing());
		assertEquals(Activity_card_add.class.getName(), next());
	}

	/** The list the screen shows (a FreshListView's), once it has this many rows. */
	private static ListView list(Activity a, int rows) {
		// The list lives in a fragment, so the fragment must be attached before the ListView can
		// be found.
		TestSupport.idleUntil(() -> a.getFragmentManager().findFragmentById(R.id.content_FrameLayout) != null);
		ListView list = (ListView) a.findViewById(R.id.listview_fresh);
		// Waits for the exact row count, since rows come in after the list exists.
		TestSupport.idleUntil(() -> list.getCount() == rows);
		return list;
	}

	@Test
	public void theWithdrawalLogOfTheWalletOpensOneWithdrawal() {
		login("team01");
		Activity_my_wallet wallet = open(Activity_my_wallet.class, new Intent());
		wallet.findViewById(R.id.textview_cash).performClick();
		// The started intent is reused as-is so the log screen gets whatever extras the wallet put
		// in it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity_cash_list log = open(Activity_cash_list.class, intent);
		ListView list = list(log, 4);
		// The expected text is the row's texts, in order, each followed by "|".
		assertEquals("800.00元|审核中|工商银行 尾号3445|2026-12-10 09:30|", texts(list.getChildAt(0)));

		// Clicking the second row, position 1, opens that withdrawal's detail.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Activity_cash_detail detail = open(Activity_cash_detail.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		ShadowLooper.idleMainLooper();
		assertEquals("提现金额：1500.00元|银行卡：工商银行 尾号3445|申请时间：2026-11-02 14:00|状态：已打款|",
				texts(content(detail)));

		// Opened with an empty intent, the detail screen has no withdrawal to show and finishes at
		// once.
		assertTrue(open(Activity_cash_detail.class, new Intent()).isFinishing());
	}

	/** The view of the fragment added last (the step shown). */
	private static View step(Activity a) {
		// Idling applies pending fragment transactions, so the last fragment in the list is the
		// step now shown.
		ShadowLooper.idleMainLooper();
		List<Fragment> shown = a.getFragmentManager().getFragments();
		return shown.get(shown.size() - 1).getView();
	}

	private static void commit(View step) {
		((ViewGroup) step).getChildAt(((ViewGroup) step).getChildCount() - 1).performClick();
	}

	@Test
	public void aCardAddedInThreeStepsAppearsInTheWithdrawalScreen() {
		login("owner01");
		Activity_my_wallet wallet = open(Activity_my_wallet.class, new Intent());
		wallet.findViewById(R.id.textview_bank).performClick();
		Activity_card_add add = open(Activity_card_add.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		View step1 = step(add);
		commit(step1);
		assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
		((EditText) ((ViewGroup) step1).getChildAt(0)).setText("6217 0000 1111 2222 333");
		commit(step1);

		View step2 = step(add);
		assertEquals("卡号：6217000011112222333", ((TextView) step2.findViewById(R.id.textview_number)).getText().toString());
		((EditText) step2.findViewById(R.id.edittext_username)).setText("王业主");
		((EditText) step2.findViewById(R.id.edittext_bank)).setText("建设银行");
		commit(step2);
		// The third step appears once the server has answered, and its text begins with the
		// success message.
		TestSupport.idleUntil(() -> texts(step(add)).startsWith("银行卡添加成功"));
		commit(step(add));
		assertTrue(add.isFinishing());
		// Finishing with RESULT_OK lets the caller know a card was added.
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

		RadioGroup cards = (RadioGroup) apply().findViewById(R.id.radiogroup_cards);
		// The label ends with the card's last four digits: 6217000011112222333 gives 2333.
		assertEquals("建设银行 尾号2333", ((TextView) cards.getChildAt(0)).getText().toString());
	}

	@Test
	public void theDepositLogOfTheFrozenMoneyLeadsToWithdrawalAndTheAccount() {
		login("team01");
		Activity_my_wallet wallet = open(Activity_my_wallet.class, new Intent());
		wallet.findViewById(R.id.item_frozen).performClick();
		Activity_guarantee_list log = open(Activity_guarantee_list.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// The deposit log has two rows; only the second may be withdrawn.
		ListView list = list(log, 2);
		assertEquals("阳光花园水电改造|水电|未完工|700.00元|提取|申请提取|缴纳|取消申请|", texts(list.getChildAt(0)));
		list.getChildAt(0).findViewById(R.id.guarantee_apply_text_2).performClick();
		assertEquals("该保证金暂不可提取", ShadowToast.getTextOfLatestToast());
		list.getChildAt(1).findViewById(R.id.guarantee_apply_text_2).performClick();
		assertEquals(Activity_cash_apply.class.getName(), next());

		// The top menu text opens the deposit account summary.
		log.findViewById(R.id.top_menu_text).performClick();
		Activity_guarantee_account account = open(Activity_guarantee_account.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("保证金合计：1200.00元|可提取：500.00元|待缴纳：1项|",
				texts(content(account)));
	}
}
