/*
 * Callback for the answer that widgetClick posts. When state is 1 it closes the answer box, clears
 * its text and counts one more answer on the answered comment. Any other state shows the server's
 * msg and leaves the box and its text open. A failure is reported through showAccFail.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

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
    /** The answer is stored: the box closes and the comment counts one answer more. */
    public void onSuccess(String result)
    {
        JSONObject reply = JSON.parseObject(result);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        DecorateMyHouseCommentsActivity.hideReplay(this$0);
        DecorateMyHouseCommentsActivity.access$11(this$0).setText("");
        // replyPosition indexes the list stored by showReplayLayout, not the visible tab's, so
        // switching tabs during the post still updates the right row.
        CommentBean bean = (CommentBean) DecorateMyHouseCommentsActivity.access$12(this$0).get(DecorateMyHouseCommentsActivity.access$13(this$0));
        bean.setResponseNum(bean.getResponseNum() + 1);
        DecorateMyHouseCommentsActivity.access$14(this$0).notifyDataSetChanged();
        Toast.makeText(this$0, "回复成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable error, int code, String message)
    {
        DecorateMyHouseCommentsActivity.access$7(this$0);
    }
}
