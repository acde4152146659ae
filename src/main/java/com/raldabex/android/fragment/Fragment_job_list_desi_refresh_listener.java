/*
 * Forwards the pulls of the design case list to the current Activity_job_list_desi instance:
 * pulling down calls onRefresh and pulling up calls onLoad. The activity ends the indicators
 * through the fragment's refresh or stop_load.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_job_list_desi;

class Fragment_job_list_desi_refresh_listener extends RefreshListenerAdapter
{
    final Fragment_job_list_desi _fragment;

    static {
        fixHelper.fixfunc(new int[]{952, 953});
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        Activity_job_list_desi.get_instance().onRefresh();
    }

    @Override
    public void  onLoadMore(TwinklingRefreshLayout refreshLayout) {
        Activity_job_list_desi.get_instance().onLoad();
    }


    Fragment_job_list_desi_refresh_listener(Fragment_job_list_desi fragment){
        _fragment=fragment;
    }
}
