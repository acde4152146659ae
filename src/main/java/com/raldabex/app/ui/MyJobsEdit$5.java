package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * Refresh listener bound to one activity. showRefresh is native, registered by the static block.
 */
class MyJobsEdit$5 implements XListView.IXListRefreshListener {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4245, 1});
    }

    MyJobsEdit$5(MyJobsEdit activity) {
        this$0 = activity;
    }

    @Override
    public native void showRefresh();
}
