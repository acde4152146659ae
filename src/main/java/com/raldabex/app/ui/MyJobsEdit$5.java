package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * Told when a pull refreshes the list: the head's wheel turns until the pictures arrive.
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
    public void showRefresh() {
        MyJobsEdit.access$7(this$0).refreshing();
    }
}
