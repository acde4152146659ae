/*
 * Stand-in endpoints of the owner's side: the owner's houses ("houses" table), the bids posted
 * on them (the "bids" table that the seller lists read), the providers' answers to a bid
 * ("bidResps") and the owner's appointments, which are the houses with their bids.
 */
package com.raldabex.stub;

import com.alibaba.fastjson.JSONObject;

final class OwnerRoutes {

	private static final String[] HOUSE_FIELDS = { "houseName", "province", "city", "county", "address", "houseType",
			"houseState", "houseStructer", "roomAreas", "parlourAreas", "kitchenAreas", "toiletAreas",
			"balconyAreas" };

	private OwnerRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/myHouses", req -> ConsRoutes.rows(s, "houses", "userId", owner(req)));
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
			return house.getString("houseId");
		});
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
