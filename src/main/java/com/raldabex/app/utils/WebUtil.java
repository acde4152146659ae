package com.raldabex.app.utils;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Sharing a text through WeChat.
 */
public class WebUtil {
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";

	/** Sends the text to a WeChat friend (or to the Moments); false when WeChat did not take it. */
	public static boolean WeChatShare(Context context, String text, boolean toFriend) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
		if (!api.registerApp(APP_ID)) {
			return false;
		}
		WXTextObject body = new WXTextObject();
		body.text = text;
		WXMediaMessage msg = new WXMediaMessage(body);
		msg.description = text;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "text" + System.currentTimeMillis();
		req.message = msg;
		req.scene = toFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		return api.sendReq(req);
	}
}
