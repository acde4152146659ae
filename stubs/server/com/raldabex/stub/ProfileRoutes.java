/*
 * Stand-in endpoints of the profile: changing the logged-in user's own fields (name, phone,
 * pictures, role information), which p/userInfo then returns; feedback, kept in "suggestions"; the page of one news row.
 */
package com.raldabex.stub;

import com.alibaba.fastjson.JSONObject;

final class ProfileRoutes {

	private ProfileRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/changePersonalInfo", req -> {
			JSONObject user = user(req);
			if (req.params.containsKey("userShowName") && req.get("userShowName").trim().isEmpty()) {
				throw new StubServer.Failure("昵称不能为空");
			}
			if (req.params.containsKey("userPhone") && !req.get("userPhone").matches("1\\d{10}")) {
				throw new StubServer.Failure("请输入正确的手机号");
			}
			req.params.remove("apiToken");
			user.putAll(req.params);
			return new JSONObject();
		});
		s.route("p/newsDetail", req -> {
			JSONObject news = s.find("news", "newId", req.get("newId"));
			if (news == null) {
				throw new StubServer.Failure("资讯不存在");
			}
			return news;
		});
		s.route("p/suggestion", req -> {
			JSONObject user = user(req);
			String message = req.get("message");
			if (message == null || message.trim().isEmpty()) {
				throw new StubServer.Failure("意见不能为空");
			}
			JSONObject row = new JSONObject(true);
			row.put("userId", user.getString("userId"));
			row.put("type", req.getInt("type", 0));
			row.put("message", message);
			s.table("suggestions").add(row);
			return null;
		});
	}

	/** The logged-in user of the request. */
	static JSONObject user(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		return user;
	}
}
