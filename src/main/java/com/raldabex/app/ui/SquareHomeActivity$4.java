/*
 * Write-button listener. Only when LoginNeedManager confirms a login does it open PublishActivity
 * for a result, using PublishActivity's request code; otherwise this listener starts nothing.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.app.utils.LoginNeedManager;

class SquareHomeActivity$4 implements View.OnClickListener {
    final SquareHomeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{
                3852, 1
        });
    }

    SquareHomeActivity$4(SquareHomeActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // 发布: a new post
        if (LoginNeedManager.getInstance().checkLogin(this$0)) {
            this$0.startActivityForResult(new Intent(this$0, PublishActivity.class), PublishActivity.REQUEST_CODE_CONTENT);
        }
    }
}
