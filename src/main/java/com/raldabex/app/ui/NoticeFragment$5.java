package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * Listener for the XListView's refresh and load-more gestures.
 */
class NoticeFragment$5 implements XListView.IXListViewListener {

	final NoticeFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{2963, 2964});
	}

	NoticeFragment$5(NoticeFragment noticefragment) {
		this$0 = noticefragment;
	}

	/**
	 * Lets the nested request callback reach the fragment through this listener.
	 */
	static NoticeFragment access$0(NoticeFragment$5 listener) {
		return listener.this$0;
	}

	@Override
	public native void onLoadMore();

	@Override
	public native void onRefresh();
}
