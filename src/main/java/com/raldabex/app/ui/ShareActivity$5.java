package com.raldabex.app.ui;

import android.content.Intent;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Request callback that captures the Intent at construction. onFailure and onSuccess therefore
 * both see the same data.
 */
class ShareActivity$5 extends StringCallBack {
    static {
        fixHelper.fixfunc(new int[]{
                6232, 6233
        });
    }
    
    /**
     * Fixed per callback. A later result does not replace it.
     */
    private final Intent val$data;
    final  ShareActivity this$0;
    
    
    ShareActivity$5(ShareActivity activity,Intent intent) {
        super();
        this$0 = activity;
        this.val$data = intent;
    }
    
    @Override
    public native void onFailure(Throwable throwable, int i, String s);
    
    @Override
    public native void onSuccess(String s);
}
