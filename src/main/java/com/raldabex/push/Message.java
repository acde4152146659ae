package com.raldabex.push;

import java.nio.charset.StandardCharsets;

/**
 * One frame of the push channel: the app it is for, its command and its content.
 */
public class Message {

	/** The client tells who it is: the login user id and the uuid, one per line. */
	public static final int CMD_LOGIN = 1;
	/** A message pushed to the client: UTF-8 text (a ChatMsg in JSON for the chat). */
	public static final int CMD_PUSH = 32;

	private final int appId;
	private final int cmd;
	private final byte[] data;

	public Message(int appId, int cmd, byte[] data) {
		this.appId = appId;
		this.cmd = cmd;
		this.data = data;
	}

	public String getContent() {
		return new String(data, StandardCharsets.UTF_8);
	}
}
