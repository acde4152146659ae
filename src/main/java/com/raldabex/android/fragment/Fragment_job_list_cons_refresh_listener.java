package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class Fragment_job_list_cons_refresh_listener extends RefreshListenerAdapter
{
    final Fragment_job_list_cons _fragment;

    static {
        fixHelper.fixfunc(new int[]{3988, 3989});
    }

    @Override
    public native void onRefresh(TwinklingRefreshLayout refreshLayout);

    @Override
    public native void  onLoadMore(TwinklingRefreshLayout refreshLayout);


    /**
     * Fixed at construction; this listener keeps the fragment reachable while the listener is
     * held.
     */
    Fragment_job_list_cons_refresh_listener(Fragment_job_list_cons fragment){
        _fragment=fragment;
    }
}
