package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * All four callbacks are native and registered together by the static block. onScrollChanged takes
 * View's (l, t, oldl, oldt) order.
 */
class MyJobsEdit$9 implements XListView.IXListViewHeaderListener {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4171, 4172, 4173, 4174});
    }

    MyJobsEdit$9(MyJobsEdit activity) {
        this$0 = activity;
    }

    @Override
    public native void showing();

    @Override
    public native void show();

    @Override
    public native void hide();

    @Override
    public native void onScrollChanged(int l, int t, int oldl, int oldt);
}
