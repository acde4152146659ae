/*
 * Pull-to-refresh and load-more listener for the home list, holding the same post list the adapter
 * shows. A refresh clears that list and asks for the page starting at index 0. Load more asks from
 * the current size, so the next page continues where the list ends.
 */
package com.raldabex.app.ui;

import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.web.bo.LoginUserInfo;
import com.markmao.pulltorefresh.widget.XListView;

import java.util.List;

class SquareHomeActivity$5 implements XListView.IXListViewListener {
    final SquareHomeActivity this$0;
    private final RelativeLayout val$personInfoView;
    private final List val$newestSquareBlogDatas;

    static {
        fixHelper.fixfunc(new int[]{
                4144, 4145
        });
    }

    SquareHomeActivity$5(SquareHomeActivity activity, RelativeLayout relativelayout, List list) {
        this$0 = activity;
        val$personInfoView = relativelayout;
        val$newestSquareBlogDatas = list;
    }

    static SquareHomeActivity access$0(SquareHomeActivity$5 listener) {
        return listener.this$0;
    }

    @Override
    public void onLoadMore() {
        // more only after a first page
        if (!val$newestSquareBlogDatas.isEmpty()) {
            // Example: with 20 posts loaded, the request sends startIndex=20.
            getDatas(val$newestSquareBlogDatas.size());
        }
    }

    @Override
    public void onRefresh() {
        val$newestSquareBlogDatas.clear();
        // Load-more is turned back on because an earlier reply may have turned it off at the last
        // page.
        SquareHomeActivity.access$7(this$0).enableLoadMore();
        getDatas(0);
    }

    private void getDatas(int startIndex) {
        String blogUserId = SquareHomeActivity.access$5(this$0);
        // blogUserId is appended only when the activity was opened with one; otherwise the query
        // carries no blogUserId at all.
        HTTPUtil.client.get("/square/getSquareBlogHome?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
                + (blogUserId == null ? "" : "&blogUserId=" + blogUserId) + "&startIndex=" + startIndex,
                new SquareHomeActivity$5$1(this, val$personInfoView, val$newestSquareBlogDatas));
    }
}
