package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * HTTP callback. onSuccess and onFailure both have the activity available through this$0.
 */
class AtContactsActivity$2 extends StringCallBack{
	final AtContactsActivity this$0;

	static {
		// Runs once at class load, before either callback method is called.
		fixHelper.fixfunc(new int[]{2451, 2452});
	}

	AtContactsActivity$2(AtContactsActivity activity) {
		super();
		this$0 = activity;
	}

	@Override
	public native void onSuccess(String resp);
	
	@Override
	public native void onFailure(Throwable ex, int errorNo, String errorText);
	
}
