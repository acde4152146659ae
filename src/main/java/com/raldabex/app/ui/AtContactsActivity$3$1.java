package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * HTTP callback started from the text watcher. It reaches the activity through this$1 and
 * AtContactsActivity$3.access$0.
 */
class AtContactsActivity$3$1 extends StringCallBack {
	final AtContactsActivity$3 this$1;

	static {
		// Runs once at class load, before either callback method is called.
		fixHelper.fixfunc(new int[]{5760, 5761});
	}

	AtContactsActivity$3$1(AtContactsActivity$3 watcher) {
		super();
		this$1 = watcher;
	}
	
	@Override
	public native void onFailure(Throwable t, int errorNo, String errorText);
	@Override
	public native void onSuccess(String t);
}
