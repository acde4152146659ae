/*
 * Stand-in endpoints of the seller side: bidding on an owner's bid ("bids" table) and a seller's
 * own bids (the answers, "bidResps", with bidState 0 to submit, 1 submitted, 2 shortlisted, 3 won).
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
		registerConsQuotations(s);
		registerAppointments(s);
		registerDesiQuotations(s);
		registerItemChanges(s);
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
			row.put("userShowName", user.getString("userShowName"));
			row.put("userType", user.getIntValue("userType"));
			row.put("bidState", 0);
			row.put("quoteWay", 1);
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
					JSONObject q = s.find("quotations", "quotationId", r.getString("quotationId"));
					if (q != null)
						row.put("shutteringId", q.getString("shutteringId"));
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
					row.put("shutteringId", q.getString("shutteringId"));
					rows.add(0, row);
				}
			}
			int page = req.getInt("pageIndex", 1);
			JSONObject data = StubServer.paged(rows, page, HomeRoutes.PAGE_SIZE, "items");
			data.put("pageIndex", page);
			return data;
		});
	}

	/**
	 * The page of a quotation, and help asked for it by mail ("assists": quotationId, email, userId);
	 * the pages the web screen opens: a bid's, a quotation's, and the session user's templates.
	 */
	static void registerShare(StubServer s) {
		s.route("p/quotationUrl", req -> "https://app.quotebook.example/quotation/share?id=" + req.get("quotationId"));
		s.route("bid/detail", req -> {
			JSONObject bid = OwnerRoutes.bid(s, req);
			return StubServer.page(req, bid.getString("houseName"), java.util.Arrays.asList("地址：" + bid.getString("cityName"),
					"房屋：" + bid.getString("homeSq") + "㎡ " + bid.getString("houseStructer"),
					"预算：" + bid.getString("budget") + "万元", "竞标人数：" + bid.getIntValue("bidNum")));
		});
		s.route("quotation/share", req -> {
			JSONObject q = s.find("quotations", "quotationId", req.get("id"));
			if (q == null) {
				throw new StubServer.Failure("报价不存在");
			}
			JSONObject bid = s.find("bids", "homeId", q.getString("houseId"));
			return StubServer.page(req, "报价：" + bid.getString("houseName"), java.util.Arrays.asList(
					"房屋：" + bid.getString("cityName") + " " + bid.getString("homeSq") + "㎡", "日期：" + q.getString("createDateFormat")));
		});
		s.route("consQuote/shutter/list", req -> {
			List<String> names = new ArrayList<String>();
			for (Object o : ConsRoutes.rows(s, "consShutters", "userId", req.user() == null ? null : req.user().getString("userId"))) {
				names.add(((JSONObject) o).getString("name"));
			}
			return StubServer.page(req, "报价模板", names);
		});
		s.route("p/assistQuotation", req -> {
			JSONObject row = new JSONObject(true);
			row.put("quotationId", req.get("quotationId"));
			row.put("email", req.get("email"));
			row.put("userId", seller(req).getString("userId"));
			s.table("assists").add(row);
			return new JSONObject();
		});
	}

	/**
	 * A construction team's templates ("consShutters": id, name, consType, defaultItem, createDate,
	 * userId, rooms) and its quotations ("quotations": quotationId, houseId, shutteringId, userId,
	 * rooms once saved): a quotation is shown with the rooms of the template chosen, saved, then
	 * submitted to its bid.
	 */
	static void registerConsQuotations(StubServer s) {
		s.route("p/consShutterList", req -> {
			com.alibaba.fastjson.JSONArray out = new com.alibaba.fastjson.JSONArray();
			for (Object o : s.table("consShutters")) {
				if (((JSONObject) o).getString("userId").equals(req.get("userId"))) {
					JSONObject t = ((JSONObject) o).clone();
					t.remove("rooms");
					out.add(t);
				}
			}
			return out;
		});
		s.route("p/consShutter", req -> bill(shutter(s, req.get("shutteringId")), null, ""));
		s.route("p/quotationTemplate", req -> {
			if (req.get("id") != null) {
				return desiTemplate(s, req.get("id"));
			}
			JSONObject shutter = shutter(s, req.get("shutteringId"));
			JSONObject q = s.find("quotations", "quotationId", req.get("quotationId"));
			if (q == null && req.get("houseId") != null) {
				q = quotation(s, req.get("houseId"), req.get("userId"));
			}
			return bill(shutter, q, req.get("houseId") == null ? "" : req.get("houseId"));
		});
		s.route("p/saveConsQuotation", req -> {
			JSONObject user = seller(req);
			JSONObject q = s.find("quotations", "quotationId", req.get("quotationId"));
			boolean change = q != null;
			if (!change) {
				q = new JSONObject(true);
				q.put("quotationId", String.valueOf(s.table("quotations").size() + 1));
				q.put("houseId", req.get("houseId"));
				q.put("userId", user.getString("userId"));
				q.put("createDateFormat", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
				s.table("quotations").add(q);
			}
			if (!req.get("shutteringId").equals(q.getString("shutteringId")) || q.get("rooms") == null) {
				q.put("rooms", com.alibaba.fastjson.JSON.parseArray(shutter(s, req.get("shutteringId")).getString("rooms")));
			}
			q.put("shutteringId", req.get("shutteringId"));
			return change ? q.getString("quotationId") : q.getString("quotationId") + "-" + q.getString("houseId");
		});
		s.route("p/submitConsQuotation", req -> {
			JSONObject user = seller(req);
			JSONObject q = s.find("quotations", "quotationId", req.get("quotationId"));
			if (q == null) {
				throw new StubServer.Failure("报价不存在");
			}
			JSONObject r = resp(s, q.getString("houseId"), user);
			if (r == null) {
				throw new StubServer.Failure("您还没有竞标");
			}
			r.put("quotationId", q.getString("quotationId"));
			r.put("bidState", Math.max(1, r.getIntValue("bidState")));
			return new JSONObject();
		});
	}

	/** The kinds of item of a space and the keys of their amounts. */
	private static final String[][] ITEMS = { { "Material", "Sq" }, { "Product", "Quan" }, { "Brand", "Tps" } };

	/** Changing an item of a saved quotation's room: its name, amount, unit price, note. */
	static void registerItemChanges(StubServer s) {
		s.route("p/consQuotationRoom", req -> room(s, req));
		s.route("p/changeConsItem", req -> {
			seller(req);
			JSONObject room = room(s, req);
			String space = req.get("space");
			String[] item = ITEMS[req.getInt("item", 0)];
			String name = req.get("name");
			room.put(space + item[0], name);
			room.put(space + item[1], Double.parseDouble(req.get("number")));
			room.put(space + item[0] + "End", Double.parseDouble(req.get("price")));
			com.alibaba.fastjson.JSONArray products = room.getJSONArray(space + item[0] + "CsProduct");
			if (products == null) {
				room.put(space + item[0] + "CsProduct", products = new com.alibaba.fastjson.JSONArray());
			}
			JSONObject product = null;
			for (Object o : products) {
				if (name.equals(((JSONObject) o).getString("name"))) {
					product = (JSONObject) o;
				}
			}
			if (product == null) {
				products.add(product = new JSONObject(true));
				product.put("name", name);
			}
			product.put("note", req.get("note"));
			return new JSONObject();
		});
	}

	/** A room of a saved quotation, by its index. */
	private static JSONObject room(StubServer s, StubServer.Request req) throws StubServer.Failure {
		JSONObject q = s.find("quotations", "quotationId", req.get("quotationId"));
		if (q == null || q.getJSONArray("rooms") == null) {
			throw new StubServer.Failure("请先保存报价");
		}
		return q.getJSONArray("rooms").getJSONObject(req.getInt("roomIndex", 0));
	}

	private static JSONObject shutter(StubServer s, String id) throws StubServer.Failure {
		JSONObject shutter = s.find("consShutters", "id", id);
		if (shutter == null) {
			throw new StubServer.Failure("模板不存在");
		}
		return shutter;
	}

	/** The user's quotation for the house, or null. */
	private static JSONObject quotation(StubServer s, String houseId, String userId) {
		for (Object o : s.table("quotations")) {
			JSONObject q = (JSONObject) o;
			if (q.getString("houseId").equals(houseId) && q.getString("userId").equals(userId)) {
				return q;
			}
		}
		return null;
	}

	/**
	 * The quotation (or, without one, a new one for the house or the template alone) with the
	 * template's name and rooms.
	 */
	private static JSONObject bill(JSONObject shutter, JSONObject q, String houseId) {
		JSONObject bill = new JSONObject(true);
		bill.put("quotationId", q == null ? "" : q.getString("quotationId"));
		bill.put("shutteringId", shutter.getString("id"));
		bill.put("tempHouseId", q == null ? houseId : q.getString("houseId"));
		bill.put("createUserId", shutter.getString("userId"));
		bill.put("name", shutter.getString("name"));
		boolean own = q != null && q.get("rooms") != null && shutter.getString("id").equals(q.getString("shutteringId"));
		bill.put("rooms", own ? q.get("rooms") : shutter.get("rooms"));
		return bill;
	}

	/**
	 * The seller's appointments of one state ("type" 0 waiting, 1 accepted, 2 done), paged from
	 * pageIndex 0, each with its bid.
	 */
	static void registerAppointments(StubServer s) {
		s.route("p/providerAppoints", req -> {
			List<Object> rows = new ArrayList<Object>();
			for (Object o : s.table("providerAppoints")) {
				JSONObject a = (JSONObject) o;
				if (a.getString("userId").equals(req.get("userId")) && a.getIntValue("state") == req.getInt("type", 0)) {
					JSONObject row = a.clone();
					row.put("bidInfo", s.find("bids", "homeId", a.getString("homeId")));
					rows.add(row);
				}
			}
			return StubServer.paged(rows, req.getInt("pageIndex", 0) + 1, HomeRoutes.PAGE_SIZE, "providerAppoints");
		});
	}

	/**
	 * A designer's quotation template ("desiTemplates": id, userId, desiQuotationHouseType), and
	 * a designer's quote on a bid: its price set on the answer, read back with the bid.
	 */
	static void registerDesiQuotations(StubServer s) {
		s.route("p/selfQuoteDesi", req -> {
			JSONObject r = s.find("bidResps", "quotationId", req.get("quotationId"));
			return r == null ? new JSONObject() : r;
		});
		s.route("p/setDesiQuote", req -> {
			JSONObject r = resp(s, req.get("homeId"), seller(req));
			if (r == null) {
				throw new StubServer.Failure("您还没有竞标");
			}
			r.put("quotePrice", Double.parseDouble(req.get("quotePrice")));
			r.put("quoteWay", 1);
			r.put("bidState", Math.max(1, r.getIntValue("bidState")));
			return new JSONObject();
		});
		s.route("p/quotaList", req -> {
			JSONObject data = new JSONObject(true);
			data.put("bidInfo", OwnerRoutes.bid(s, req));
			com.alibaba.fastjson.JSONArray users = new com.alibaba.fastjson.JSONArray();
			for (Object o : s.table("bidResps")) {
				JSONObject r = (JSONObject) o;
				if (r.getString("homeId").equals(req.get("homeId")) && r.getString("userId").equals(req.get("userId"))) {
					users.add(r);
				}
			}
			data.put("bidRespUsers", users);
			return data;
		});
	}

	private static JSONObject desiTemplate(StubServer s, String id) throws StubServer.Failure {
		JSONObject template = s.find("desiTemplates", "id", id);
		if (template == null) {
			throw new StubServer.Failure("模板不存在");
		}
		return template;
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
