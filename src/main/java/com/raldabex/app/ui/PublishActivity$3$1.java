package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Callback for a request made from the handler; through PublishActivity$3.access$0 it can reach
 * the activity.
 */
class PublishActivity$3$1 extends StringCallBack {

	final PublishActivity$3 this$1;

	static {
		fixHelper.fixfunc(new int[]{3, 4});
	}

	PublishActivity$3$1(PublishActivity$3 publishhandler) {
		this$1 = publishhandler;
	}

	@Override
	public native void onFailure(Throwable throwable, int errorCode, String message);

	@Override
	public native void onSuccess(String response);
}
