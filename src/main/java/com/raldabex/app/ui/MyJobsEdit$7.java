/*
 * Forwards a tab change from the tab bar to the activity's private setTabState via access$16,
 * which switches the role filter and reloads the pictures from page 1.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNTabBarView;

class MyJobsEdit$7 implements SNTabBarView.OnTabChangeListener {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4141, 1});
    }

    MyJobsEdit$7(MyJobsEdit activity) {
        this$0 = activity;
    }

    @Override
    public void OnTabChange(int index) {
        MyJobsEdit.access$16(this$0, index);
    }
}
