package com.raldabex.app.ui;

import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

/**
 * Request callback created by the refresh listener. It shares the same person view and list
 * instances, so changes made here are visible there.
 */
class SquareHomeActivity$5$1 extends StringCallBack {
    static {
        fixHelper.fixfunc(new int[]{
                4163, 4164
        });
    }
    private final RelativeLayout val$personInfoView;
    /**
     * Raw List, so element types are not checked when items are added or read.
     */
    private final List val$newestSquareBlogDatas;
    /**
     * Reference to the enclosing listener. The activity is reached through
     * SquareHomeActivity$5.access$0.
     */
    final SquareHomeActivity$5 this$1;

    SquareHomeActivity$5$1(SquareHomeActivity$5 listener, RelativeLayout relativelayout, List list) {
        super();
        this$1 = listener;
        val$personInfoView = relativelayout;
        val$newestSquareBlogDatas = list;
    }

    @Override
    public native void onFailure(Throwable throwable, int i, String s);


    @Override
    public native void onSuccess(String s);
}
