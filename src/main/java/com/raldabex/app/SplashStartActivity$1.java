/*
 * Page-change listener for the guide's SNViewPager; it passes each new page index through access$0
 * so SplashStartActivity redraws its dots.
 */
package com.raldabex.app;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNViewPager;

class SplashStartActivity$1 implements SNViewPager.OnViewChangeListener {
	final SplashStartActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{3112, 1});
	}

	SplashStartActivity$1(SplashStartActivity activity) {
		this$0 = activity;
	}

	@Override
	public void OnViewChange(int view) {
		SplashStartActivity.access$0(this$0, view);
	}

}
