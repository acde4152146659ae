package com.raldabex.app.ui;

import android.content.Intent;
import android.os.Handler;

import com.ali.fixHelper;
import com.raldabex.frame.http.SNFileParams;

import java.util.List;

/**
 * Captures the result code, the intent, the upload list, the params and a handler at construction.
 * run() sees these same objects, not copies, so later changes to that list are visible to it.
 */
class MyJobsEdit$3 extends Thread {
    final MyJobsEdit this$0;
    private final int val$resultCode;
    private final Intent val$data;
    private final List val$uploadJnps;
    private final SNFileParams val$params;
    private final Handler val$messageHandler;

    static {
        fixHelper.fixfunc(new int[]{4193, 1});
    }

    MyJobsEdit$3(MyJobsEdit activity, int resultCode, Intent data, List uploadJnps, SNFileParams params,
                 Handler messageHandler) {
        this$0 = activity;
        val$resultCode = resultCode;
        val$data = data;
        val$uploadJnps = uploadJnps;
        val$params = params;
        val$messageHandler = messageHandler;
    }

    @Override
    public native void run();
}
