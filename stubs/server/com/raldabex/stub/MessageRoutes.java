/*
 * Stand-in endpoints of the messages: the posts that @-mention a user and the comments that
 * concern a user (the square's "squareBlogs", "squareComments"), private messages ("chats": sendUserId, receiveUserId, content,
 * createTime in ms, createDate), sent by the session's user and handed to the receiver's push
 * connection (PushRelay) and message socket (MessageSocket) as a ChatMsg.
 */
package com.raldabex.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

final class MessageRoutes {

	private MessageRoutes() {
	}

	static void register(StubServer s) {
		PushRelay relay = PushRelay.start();
		MessageSocket socket = MessageSocket.begin();
		// the messages to or from the user since readTime, by the other user of each conversation
		s.route("square/getChatHistory", req -> {
			String me = req.get("userId");
			long since = Long.parseLong(req.get("readTime") == null ? "0" : req.get("readTime"));
			Map<String, List<Object>> chats = new LinkedHashMap<String, List<Object>>();
			for (Object o : s.table("chats")) {
				JSONObject row = (JSONObject) o;
				boolean sent = row.getString("sendUserId").equals(me);
				if ((sent || row.getString("receiveUserId").equals(me)) && row.getLongValue("createTime") > since) {
					String other = row.getString(sent ? "receiveUserId" : "sendUserId");
					chats.computeIfAbsent(other, k -> new ArrayList<Object>()).add(info(s, row));
				}
			}
			return chats;
		});
		// a page (from startIndex) of the posts that @-mention the user, newest first
		s.route("square/getAtMeBlogs", req -> {
			JSONObject me = s.find("users", "userId", req.get("userId"));
			if (me == null) {
				throw new StubServer.Failure("请先登录");
			}
			List<Object> mentions = new ArrayList<Object>();
			for (Object o : s.table("squareBlogs")) {
				if (((JSONObject) o).getString("textContent").contains("@" + me.getString("userShowName"))) {
					mentions.add(0, o);
				}
			}
			List<Object> page = new ArrayList<Object>();
			int start = req.getInt("startIndex", 0);
			for (int i = start; i < mentions.size() && i < start + SquareRoutes.PAGE_SIZE; i++) {
				page.add(SquareRoutes.blogData(s, me.getString("userId"), (JSONObject) mentions.get(i)));
			}
			return page;
		});
		// a page (from startIndex) of the comments that concern the user, newest first: type 1 those
		// written by the user, 2 those on the user's posts or answering the user's comments, else both
		s.route("square/getComment4me", req -> {
			JSONObject me = s.find("users", "userId", req.get("userId"));
			if (me == null) {
				throw new StubServer.Failure("请先登录");
			}
			String id = me.getString("userId");
			int type = req.getInt("type", 0);
			List<Object> mine = new ArrayList<Object>();
			for (Object o : s.table("squareComments")) {
				JSONObject c = (JSONObject) o;
				JSONObject blog = s.find("squareBlogs", "blogId", c.getString("blogId"));
				boolean sent = id.equals(c.getString("personId"));
				boolean received = !sent && (blog != null && id.equals(blog.getString("userId"))
						|| id.equals(c.getString("appendPersonId")));
				if (type == 1 ? sent : type == 2 ? received : sent || received) {
					mine.add(0, comment4me(s, c, blog));
				}
			}
			int start = req.getInt("startIndex", 0);
			return new ArrayList<Object>(mine.subList(Math.min(start, mine.size()),
					Math.min(start + SquareRoutes.PAGE_SIZE, mine.size())));
		});
		// the messages between the user and chatUserId, the oldest first
		s.route("square/getChatMsgs", req -> {
			String me = req.get("userId");
			String other = req.get("chatUserId");
			List<Object> list = new ArrayList<Object>();
			for (Object o : s.table("chats")) {
				JSONObject row = (JSONObject) o;
				String from = row.getString("sendUserId");
				String to = row.getString("receiveUserId");
				if (from.equals(me) && to.equals(other) || from.equals(other) && to.equals(me)) {
					list.add(info(s, row));
				}
			}
			return list;
		});
		// a message of the session's user to receiveUserId, stored and pushed to the receiver
		s.route("square/sendChatMsg", req -> {
			JSONObject user = req.user();
			if (user == null) {
				throw new StubServer.Failure("请先登录");
			}
			String content = req.get("content") == null ? "" : req.get("content").trim();
			if (content.isEmpty()) {
				throw new StubServer.Failure("请输入内容");
			}
			JSONObject to = s.find("users", "userId", req.get("receiveUserId"));
			if (to == null) {
				throw new StubServer.Failure("该用户不存在");
			}
			long now = System.currentTimeMillis();
			JSONObject row = new JSONObject(true);
			row.put("id", "c" + (s.table("chats").size() + 1) + "_" + now);
			row.put("sendUserId", user.getString("userId"));
			row.put("receiveUserId", to.getString("userId"));
			row.put("content", content);
			row.put("createTime", now);
			row.put("createDate", date(now));
			s.table("chats").add(row);
			JSONObject msg = new JSONObject(true);
			msg.put("sid", user.getString("userId"));
			msg.put("sun", user.getString("userShowName"));
			msg.put("sui", user.getString("headerIcon"));
			msg.put("sut", user.getIntValue("userType"));
			msg.put("rid", to.getString("userId"));
			msg.put("run", to.getString("userShowName"));
			msg.put("rui", to.getString("headerIcon"));
			msg.put("rut", to.getIntValue("userType"));
			msg.put("ct", 1);
			msg.put("id", row.getString("id"));
			msg.put("cd", now);
			msg.put("msg", content);
			if (relay != null) {
				relay.push(to.getString("userId"), 1, msg.toJSONString());
			}
			socket.send(to.getString("userId"), msg.toJSONString());
			return info(s, row);
		});
	}

	/** A comment with its author's name, picture, role and grade, and the post it is on. */
	private static JSONObject comment4me(StubServer s, JSONObject c, JSONObject blog) {
		JSONObject out = new JSONObject(true);
		out.putAll(c);
		JSONObject author = s.find("users", "userId", c.getString("personId"));
		JSONObject home = s.find("homepages", "userId", c.getString("personId"));
		out.put("personName", author.getString("userShowName"));
		out.put("personImg", author.getString("headerIcon"));
		out.put("personalPosition", author.getIntValue("userType"));
		out.put("credit", home == null ? 0 : home.getFloatValue("gradeParamF"));
		if (blog != null) {
			out.put("exUserName", s.find("users", "userId", blog.getString("userId")).getString("userShowName"));
			out.put("exContent", blog.getString("textContent"));
		}
		return out;
	}

	/** A stored message with the names of its two users. */
	static JSONObject info(StubServer s, JSONObject row) {
		JSONObject info = new JSONObject(true);
		info.putAll(row);
		JSONObject from = s.find("users", "userId", row.getString("sendUserId"));
		JSONObject to = s.find("users", "userId", row.getString("receiveUserId"));
		info.put("sendUserName", from == null ? null : from.getString("userShowName"));
		info.put("sendUserIcon", from == null ? null : from.getString("headerIcon"));
		info.put("receiveUserName", to == null ? null : to.getString("userShowName"));
		info.put("receiveUserIcon", to == null ? null : to.getString("headerIcon"));
		return info;
	}

	static String date(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}
}
