/*
 * Stand-in endpoints for logging in (password or SMS code), registering, resetting a password
 * and reading the logged-in user's info. Users live in the "users" table of seed.json; issued
 * SMS codes in "smsCodes" (phone, code), which a test may read.
 */
package com.raldabex.stub;

import java.util.Random;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class UserRoutes {

	private static final Random RANDOM = new Random();

	private UserRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/login", req -> {
			JSONObject user = s.find("users", "userName", req.get("userName"));
			if (user == null) {
				user = s.find("users", "userPhone", req.get("userName"));
			}
			if (user == null) {
				throw new StubServer.Failure("账号不存在");
			}
			if (!user.getString("password").equals(req.get("password"))) {
				throw new StubServer.Failure("密码错误");
			}
			StubServer.login(req, user);
			return new JSONObject();
		});
		s.route("p/sendMobileCode", req -> {
			String phone = phone(req);
			JSONObject row = s.find("smsCodes", "phone", phone);
			if (row == null) {
				row = new JSONObject();
				row.put("phone", phone);
				s.table("smsCodes").add(row);
			}
			row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
			return new JSONObject();
		});
		s.route("p/mobileLogin", req -> {
			String phone = checkCode(s, req);
			JSONObject user = s.find("users", "userPhone", phone);
			if (user == null) {
				throw new StubServer.Failure("该手机号尚未注册");
			}
			s.table("smsCodes").remove(s.find("smsCodes", "phone", phone));
			StubServer.login(req, user);
			return new JSONObject();
		});
		s.route("p/regist", req -> {
			String phone = checkCode(s, req);
			if (s.find("users", "userPhone", phone) != null) {
				throw new StubServer.Failure("该手机号已注册");
			}
			String password = password(req);
			JSONArray users = s.table("users");
			JSONObject user = new JSONObject(true);
			user.put("userId", "u" + phone);
			user.put("userName", phone);
			user.put("userShowName", phone);
			user.put("userPhone", phone);
			user.put("password", password);
			user.put("userType", 11);
			user.put("createDate", System.currentTimeMillis());
			users.add(user);
			s.table("smsCodes").remove(s.find("smsCodes", "phone", phone));
			return new JSONObject();
		});
		s.route("p/checkMobileCode", req -> {
			checkCode(s, req);
			return new JSONObject();
		});
		s.route("p/resetPassword", req -> {
			String phone = checkCode(s, req);
			JSONObject user = s.find("users", "userPhone", phone);
			if (user == null) {
				throw new StubServer.Failure("该手机号尚未注册");
			}
			user.put("password", password(req));
			s.table("smsCodes").remove(s.find("smsCodes", "phone", phone));
			return new JSONObject();
		});
		s.route("p/userInfo", req -> {
			JSONObject user = req.user();
			if (user == null) {
				throw new StubServer.Failure("请先登录");
			}
			JSONObject info = new JSONObject(true);
			info.put("id", user.getString("userId"));
			info.putAll(user);
			info.remove("password");
			// the session doubles as the apiToken of the android line's requests
			info.put("apiToken", req.cookies.get("JSESSIONID"));
			int bids = 0;
			for (Object o : s.table("bids")) {
				bids += user.getIntValue("userType") == ((JSONObject) o).getIntValue("bookType") ? 1 : 0;
			}
			info.put("bidCount", bids);
			JSONArray data = new JSONArray();
			data.add(info);
			return data;
		});
	}

	private static String phone(StubServer.Request req) throws StubServer.Failure {
		String phone = req.get("phone");
		if (phone == null || !phone.matches("1\\d{10}")) {
			throw new StubServer.Failure("请输入正确的手机号");
		}
		return phone;
	}

	private static String password(StubServer.Request req) throws StubServer.Failure {
		String password = req.get("password");
		if (password == null || password.length() < 6) {
			throw new StubServer.Failure("密码至少6位");
		}
		return password;
	}

	/** The request's phone, when its code is the one last issued for it. */
	private static String checkCode(StubServer s, StubServer.Request req) throws StubServer.Failure {
		String phone = phone(req);
		JSONObject row = s.find("smsCodes", "phone", phone);
		if (row == null || !row.getString("code").equals(req.get("code"))) {
			throw new StubServer.Failure("验证码错误");
		}
		return phone;
	}
}
