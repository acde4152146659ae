package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Carries the isRefresh flag fixed at creation, so each response knows which kind of request it
 * answers.
 */
class MyJobsEdit$6$1 extends StringCallBack {
    final MyJobsEdit$6 this$1;
    private final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{4566, 1});
    }

    MyJobsEdit$6$1(MyJobsEdit$6 outer, boolean isRefresh) {
        this$1 = outer;
        val$isRefresh = isRefresh;
    }

    @Override
    public native void onSuccess(String response);
}
