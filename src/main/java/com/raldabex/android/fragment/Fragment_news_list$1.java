/*
 * Item-click listener of the news list: it takes the tapped NewsInfo from the fragment's data and
 * opens the webview activity on that item's detail page.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.model.NewsInfo;
import com.raldabex.android.model.NewsInfo;

class Fragment_news_list$1 implements AdapterView.OnItemClickListener
{
	// 名称由代码按名查找
	final Fragment_news_list this$0;

	static
	{
		fixHelper.fixfunc(new int[]{3186, 1});
	}

	Fragment_news_list$1(Fragment_news_list fragment)
	{
		this$0 = fragment;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		// arg2 indexes _data directly, which holds because the adapter is built over that same
		// list.
		NewsInfo news = (NewsInfo) Fragment_news_list.access$0(this$0).get(arg2);
		// The url is relative, with the news id as its query parameter; have_title and the news
		// title go along as extras.
		this$0.startActivity(new Intent().setClassName(this$0.getActivity(), "com.raldabex.android.activity.Activity_webview")
				.putExtra("url", "p/newsDetail?newId=" + news.getNewId()).putExtra("have_title", true)
				.putExtra("title", news.get_title()));
	}
}
