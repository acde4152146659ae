package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

/**
 * Keeps the list and list view it was built with. Each response stays paired with the view that
 * asked for it.
 */
class RoleCommentsActivity$1$1 extends StringCallBack
{

    static
    {
        fixHelper.fixfunc(new int[]{244,245});
    }
    final RoleCommentsActivity$1 this$1;
    private final XListView listView;
    private final List commentBeans;

    RoleCommentsActivity$1$1(RoleCommentsActivity$1 outer, List list, XListView view)
    {
        super();
        this$1 = outer;
        commentBeans = list;
        listView = view;
    }

    public native void onSuccess(String s);

    public native void onFailure(Throwable throwable, int i, String s);
}
