/*
 * Listens to the delete prompt opened by MsgOptionsDialog.onClick: ok asks the server to delete
 * the dialog's post as the logged-in user.
 */
package com.raldabex.app.ui.dialog;

import com.ali.fixHelper;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.ui.SNPopupView;
import com.raldabex.web.bo.LoginUserInfo;

class MsgOptionsDialog$1 implements SNPopupView.DialogNormalListener {
    final MsgOptionsDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{6644, 6645});
    }

    MsgOptionsDialog$1(MsgOptionsDialog this$0) {
        this.this$0 = this$0;
    }

    public void ok() {
        HTTPUtil.client.get("/square/delBlog?isApp=true&userId=" + LoginUserInfo.getInstance().getId() + "&blogId="
                + MsgOptionsDialog.access$0(this$0), new MsgOptionsDialog$1$1(this));
    }

    /**
     * There is nothing to undo, because the options dialog already closed when the prompt opened.
     */
    public void cancel() {
    }
}
