/*
 * Stand-in endpoints of the owner's side: the owner's houses ("houses" table), the bids posted
 * on them (the "bids" table that the seller lists read), the providers' answers to a bid
 * ("bidResps") and the owner's appointments, which are the houses with their bids.
 */
package com.raldabex.stub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class OwnerRoutes {

	private static final String[] HOUSE_FIELDS = { "houseName", "province", "city", "county", "address", "houseType",
			"houseState", "houseStructer", "roomAreas", "parlourAreas", "kitchenAreas", "toiletAreas",
			"balconyAreas" };

	private OwnerRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/myHouses", req -> {
			// each house with the fields of its current (latest) bid, if it has one
			List<Object> rows = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "houses", "userId", owner(req))) {
				JSONObject house = ((JSONObject) o).clone();
				for (Object b : ConsRoutes.rows(s, "bids", "houseId", house.getString("houseId"))) {
					for (String field : new String[] { "homeId", "bookType", "budget", "bidNum" }) {
						house.put(field, ((JSONObject) b).get(field));
					}
				}
				rows.add(house);
			}
			return rows;
		});
		s.route("p/saveHouse", req -> {
			String owner = owner(req);
			for (String field : new String[] { "houseName", "province", "address", "houseStructer", "homeSq" }) {
				if (empty(req.get(field))) {
					throw new StubServer.Failure("房屋信息不完整");
				}
			}
			JSONObject house = empty(req.get("houseId")) ? null : s.find("houses", "houseId", req.get("houseId"));
			if (house == null) {
				house = new JSONObject(true);
				house.put("houseId", "h" + System.nanoTime());
				house.put("userId", owner);
				s.table("houses").add(house);
			} else if (!owner.equals(house.getString("userId"))) {
				throw new StubServer.Failure("不是您的房屋");
			}
			for (String field : HOUSE_FIELDS) {
				house.put(field, req.get(field));
			}
			house.put("homeSq", Double.parseDouble(req.get("homeSq")));
			house.put("homeUseSq", empty(req.get("homeUseSq")) ? 0.0 : Double.parseDouble(req.get("homeUseSq")));
			// a bid posted on the house now describes a house that has changed
			for (Object bid : ConsRoutes.rows(s, "bids", "houseId", house.getString("houseId"))) {
				((JSONObject) bid).put("bidHouseChanged", true);
			}
			return house.getString("houseId");
		});
		s.route("p/bidInfo", req -> bid(s, req));
		s.route("p/ownerBids", req -> {
			int bookType = req.getInt("bookType", 0);
			List<Object> rows = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "bids", "ownerId", owner(req))) {
				if (bookType == 0 || bookType == ((JSONObject) o).getIntValue("bookType")) {
					rows.add(admin(s, (JSONObject) o));
				}
			}
			return StubServer.paged(rows, req.getInt("pageIndex", 1), HomeRoutes.PAGE_SIZE, "serviceProviderBidInfo");
		});
		s.route("p/bidAdmin", req -> admin(s, bid(s, req)));
		s.route("p/ownerAppoints", req -> {
			// each house of the owner that has bids, with them and how many providers answered
			JSONArray houses = new JSONArray();
			for (Object o : ConsRoutes.rows(s, "houses", "userId", owner(req))) {
				JSONObject house = (JSONObject) o;
				JSONArray bids = new JSONArray();
				for (Object b : ConsRoutes.rows(s, "bids", "houseId", house.getString("houseId"))) {
					JSONObject bid = admin(s, (JSONObject) b);
					bid.put("id", bid.getString("homeId"));
					bid.put("bookAppointNum", bid.getIntValue("bidNum"));
					bids.add(bid);
				}
				if (!bids.isEmpty()) {
					JSONObject appointment = new JSONObject(true);
					appointment.put("houseId", house.getString("houseId"));
					appointment.put("houseName", house.getString("houseName"));
					appointment.put("houseBids", bids);
					houses.add(appointment);
				}
			}
			return houses;
		});
		s.route("p/bidResps", req -> {
			// each answer with its provider's name and role (an answer a seller just gave has only the ids)
			List<Object> rows = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "bidResps", "homeId", bid(s, req).getString("homeId"))) {
				JSONObject row = new JSONObject(true);
				JSONObject user = s.find("users", "userId", ((JSONObject) o).getString("userId"));
				if (user != null) {
					row.put("userShowName", user.getString("userShowName"));
					row.put("userType", user.getIntValue("userType"));
				}
				row.putAll((JSONObject) o);
				rows.add(row);
			}
			return StubServer.paged(rows, req.getInt("pageIndex", 1), HomeRoutes.PAGE_SIZE, "bidRespUsers");
		});
		s.route("p/myOffers", req -> {
			// each of the owner's bids, over the house it was posted for
			JSONArray offers = new JSONArray();
			for (Object o : ConsRoutes.rows(s, "bids", "ownerId", owner(req))) {
				JSONObject bid = (JSONObject) o;
				JSONObject offer = new JSONObject(true);
				JSONObject house = s.find("houses", "houseId", bid.getString("houseId"));
				if (house != null) {
					offer.putAll(house);
				}
				for (String field : new String[] { "homeId", "houseName", "bookType", "budget", "bidNum" }) {
					offer.put(field, bid.get(field));
				}
				offers.add(offer);
			}
			return offers;
		});
		s.route("p/publishBid", req -> {
			String owner = owner(req);
			JSONObject house = s.find("houses", "houseId", req.get("houseId"));
			if (house == null || !owner.equals(house.getString("userId"))) {
				throw new StubServer.Failure("请选择房屋");
			}
			int bookType = req.getInt("bookType", 0);
			if (bookType < 12 || bookType > 14 || empty(req.get("houseName")) || empty(req.get("homeSq"))) {
				throw new StubServer.Failure("悬赏信息不完整");
			}
			JSONObject bid = empty(req.get("homeId")) ? null : bid(s, req);
			if (bid == null) {
				bid = new JSONObject(true);
				bid.put("homeId", "b" + System.nanoTime());
				bid.put("bidNum", 0);
				bid.put("budget", 0.0);
				bid.put("createDate", java.time.LocalDate.now().toString());
				bid.put("ownerId", owner);
				s.table("bids").add(bid);
			}
			bid.put("houseId", house.getString("houseId"));
			bid.put("houseName", req.get("houseName"));
			bid.put("homeSq", Double.parseDouble(req.get("homeSq")));
			bid.put("houseStructer", structure(req.get("houseStructer")));
			bid.put("bookType", bookType);
			bid.put("cityName", house.getString("city"));
			bid.put("cityId", cityId(house.getString("city")));
			bid.put("houseState", req.get("houseState"));
			bid.put("houseRegion", req.get("houseRegion"));
			bid.put("bidHouseChanged", false);
			return bid.getString("homeId");
		});
	}

	/** The id that the app's city list (its city.json asset, which the bid hall's picker reads) gives this city. */
	static String cityId(String cityName) throws java.io.IOException {
		for (Object o : JSON.parseArray(new String(Files.readAllBytes(Paths.get("src/main/assets/city.json")), StandardCharsets.UTF_8))) {
			if (((JSONObject) o).getString("cityName").equals(cityName)) {
				return ((JSONObject) o).getString("id");
			}
		}
		return null;
	}

	/** The bid "homeId" of a request. */
	static JSONObject bid(StubServer s, StubServer.Request req) throws StubServer.Failure {
		JSONObject bid = s.find("bids", "homeId", req.get("homeId"));
		if (bid == null) {
			throw new StubServer.Failure("该悬赏不存在");
		}
		return bid;
	}

	/**
	 * A bid with its stages as the owner manages it: posted, answered by providers, agreement,
	 * payment. The answers make bidNum; the bid stays in the answering stage until the owner has a
	 * protocol ("orders") with a provider of the bid's type for its house: then the protocol can be
	 * read, and paid while its current stage is unpaid.
	 */
	static JSONObject admin(StubServer s, JSONObject bid) {
		JSONObject data = new JSONObject(true);
		data.putAll(bid);
		int answers = ConsRoutes.rows(s, "bidResps", "homeId", bid.getString("homeId")).size();
		JSONObject order = null;
		for (Object o : ConsRoutes.rows(s, "orders", "houseId", bid.getString("houseId"))) {
			JSONObject row = (JSONObject) o;
			if (row.getIntValue("providerType") == bid.getIntValue("bookType")
					&& row.getString("ownerId").equals(bid.getString("ownerId"))) {
				order = row;
			}
		}
		boolean unpaid = order != null && order.getIntValue("state") == 1;
		int current = order == null ? 1 : unpaid ? 3 : 2;
		data.put("bidNum", answers);
		data.put("bidState", 2);
		data.put("currentStageId", current + 1);
		if (order != null) {
			data.put("protocolId", order.getString("protocolId"));
		}
		String[][] stages = { { "发布悬赏", "已发布", "修改悬赏", "1" }, { "竞标", answers + "人竞标", "查看竞标", "5" },
				{ "签订协议", order == null ? "未开始" : "已签订", order == null ? "签订协议" : "查看协议", "6" },
				{ "支付", order == null ? "未开始" : unpaid ? "待付款" : "已支付", "支付", "7" } };
		JSONArray list = new JSONArray();
		for (int i = 0; i < stages.length; i++) {
			boolean reached = i <= current;
			JSONObject stage = new JSONObject(true);
			stage.put("stageId", i + 1);
			stage.put("processName", "第" + (i + 1) + "步");
			stage.put("processNameColorFul", reached ? "colorful" : "grey");
			stage.put("stageName", stages[i][0]);
			stage.put("stageStateName", stages[i][1]);
			stage.put("stageTips", i == 1 && answers == 0 ? "暂无服务商竞标" : "");
			JSONObject operate = new JSONObject(true);
			operate.put("operateName", stages[i][2]);
			operate.put("operateColorful", reached ? "colorful" : "grey");
			operate.put("code", Integer.parseInt(stages[i][3]));
			stage.put("mainOperate", operate);
			list.add(stage);
		}
		data.put("houseBidStageList", list);
		data.put("currentStageName", stages[current][0]);
		data.put("currentStageStateName", stages[current][1]);
		return data;
	}

	/** "2|1|1|1|1" as the bid lists show it: "2室1厅1厨1卫1阳台". */
	static String structure(String counts) {
		String[] names = { "室", "厅", "厨", "卫", "阳台" };
		String[] parts = counts == null ? new String[0] : counts.split("\\|");
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < parts.length && i < names.length; i++) {
			if (!parts[i].trim().isEmpty() && !parts[i].trim().equals("0")) {
				text.append(parts[i].trim()).append(names[i]);
			}
		}
		return text.toString();
	}

	/** The owner a request speaks for: its "userId", else the user of its session or apiToken. */
	static String owner(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null && req.get("apiToken") != null) {
			user = StubServer.sessions.get(req.get("apiToken"));
		}
		String id = !empty(req.get("userId")) ? req.get("userId") : user == null ? null : user.getString("userId");
		if (empty(id)) {
			throw new StubServer.Failure("请先登录");
		}
		return id;
	}

	static boolean empty(String value) {
		return value == null || value.trim().isEmpty();
	}
}
