/*
 * Forwards the refresh layout's pull-down and load-more gestures to the current Activity_bid_AH.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_bid_AH;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class Fragment_bid_AH$2
        extends RefreshListenerAdapter {
    final Fragment_bid_AH this$0;

    static {
        fixHelper.fixfunc(new int[]{447, 448});
    }

    Fragment_bid_AH$2(Fragment_bid_AH fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout paramTwinklingRefreshLayout) {
        // Reaches the host through its static instance rather than this$0, so the gesture goes to
        // the active host activity.
        Activity_bid_AH.get_instance().onRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout paramTwinklingRefreshLayout) {
        Activity_bid_AH.get_instance().onLoad();
    }
}
