/*
 * Handles the server's answer to one page request of a comment tab. The constructor fixes the page
 * number that request asked for. onSuccess parses the JSON reply, records that page as the
 * activity's startPage, sets the listener's isOver flag and fills the tab's list. onFailure only
 * ends the list's refresh state and reports the failure.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.web.bo.OwnerComment;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

class DecorateMyHouseCommentsActivity$1$1 extends StringCallBack
{
    final DecorateMyHouseCommentsActivity$1 this$1;
    private final boolean val$isRefresh;
    private final List val$commentBeans;
    private final BaseAdapter val$adapter;
    private final XListView val$listView;
    private final int page;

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
        // Computed the same way as in the listener's getDatas, right after it on the same thread,
        // so both see the same startPage. For example, a refresh gives 1, and startPage 2 gives 3.
        this.page = isRefresh ? 1 : DecorateMyHouseCommentsActivity.access$2(DecorateMyHouseCommentsActivity$1.access$0(listener)) + 1;
    }

    @Override
    public void onSuccess(String result)
    {
        DecorateMyHouseCommentsActivity aty = DecorateMyHouseCommentsActivity$1.access$0(this$1);
        // Runs before the state check, so the list leaves its loading state even when the server
        // reports an error.
        val$listView.resetRefresh();
        JSONObject reply = JSON.parseObject(result);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(aty, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject data = reply.getJSONObject("data");
        // startPage is written only when state is 1, so a rejected or failed page is asked for
        // again by the next load more.
        DecorateMyHouseCommentsActivity.access$8(aty, page);
        // With pageCount 3, page 3 sets isOver and later load-more calls do nothing. A pageCount
        // of 0 also ends paging after page 1.
        this$1.isOver = page >= data.getIntValue("pageCount");
        if (val$isRefresh) {
            // A refresh replaces the old rows and load more appends. The adapter wraps this same
            // list, so notifyDataSetChanged shows the change.
            val$commentBeans.clear();
        }
        for (OwnerComment c : JSON.parseArray(data.getString("comments"), OwnerComment.class)) {
            val$commentBeans.add(DecorateMyHouseCommentsActivity.comment2Bean(c));
        }
        val$adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable error, int code, String message)
    {
        val$listView.resetRefresh();
        DecorateMyHouseCommentsActivity.access$7(DecorateMyHouseCommentsActivity$1.access$0(this$1));
    }
}
