/*
 * Stand-in endpoints of the decoration showcase: a house ("jobs", one TJob row each, with its
 * owner, designer, construction team and supervisor), its pictures ("jobPics", userType 1 owner,
 * 2 designer, 3 supervisor, 4 construction team) and the comments on it ("ownerComments"; a reply
 * is a row with isAppend "1" under the comment appendCommentId). Lists are paged by pageIndex.
 */
package com.raldabex.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
				watch(s, req);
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
		s.route("my/jobEdit4App", req -> {
			JSONObject job = myJob(s, req, req.get("jobId"));
			JSONObject data = new JSONObject(true);
			data.put("job", job);
			data.put("pics", ConsRoutes.rows(s, "jobPics", "jobId", job.getString("id")));
			data.put("jobExplain", job.getString("jobExplain"));
			return data;
		});
		s.route("my/uploadJobPic4App", req -> {
			JobRoutes.multipart(req);
			JSONObject job = myJob(s, req, req.get("jobId"));
			if (req.get(JobRoutes.FILE) == null) {
				throw new StubServer.Failure("请选择图片");
			}
			JSONObject pic = new JSONObject(true);
			pic.put("id", "p" + System.nanoTime());
			pic.put("picRealName", "job/" + job.getString("id") + "_" + pic.getString("id") + ".jpg");
			s.keepPicture(StubServer.picturePath(pic.getString("picRealName")), req.get(JobRoutes.FILE).getBytes(StandardCharsets.ISO_8859_1));
			pic.put("jobId", job.getString("id"));
			pic.put("userId", req.user().getString("userId"));
			pic.put("userType", PIC_USER_TYPES.get(req.user().getIntValue("userType")));
			pic.put("picShowName", "新图片");
			pic.put("dir", req.getInt("dir", 0));
			pic.put("createDate", System.currentTimeMillis());
			s.table("jobPics").add(pic);
			return pic;
		});
		s.route("my/moveJobPic4App", req -> {
			JSONObject pic = myPic(s, req);
			pic.put("dir", req.getInt("dir", pic.getIntValue("dir")));
			return pic;
		});
		s.route("my/delJobPic4App", req -> {
			s.table("jobPics").remove(myPic(s, req));
			return new JSONObject();
		});
		s.route("my/edit4App", req -> {
			String[] target = EDITS.get(req.get("action"));
			if (target == null) {
				throw new StubServer.Failure("不支持的修改");
			}
			if (req.user() == null) {
				throw new StubServer.Failure("请先登录");
			}
			String value = req.get("value");
			if (value == null || value.trim().isEmpty()) {
				throw new StubServer.Failure("内容不能为空");
			}
			JSONObject row = "jobs".equals(target[0]) ? myJob(s, req, req.get("jobId"))
					: "jobPics".equals(target[0]) ? myPic(s, req)
							: s.find(target[0], "users".equals(target[0]) ? "userId" : "id", req.user().getString("userId"));
			if (row == null) {
				throw new StubServer.Failure("没有可修改的资料");
			}
			row.put(target[1], value.trim());
			return row;
		});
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
		data.put("watch", me != null && SquareRoutes.follow(s, me.getString("userId"), userId) != null);
		data.put("booked", me != null && marked(s, "bookings", me.getString("userId"), userId));
		return data;
	}

	/** Follows the role userId for the session's user, in the square's "squareFollows"; a second time: no more. */
	private static void watch(StubServer s, StubServer.Request req) throws StubServer.Failure {
		String me = session(req).getString("userId");
		JSONObject follow = SquareRoutes.follow(s, me, req.get("userId"));
		if (follow == null) {
			s.table("squareFollows").add(SquareRoutes.row("userId", me, "attentionUserId", req.get("userId")));
		} else {
			s.table("squareFollows").remove(follow);
		}
	}

	/** The session's user; none: a failure. */
	private static JSONObject session(StubServer.Request req) throws StubServer.Failure {
		JSONObject me = req.user();
		if (me == null) {
			throw new StubServer.Failure("请先登录");
		}
		return me;
	}

	/** Books the role userId for the session's user (a second time: nothing more). */
	private static void mark(StubServer s, StubServer.Request req, String table) throws StubServer.Failure {
		JSONObject me = session(req);
		String userId = req.get("userId");
		for (Object o : s.table(table)) {
			JSONObject row = (JSONObject) o;
			if (me.getString("userId").equals(row.getString("userId")) && userId.equals(row.getString("roleId"))) {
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

	/** TJobPic.userType of a picture by its uploader's userType. */
	private static final Map<Integer, Integer> PIC_USER_TYPES = Map.of(11, 1, 12, 2, 13, 4, 14, 3);

	/** What each EditInputDialog action changes: the table and its field. */
	private static final Map<String, String[]> EDITS = new HashMap<String, String[]>();
	static {
		String[][] edits = { { "EDIT_JOB_NAME", "jobs", "opusName" }, { "EDIT_PIC", "jobPics", "picShowName" },
				{ "EDIT_USER_SHOW_NAME", "users", "userShowName" }, { "EDIT_USER_REAL_NAME", "users", "realName" },
				{ "EDIT_USER_EMAIL", "users", "userEmail" }, { "EDIT_CONS_REAL_NAME", "roleInfos", "realName" },
				{ "EDIT_CONS_PEOPLE_NUM", "roleInfos", "peopleNum" }, { "EDIT_CONS_PRICE_HALF", "roleInfos", "priceHalf" },
				{ "EDIT_CONS_PRICE_ALL", "roleInfos", "priceAll" }, { "EDIT_CONS_PRICE_NULL", "roleInfos", "priceNone" },
				{ "EDIT_DESI_REAL_NAME", "roleInfos", "realName" }, { "EDIT_DESI_EXPER", "roleInfos", "designStyle" },
				{ "EDIT_SUP_REAL_NAME", "roleInfos", "realName" }, { "EDIT_SUP_EXPER", "roleInfos", "supExper" },
				{ "EDIT_SUP_PRICE_MIN", "roleInfos", "costMin" }, { "EDIT_SUP_PRICE_SQ", "roleInfos", "costSq" },
				{ "EDIT_SUP_PRICE_WORTH", "roleInfos", "costWorth" } };
		for (String[] e : edits) {
			EDITS.put(e[0], new String[] { e[1], e[2] });
		}
	}

	/** A house the session's user works on, in any role. */
	private static JSONObject myJob(StubServer s, StubServer.Request req, String jobId) throws StubServer.Failure {
		JSONObject me = req.user();
		if (me == null) {
			throw new StubServer.Failure("请先登录");
		}
		JSONObject job = s.find("jobs", "id", jobId);
		if (job == null) {
			throw new StubServer.Failure("该房屋不存在");
		}
		for (String role : new String[] { "jobBelongOwner", "jobBelongDesi", "jobBelongCons", "jobBelongSup" }) {
			if (me.getString("userId").equals(job.getString(role))) {
				return job;
			}
		}
		throw new StubServer.Failure("这不是您的作品");
	}

	/** A picture picId of a house of the session's user. */
	private static JSONObject myPic(StubServer s, StubServer.Request req) throws StubServer.Failure {
		JSONObject pic = s.find("jobPics", "id", req.get("picId"));
		if (pic == null) {
			throw new StubServer.Failure("该图片不存在");
		}
		myJob(s, req, pic.getString("jobId"));
		return pic;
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
