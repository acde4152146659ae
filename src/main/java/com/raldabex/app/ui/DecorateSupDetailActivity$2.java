package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * This response callback holds only the activity, so results reach the page through the activity's
 * static helpers.
 */
class DecorateSupDetailActivity$2 extends StringCallBack
{
    final DecorateSupDetailActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3518, 3519});
    }

    DecorateSupDetailActivity$2(DecorateSupDetailActivity activity)
    {
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure(Throwable error, int code, String message);
}
