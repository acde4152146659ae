package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Overrides only onSuccess, so failures fall to StringCallBack's own handling.
 */
class MyJobsEdit$8 extends StringCallBack {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4148, 1});
    }

    MyJobsEdit$8(MyJobsEdit activity) {
        this$0 = activity;
    }

    @Override
    public native void onSuccess(String response);
}
