/*
 * Pull-to-refresh and load-more listener for the @-me list. It builds the base URL with the
 * logged-in user's id once. It keeps the isOver flag that AtMeActivity$1$1 sets after each page.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.web.bo.LoginUserInfo;

import java.util.List;

class AtMeActivity$1 implements XListView.IXListViewListener {
	final AtMeActivity this$0;

	boolean isOver;
	String url;
	
	private final List newestSquareBlogDatas;

	static {
		// Runs once at class load, before any hidden method here is called.
		fixHelper.fixfunc(new int[]{2266, 2267, 2268});
	}

	AtMeActivity$1(AtMeActivity activity, List newestSquareBlogDatas) {
		this$0 = activity;
		this.newestSquareBlogDatas = newestSquareBlogDatas;
		isOver = false;
		url = "https://www.appserver.example/square/getAtMeBlogs?isApp=true" + "&userId="
				+ LoginUserInfo.getInstance().getId();

	}

	static AtMeActivity access$0(AtMeActivity$1 listener) {
		return listener.this$0;
	}

	@Override
	public void onRefresh() {
		// A refresh clears the end flag so paging can start again.
		isOver = false;
		getDatas(true);
	}


	@Override
	public void onLoadMore() {
		// Once the last page has arrived, load-more only resets the list's indicator.
		if (isOver) {
			AtMeActivity.access$1(this$0);
			return;
		}
		getDatas(false);
	}
	
	/** The first page again, or the page after the posts shown. */
	private void getDatas(boolean isRefresh) {
		// The offset is 0 on a refresh, else the number of posts loaded; e.g. with 20 posts it
		// asks for startIndex=20.
		HTTPUtil.client.get(url + "&startIndex=" + (isRefresh ? 0 : AtMeActivity.access$0(this$0)),
				new AtMeActivity$1$1(this, isRefresh, newestSquareBlogDatas));
	}

}
