/*
 * Sends messages to WeChat through its SDK. init must run first, because creat_msg and send both
 * use the context and API object that it stores. creat_msg chooses between a text body and a
 * web-page body, adds the app icon as a thumbnail through ImageUtil.bitmapTobyte, and hands the
 * request to send.
 */
package com.raldabex.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.raldabex.android.calculate.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareUtil {
	private final static String APP_ID = "YOUR_WECHAT_APP_ID";
	
	private static Context _context;
	private static IWXAPI _api;

	public static void init(Context context) {
		_context = context;
		// The true argument asks the SDK to check the app signature. registerApp has to follow
		// before requests are sent.
		_api = WXAPIFactory.createWXAPI(_context, APP_ID, true);
		_api.registerApp(APP_ID);
	}
	
	/**
	 * A null or empty url sends a text message whose body is describe. Otherwise it sends a web
	 * page link. Both carry the icon_raldabex thumbnail.
	 */
	public static void creat_msg(String title, String describe, String url) {
		WXMediaMessage msg;
		if(url == null || url.isEmpty()) {
			WXTextObject body = new WXTextObject();
			body.text = describe;
			msg = new WXMediaMessage(body);
		}else {
			WXWebpageObject body = new WXWebpageObject();
			body.webpageUrl = url;
			msg = new WXMediaMessage(body);
		}
		msg.title = title;
		msg.description = describe;
		// The icon is decoded again on every call and turned into PNG bytes.
		Bitmap thumb = BitmapFactory.decodeResource(_context.getResources(), R.drawable.icon_raldabex);
		msg.thumbData = ImageUtil.bitmapTobyte(thumb);
		final SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The same transaction label is used for text messages as well as links.
		req.transaction = "webpage";
		req.message = msg;
		// The session scene sends to a single chat, not to the moments feed.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		send(req);
	}
	
	public static void send(SendMessageToWX.Req req) {
		_api.sendReq(req);
	}

}
