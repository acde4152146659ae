/*
 * Stand-in endpoints of the square: the feed and a user's posts (SquareBlogHome: the person, a
 * page of posts, whether it was the last), a user's counts and role row ("roleInfos"), following, likes, deleting and
 * reporting a post, the comments of a post, publishing a post (with its pictures), a comment or a
 * reply, reposting, the people to @-mention, my fans (paged; past the last, a state-0 reply whose
 * data is false) and removing one. Posts live in "squareBlogs" (a repost names the
 * post it reposts in exBlogId), comments in "squareComments", who follows whom in "squareFollows",
 * likes in "squareLikes", people met lately in "squareContacts", reports in "squareReports",
 * sent pictures in "squareImgs". Names and roles come from "users".
 */
package com.raldabex.stub;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class SquareRoutes {

	static final int PAGE_SIZE = 10;

	private SquareRoutes() {
	}

	static void register(StubServer s) {
		s.route("square/getSquareBlogHome", req -> blogHome(s, req, null));
		s.route("square/getSquareBlogByBlogUserId", req -> blogHome(s, req, user(s, req.get("blogUserId"))));
		s.route("square/getSquarePersonInfo", req -> {
			JSONObject user = user(s, req.get("blogUserId"));
			String id = user.getString("userId");
			JSONObject info = new JSONObject(true);
			info.put("userId", id);
			info.put("userName", user.getString("userShowName"));
			info.put("type", user.getIntValue("userType"));
			JSONObject provider = s.find("providers", "userId", id);
			info.put("serRegion", provider == null ? "" : provider.getString("cityName"));
			info.put("blogNum", ConsRoutes.rows(s, "squareBlogs", "userId", id).size());
			info.put("fansNum", ConsRoutes.rows(s, "squareFollows", "attentionUserId", id).size());
			info.put("watchNum", ConsRoutes.rows(s, "squareFollows", "userId", id).size());
			info.put("jobNum", ConsRoutes.rows(s, "albums", "userId", id).size());
			info.put("commentNum", ConsRoutes.rows(s, "comments", "providerId", id).size());
			info.put("level", user.getIntValue("level"));
			int type = user.getIntValue("userType");
			if (type >= 11 && type <= 14) { // his role's row, in its slot: joined, phone, earlier works, details
				String slot = new String[] { "owner", "desi", "cons", "sup" }[type - 11];
				JSONObject role = s.find("roleInfos", "id", id);
				role = role == null ? new JSONObject() : JSON.parseObject(role.toJSONString());
				role.put("createDate", user.get("createDate"));
				role.put("userPhone", user.getString("userPhone"));
				int before = 0;
				for (Object o : ConsRoutes.rows(s, "jobs", "jobBelong" + Character.toUpperCase(slot.charAt(0)) + slot.substring(1), id)) {
					before += "0".equals(((JSONObject) o).getString("doing")) ? 1 : 0;
				}
				role.put("beforeNum", before);
				info.put(slot, role);
				info.put("detail", role.getString(slot + "Infos"));
			}
			return info;
		});
		s.route("square/attention", req -> {
			String me = me(s, req);
			String other = user(s, req.get("attentionUserId")).getString("userId");
			JSONObject follow = follow(s, me, other);
			if (Boolean.parseBoolean(req.get("attention"))) {
				if (me.equals(other)) {
					throw new StubServer.Failure("不能关注自己");
				}
				if (follow == null) {
					s.table("squareFollows").add(row("userId", me, "attentionUserId", other));
				}
			} else if (follow != null) {
				s.table("squareFollows").remove(follow);
			}
			return new JSONObject();
		});
		s.route("square/praise", req -> {
			String me = me(s, req);
			JSONObject blog = blog(s, req.get("blogId"));
			if (liked(s, me, blog.getString("blogId"))) {
				throw new StubServer.Failure("已经赞过了");
			}
			s.table("squareLikes").add(row("userId", me, "blogId", blog.getString("blogId")));
			blog.put("praiseTime", blog.getIntValue("praiseTime") + 1);
			return new JSONObject();
		});
		s.route("square/praiseComment", req -> {
			String me = me(s, req);
			JSONObject comment = s.find("squareComments", "id", req.get("commentId"));
			if (comment == null) {
				throw new StubServer.Failure("评论不存在");
			}
			if (s.find("squareLikes", "key", me + "/" + comment.getString("id")) != null) {
				throw new StubServer.Failure("已经赞过了");
			}
			s.table("squareLikes").add(row("key", me + "/" + comment.getString("id")));
			comment.put("praiseTime", comment.getIntValue("praiseTime") + 1);
			return new JSONObject();
		});
		s.route("square/delBlog", req -> {
			JSONObject blog = blog(s, req.get("blogId"));
			if (!blog.getString("userId").equals(me(s, req))) {
				throw new StubServer.Failure("只能删除自己的微博");
			}
			s.table("squareBlogs").remove(blog);
			return new JSONObject();
		});
		s.route("square/report", req -> {
			s.table("squareReports").add(row("userId", me(s, req), "blogId", blog(s, req.get("blogId")).getString("blogId")));
			return new JSONObject();
		});
		s.route("square/getBlogComments", req -> {
			String me = req.get("userId");
			List<Object> rows = ConsRoutes.rows(s, "squareComments", "blogId", blog(s, req.get("blogId")).getString("blogId"));
			JSONArray out = new JSONArray();
			int start = req.getInt("startIndex", 0);
			for (int i = start; i < rows.size() && i < start + PAGE_SIZE; i++) {
				JSONObject c = (JSONObject) rows.get(rows.size() - 1 - i);
				JSONObject author = s.find("users", "userId", c.getString("personId"));
				JSONObject comment = new JSONObject(true);
				comment.putAll(c);
				comment.put("personName", author.getString("userShowName"));
				comment.put("personImg", author.getString("headerIcon"));
				comment.put("like", s.find("squareLikes", "key", me + "/" + c.getString("id")) != null);
				out.add(comment);
			}
			return out;
		});
		s.route("square/publishBlog", req -> {
			multipart(s, req);
			String me = me(s, req);
			JSONObject blog = newBlog(s, me, content(req, true), null);
			blog.put("imgs", req.params.containsKey("imgs") ? s.find("squareImgs", "key", req.get("imgs")).get("imgs")
					: new JSONArray());
			return new JSONObject();
		});
		s.route("square/commentBlog", req -> {
			multipart(s, req);
			String me = me(s, req);
			JSONObject blog = blog(s, req.get("blogId"));
			JSONObject comment = row("id", "c" + System.nanoTime(), "blogId", blog.getString("blogId"), "personId", me,
					"repeatDetail", content(req, true), "repeatTime", now(), "praiseTime", 0, "imgs", new JSONArray());
			JSONObject to = s.find("squareComments", "id", req.get("appendCommentId"));
			if (to != null) {
				comment.put("append", true);
				comment.put("appendCommentId", to.getString("id"));
				comment.put("appendPersonId", to.getString("personId"));
				comment.put("appendPersonName", s.find("users", "userId", to.getString("personId")).getString("userShowName"));
			}
			s.table("squareComments").add(comment);
			blog.put("commentTime", blog.getIntValue("commentTime") + 1);
			if (Boolean.parseBoolean(req.get("isTranspond"))) {
				newBlog(s, me, comment.getString("repeatDetail"), blog);
			}
			return new JSONObject();
		});
		s.route("square/transpondBlog", req -> {
			String me = me(s, req);
			JSONObject blog = blog(s, req.get("blogId"));
			String text = content(req, false);
			newBlog(s, me, text.isEmpty() ? "转播微博" : text, blog);
			if (Boolean.parseBoolean(req.get("isComment")) && !text.isEmpty()) {
				s.table("squareComments").add(row("id", "c" + System.nanoTime(), "blogId", blog.getString("blogId"),
						"personId", me, "repeatDetail", text, "repeatTime", now(), "praiseTime", 0, "imgs", new JSONArray()));
				blog.put("commentTime", blog.getIntValue("commentTime") + 1);
			}
			return new JSONObject();
		});
		s.route("square/myFans", req -> {
			String me = me(s, req);
			List<Object> fans = ConsRoutes.rows(s, "squareFollows", "attentionUserId", me);
			int start = req.getInt("startIndex", 0);
			if (start >= fans.size()) {
				// no more fans (false; true would say no more of those I follow)
				throw new StubServer.Failure("没有更多", false);
			}
			JSONArray out = new JSONArray();
			for (int i = start; i < fans.size() && i < start + PAGE_SIZE; i++) {
				JSONObject fan = s.find("users", "userId", ((JSONObject) fans.get(i)).getString("userId"));
				JSONObject home = s.find("homepages", "userId", fan.getString("userId"));
				out.add(row("consumerId", fan.getString("userId"), "consumerName", fan.getString("userShowName"),
						"consumerImg", fan.getString("headerIcon"), "consumerPosition", fan.getIntValue("userType") - 10,
						"consumerLevel", home == null ? 0 : home.getIntValue("gradeParamF"), "hasAttention",
						follow(s, me, fan.getString("userId")) != null));
			}
			return out;
		});
		s.route("square/removeFans", req -> {
			JSONObject follow = follow(s, user(s, req.get("fansUserId")).getString("userId"), me(s, req));
			if (follow == null) {
				throw new StubServer.Failure("他不是你的粉丝");
			}
			s.table("squareFollows").remove(follow);
			return new JSONObject();
		});
		s.route("square/getRecentlyContacts", req -> {
			JSONArray out = new JSONArray();
			for (Object o : ConsRoutes.rows(s, "squareContacts", "userId", me(s, req))) {
				out.add(contact(s, s.find("users", "userId", ((JSONObject) o).getString("contactId"))));
			}
			return out;
		});
		s.route("square/searchContacts", req -> {
			String me = me(s, req);
			String key = req.get("key") == null ? "" : req.get("key");
			JSONArray out = new JSONArray();
			for (Object o : s.table("users")) {
				JSONObject u = (JSONObject) o;
				if (!u.getString("userId").equals(me) && u.getString("userShowName").contains(key)) {
					out.add(contact(s, u));
				}
			}
			return out;
		});
	}

	/** A page of posts, newest first: of one user when given, else of everyone; and who is asking. */
	private static JSONObject blogHome(StubServer s, StubServer.Request req, JSONObject of) {
		String me = req.get("userId");
		JSONObject viewer = s.find("users", "userId", me);
		List<Object> rows = of == null ? new ArrayList<Object>(s.table("squareBlogs"))
				: ConsRoutes.rows(s, "squareBlogs", "userId", of.getString("userId"));
		int start = req.getInt("startIndex", 0);
		JSONArray data = new JSONArray();
		for (int i = start; i < rows.size() && i < start + PAGE_SIZE; i++) {
			data.add(blogData(s, me, (JSONObject) rows.get(rows.size() - 1 - i)));
		}
		JSONObject home = new JSONObject(true);
		JSONObject person = of != null ? of : viewer;
		home.put("personInfo", person == null ? null : personInfo(s, me, person));
		home.put("data", data);
		home.put("over", start + PAGE_SIZE >= rows.size());
		return home;
	}

	private static JSONObject personInfo(StubServer s, String me, JSONObject user) {
		return row("personId", user.getString("userId"), "personName", user.getString("userShowName"), "personHeaderImg",
				user.getString("headerIcon"), "personalPosition", user.getIntValue("userType"), "attention",
				follow(s, me, user.getString("userId")) != null);
	}

	/** A post as the lists read it (SquareBlogData), with the post it reposts. */
	static JSONObject blogData(StubServer s, String me, JSONObject blog) {
		JSONObject data = personInfo(s, me, s.find("users", "userId", blog.getString("userId")));
		data.put("publishTime", blog.getString("publishTime"));
		data.put("myBlog", blog.getString("userId").equals(me));
		data.put("like", liked(s, me, blog.getString("blogId")));
		data.put("blog", blog(blog));
		JSONObject ex = s.find("squareBlogs", "blogId", blog.getString("exBlogId"));
		if (ex != null) {
			JSONObject owner = s.find("users", "userId", ex.getString("userId"));
			data.put("wbExpend", row("personId", owner.getString("userId"), "wbOwner", owner.getString("userShowName"),
					"personHeaderImg", owner.getString("headerIcon"), "publishTime", ex.getString("publishTime"), "blog",
					blog(ex)));
		}
		return data;
	}

	private static JSONObject blog(JSONObject blog) {
		return row("blogId", blog.getString("blogId"), "textContent", blog.getString("textContent"), "imgs",
				blog.get("imgs"), "transpondTime", blog.getIntValue("transpondTime"), "commentTime",
				blog.getIntValue("commentTime"), "praiseTime", blog.getIntValue("praiseTime"));
	}

	private static JSONObject newBlog(StubServer s, String me, String text, JSONObject reposts) {
		JSONObject blog = row("blogId", "b" + System.nanoTime(), "userId", me, "textContent", text, "imgs",
				new JSONArray(), "publishTime", now(), "transpondTime", 0, "commentTime", 0, "praiseTime", 0);
		if (reposts != null) {
			blog.put("exBlogId", reposts.getString("blogId"));
			reposts.put("transpondTime", reposts.getIntValue("transpondTime") + 1);
		}
		s.table("squareBlogs").add(blog);
		// whom the text @-mentions are people met lately
		for (Object o : s.table("users")) {
			JSONObject u = (JSONObject) o;
			if (text.contains("@" + u.getString("userShowName")) && !u.getString("userId").equals(me)) {
				JSONObject known = null;
				for (Object c : ConsRoutes.rows(s, "squareContacts", "userId", me)) {
					if (u.getString("userId").equals(((JSONObject) c).getString("contactId"))) {
						known = (JSONObject) c;
					}
				}
				if (known == null) {
					s.table("squareContacts").add(row("userId", me, "contactId", u.getString("userId")));
				}
			}
		}
		return blog;
	}

	private static JSONObject contact(StubServer s, JSONObject user) {
		JSONObject home = s.find("homepages", "userId", user.getString("userId"));
		return row("userId", user.getString("userId"), "userName", user.getString("userShowName"), "headerIcon",
				user.getString("headerIcon"), "userType", user.getIntValue("userType"), "grade",
				home == null ? 0 : home.getFloatValue("gradeParamF"));
	}

	/** The text sent; a post or comment must have one. */
	private static String content(StubServer.Request req, boolean needed) throws StubServer.Failure {
		String text = req.get("content") == null ? "" : req.get("content").trim();
		if (needed && text.isEmpty()) {
			throw new StubServer.Failure("内容不能为空");
		}
		return text;
	}

	/** The logged-in user the request names (userId). */
	private static String me(StubServer s, StubServer.Request req) throws StubServer.Failure {
		JSONObject user = s.find("users", "userId", req.get("userId"));
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		return user.getString("userId");
	}

	/** A user by id, or by the name an @-link carries. */
	private static JSONObject user(StubServer s, String userId) throws StubServer.Failure {
		JSONObject user = s.find("users", "userId", userId);
		if (user == null) {
			user = s.find("users", "userShowName", userId);
		}
		if (user == null) {
			throw new StubServer.Failure("该用户不存在");
		}
		return user;
	}

	private static JSONObject blog(StubServer s, String blogId) throws StubServer.Failure {
		JSONObject blog = s.find("squareBlogs", "blogId", blogId);
		if (blog == null) {
			throw new StubServer.Failure("该微博已删除");
		}
		return blog;
	}

	static JSONObject follow(StubServer s, String me, String other) {
		for (Object o : ConsRoutes.rows(s, "squareFollows", "userId", me)) {
			if (other.equals(((JSONObject) o).getString("attentionUserId"))) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	private static boolean liked(StubServer s, String me, String blogId) {
		for (Object o : ConsRoutes.rows(s, "squareLikes", "userId", me)) {
			if (blogId.equals(((JSONObject) o).getString("blogId"))) {
				return true;
			}
		}
		return false;
	}

	static JSONObject row(Object... kv) {
		JSONObject row = new JSONObject(true);
		for (int i = 0; i < kv.length; i += 2) {
			row.put((String) kv[i], kv[i + 1]);
		}
		return row;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * A multipart body: its text fields go into the params; its files are kept and served as pictures
	 * (squareImgs, one row under "imgs" naming them all) whose addresses the post keeps.
	 */
	private static void multipart(StubServer s, StubServer.Request req) {
		if (req.contentType == null || !req.contentType.startsWith("multipart/form-data")) {
			return;
		}
		String boundary = "--" + req.contentType.substring(req.contentType.indexOf("boundary=") + 9);
		String body = new String(req.body, StandardCharsets.ISO_8859_1);
		JSONArray imgs = new JSONArray();
		for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) {
				continue;
			}
			String headers = part.substring(0, head);
			String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
			String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
			if (headers.contains("filename=")) {
				if (!value.isEmpty()) {
					imgs.add(row("imgUrl", s.keepPicture("/_resources/upload/square/" + System.nanoTime() + ".jpg",
							value.getBytes(StandardCharsets.ISO_8859_1))));
				}
			} else {
				req.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
		String key = "imgs" + System.nanoTime();
		s.table("squareImgs").add(row("key", key, "imgs", imgs));
		req.params.put("imgs", key);
	}
}
