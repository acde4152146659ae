package com.raldabex.app.ui;

import android.widget.GridView;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.DecorateMyHouseDetailPicsAdapter;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseActivity$3 extends StringCallBack {
	final DecorateMyHouseActivity this$0;
	private final GridView val$girdView;
	private final DecorateMyHouseDetailPicsAdapter val$adapter;
	
	static {
		fixHelper.fixfunc(new int[]{4833, 1});
	}
	
	/**
	 * Captures the grid view and adapter passed in at creation. The response therefore fills those
	 * exact instances, even if the activity later builds new ones.
	 */
	DecorateMyHouseActivity$3(DecorateMyHouseActivity activity, GridView gridView, DecorateMyHouseDetailPicsAdapter adapter) {
		this.this$0 = activity;
		this.val$girdView = gridView;
		this.val$adapter = adapter;
	}
	@Override
	public native void onSuccess(String jsonData);
}
