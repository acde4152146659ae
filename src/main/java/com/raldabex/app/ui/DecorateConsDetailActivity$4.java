/*
 * Scroll listener for the construction team page. On each scroll event it shows or hides the
 * back-to-top button, which it reaches through access$12, based on the vertical offset.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.ObservableScrollView;

class DecorateConsDetailActivity$4  implements ObservableScrollView.ScrollChangedListener {
    final com.raldabex.app.ui.DecorateConsDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{3700, 1});
    }
    
    DecorateConsDetailActivity$4(  final com.raldabex.app.ui.DecorateConsDetailActivity activity )
    {
        this$0 = activity;
    }
    
    public void onScrollChanged(final com.raldabex.frame.ui.widget.ObservableScrollView scrollView, final int x, final int y, final int oldx, final int oldy) {
        // The threshold is height / 2 in integer division: a 1001 px view gives 500, so y = 501
        // shows the button and y = 500 hides it.
        DecorateConsDetailActivity.access$12(this$0).setVisibility(y > scrollView.getHeight() / 2 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
