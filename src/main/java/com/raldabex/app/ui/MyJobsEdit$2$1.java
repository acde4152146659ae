package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

/**
 * Callback for a request started from MyJobsEdit$2. It keeps the picture list given at creation
 * and reaches the activity through MyJobsEdit$2.access$0.
 */
class MyJobsEdit$2$1 extends StringCallBack {
    final MyJobsEdit$2 this$1;
    private final List val$jnps;

    static {
        fixHelper.fixfunc(new int[]{1875, 1876});
    }

    MyJobsEdit$2$1(MyJobsEdit$2 outer, List jnps) {
        this$1 = outer;
        val$jnps = jnps;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onFailure(Throwable error, int statusCode, String message);
}
