/*
 * Stand-in endpoints of a seller's own jobs. A supervisor's works ("works" table, fields named as
 * JobInfo reads them) are listed, added and edited; a designer's cases and a team's projects are
 * the "albums" rows of ConsRoutes, their pictures and work-log texts the "photos" rows. Writes act
 * for the logged-in user of the session.
 */
package com.raldabex.stub;

import java.util.Arrays;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class JobRoutes {

	private static final String[] CONS_TYPES = { "全包", "半包", "清工" };

	private JobRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/caseList", req -> {
			JSONObject page = StubServer.paged(ConsRoutes.rows(s, "albums", "userId", req.get("userId")),
					req.getInt("pageIndex", 1), ConsRoutes.PAGE_SIZE, "projectList");
			JSONObject data = new JSONObject(true);
			data.put("pageCount", page.remove("pageCount"));
			data.put("cases", new JSONArray(Arrays.<Object>asList(page)));
			return data;
		});
		s.route("p/myJobs", req -> {
			String userId = user(req).getString("userId");
			return new JSONArray(ConsRoutes.rows(s, "works", "userId", userId));
		});
		s.route("p/addJob", req -> {
			String userId = user(req).getString("userId");
			JSONObject work = s.find("works", "_id", req.get("jobId"));
			if (work == null || !userId.equals(work.getString("userId"))) {
				work = new JSONObject(true);
				work.put("_id", "w" + System.nanoTime());
				work.put("userId", userId);
				work.put("_pics", new JSONArray());
				work.put("_createDate", System.currentTimeMillis());
				work.put("_jobRegion", "");
				work.put("_jobType", 0);
				work.put("_supPrice", 0);
				work.put("_consIdea", "");
				s.table("works").add(work);
			}
			work.put("_opusName", name(req, "opusName"));
			String[] nums = (req.get("house") == null ? "" : req.get("house")).split("-");
			String[] keys = { "_roomNum", "_parlourNum", "_toiletNum", "_kitchenNum", "_balconyNum" };
			for (int i = 0; i < keys.length; i++) {
				work.put(keys[i], i < nums.length ? number(nums[i]) : 0);
			}
			work.put("_jobSq", number(req.get("jobSq")));
			work.put("_consType", Math.max(0, Arrays.asList(CONS_TYPES).indexOf(req.get("consType"))));
			work.put("_consPrice", number(req.get("consPrice")));
			work.put("_desiStyle", text(req, "desiStyle"));
			work.put("_designIdea", text(req, "designIdea"));
			return work;
		});
	}

	/** The session's user; none is a failure. */
	static JSONObject user(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		return user;
	}

	/** A name the request must give. */
	private static String name(StubServer.Request req, String field) throws StubServer.Failure {
		String name = text(req, field);
		if (name.isEmpty()) {
			throw new StubServer.Failure("名称不能为空");
		}
		return name;
	}

	private static String text(StubServer.Request req, String field) {
		return req.get(field) == null ? "" : req.get(field).trim();
	}

	/** A number the user typed; anything else counts 0. */
	private static double number(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
