/*
 * Handles the server's answer to a post deletion: once SquareReply.ok accepts the body, it
 * confirms with a toast and asks the square screen to drop that post.
 */
package com.raldabex.app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.app.ui.SquareIndexActivity;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.http.StringCallBack;

class MsgOptionsDialog$1$1 extends StringCallBack {
    final MsgOptionsDialog$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{6166, 1});
    }

    MsgOptionsDialog$1$1(MsgOptionsDialog$1 this$1) {
        this.this$1 = this$1;
    }

    public void onSuccess(String s) {
        Context context = this$1.this$0.getmContext();
        if (SquareReply.ok(context, s) == null) {
            return;
        }
        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
        // Any other host gets only the toast, and the blogId is read now, when the reply arrives,
        // from the shared dialog rather than when the request was sent.
        if (context instanceof SquareIndexActivity) {
            ((SquareIndexActivity) context).delPost(MsgOptionsDialog.access$0(this$1.this$0));
        }
    }
}
