/*
 * Callback for one page of @-me posts requested by AtMeActivity$1. Both outcomes call access$1 to
 * reset the list's refresh indicator. On success the page goes into the post list, the activity's
 * startIndex becomes the new count, and a short page marks the end.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareBlogData;

import java.util.List;

class AtMeActivity$1$1 extends StringCallBack {
	final AtMeActivity$1 this$1;

	private final List newestSquareBlogDatas;
	private final boolean isRefresh;

	static {
		fixHelper.fixfunc(new int[]{4767, 4768});
	}

	AtMeActivity$1$1(AtMeActivity$1 listener, boolean isRefresh, List newestSquareBlogDatas) {
		super();
		this$1 = listener;
		this.isRefresh = isRefresh;
		this.newestSquareBlogDatas = newestSquareBlogDatas;
	}

	/** data is a page of posts; one shorter than a page is the last. */
	@Override
	public void onSuccess(String t) {
		AtMeActivity aty = AtMeActivity$1.access$0(this$1);
		AtMeActivity.access$1(aty);
		JSONObject reply = SquareReply.ok(aty, t);
		if (reply == null) {
			return;
		}
		List<SquareBlogData> page = JSON.parseArray(reply.getString("data"), SquareBlogData.class);
		if (isRefresh) {
			// A refresh drops the old posts, so the first page replaces them instead of being
			// appended.
			newestSquareBlogDatas.clear();
		}
		newestSquareBlogDatas.addAll(page);
		AtMeActivity.access$4(aty, newestSquareBlogDatas.size());
		// E.g. a page of 10 means more may follow, while 7 means this was the last page, so
		// onLoadMore stops requesting.
		this$1.isOver = page.size() < PAGE_SIZE;
		AtMeActivity.access$2(aty).refresh();
	}
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		AtMeActivity aty = AtMeActivity$1.access$0(this$1);
		AtMeActivity.access$1(aty);
		aty.showAccFail();
	}

	/** The posts the server sends at most at once. */
	private static final int PAGE_SIZE = 10;

}
