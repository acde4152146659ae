/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory (WeChat SDK). The service it makes is
 * installed: it takes each request of a registered app and keeps the last one sent (lastSent()).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
	private static SendMessageToWX.Req _lastSent;

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new Api();
	}

	/** The last request sent through any service made here, or null. */
	public static SendMessageToWX.Req lastSent() {
		return _lastSent;
	}

	private static class Api implements IWXAPI {
		private String _appId;

		@Override
		public boolean registerApp(String appId) {
			_appId = appId;
			return true;
		}

		@Override
		public boolean sendReq(SendMessageToWX.Req req) {
			if (_appId == null) {
				return false;
			}
			_lastSent = req;
			return true;
		}
	}
}
