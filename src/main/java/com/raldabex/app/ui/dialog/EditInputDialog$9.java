/*
 * Handles the edit post for EDIT_CONS_PRICE_ALL, which is slot 8 of onClick's callback array, and
 * hands the reply text to saved.
 */
package com.raldabex.app.ui.dialog;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class EditInputDialog$9 extends StringCallBack {
    final EditInputDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{4012, 4013});
    }

    EditInputDialog$9(EditInputDialog this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(String responseStr) {
        this$0.saved(responseStr);
    }

    /**
     * The error, code and message are dropped, and failed shows one fixed toast.
     */
    public void onFailure(Throwable t, int errno, String strMsg) {
        this$0.failed();
    }
}
