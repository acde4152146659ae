package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.ObservableScrollView;

class DecorateMyHouseActivity$1 implements ObservableScrollView.ScrollChangedListener {
	final DecorateMyHouseActivity this$0;
	
	static {
		fixHelper.fixfunc(new int[]{4872, 1});
	}
	
	DecorateMyHouseActivity$1(DecorateMyHouseActivity activity) {
		// Holds a strong reference to the activity, so the activity stays reachable at least as
		// long as this listener does.
		this.this$0 = activity;
	}
	@Override
	public native void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
}
