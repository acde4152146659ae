/*
 * Stand-in endpoints of the start screen: the current version of the app (the latest row of the
 * "appVersion" table, in the shape VersionInfo reads), and crash reports (kept in "errorLog").
 */
package com.raldabex.stub;

import com.alibaba.fastjson.JSONObject;

final class StartRoutes {

	private StartRoutes() {
	}

	static void register(StubServer s) {
		s.route("app/checkVersion", req -> {
			JSONObject latest = null;
			for (Object o : s.table("appVersion")) {
				JSONObject row = (JSONObject) o;
				if (latest == null || row.getIntValue("versionCode") > latest.getIntValue("versionCode")) {
					latest = row;
				}
			}
			if (latest == null) {
				throw new StubServer.Failure("没有版本信息");
			}
			return latest;
		});
		s.route("app/errorLog", req -> {
			JSONObject row = new JSONObject();
			row.put("type", req.get("type"));
			row.put("report", req.get("report"));
			row.put("createDate", System.currentTimeMillis());
			s.table("errorLog").add(row);
			return null;
		});
	}
}
