package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Tied to a single picId fixed at creation, so both onSuccess and onFailure answer for that one
 * picture.
 */
class MyJobsEdit$4 extends StringCallBack {
    final MyJobsEdit this$0;
    private final String val$picId;

    static {
        fixHelper.fixfunc(new int[]{4229, 4230});
    }

    MyJobsEdit$4(MyJobsEdit activity, String picId) {
        this$0 = activity;
        val$picId = picId;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onFailure(Throwable error, int statusCode, String message);
}
