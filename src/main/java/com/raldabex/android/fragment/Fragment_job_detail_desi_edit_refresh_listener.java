package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class Fragment_job_detail_desi_edit_refresh_listener extends RefreshListenerAdapter
{
    final Fragment_job_detail_desi_edit _fragment;

    static {
        fixHelper.fixfunc(new int[]{2528, 2529});
    }

    @Override
    public native void onRefresh(TwinklingRefreshLayout refreshLayout);

    @Override
    public native void  onLoadMore(TwinklingRefreshLayout refreshLayout);


    /**
     * Fixed at construction; this listener keeps the fragment reachable for as long as the
     * listener itself is held.
     */
    Fragment_job_detail_desi_edit_refresh_listener(Fragment_job_detail_desi_edit fragment){
        _fragment=fragment;
    }
}
