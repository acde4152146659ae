/*
 * Stand-in endpoints of orders and trades. An order ("orders") is the protocol between an owner
 * and a provider for a house, paid and inspected stage by stage: state is the current stage's
 * (stageIndex in stages): 1 unpaid, 2 working, 3 waiting for inspection, 4 waiting for the
 * owner's comment, 5 finished. The seller applies for inspection or reminds the owner, the owner
 * inspects and comments (the comment goes to the provider's "comments", the order on to its next
 * stage). Payment belongs to the outside billing service, so nothing here marks a stage paid.
 * Trades are the money of the paid stages, read from the same orders.
 */
package com.raldabex.stub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class OrderRoutes {

	static final int PAGE_SIZE = 10;
	/** The platform's fee and the guarantee held back until the stage is accepted, of a stage's money. */
	static final double MANAGE_RATE = 0.05;
	static final double GUARANTEE_RATE = 0.1;

	private OrderRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/ownerOrders", req -> {
			String userId = user(req).getString("userId");
			Map<String, JSONObject> houses = new LinkedHashMap<String, JSONObject>();
			for (Object o : ConsRoutes.rows(s, "orders", "ownerId", userId)) {
				JSONObject order = (JSONObject) o;
				JSONObject house = houses.get(order.getString("houseId"));
				if (house == null) {
					house = new JSONObject(true);
					house.put("houseId", order.getString("houseId"));
					house.put("houseName", order.getString("houseName"));
					house.put("houseInfo", order.getString("houseInfo"));
					house.put("orders", new JSONArray());
					houses.put(order.getString("houseId"), house);
				}
				house.getJSONArray("orders").add(order);
			}
			return new JSONArray(new ArrayList<Object>(houses.values()));
		});
		s.route("p/providerOrders", req -> providerPage(s, req, req.getInt("pageIndex", 1)));
		s.route("p/applyInspect", req -> {
			JSONObject order = order(s, req, "providerId");
			require(order, 2, "本阶段未在施工中，不能申请验收");
			order.put("state", 3);
			order.put("reminded", false);
			return providerPage(s, req, 1);
		});
		s.route("p/remindPay", req -> {
			require(order(s, req, "providerId"), 1, "本阶段不在待付款中").put("reminded", true);
			return providerPage(s, req, 1);
		});
		s.route("p/remindInspect", req -> {
			require(order(s, req, "providerId"), 3, "本阶段不在待验收中").put("reminded", true);
			return providerPage(s, req, 1);
		});
		s.route("p/acceptStage", req -> {
			JSONObject order = order(s, req, "ownerId");
			require(order, 3, "该阶段尚未完工，不能验收");
			order.put("state", 4);
			order.put("reminded", false);
			stage(order).put("acceptanceTime", LocalDate.now().toString());
			return new JSONObject();
		});
		s.route("p/commentStage", req -> {
			JSONObject user = user(req);
			JSONObject order = order(s, req, "ownerId");
			require(order, 4, "该阶段尚未验收，不能评价");
			JSONObject comment = new JSONObject(true);
			comment.put("providerId", order.getString("providerId"));
			comment.put("_commentId", "c" + (s.table("comments").size() + 1));
			comment.put("_commentAppendNum", 0);
			JSONObject body = new JSONObject(true);
			body.put("_commentPics", new JSONArray());
			body.put("_commentContent", req.get("content"));
			body.put("_commentDateTime", LocalDate.now().toString());
			body.put("_gradeParamS", 5.0);
			body.put("_gradeParamF", 5.0);
			body.put("_gradeParamT", 5.0);
			body.put("_commentType", 1);
			comment.put("_body", body);
			JSONObject by = new JSONObject(true);
			by.put("_commentUserId", user.getString("userId"));
			by.put("_commentUserShowName", user.getString("userShowName"));
			by.put("_commentUserHeaderIcon", user.getString("headerIcon") == null ? "" : user.getString("headerIcon"));
			by.put("_commentUserType", user.getIntValue("userType"));
			by.put("_houseName", order.getString("houseName"));
			by.put("_houseId", order.getString("houseId"));
			by.put("_commentStage", stage(order).getString("stageName"));
			JSONObject house = s.find("houses", "houseId", order.getString("houseId"));
			by.put("_houseSq", house == null ? 0.0 : house.getDoubleValue("homeSq"));
			comment.put("_user", by);
			s.table("comments").add(comment);
			int next = order.getIntValue("stageIndex") + 1;
			if (next < order.getJSONArray("stages").size()) {
				order.put("stageIndex", next);
				order.put("state", 1);
			} else {
				order.put("state", 5);
			}
			return new JSONObject();
		});
		s.route("p/tradeList", req -> {
			JSONObject user = user(req);
			boolean owner = user.getIntValue("userType") == 11;
			List<Object> trades = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "orders", owner ? "ownerId" : "providerId", user.getString("userId"))) {
				trades.add(trade((JSONObject) o));
			}
			return StubServer.paged(trades, req.getInt("pageIndex", 1), PAGE_SIZE,
					owner ? "ownerTrusteeshipList" : "providerOrderDetailList");
		});
		s.route("protocol/detail", req -> {
			// the protocol's page: its house, its two parties, and each stage with its money
			JSONObject order = s.find("orders", "protocolId", req.get("protocolId"));
			if (order == null) {
				throw new StubServer.Failure("协议不存在");
			}
			List<String> lines = new ArrayList<String>();
			lines.add("房屋：" + order.getString("houseName") + " " + order.getString("houseInfo"));
			lines.add("业主：" + order.getString("ownerName") + " " + order.getString("ownerPhone"));
			lines.add("服务商：" + order.getString("providerName") + " " + order.getString("providerPhone"));
			for (Object o : order.getJSONArray("stages")) {
				lines.add(((JSONObject) o).getString("stageName") + "：" + ((JSONObject) o).getString("money") + "元");
			}
			return StubServer.page(req, "协议 " + order.getString("protocolCode"), lines);
		});
		s.route("p/tradeDetail", req -> {
			JSONObject user = user(req);
			JSONObject order = s.find("orders", "protocolId", req.get("protocolId"));
			if (order == null || !user.getString("userId").equals(order.getString("ownerId"))
					&& !user.getString("userId").equals(order.getString("providerId"))) {
				throw new StubServer.Failure("该交易不存在");
			}
			JSONObject data = new JSONObject(true);
			data.put("projectName", order.getString("houseName"));
			JSONArray stages = new JSONArray();
			for (JSONObject stage : paid(order)) {
				JSONObject row = new JSONObject(true);
				row.put("stageName", stage.getString("stageName"));
				money(stage, row);
				String accepted = stage.getString("acceptanceTime");
				row.put("acceptanceTime", accepted == null || accepted.isEmpty() ? "未验收" : accepted);
				stages.add(row);
			}
			data.put("providerOrderStageDetailList", stages);
			return data;
		});
	}

	/** The user of the request's apiToken (the session the login gave), else of its cookie. */
	static JSONObject user(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = StubServer.sessions.get(String.valueOf(req.get("apiToken")));
		if (user == null) {
			user = req.user();
		}
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		return user;
	}

	/** The order of the request's protocolId when the user is its owner or provider (side). */
	private static JSONObject order(StubServer s, StubServer.Request req, String side) throws StubServer.Failure {
		JSONObject order = s.find("orders", "protocolId", req.get("protocolId"));
		if (order == null || !user(req).getString("userId").equals(order.getString(side))) {
			throw new StubServer.Failure("该订单不存在");
		}
		return order;
	}

	private static JSONObject require(JSONObject order, int state, String refusal) throws StubServer.Failure {
		if (order.getIntValue("state") != state) {
			throw new StubServer.Failure(refusal);
		}
		return order;
	}

	private static JSONObject stage(JSONObject order) {
		return order.getJSONArray("stages").getJSONObject(order.getIntValue("stageIndex"));
	}

	private static JSONObject providerPage(StubServer s, StubServer.Request req, int page) throws StubServer.Failure {
		List<Object> rows = new ArrayList<Object>();
		for (Object o : ConsRoutes.rows(s, "orders", "providerId", user(req).getString("userId"))) {
			rows.add(o);
		}
		JSONObject data = StubServer.paged(rows, page, PAGE_SIZE, "items");
		data.put("pageIndex", page);
		return data;
	}

	/** The stages paid so far: those before the current one, and the current one once worked on. */
	private static List<JSONObject> paid(JSONObject order) {
		List<JSONObject> paid = new ArrayList<JSONObject>();
		JSONArray stages = order.getJSONArray("stages");
		int current = order.getIntValue("stageIndex");
		for (int i = 0; i < stages.size(); i++) {
			if (i < current || i == current && order.getIntValue("state") > 1) {
				paid.add(stages.getJSONObject(i));
			}
		}
		return paid;
	}

	/** A stage's money into row: income, the fee, the guarantee held until acceptance, what is left. */
	private static double[] money(JSONObject stage, JSONObject row) {
		double income = stage.getDoubleValue("money");
		double manage = income * MANAGE_RATE;
		String accepted = stage.getString("acceptanceTime");
		double guarantee = accepted == null || accepted.isEmpty() ? income * GUARANTEE_RATE : 0;
		row.put("incomeMoney", income);
		row.put("manageMoney", manage);
		row.put("guaranteeMoney", guarantee);
		row.put("actualIncomeMoney", income - manage - guarantee);
		return new double[] { income, manage, guarantee, income - manage - guarantee };
	}

	private static JSONObject trade(JSONObject order) {
		JSONObject trade = new JSONObject(true);
		trade.put("protocolId", order.getString("protocolId"));
		trade.put("protocolCode", order.getString("protocolCode"));
		trade.put("orderName", order.getString("providerName"));
		trade.put("orderType", order.getIntValue("providerType"));
		trade.put("orderState", order.getIntValue("state"));
		trade.put("owner", order.getString("ownerName"));
		trade.put("provider", order.getString("providerName"));
		trade.put("projectName", order.getString("houseName"));
		trade.put("protocolStage", stage(order).getString("stageName"));
		trade.put("currentStageName", stage(order).getString("stageName"));
		trade.put("createTime", order.getString("createTime"));
		double[] totals = new double[4];
		for (JSONObject stage : paid(order)) {
			double[] money = money(stage, new JSONObject());
			for (int i = 0; i < totals.length; i++) {
				totals[i] += money[i];
			}
		}
		trade.put("orderCost", totals[0]);
		trade.put("incomeMoneyTotal", totals[0]);
		trade.put("manageMoneyTotal", totals[1]);
		trade.put("guaranteeMoneyTotal", totals[2]);
		trade.put("actualIncomeMoneyTotal", totals[3]);
		return trade;
	}
}
