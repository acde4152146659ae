/*
 * Forwards the pulls of the design job's editable list to the current Activity_job_detail_desi
 * instance: pulling down calls onRefresh and pulling up calls onLoad. The activity later answers
 * through the fragment's refresh.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_job_detail_desi;

class Fragment_job_detail_desi_edit_refresh_listener extends RefreshListenerAdapter
{
    final Fragment_job_detail_desi_edit _fragment;

    static {
        fixHelper.fixfunc(new int[]{2528, 2529});
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        Activity_job_detail_desi.get_instance().onRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        Activity_job_detail_desi.get_instance().onLoad();
    }


    Fragment_job_detail_desi_edit_refresh_listener(Fragment_job_detail_desi_edit fragment){
        _fragment=fragment;
    }
}
