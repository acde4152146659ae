/*
 * Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (TwinklingRefreshLayout): the
 * listener of a TwinklingRefreshLayout; a subclass overrides the callbacks it needs.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
	public void onRefresh(TwinklingRefreshLayout refreshLayout) {
	}

	public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
	}
}
