/*
 * Callback for one page request of the home list. Either way it ends the list's refresh state. On
 * an accepted reply it shows or hides the profile header and appends the page to the shared post
 * list, then has the wrapped adapter redraw.
 */
package com.raldabex.app.ui;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.SquareBlogHome;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

class SquareHomeActivity$5$1 extends StringCallBack {
    static {
        fixHelper.fixfunc(new int[]{
                4163, 4164
        });
    }
    private final RelativeLayout val$personInfoView;
    private final List val$newestSquareBlogDatas;
    final SquareHomeActivity$5 this$1;

    SquareHomeActivity$5$1(SquareHomeActivity$5 listener, RelativeLayout relativelayout, List list) {
        super();
        this$1 = listener;
        val$personInfoView = relativelayout;
        val$newestSquareBlogDatas = list;
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        // On failure a toast shows and the refresh ends, leaving the list as it was.
        SquareHomeActivity activity = SquareHomeActivity$5.access$0(this$1);
        Toast.makeText(activity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
        SquareHomeActivity.access$7(activity).resetRefresh();
    }


    @Override
    public void onSuccess(String s) {
        SquareHomeActivity activity = SquareHomeActivity$5.access$0(this$1);
        XListView list = SquareHomeActivity.access$7(activity);
        // The refresh state is reset before the reply is checked, so a rejected reply still ends
        // the pull.
        list.resetRefresh();
        JSONObject reply = SquareReply.ok(activity, s);
        if (reply == null) {
            return;
        }
        SquareBlogHome home = reply.getObject("data", SquareBlogHome.class);
        SquareHomeActivity.access$6(activity, val$personInfoView, home.getPersonInfo());
        // Posts are appended to the same list the adapter holds. The adapter is reached by
        // unwrapping the list's header wrapper, and it needs only a notify.
        val$newestSquareBlogDatas.addAll(home.getData());
        // isOver marks the last page; load-more stays off until the next onRefresh turns it back
        // on.
        if (home.isOver()) {
            list.disableLoadMore();
        }
        ((BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }
}
