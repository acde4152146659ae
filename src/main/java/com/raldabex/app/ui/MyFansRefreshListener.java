/*
 * Loads pages of the fans list for MyFansActivity. A refresh resets the offset to 0 and a
 * load-more keeps it. Either one posts the offset to a URL carrying the logged-in user id, and
 * MyFansRequestCallBack handles the reply.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.web.bo.LoginUserInfo;

import java.io.IOException;
import java.util.List;

class MyFansRefreshListener implements XListView.IXListViewListener {
	final MyFansActivity activity;
	private final List squareConsumers;
	/**
	 * Set by the callback when the server reports no more entries; after that, load-more calls
	 * only disable loading.
	 */
	boolean isOver;
	String url;

	MyFansRefreshListener(MyFansActivity activity, List squareConsumers) {
		this.activity = activity;
		this.squareConsumers = squareConsumers;
		this.isOver = false;
		this.url = "https://www.appsite.example/square/myFans?"
				+ "isApp=true&userId="
				+ LoginUserInfo.getInstance().getId() + "&loginUserId="
				+ LoginUserInfo.getInstance().getId();
	}

	private void getDatas(final boolean isRefresh) {
		// a refresh starts again from the first entry
		if (isRefresh) {
			MyFansActivity.setStartIndex(this.activity, 0);
		}

		StringRequester requester = new StringRequester();
		RequestParams.MyRequestParams params = new RequestParams.MyRequestParams();
		params.addBodyParameter("startIndex",
				String.valueOf(MyFansActivity.getStartIndex(this.activity)));
		try {
			requester.request(this.activity, this.url, params,
					new MyFansRequestCallBack(this, isRefresh,
							this.squareConsumers));
		} catch (IOException e) {
			// Only a failure to send raises this; reply errors go to the callback.
			Toast.makeText(activity, "发送请求失败", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onRefresh() {
		this.getDatas(true);
	}

	@Override
	public void onLoadMore() {
		if (this.isOver) {
			MyFansActivity.getListView(this.activity).disableLoadMore();
		} else {
			this.getDatas(false);
		}

	}
}
