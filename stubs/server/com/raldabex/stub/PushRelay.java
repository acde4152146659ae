/*
 * Stand-in for the push server of the chat: a TCP relay on 127.0.0.1:9999 (SNConfig.PUSH_PORT;
 * -Dpush.port moves it as -Dstub.port moves the HTTP port). A client sends a login frame (its
 * user id and uuid, one per line) and then receives what is pushed to that user. A frame is the
 * app id, the command, two bytes of length and the content, as com.raldabex.push.TCPClientBase
 * writes and reads it.
 */
package com.raldabex.stub;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushRelay {

	public static final int PORT = Integer.getInteger("push.port", 9999);
	static final int CMD_LOGIN = 1;
	static final int CMD_PUSH = 32;

	private static PushRelay instance;

	private final ServerSocket server;
	private final Map<String, List<Socket>> clients = new ConcurrentHashMap<String, List<Socket>>();

	private PushRelay() throws IOException {
		server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
		Thread accept = new Thread(this::accept, "push-relay");
		accept.setDaemon(true);
		accept.start();
	}

	/**
	 * Starts the relay once; later calls return the running one. Null while its port is taken (by
	 * another run on this machine): the server then stores messages without pushing them.
	 */
	public static synchronized PushRelay start() {
		if (instance == null) {
			try {
				instance = new PushRelay();
			} catch (IOException e) {
				return null;
			}
		}
		return instance;
	}

	/** Whether a client of this user is connected. */
	public boolean online(String userId) {
		List<Socket> list = clients.get(userId);
		return list != null && !list.isEmpty();
	}

	/** Sends the text to every connection of the user; false when there is none. */
	boolean push(String userId, int appId, String text) {
		List<Socket> list = clients.get(userId);
		if (list == null || list.isEmpty()) {
			return false;
		}
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		for (Socket s : list) {
			try {
				synchronized (s) {
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					out.writeByte(appId);
					out.writeByte(CMD_PUSH);
					out.writeShort(data.length);
					out.write(data);
					out.flush();
				}
			} catch (IOException e) {
				list.remove(s);
			}
		}
		return true;
	}

	private void accept() {
		while (true) {
			try {
				Socket s = server.accept();
				Thread t = new Thread(() -> serve(s), "push-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** Registers the client under the user of its login frame until it goes away. */
	private void serve(Socket s) {
		String user = null;
		try (Socket socket = s) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				in.readUnsignedByte();
				int cmd = in.readUnsignedByte();
				byte[] data = new byte[in.readUnsignedShort()];
				in.readFully(data);
				if (cmd == CMD_LOGIN && user == null) {
					user = new String(data, StandardCharsets.UTF_8).split("\n")[0];
					clients.computeIfAbsent(user, k -> new CopyOnWriteArrayList<Socket>()).add(socket);
				}
			}
		} catch (IOException e) {
			if (user != null) {
				clients.get(user).remove(s);
			}
		}
	}
}
