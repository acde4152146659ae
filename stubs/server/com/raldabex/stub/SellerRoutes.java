/*
 * Stand-in endpoints of the seller side: bidding on an owner's bid ("bids" table) and a seller's
 * own bids ("bidResps": homeId, userId, bidState 0 to submit, 1 submitted, 2 shortlisted, 3 won).
 * The seller is the request's session, by cookie or by the apiToken the android line sends.
 */
package com.raldabex.stub;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

final class SellerRoutes {

	/** The bid states of the tabs of my bids: all, shortlisted, won, to submit. */
	private static final String[] TABS = { "quanbu", "beixuan", "zhongbiao", "daitijiao" };
	private static final int[] TAB_STATES = { -1, 2, 3, 0 };

	private SellerRoutes() {
	}

	static void register(StubServer s) {
		registerQuotations(s);
		registerShare(s);
		s.route("p/bidResp", req -> {
			JSONObject user = seller(req);
			JSONObject bid = s.find("bids", "homeId", req.get("homeId"));
			if (bid == null) {
				throw new StubServer.Failure("招标不存在");
			}
			if (bid.getIntValue("bookType") != user.getIntValue("userType")) {
				throw new StubServer.Failure("该招标不面向您的角色");
			}
			if (resp(s, bid.getString("homeId"), user) != null) {
				throw new StubServer.Failure("您已竞标");
			}
			JSONObject row = new JSONObject(true);
			row.put("homeId", bid.getString("homeId"));
			row.put("userId", user.getString("userId"));
			row.put("bidState", 0);
			s.table("bidResps").add(row);
			bid.put("bidNum", bid.getIntValue("bidNum") + 1);
			return new JSONObject();
		});
		s.route("p/providerBids", req -> {
			JSONObject user = seller(req);
			int tab = java.util.Arrays.asList(TABS).indexOf(req.get("type"));
			List<Object> rows = new ArrayList<Object>();
			for (Object o : s.table("bidResps")) {
				JSONObject r = (JSONObject) o;
				if (r.getString("userId").equals(user.getString("userId"))
						&& (tab <= 0 || r.getIntValue("bidState") == TAB_STATES[tab])) {
					JSONObject row = new JSONObject(true);
					row.putAll(s.find("bids", "homeId", r.getString("homeId")));
					row.putAll(r);
					rows.add(row);
				}
			}
			return StubServer.paged(rows, req.getInt("pageIndex", 1), HomeRoutes.PAGE_SIZE, "serviceProviderBidInfo");
		});
	}

	/** The user's quotations, newest first, with their houses. */
	static void registerQuotations(StubServer s) {
		s.route("p/quotaHistory", req -> {
			JSONObject user = seller(req);
			List<Object> rows = new ArrayList<Object>();
			for (Object o : s.table("quotations")) {
				JSONObject q = (JSONObject) o;
				if (q.getString("userId").equals(user.getString("userId"))) {
					JSONObject bid = s.find("bids", "homeId", q.getString("houseId"));
					JSONObject row = new JSONObject(true);
					row.put("houseName", bid.getString("houseName"));
					row.put("houseRegion", bid.getString("cityId"));
					row.put("houseRegionName", bid.getString("cityName") + " " + bid.getString("homeSq") + "㎡");
					row.put("homeId", bid.getString("homeId"));
					row.put("quotationId", q.getIntValue("quotationId"));
					row.put("tempHouseId", bid.getString("homeId"));
					row.put("createDateFormat", q.getString("createDateFormat"));
					rows.add(0, row);
				}
			}
			int page = req.getInt("pageIndex", 1);
			JSONObject data = StubServer.paged(rows, page, HomeRoutes.PAGE_SIZE, "items");
			data.put("pageIndex", page);
			return data;
		});
	}

	/** The page of a quotation, and help asked for it by mail ("assists": quotationId, email, userId). */
	static void registerShare(StubServer s) {
		s.route("p/quotationUrl", req -> "https://app.quotebook.example/quotation/share?id=" + req.get("quotationId"));
		s.route("p/assistQuotation", req -> {
			JSONObject row = new JSONObject(true);
			row.put("quotationId", req.get("quotationId"));
			row.put("email", req.get("email"));
			row.put("userId", seller(req).getString("userId"));
			s.table("assists").add(row);
			return new JSONObject();
		});
	}

	/** The logged-in seller (designer, construction team or supervisor) of the request. */
	static JSONObject seller(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null && req.get("apiToken") != null) {
			user = StubServer.sessions.get(req.get("apiToken"));
		}
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		if (user.getIntValue("userType") == 11) {
			throw new StubServer.Failure("业主不能竞标");
		}
		return user;
	}

	/** The user's answer to the bid, or null. */
	static JSONObject resp(StubServer s, String homeId, JSONObject user) {
		for (Object o : s.table("bidResps")) {
			JSONObject r = (JSONObject) o;
			if (r.getString("homeId").equals(homeId) && r.getString("userId").equals(user.getString("userId"))) {
				return r;
			}
		}
		return null;
	}
}
