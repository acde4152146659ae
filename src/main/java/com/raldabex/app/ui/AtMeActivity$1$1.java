package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

class AtMeActivity$1$1 extends StringCallBack {
	final AtMeActivity$1 this$1;

	/**
	 * The same list reference that was passed in at creation, shared with the listener that
	 * created it.
	 */
	private final List newestSquareBlogDatas;
	/**
	 * Fixed per request, so one callback serves only a refresh or only a load-more.
	 */
	private final boolean isRefresh;

	static {
		// Runs once at class load, before either callback method is called.
		fixHelper.fixfunc(new int[]{4767, 4768});
	}

	AtMeActivity$1$1(AtMeActivity$1 listener, boolean isRefresh, List newestSquareBlogDatas) {
		super();
		this$1 = listener;
		this.isRefresh = isRefresh;
		this.newestSquareBlogDatas = newestSquareBlogDatas;
	}

	@Override
	public native void onSuccess(String t);
	@Override
	public native void onFailure(Throwable t, int errorNo, String strMsg);

}
