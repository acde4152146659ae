package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

class MyJobsEdit$6 implements XListView.IXListViewListener {
    final MyJobsEdit this$0;
    /**
     * Starts false for each listener instance. No Java code sets it, so any change comes from the
     * native methods.
     */
    boolean isOver;

    static {
        fixHelper.fixfunc(new int[]{4112, 4113, 4114});
    }

    MyJobsEdit$6(MyJobsEdit activity) {
        this$0 = activity;
        isOver = false;
    }

    /**
     * Lets MyJobsEdit$6$1 reach the activity through its outer listener.
     */
    static MyJobsEdit access$0(MyJobsEdit$6 outer) {
        return outer.this$0;
    }

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

    private native void getDatas(boolean isRefresh);
}
