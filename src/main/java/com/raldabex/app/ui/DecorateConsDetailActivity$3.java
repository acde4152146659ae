/*
 * Job tab listener for the construction team page: each tab change forwards its index, with the
 * activity, to RolePage.showTab.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNTabBarView;

class DecorateConsDetailActivity$3  implements SNTabBarView.OnTabChangeListener {
    final com.raldabex.app.ui.DecorateConsDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{3695, 1});
    }
    
    DecorateConsDetailActivity$3(  final com.raldabex.app.ui.DecorateConsDetailActivity activity )
    {
        this$0 = activity;
    }
    
    public void OnTabChange(final int idx) {
        RolePage.showTab(this$0, idx);
    }
}
