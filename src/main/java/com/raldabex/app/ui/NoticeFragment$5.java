package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.web.bo.LoginUserInfo;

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

	/** The list has no more pages: the conversations come whole. */
	@Override
	public void onLoadMore() {
		NoticeFragment.access$9(this$0).resetRefresh();
	}

	/** Asks for the messages since the last fetch. */
	@Override
	public void onRefresh() {
		new SNHttp().get("https://www.appserver.example/square/getChatHistory?isApp=true&userId="
				+ LoginUserInfo.getInstance().getId() + "&readTime=" + this$0.getChatReadTime(), new NoticeFragment$5$1(this));
	}
}
