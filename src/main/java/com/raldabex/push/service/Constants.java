package com.raldabex.push.service;

import com.raldabex.frame.SNConfig;

/**
 * Where the chat's push channel goes: its app id, the push server and its port (the address
 * setting, when saved, gives the host instead; a run may move the port).
 */
public class Constants {

	public static final int MESSAGE_APPID = 1;

	public static final String TCP_SERVER = SNConfig.WEB_IP;

	public static int SERVER_PORT = SNConfig.PUSH_PORT;
}
