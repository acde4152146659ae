package com.raldabex.app.ui;

import com.raldabex.android.calculate.R;
import android.view.View;
import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * The list's scrolling: the title hides going down and shows going up, the back-to-top button
 * shows away from the top. onScrollChanged takes View's (l, t, oldl, oldt) order.
 */
class MyJobsEdit$9 implements XListView.IXListViewHeaderListener {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4171, 4172, 4173, 4174});
    }

    MyJobsEdit$9(MyJobsEdit activity) {
        this$0 = activity;
    }

    @Override
    public void showing() {
        MyJobsEdit.access$41(this$0).setVisibility(View.GONE);
    }

    @Override
    public void show() {
        this$0.findViewById(R.id.my_jobs_header_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        this$0.findViewById(R.id.my_jobs_header_layout).setVisibility(View.GONE);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        MyJobsEdit.access$41(this$0).setVisibility(t > 0 ? View.VISIBLE : View.GONE);
    }
}
