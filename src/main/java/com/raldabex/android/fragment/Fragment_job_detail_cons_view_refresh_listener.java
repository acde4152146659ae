/*
 * Forwards the pulls of a construction job's detail list to the current Activity_job_detail_cons
 * instance: pulling down calls its onRefresh and pulling up calls its onLoad. The activity then
 * answers through the fragment's refresh.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_job_detail_cons;

class Fragment_job_detail_cons_view_refresh_listener extends RefreshListenerAdapter
{
    final Fragment_job_detail_cons_view _fragment;

    static {
        fixHelper.fixfunc(new int[]{445, 446});
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        Activity_job_detail_cons.get_instance().onRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        Activity_job_detail_cons.get_instance().onLoad();
    }


    Fragment_job_detail_cons_view_refresh_listener(Fragment_job_detail_cons_view fragment){
        _fragment=fragment;
    }
}
