package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * This response callback holds only the activity, so any result has to reach the page through the
 * activity's static helpers.
 */
class DecorateMyHouseCommentsActivity$7 extends StringCallBack
{
    final DecorateMyHouseCommentsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{5709, 5710});
    }

    DecorateMyHouseCommentsActivity$7(DecorateMyHouseCommentsActivity activity)
    {
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure(Throwable error, int code, String message);
}
