/*
 * Forwards the pulls of the construction job list to the current Activity_job_list_cons instance:
 * pulling down calls onRefresh and pulling up calls onLoad. The activity ends the indicators
 * through the fragment's refresh or stop_load.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_job_list_cons;

class Fragment_job_list_cons_refresh_listener extends RefreshListenerAdapter
{
    final Fragment_job_list_cons _fragment;

    static {
        fixHelper.fixfunc(new int[]{3988, 3989});
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        Activity_job_list_cons.get_instance().onRefresh();
    }

    @Override
    public void  onLoadMore(TwinklingRefreshLayout refreshLayout) {
        Activity_job_list_cons.get_instance().onLoad();
    }


    Fragment_job_list_cons_refresh_listener(Fragment_job_list_cons fragment){
        _fragment=fragment;
    }
}
