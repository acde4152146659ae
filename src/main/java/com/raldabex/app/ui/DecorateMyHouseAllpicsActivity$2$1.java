package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseAllpicsActivity$2$1 extends StringCallBack {
	final DecorateMyHouseAllpicsActivity$2 this$1;
	private final boolean val$isRefresh;
	
	static {
		fixHelper.fixfunc(new int[]{7249, 1});
	}
	
	DecorateMyHouseAllpicsActivity$2$1(DecorateMyHouseAllpicsActivity$2 parent, boolean isRefresh) {
		this.this$1 = parent;
		// isRefresh is fixed for each request. Each response therefore knows whether it answers a
		// refresh or a load-more, even if another request went out meanwhile.
		this.val$isRefresh = isRefresh;
	}
	@Override
	public native void onSuccess(String jsonData);
}
