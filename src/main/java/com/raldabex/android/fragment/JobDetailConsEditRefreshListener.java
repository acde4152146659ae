package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Extends the adapter class, so every callback not overridden here keeps the adapter's default
 * behaviour.
 */
class JobDetailConsEditRefreshListener extends RefreshListenerAdapter {
	static {
		fixHelper.fixfunc(new int[] { 1554, 1555 });
	}

	@Override
	public native void onRefresh(TwinklingRefreshLayout refreshLayout);

	/**
	 * Overrides load-more as well as refresh.
	 */
	@Override
	public native void onLoadMore(TwinklingRefreshLayout refreshLayout);

	final Fragment_job_detail_cons_edit fragment;

	JobDetailConsEditRefreshListener(Fragment_job_detail_cons_edit fragment) {
		this.fragment = fragment;
	}
}
