package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseActivity$2 extends StringCallBack {
	final DecorateMyHouseActivity this$0;
	
	static {
		fixHelper.fixfunc(new int[]{4894, 4895});
	}
	
	DecorateMyHouseActivity$2(DecorateMyHouseActivity activity) {
		this.this$0 = activity;
	}
	
	/**
	 * Lets the nested $2$1 callback, which only holds this object, get back to the activity.
	 */
	static DecorateMyHouseActivity access$0(DecorateMyHouseActivity$2 parent) {
		return parent.this$0;
	}
	
	@Override
	public native void onSuccess(final String jsonData);
	
	@Override
	public native void onFailure(Throwable t, int strCode, String strMsg);
}
