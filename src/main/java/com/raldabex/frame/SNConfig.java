/*
 * Holds shared server settings and limits as static fields; only WEB_IP is non-final, so code may
 * change the host at run time.
 */
package com.raldabex.frame;

public class SNConfig {
	public static String WEB_IP = "203.0.113.10";
	public static final int SERVER_PORT = 9966;  //server 服务端端口号
	public static final int PUSH_PORT = 9999; 	 //socket推送服务端端口号
	
	public static final String ONLY_WIFI = "only_wifi";
	public static final String SETTING_FILE = "snframe_preference";
	
	public static final double VERSION = 1.0;
	
	public static final int MAX_CHARS = 140;
	
	public static final String REQUEST_SEPARATOR = "@#";
}
