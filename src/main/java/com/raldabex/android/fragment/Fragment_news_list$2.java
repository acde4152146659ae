/*
 * Pull listener of the news list's refresh layout: both pull-to-refresh and load-more are
 * forwarded to the host news activity.
 */
package com.raldabex.android.fragment;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_news_list;
import com.raldabex.android.activity.Activity_news_list;

class Fragment_news_list$2 extends RefreshListenerAdapter
{
	// 名称由代码按名查找
	final Fragment_news_list this$0;

	static
	{
		fixHelper.fixfunc(new int[]{3163, 3164});
	}

	Fragment_news_list$2(Fragment_news_list fragment)
	{
		this$0 = fragment;
	}

	public void onLoadMore(TwinklingRefreshLayout refreshLayout)
	{
		// The activity is reached through its static instance, not through this$0, so an instance
		// must exist whenever a pull happens.
		Activity_news_list.get_instance().onLoad();
	}

	public void onRefresh(TwinklingRefreshLayout refreshLayout)
	{
		Activity_news_list.get_instance().onRefresh();
	}
}
