/*
 * Stand-in endpoints of the profile: changing the logged-in user's own fields (name, phone,
 * pictures, role information) and sending the verification material (its photos counted in
 * "images", kept and served by the server at p/image?id=…), which p/userInfo then returns; feedback, kept in "suggestions"; the page of one news row; the package of a version of the app.
 */
package com.raldabex.stub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.alibaba.fastjson.JSONArray;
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
			// a new header picture comes as base64 and is kept as a served image
			String header = req.params.remove("headerImg");
			if (header != null) {
				user.put("headerIcon", image(s, header));
			}
			user.putAll(req.params);
			return new JSONObject();
		});
		s.route("p/newsDetail", req -> {
			JSONObject news = s.find("news", "newId", req.get("newId"));
			if (news == null) {
				throw new StubServer.Failure("资讯不存在");
			}
			return StubServer.page(req, news.getString("title"), java.util.Arrays.asList(news.getString("createDateFormat"), news.getString("newCore")));
		});
		s.route("p/authentication", req -> {
			JSONObject user = user(req);
			boolean company = req.getInt("type", 1) == 2;
			for (String field : company ? new String[] { "serviceRegion", "company", "idNumber", "realName", "cardPicF", "cardPicB", "companyBcard" }
					: new String[] { "serviceRegion", "idNumber", "realName", "cardPicF", "cardPicB" }) {
				if (req.get(field) == null || req.get(field).isEmpty()) {
					throw new StubServer.Failure("认证资料不全：" + field);
				}
			}
			JSONObject data = new JSONObject(true);
			data.put("authenticationCardPicF", image(s, req.get("cardPicF")));
			data.put("authenticationCardPicB", image(s, req.get("cardPicB")));
			if (company) {
				data.put("companyBcard", image(s, req.get("companyBcard")));
			}
			for (String field : new String[] { "type", "serviceRegion", "company", "idNumber", "realName" }) {
				user.put(field.equals("type") ? "authType" : field, req.get(field));
			}
			user.putAll(data);
			return data;
		});
		s.route("app/download", req -> {
			JSONObject version = s.find("appVersion", "versionCode", req.get("versionCode"));
			if (version == null) {
				throw new StubServer.Failure("没有这个版本");
			}
			// the package of a version: its name over and over, as long as the row says
			byte[] name = ("package " + version.getString("versionName") + "\n").getBytes(StandardCharsets.UTF_8);
			byte[] file = new byte[version.getIntValue("fileSize")];
			for (int i = 0; i < file.length; i++) {
				file[i] = name[i % name.length];
			}
			return file;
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

	/** Keeps a picture sent as base64 and gives the full address it is served at (p/image?id=…). */
	static String image(StubServer s, String base64) {
		JSONArray images = s.table("images");
		JSONObject row = new JSONObject(true);
		row.put("id", String.valueOf(images.size() + 1));
		images.add(row);
		return "http://" + StubServer.ADDRESS + s.keepPicture("/p/image?id=" + row.getString("id"), Base64.getDecoder().decode(base64));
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
