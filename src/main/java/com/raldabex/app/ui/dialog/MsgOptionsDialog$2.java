package com.raldabex.app.ui.dialog;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Only onSuccess is overridden; failure falls to StringCallBack's inherited handling.
 */
class MsgOptionsDialog$2 extends StringCallBack {
    final MsgOptionsDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{6579, 1});
    }

    MsgOptionsDialog$2(MsgOptionsDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(String s);
}
