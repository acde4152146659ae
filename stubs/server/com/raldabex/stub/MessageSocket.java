/*
 * Stand-in for the server's message socket (Service_message): a WebSocket server (Java-WebSocket)
 * on 127.0.0.1, the port after the push relay's, path /message. A connection belongs to the user of
 * the session in its handshake's cookie and receives the messages sent to that user, as JSON text.
 */
package com.raldabex.stub;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import com.alibaba.fastjson.JSONObject;

public final class MessageSocket extends WebSocketServer {

	public static final int PORT = PushRelay.PORT + 1;

	private static MessageSocket instance;

	private final Map<String, List<WebSocket>> users = new ConcurrentHashMap<String, List<WebSocket>>();

	private MessageSocket() {
		super(new InetSocketAddress("127.0.0.1", PORT));
	}

	/** Starts the socket once; later calls return the running one. */
	public static synchronized MessageSocket begin() {
		if (instance == null) {
			instance = new MessageSocket();
			instance.start();
		}
		return instance;
	}

	/** Whether a connection of this user is open. */
	public boolean online(String userId) {
		List<WebSocket> list = users.get(userId);
		return list != null && !list.isEmpty();
	}

	void send(String userId, String text) {
		List<WebSocket> list = users.get(userId);
		if (list != null) {
			for (WebSocket ws : list) {
				ws.send(text);
			}
		}
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
		String cookie = handshake.getFieldValue("Cookie");
		JSONObject user = null;
		for (String part : cookie == null ? new String[0] : cookie.split(";")) {
			String[] kv = part.trim().split("=", 2);
			if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
				user = StubServer.sessions.get(kv[1]);
			}
		}
		if (user == null || !"/message".equals(handshake.getResourceDescriptor())) {
			conn.close(1008, "请先登录");
			return;
		}
		users.computeIfAbsent(user.getString("userId"), k -> new CopyOnWriteArrayList<WebSocket>()).add(conn);
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
		for (List<WebSocket> list : users.values()) {
			list.remove(conn);
		}
	}

	@Override
	public void onMessage(WebSocket conn, String message) {
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
	}
}
