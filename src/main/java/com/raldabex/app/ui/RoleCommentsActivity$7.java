/*
 * Callback for posting an answer from the role comments screen: a state other than 1 shows the
 * server's message and leaves the box open with its text, while state 1 has the activity close the
 * box and count the answer.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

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

    public void onSuccess(String s)
    {
        JSONObject reply = JSON.parseObject(s);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.replied();
    }

    public void onFailure(Throwable throwable, int i, String s)
    {
        this$0.showAccFail();
    }
}
