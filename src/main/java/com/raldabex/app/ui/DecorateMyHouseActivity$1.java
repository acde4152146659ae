/*
 * Shows or hides the activity's back-to-top button as the page scrolls, reaching the button
 * through the activity's access method.
 */
package com.raldabex.app.ui;

import android.view.View;
import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.ObservableScrollView;

class DecorateMyHouseActivity$1 implements ObservableScrollView.ScrollChangedListener {
	final DecorateMyHouseActivity this$0;
	
	static {
		fixHelper.fixfunc(new int[]{4872, 1});
	}
	
	DecorateMyHouseActivity$1(DecorateMyHouseActivity activity) {
		this.this$0 = activity;
	}
	/** The back-to-top button shows once the page has scrolled past its header. */
	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
		View header = DecorateMyHouseActivity.access$1(this$0);
		// Compares the new vertical offset with half the scroll view's own height. With a height
		// of 1200, t = 601 shows the button and t = 600 hides it.
		header.setVisibility(t > scrollView.getHeight() / 2 ? View.VISIBLE : View.GONE);
	}
}
