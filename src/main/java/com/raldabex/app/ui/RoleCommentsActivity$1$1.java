/*
 * Handles one page reply for a comment tab: it ends the list's refresh indicator, shows the
 * server's message on a failed state, and otherwise fills the shared rows and advances the page
 * counter of the listener that sent the request.
 */
package com.raldabex.app.ui;

import android.widget.BaseAdapter;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

class RoleCommentsActivity$1$1 extends StringCallBack
{

    static
    {
        fixHelper.fixfunc(new int[]{244,245});
    }
    final RoleCommentsActivity$1 this$1;
    private final XListView listView;
    private final List commentBeans;
    private final int startIndex;

    RoleCommentsActivity$1$1(RoleCommentsActivity$1 outer, List list, XListView view)
    {
        super();
        this$1 = outer;
        commentBeans = list;
        listView = view;
        startIndex = outer.pageIndex;
    }

    public void onSuccess(String s)
    {
        listView.resetRefresh();
        JSONObject reply = JSON.parseObject(s);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$1.this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The counter was recorded when the request was made. A mismatch means a refresh has reset
        // it, or another reply for the same page has already advanced it, so this page is dropped
        // rather than duplicated.
        if (this$1.pageIndex != startIndex) {
            return;
        }
        JSONObject data = reply.getJSONObject("data");
        List<CommentBean> beans = this$1.this$0.toBeans(data.getString("comments"));
        this$1.pageIndex++;
        // After the increment the counter names the page received; 1 means the first page since a
        // refresh, so the old rows are replaced instead of appended to.
        if (this$1.pageIndex == 1) {
            commentBeans.clear();
        }
        commentBeans.addAll(beans);
        this$1.isOver = this$1.pageIndex >= data.getIntValue("pageCount");
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    public void onFailure(Throwable throwable, int i, String s)
    {
        listView.resetRefresh();
        this$1.this$0.showAccFail();
    }
}
