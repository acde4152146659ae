/*
 * Stand-in endpoints of the main screen's tabs and the contractor search: the owners' bids
 * ("bids" table), the providers, i.e. designers, construction teams and supervisors ("providers"
 * table), and the news of the message tab ("news"), each paged by pageIndex (from 1); providers
 * can be narrowed to one city by cityId.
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
		s.route("p/allBidInfos", req -> paged(new ArrayList<Object>(s.table("bids")), req, "bidInfoList"));
		s.route("p/newsList", req -> paged(new ArrayList<Object>(s.table("news")), req, "newsList"));
		s.route("p/allProviderBases", req -> {
			String city = req.get("cityId");
			List<Object> rows = new ArrayList<Object>();
			for (Object o : s.table("providers")) {
				if (city == null || city.equals(((JSONObject) o).getString("cityId"))) {
					rows.add(o);
				}
			}
			return paged(rows, req, "constructerBaseList");
		});
	}

	private static JSONObject paged(List<Object> rows, StubServer.Request req, String key) {
		return StubServer.paged(rows, req.getInt("pageIndex", 1), PAGE_SIZE, key);
	}
}
