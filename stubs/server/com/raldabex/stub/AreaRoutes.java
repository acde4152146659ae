/*
 * Stand-in endpoint of the county picker: the counties of one city ("countys" table, each row
 * with its cityId), asked by cityId; a city without counties gives an empty list.
 */
package com.raldabex.stub;

final class AreaRoutes {

	private AreaRoutes() {
	}

	static void register(StubServer s) {
		s.route("area/countys", req -> ConsRoutes.rows(s, "countys", "cityId", req.get("cityId")));
	}
}
