/*
 * Stand-in for com.tencent.mm.sdk.modelmsg.SendMessageToWX (WeChat SDK): the request that sends a
 * message to a chat (scene WXSceneSession) or to the Moments (WXSceneTimeline).
 */
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {
	public static class Req {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
