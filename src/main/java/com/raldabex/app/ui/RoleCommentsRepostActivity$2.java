/*
 * Callback shared by loading the answers and posting one: any server reply goes to onReply, which
 * tells the two apart by the data's content, and a network failure shows the activity's failure
 * notice.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class RoleCommentsRepostActivity$2 extends StringCallBack
{

    static
    {
        fixHelper.fixfunc(new int[]{5059,5060});
    }
    final RoleCommentsRepostActivity this$0;

    RoleCommentsRepostActivity$2(RoleCommentsRepostActivity activity)
    {
        super();
        this$0 = activity;
    }

    public void onSuccess(String s)
    {
        this$0.onReply(s);
    }

    public void onFailure(Throwable throwable, int i, String s)
    {
        this$0.showAccFail();
    }
}
