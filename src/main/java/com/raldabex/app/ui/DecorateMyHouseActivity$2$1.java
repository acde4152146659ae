package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseActivity$2$1 extends StringCallBack {
	final DecorateMyHouseActivity$2 this$1;
	
	static {
		fixHelper.fixfunc(new int[]{4170, 1});
	}
	
	/**
	 * Holds the outer $2 callback, not the activity; the activity is one step further, through
	 * DecorateMyHouseActivity$2.access$0.
	 */
	DecorateMyHouseActivity$2$1(DecorateMyHouseActivity$2 parent) {
		this.this$1 = parent;
	}
	@Override
	public native void onSuccess(String jsonData);
}
