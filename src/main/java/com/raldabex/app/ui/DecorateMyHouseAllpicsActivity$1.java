/*
 * Passes each tab change of the all-pictures tab bar, by index, to the activity's setTabState,
 * which marks the tab and reloads the list.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNTabBarView;

class DecorateMyHouseAllpicsActivity$1 implements SNTabBarView.OnTabChangeListener {
	final DecorateMyHouseAllpicsActivity this$0;
	
	static {
		fixHelper.fixfunc(new int[]{3743, 1});
	}
	
	DecorateMyHouseAllpicsActivity$1(DecorateMyHouseAllpicsActivity activity) {
		this.this$0 = activity;
	}
	@Override
	public void OnTabChange(int index) {
		DecorateMyHouseAllpicsActivity.access$1(this$0, index);
	}
}
