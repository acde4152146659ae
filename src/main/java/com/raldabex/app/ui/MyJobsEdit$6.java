/*
 * Drives paged loading of the work's pictures. A refresh clears isOver and asks for page 1; a
 * load-more asks for the page after startPage, unless the last page already arrived. Each request
 * carries jobId and the current tab's type. MyJobsEdit$6$1 applies the reply and updates startPage
 * and isOver.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;
import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

class MyJobsEdit$6 implements XListView.IXListViewListener {
    final MyJobsEdit this$0;
    /**
     * True once the last page arrived; a refresh starts over.
     */
    boolean isOver;

    static {
        fixHelper.fixfunc(new int[]{4112, 4113, 4114});
    }

    MyJobsEdit$6(MyJobsEdit activity) {
        this$0 = activity;
        isOver = false;
    }

    static MyJobsEdit access$0(MyJobsEdit$6 outer) {
        return outer.this$0;
    }

    @Override
    public void onRefresh() {
        // isOver is cleared before the request, so load-more works again after a refresh even
        // while that reply is pending.
        isOver = false;
        getDatas(true);
    }

    @Override
    public void onLoadMore() {
        if (!isOver) {
            getDatas(false);
        }
    }

    private void getDatas(boolean isRefresh) {
        // startPage starts at 0, so a load-more before any reply asks for page 1.
        int page = isRefresh ? 1 : MyJobsEdit.access$11(this$0) + 1;
        HTTPUtil.client.get("/owner/housePhotosMore?isApp=true&jobId=" + MyJobsEdit.access$1(this$0) + "&userType="
                + MyJobsEdit.access$4(this$0) + "&pageIndex=" + page, new MyJobsEdit$6$1(this, isRefresh));
    }
}
