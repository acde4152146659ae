/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPI (WeChat SDK): the share service of the app.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(SendMessageToWX.Req req);
}
