/*
 * Stand-in endpoints of the messages: private messages ("chats": sendUserId, receiveUserId, content,
 * createTime in ms, createDate), sent by the session's user and handed to the receiver's push
 * connection (PushRelay) as a ChatMsg.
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
