package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Holds the activity so that both onSuccess and onFailure can reach its state.
 */
class RoleCommentsActivity$7 extends StringCallBack
{

    static
    {
        fixHelper.fixfunc(new int[]{2024,2025});
    }
    final RoleCommentsActivity this$0;

    RoleCommentsActivity$7(RoleCommentsActivity activity)
    {
        super();
        this$0 = activity;
    }

    public native void onSuccess(String s);

    public native void onFailure(Throwable throwable, int i, String s);
}
