package com.raldabex.push;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import com.raldabex.frame.AppContext;
import com.raldabex.frame.SNApplication;

/**
 * The client side of the push channel: a TCP connection to the push server that says who it is,
 * then receives messages until it is closed; a lost connection is made again. A frame is the
 * app id, the command (Message.CMD_*), the content's length (two bytes) and the content.
 * With the address setting saved (AppContext.getNetIP), it goes to that host, on the port given.
 */
public abstract class TCPClientBase {

	private static final int RETRY_MILLIS = 3000;

	private final byte[] loginUserId;
	private final byte[] uuid;
	private final int appid;
	private final String serverAddr;
	private final int serverPort;
	private final int timeout;

	private volatile boolean stopped;
	private volatile Socket socket;

	public TCPClientBase(byte[] loginUserId, byte[] uuid, int appid, String serverAddr, int serverPort, int timeout)
			throws Exception {
		if (uuid == null || uuid.length == 0 || serverAddr == null || serverPort <= 0) {
			throw new IllegalArgumentException("uuid, address and port are needed");
		}
		this.loginUserId = loginUserId == null ? new byte[0] : loginUserId;
		this.uuid = uuid;
		this.appid = appid;
		this.serverAddr = serverAddr;
		this.serverPort = serverPort;
		this.timeout = timeout;
	}

	public TCPClientBase(byte[] uuid, int appid, String serverAddr, int serverPort, int timeout) throws Exception {
		this(null, uuid, appid, serverAddr, serverPort, timeout);
	}

	public abstract boolean hasNetworkConnection();

	public abstract void onPushMessage(Message message);

	public abstract void trySystemSleep();

	public abstract void connectFailure();

	/** Connects and receives until disconnectAsync; runs on the caller's thread. */
	public void run() {
		while (!stopped) {
			if (hasNetworkConnection()) {
				try (Socket s = new Socket()) {
					socket = s;
					s.connect(new InetSocketAddress(host(), serverPort), timeout * 1000);
					send(s, Message.CMD_LOGIN, join(loginUserId, uuid));
					DataInputStream in = new DataInputStream(s.getInputStream());
					while (!stopped) {
						int app = in.readUnsignedByte();
						int cmd = in.readUnsignedByte();
						byte[] data = new byte[in.readUnsignedShort()];
						in.readFully(data);
						if (cmd == Message.CMD_PUSH && app == appid) {
							onPushMessage(new Message(app, cmd, data));
						}
					}
				} catch (IOException e) {
					if (!stopped) {
						connectFailure();
					}
				}
			}
			if (!stopped) {
				trySystemSleep();
				pause();
			}
		}
	}

	/** Closes the connection on another thread; run then returns. */
	public void disconnectAsync() {
		stopped = true;
		new Thread(() -> {
			try {
				Socket s = socket;
				if (s != null) {
					s.close();
				}
			} catch (IOException e) {
				// closed already
			}
		}, "push-close").start();
	}

	private String host() {
		String saved = AppContext.getAppContext(SNApplication.getInstance()).getNetIP();
		return saved == null ? serverAddr : saved.substring(0, saved.lastIndexOf(':') < 0 ? saved.length() : saved.lastIndexOf(':'));
	}

	private void send(Socket s, int cmd, byte[] data) throws IOException {
		DataOutputStream out = new DataOutputStream(s.getOutputStream());
		out.writeByte(appid);
		out.writeByte(cmd);
		out.writeShort(data.length);
		out.write(data);
		out.flush();
	}

	private static byte[] join(byte[] a, byte[] b) {
		byte[] out = new byte[a.length + 1 + b.length];
		System.arraycopy(a, 0, out, 0, a.length);
		out[a.length] = '\n';
		System.arraycopy(b, 0, out, a.length + 1, b.length);
		return out;
	}

	private void pause() {
		try {
			Thread.sleep(RETRY_MILLIS);
		} catch (InterruptedException e) {
			stopped = true;
		}
	}
}
