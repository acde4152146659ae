package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_news_list$1 implements AdapterView.OnItemClickListener
{
	// 名称由 native 代码按名查找
	final Fragment_news_list this$0;

	static
	{
		fixHelper.fixfunc(new int[]{3186, 1});
	}

	Fragment_news_list$1(Fragment_news_list fragment)
	{
		this$0 = fragment;
	}

	/**
	 * arg2 is the clicked position in the adapter and arg3 is its row id.
	 */
	public native void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3);
}
