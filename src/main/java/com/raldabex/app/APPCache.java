package com.raldabex.app;

import com.raldabex.web.bo.LoginUserInfo;

/**
 * What the app line keeps of this run: the logged-in consumer, who manages his own account (no
 * follow, unfollow or remove of himself).
 */
public class APPCache {

	public static boolean isConsumerMgt(String consumerId) {
		String me = LoginUserInfo.getInstance().getId();
		return me != null && me.equals(consumerId);
	}
}
