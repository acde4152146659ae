/*
 * Handles the reply to a follow or unfollow request: when SquareReply.ok accepts it, the dialog's
 * attention flag is flipped and a toast names the user.
 */
package com.raldabex.app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.http.StringCallBack;

class MsgOptionsDialog$2 extends StringCallBack {
    final MsgOptionsDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{6579, 1});
    }

    MsgOptionsDialog$2(MsgOptionsDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String s) {
        Context context = this$0.getmContext();
        if (SquareReply.ok(context, s) == null) {
            return;
        }
        // The flag is flipped instead of read from the reply, to match the request, which sent the
        // negated flag; for example, false sent attention=true, so it becomes true.
        boolean attention = !MsgOptionsDialog.access$1(this$0);
        this$0.setAttention(attention);
        Toast.makeText(context, (attention ? "已关注" : "已取消关注") + MsgOptionsDialog.access$2(this$0),
                Toast.LENGTH_SHORT).show();
    }
}
