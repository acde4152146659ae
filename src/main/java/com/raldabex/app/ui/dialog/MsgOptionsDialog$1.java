package com.raldabex.app.ui.dialog;

import com.ali.fixHelper;
import com.raldabex.frame.ui.SNPopupView;

/**
 * Confirm listener; ok and cancel run with this$0 holding the dialog.
 */
class MsgOptionsDialog$1 implements SNPopupView.DialogNormalListener {
    final MsgOptionsDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{6644, 6645});
    }

    MsgOptionsDialog$1(MsgOptionsDialog this$0) {
        this.this$0 = this$0;
    }

    public native void ok();

    public native void cancel();
}
