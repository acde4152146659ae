package com.raldabex.app.ui.dialog;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Reaches the dialog only through this$1.this$0; only success is overridden here.
 */
class MsgOptionsDialog$1$1 extends StringCallBack {
    final MsgOptionsDialog$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{6166, 1});
    }

    MsgOptionsDialog$1$1(MsgOptionsDialog$1 this$1) {
        this.this$1 = this$1;
    }

    public native void onSuccess(String s);
}
