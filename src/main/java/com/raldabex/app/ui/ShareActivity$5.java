/*
 * HTTP callback for the repost request. Success and failure both re-enable the publish button that
 * the click handler disabled, and each shows a toast. On an accepted reply it also hands the
 * prepared intent back to the caller and closes the screen.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.raldabex.android.calculate.R;
import com.raldabex.app.utils.SquareReply;

import android.content.Intent;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class ShareActivity$5 extends StringCallBack {
    static {
        fixHelper.fixfunc(new int[]{
                6232, 6233
        });
    }
    
    private final Intent val$data;
    final  ShareActivity this$0;
    
    
    ShareActivity$5(ShareActivity activity,Intent intent) {
        super();
        this$0 = activity;
        this.val$data = intent;
    }
    
    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        Toast.makeText(this$0, "转播失败，请稍后再试", Toast.LENGTH_SHORT).show();
        this$0.findViewById(R.id.msg_pub_publish).setEnabled(true);
    }
    
    @Override
    public void onSuccess(String s) {
        this$0.findViewById(R.id.msg_pub_publish).setEnabled(true);
        // When SquareReply.ok yields null, only the button is restored, and the screen stays open
        // with its text.
        if (SquareReply.ok(this$0, s) != null) {
            Toast.makeText(this$0, "转播成功", Toast.LENGTH_SHORT).show();
            this$0.setResult(ShareActivity.RESPONSE_CODE_CONTENT, val$data);
            this$0.finish();
        }
    }
}
