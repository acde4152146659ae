/*
 * Delete-key callback for the share text box: it forwards to the activity's face-deletion helper
 * with false and returns whatever that helper answers.
 */
package com.raldabex.app.ui;


import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.EditTextSpan;

class ShareActivity$4 implements EditTextSpan.DeleteKeyListener {
    static {
        fixHelper.fixfunc(new int[]{
                6252, 1
        });
    }

    ShareActivity$4(ShareActivity activity) {
        this$0 = activity;
    }

    @Override
    public boolean deleteKey() {
        return ShareActivity.access$2(this$0, false);
    }
    final ShareActivity this$0;
}
