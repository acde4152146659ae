/*
 * Stand-in endpoint of the county picker: the counties of one city ("countys" table, each row
 * with its cityId), asked by cityId; a city without counties gives an empty list.
 */
package com.raldabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class AreaRoutes {

	private AreaRoutes() {
	}

	static void register(StubServer s) {
		s.route("area/countys", req -> {
			JSONArray rows = new JSONArray();
			for (Object o : s.table("countys")) {
				if (String.valueOf(req.getInt("cityId", 0)).equals(((JSONObject) o).getString("cityId"))) {
					rows.add(o);
				}
			}
			return rows;
		});
	}
}
