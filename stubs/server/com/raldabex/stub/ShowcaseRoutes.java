/*
 * Stand-in endpoints of the decoration showcase: a house ("jobs", one TJob row each, with its
 * owner, designer, construction team and supervisor), its pictures ("jobPics", userType 1 owner,
 * 2 designer, 3 supervisor, 4 construction team) and the comments on it ("ownerComments"; a reply
 * is a row with isAppend "1" under the comment appendCommentId). Lists are paged by pageIndex.
 */
package com.raldabex.stub;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class ShowcaseRoutes {

	static final int PAGE_SIZE = 4;
	/** The commenter's userType of each comments tab after "all": team, designer, supervisor. */
	private static final int[] TAB_USER_TYPES = { 0, 13, 12, 14 };

	private ShowcaseRoutes() {
	}

	static void register(StubServer s) {
		s.route("owner/houseDetail4App", req -> {
			JSONObject job = job(s, req);
			List<Object> comments = roots(s, job.getString("id"), 0);
			JSONObject data = new JSONObject(true);
			data.put("job", job);
			data.put("pics", ConsRoutes.rows(s, "jobPics", "jobId", job.getString("id")));
			data.put("commentsNum", comments.size());
			data.put("comment", comments.isEmpty() ? null : comments.get(comments.size() - 1));
			return data;
		});
		s.route("owner/houseWorkers4App", req -> {
			JSONObject job = job(s, req);
			JSONObject data = new JSONObject(true);
			data.put("owner", person(s, job.getString("jobBelongOwner"), "ownerName"));
			data.put("desi", person(s, job.getString("jobBelongDesi"), "designerName"));
			data.put("cons", person(s, job.getString("jobBelongCons"), "constructerName"));
			data.put("sup", person(s, job.getString("jobBelongSup"), "spName"));
			return data;
		});
		s.route("owner/housePhotosMore", req -> {
			int userType = req.getInt("userType", 0);
			List<Object> pics = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "jobPics", "jobId", job(s, req).getString("id"))) {
				if (userType == 0 || ((JSONObject) o).getIntValue("userType") == userType) {
					pics.add(o);
				}
			}
			return StubServer.paged(pics, req.getInt("pageIndex", 1), PAGE_SIZE, "pics");
		});
		s.route("owner/houseComments4App", req -> StubServer.paged(
				roots(s, job(s, req).getString("id"), req.getInt("authType", 0)), req.getInt("pageIndex", 1),
				PAGE_SIZE, "comments"));
		s.route("owner/replyHouseComment4App", req -> reply(s, req, "ownerComments"));
		for (String[] role : ROLES) {
			s.route(role[0] + "Info4App", req -> page(s, req, role));
			s.route(role[0] + "Watch4App", req -> {
				mark(s, req, "follows");
				return page(s, req, role);
			});
			s.route(role[0] + "Book4App", req -> {
				mark(s, req, "bookings");
				return page(s, req, role);
			});
			s.route(role[0] + "Comments4App", req -> StubServer.paged(
					roleComments(s, req.get("userId"), Integer.parseInt(role[5]), req.getInt("authType", 0)),
					req.getInt("pageIndex", 1), PAGE_SIZE, "comments"));
		}
		s.route("role/replyComment4App", req -> reply(s, req, "roleComments"));
		s.route("role/commentReposts4App", req -> {
			List<Object> rows = new ArrayList<Object>();
			for (Object r : ConsRoutes.rows(s, "roleComments", "appendCommentId", req.get("commentId"))) {
				rows.add(shown(s, (JSONObject) r));
			}
			return StubServer.paged(rows, req.getInt("pageIndex", 1), PAGE_SIZE, "comments");
		});
	}

	/**
	 * The page of each role: path prefix, its bean's key, its details' key and text field, the job
	 * field naming it, its userType.
	 */
	private static final String[][] ROLES = {
			{ "desi/desi", "desi", "desiDetail", "desiInfos", "jobBelongDesi", "12" },
			{ "cons/cons", "constructer", "consDetail", "consInfos", "jobBelongCons", "13" },
			{ "sup/sup", "sup", "supDetail", "supInfos", "jobBelongSup", "14" } };

	/** A role's page: the role, its details, the latest comment, its jobs by state, followed, booked. */
	private static JSONObject page(StubServer s, StubServer.Request req, String[] role) throws StubServer.Failure {
		String userId = req.get("userId");
		JSONObject info = s.find("roleInfos", "id", userId);
		if (info == null) {
			throw new StubServer.Failure("该用户不存在");
		}
		List<Object> comments = roleComments(s, userId, Integer.parseInt(role[5]), 0);
		JSONObject bean = JSON.parseObject(info.toJSONString());
		bean.put("commentNum", comments.size());
		JSONObject data = new JSONObject(true);
		data.put(role[1], bean);
		JSONObject detail = new JSONObject(true);
		detail.put("id", userId);
		detail.put(role[3], info.getString(role[3]));
		data.put(role[2], detail);
		data.put("comment", comments.isEmpty() ? null : comments.get(comments.size() - 1));
		String[] states = { "beforeJobs", "doingJobs", "doneJobs" };
		for (int i = 0; i < states.length; i++) {
			List<Object> jobs = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "jobs", role[4], userId)) {
				if (String.valueOf(i).equals(((JSONObject) o).getString("doing"))) {
					jobs.add(o);
				}
			}
			data.put(states[i], jobs);
		}
		JSONObject me = req.user();
		data.put("watch", me != null && marked(s, "follows", me.getString("userId"), userId));
		data.put("booked", me != null && marked(s, "bookings", me.getString("userId"), userId));
		return data;
	}

	/** Follows (a second time: no more) or books the role userId for the session's user. */
	private static void mark(StubServer s, StubServer.Request req, String table) throws StubServer.Failure {
		JSONObject me = req.user();
		if (me == null) {
			throw new StubServer.Failure("请先登录");
		}
		String userId = req.get("userId");
		for (Object o : s.table(table)) {
			JSONObject row = (JSONObject) o;
			if (me.getString("userId").equals(row.getString("userId")) && userId.equals(row.getString("roleId"))) {
				if ("follows".equals(table)) {
					s.table(table).remove(row);
				}
				return;
			}
		}
		JSONObject row = new JSONObject(true);
		row.put("userId", me.getString("userId"));
		row.put("roleId", userId);
		s.table(table).add(row);
	}

	private static boolean marked(StubServer s, String table, String userId, String roleId) {
		for (Object o : s.table(table)) {
			JSONObject row = (JSONObject) o;
			if (userId.equals(row.getString("userId")) && roleId.equals(row.getString("roleId"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The comments on a role of one tab: 0 all, 1 owners, 2 and 3 the two other roles (by
	 * userType), 4 anyone else; each with its answers.
	 */
	static List<Object> roleComments(StubServer s, String userId, int roleType, int tab) {
		List<Integer> others = new ArrayList<Integer>();
		for (int t = 12; t <= 14; t++) {
			if (t != roleType) {
				others.add(t);
			}
		}
		int[] tabTypes = { 0, 11, others.get(0), others.get(1) };
		List<Object> out = new ArrayList<Object>();
		for (Object o : ConsRoutes.rows(s, "roleComments", "rootUserId", userId)) {
			JSONObject row = (JSONObject) o;
			if ("1".equals(row.getString("isAppend"))) {
				continue;
			}
			JSONObject user = commentUser(s, row);
			int type = user.getIntValue("userType");
			boolean other = type < 11 || type > 14;
			if (tab == 0 || (tab < tabTypes.length ? type == tabTypes[tab] : other)) {
				out.add(withReplies(s, "roleComments", row, user, tab));
			}
		}
		return out;
	}

	private static JSONObject withReplies(StubServer s, String table, JSONObject row, JSONObject user, int tab) {
		JSONObject c = new JSONObject(true);
		c.put("comment", shown(s, row));
		c.put("commentUser", user);
		List<Object> subs = new ArrayList<Object>();
		for (Object r : ConsRoutes.rows(s, table, "appendCommentId", row.getString("id"))) {
			subs.add(shown(s, (JSONObject) r));
		}
		c.put("subComments", subs);
		c.put("type", tab);
		return c;
	}

	/** An answer of the session's user to the comment commentId of a table, stored in that table. */
	static JSONObject reply(StubServer s, StubServer.Request req, String table) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		String content = req.get("content");
		if (content == null || content.trim().isEmpty()) {
			throw new StubServer.Failure("回复内容不能为空");
		}
		JSONObject parent = s.find(table, "id", req.get("commentId"));
		if (parent == null) {
			throw new StubServer.Failure("该评论不存在");
		}
		JSONObject row = new JSONObject(true);
		row.put("id", table + s.table(table).size() + "_" + System.nanoTime());
		row.put("jobId", parent.getString("jobId"));
		row.put("rootUserId", parent.getString("rootUserId"));
		row.put("userId", user.getString("userId"));
		row.put("isAppend", "1");
		row.put("appendCommentId", parent.getString("id"));
		row.put("appendUserId", req.get("appendUserId"));
		row.put("comment", content.trim());
		row.put("createDate", System.currentTimeMillis());
		s.table(table).add(row);
		return row;
	}

	private static JSONObject job(StubServer s, StubServer.Request req) throws StubServer.Failure {
		JSONObject job = s.find("jobs", "id", req.get("jobId"));
		if (job == null) {
			throw new StubServer.Failure("该房屋不存在");
		}
		return job;
	}

	/** {id, nameKey: the user's shown name}, or null for no user. */
	private static JSONObject person(StubServer s, String userId, String nameKey) {
		JSONObject user = s.find("users", "userId", userId);
		if (user == null) {
			return null;
		}
		JSONObject p = new JSONObject(true);
		p.put("id", userId);
		p.put(nameKey, user.getString("userShowName"));
		return p;
	}

	/** The comments on a house of one tab (0 all, then TAB_USER_TYPES, 4 anyone else), each with its replies. */
	static List<Object> roots(StubServer s, String jobId, int tab) {
		List<Object> out = new ArrayList<Object>();
		for (Object o : ConsRoutes.rows(s, "ownerComments", "jobId", jobId)) {
			JSONObject row = (JSONObject) o;
			if ("1".equals(row.getString("isAppend"))) {
				continue;
			}
			JSONObject user = commentUser(s, row);
			int type = user.getIntValue("userType");
			boolean other = type != 12 && type != 13 && type != 14;
			if (tab == 0 || (tab < TAB_USER_TYPES.length ? type == TAB_USER_TYPES[tab] : other)) {
				out.add(withReplies(s, "ownerComments", row, user, tab));
			}
		}
		return out;
	}

	private static JSONObject commentUser(StubServer s, JSONObject row) {
		JSONObject user = s.find("users", "userId", row.getString("userId"));
		JSONObject u = new JSONObject(true);
		u.put("userId", row.getString("userId"));
		u.put("jobId", row.getString("jobId"));
		u.put("userName", user == null ? "" : user.getString("userShowName"));
		u.put("userType", user == null ? 0 : user.getIntValue("userType"));
		return u;
	}

	/** A copy of a comment row with the shown names of its author and of whom it answers. */
	private static JSONObject shown(StubServer s, JSONObject row) {
		JSONObject c = JSON.parseObject(row.toJSONString());
		JSONObject user = s.find("users", "userId", row.getString("userId"));
		JSONObject append = s.find("users", "userId", row.getString("appendUserId"));
		c.put("userShowName", user == null ? "" : user.getString("userShowName"));
		c.put("appendUserShowName", append == null ? "" : append.getString("userShowName"));
		c.put("createDateFormat", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(row.getLongValue("createDate"))));
		return c;
	}
}
