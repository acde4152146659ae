/*
 * Forwards the refresh layout's pull-to-refresh to the host job screen's onRefresh and its
 * load-more to onLoad; the edit fragment's refresh ends both indicators.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_job_detail_cons;

class JobDetailConsEditRefreshListener extends RefreshListenerAdapter {
	static {
		fixHelper.fixfunc(new int[] { 1554, 1555 });
	}

	@Override
	public void onRefresh(TwinklingRefreshLayout refreshLayout) {
		Activity_job_detail_cons.get_instance().onRefresh();
	}

	@Override
	public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
		Activity_job_detail_cons.get_instance().onLoad();
	}

	final Fragment_job_detail_cons_edit fragment;

	JobDetailConsEditRefreshListener(Fragment_job_detail_cons_edit fragment) {
		this.fragment = fragment;
	}
}
