/*
 * Paging listener for one comment tab: a refresh resets its counter and asks the activity for page
 * 1, loading more asks for the page after the last one received, and each request gets a new page
 * callback that reads and advances this state.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

import java.util.List;

class RoleCommentsActivity$1
    implements XListView.IXListViewListener
{

    static
    {
        fixHelper.fixfunc(new int[]{2259,2260});
    }
    final RoleCommentsActivity this$0;
    private final List commentBeans;
    private final XListView listView;
    private final int relation;
    boolean isOver;
    /** The last page that arrived (0: none since the refresh). */
    int pageIndex;

    RoleCommentsActivity$1(RoleCommentsActivity activity, int i, List list, XListView xlistview)
    {
        super();
        this$0 = activity;
        relation = i;
        commentBeans = list;
        listView = xlistview;
        isOver = false;
    }

    public void onRefresh()
    {
        isOver = false;
        pageIndex = 0;
        this$0.getComments(relation, 1, new RoleCommentsActivity$1$1(this, commentBeans, listView));
    }

    public void onLoadMore()
    {
        // Loading stops once a page callback has set isOver on reaching the server's page count.
        if (!isOver) {
            this$0.getComments(relation, pageIndex + 1, new RoleCommentsActivity$1$1(this, commentBeans, listView));
        }
    }
}
