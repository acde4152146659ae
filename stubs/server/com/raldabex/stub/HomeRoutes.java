/*
 * Stand-in endpoints of the main screen's tabs and the contractor search: the owners' bids
 * ("bids" table), the providers, i.e. designers, construction teams and supervisors ("providers"
 * table), and the news of the message tab ("news"), each paged by pageIndex (from 1); bids and
 * providers can be narrowed to one city by cityId, bids to one role by bookType.
 */
package com.raldabex.stub;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

final class HomeRoutes {

	static final int PAGE_SIZE = 10;

	private HomeRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/allBidInfos", req -> {
			List<Object> rows = new ArrayList<Object>();
			for (Object o : s.table("bids")) {
				if (matches((JSONObject) o, req, "cityId") && matches((JSONObject) o, req, "bookType")) {
					rows.add(o);
				}
			}
			return paged(rows, req, "bidInfoList");
		});
		s.route("p/newsList", req -> paged(new ArrayList<Object>(s.table("news")), req, "newsList"));
		s.route("p/allProviderBases", req -> {
			List<Object> rows = new ArrayList<Object>();
			for (Object o : s.table("providers")) {
				if (matches((JSONObject) o, req, "cityId")) {
					rows.add(o);
				}
			}
			return paged(rows, req, "constructerBaseList");
		});
	}

	/** True when the request does not name the field or names the row's value. */
	private static boolean matches(JSONObject row, StubServer.Request req, String field) {
		String value = req.get(field);
		return value == null || value.equals(row.getString(field));
	}

	private static JSONObject paged(List<Object> rows, StubServer.Request req, String key) {
		return StubServer.paged(rows, req.getInt("pageIndex", 1), PAGE_SIZE, key);
	}
}
