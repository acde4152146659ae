/*
 * Checks how OrderInfo turns a reply's state, current stage index and reminded flag into display
 * text, owner and seller buttons and actions, and stage details, and how TradeInfo names an order
 * state. Each order comes from one JSON built by a helper with two fixed stages, so only the
 * state, the stage index and the reminder change between cases.
 */
package com.raldabex.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order states, what each shows and does on the owner's and the seller's side, the stages. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

	/**
	 * Always gives providerType 13 and the stages 3000 and 5000.5, so the total is 8000.5 and the
	 * stage after index 0 has stageId 2.
	 */
	private static OrderInfo order(int state, int stageIndex, boolean reminded) throws Exception {
		return new OrderInfo(new JSONObject().put("state", state).put("stageIndex", stageIndex)
				.put("reminded", reminded).put("providerType", 13).put("stages", new org.json.JSONArray(
						"[{\"stageId\":1,\"stageName\":\"水电\",\"money\":3000},{\"stageId\":2,\"stageName\":\"泥木\",\"money\":5000.5}]")));
	}

	@Test
	public void eachStateHasItsNameButtonsAndActions() throws Exception {
		// Each entry is state name|owner button|seller button text|owner action|seller action,
		// indexed by state; 0 and 6 lie outside the known states and both read 未知 with view-only
		// actions.
		String[] expected = { "未知|查看|查看|detail|detail", "待付款|去付款|提醒付款|pay|remindpay",
				"施工中|查看|申请验收|detail|applyinspect", "待验收|去验收|提醒验收|inspect|remindinspect",
				"待评价|去评价|查看|comment|detail", "已完成|查看|查看|detail|detail", "未知|查看|查看|detail|detail" };
		for (int state = 0; state <= 6; state++) {
			OrderInfo o = order(state, 0, false);
			assertEquals(expected[state], o.getState() + "|" + o.get_owner_button() + "|" + o.getButtonText() + "|"
					+ o.get_owner_action() + "|" + o.get_seller_action());
		}
		assertEquals("已完成", new TradeInfo(new JSONObject().put("orderState", 5)).get_orderState_name());
		// With no orderState, TradeInfo names the order 施工中, the same name state 2 gets.
		assertEquals("施工中", new TradeInfo(new JSONObject()).get_orderState_name());
	}

	@Test
	public void theCurrentStageGivesTheInfoTheNextStageAndTheTotal() throws Exception {
		OrderInfo first = order(1, 0, true);
		// The info is the current stage's name and its money to two decimals, with 已提醒 added when
		// reminded is true.
		assertEquals("水电 3000.00元 已提醒", first.getInfo());
		assertEquals("施工队", first.getType());
		assertEquals(2, first.get_next_stageId());
		assertEquals("泥木", first.get_next_stageName());
		assertEquals(8000.5, first.get_money(), 0.001);
		// Index 1 is the last stage, so there is no next one: its id reads 0 and its name null.
		OrderInfo last = order(4, 1, false);
		assertEquals("泥木 5000.50元", last.getInfo());
		assertEquals(0, last.get_next_stageId());
		assertNull(last.get_next_stageName());
	}
}
