package com.raldabex.app.ui;

import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

/**
 * This is the callback for one page request. Its captured flag, list, adapter and view belong to
 * the request that created it, not to the tab shown when the reply arrives.
 */
class DecorateMyHouseCommentsActivity$1$1 extends StringCallBack
{
    final DecorateMyHouseCommentsActivity$1 this$1;
    private final boolean val$isRefresh;
    private final List val$commentBeans;
    private final BaseAdapter val$adapter;
    private final XListView val$listView;

    static {
        fixHelper.fixfunc(new int[]{3036, 3037});
    }

    DecorateMyHouseCommentsActivity$1$1(DecorateMyHouseCommentsActivity$1 listener, boolean isRefresh, List commentBeans, BaseAdapter adapter, XListView listView)
    {
        this.this$1 = listener;
        this.val$isRefresh = isRefresh;
        this.val$commentBeans = commentBeans;
        this.val$adapter = adapter;
        this.val$listView = listView;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure(Throwable error, int code, String message);
}
