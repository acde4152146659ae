package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DTArticleSummaryActivity$1 extends StringCallBack {
	final DTArticleSummaryActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{4552, 4553});
	}

	DTArticleSummaryActivity$1(DTArticleSummaryActivity activity) {
		super();
		this$0 = activity;
	}

	@Override
	public native void onSuccess(String result);

	/**
	 * Overrides both outcomes, unlike the callbacks that handle only onSuccess, so a failed
	 * request is handled here, not by StringCallBack.
	 */
	@Override
	public native void onFailure(Throwable t, int strMsg, String msg);
}
