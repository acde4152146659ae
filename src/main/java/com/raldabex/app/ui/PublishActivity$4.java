package com.raldabex.app.ui;

import android.os.Handler;

import com.ali.fixHelper;

class PublishActivity$4 extends Thread {

	final PublishActivity this$0;
	/**
	 * Final and set in the constructor, so run sees it without extra locking.
	 */
	private final Handler val$messageHandler;

	static {
		fixHelper.fixfunc(new int[]{1190, 1});
	}

	PublishActivity$4(PublishActivity publishactivity, Handler handler) {
		this$0 = publishactivity;
		val$messageHandler = handler;
	}

	@Override
	public native void run();
}
