/*
 * Handles one fans-list reply. A success code appends the entries to the shared list, clearing it
 * first on a refresh, and advances the offset by their count. An error code reads the data as a
 * Boolean to choose the toast, marks the listener over and disables load-more. Both paths, and a
 * parse failure, then stop the refresh indicator and redraw the list.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareConsumer;

import java.util.List;

class MyFansRequestCallBack extends StringCallBack {

	final MyFansRefreshListener listener;
	private final boolean isRefresh;
	private final List squareConsumers;

	MyFansRequestCallBack(MyFansRefreshListener listener, boolean isRefresh,
			List squareConsumers) {
		this.listener = listener;
		this.isRefresh = isRefresh;
		this.squareConsumers = squareConsumers;
	}

	@Override
	public void onSuccess(String responseInfo) {
		try {
			BasePackag result = (BasePackag) GsonUtil.parse(responseInfo,
					new TypeToken<BasePackag<List<SquareConsumer>>>() {
					}.getType());
			if (!result.isErrcodeIsOK()) {
				// A non-Boolean data value throws here and lands in the catch below.
				if (((Boolean) result.getData()).booleanValue()) {
					Toast.makeText(this.listener.activity, "没有更多的关注，去关注几个吧~",
							Toast.LENGTH_SHORT).show();
					MyFansActivity.setStartIndex(this.listener.activity, 0);

				} else {
					Toast.makeText(this.listener.activity, "没有更多的粉丝~",
							Toast.LENGTH_SHORT).show();
				}

				this.listener.isOver = true;
				MyFansActivity.getListView(this.listener.activity)
						.disableLoadMore();
			} else {
				if (this.isRefresh) {
					this.squareConsumers.clear();
				}

				List list = (List) result.getData();
				this.squareConsumers.addAll(list);
				// With offset 20 and 10 entries received, the next request starts at 30.
				MyFansActivity.setStartIndex(this.listener.activity,
						MyFansActivity.getStartIndex(this.listener.activity)
								+ list.size());
			}

			MyFansActivity.getListView(this.listener.activity).resetRefresh();
			MyFansActivity.getAdapter(this.listener.activity).notifyDataSetChanged();
		} catch (Exception e) {
			// A parse or cast failure is printed. The refresh indicator is still stopped and the
			// list redrawn.
			e.printStackTrace();
			MyFansActivity.getListView(this.listener.activity).resetRefresh();
			MyFansActivity.getAdapter(this.listener.activity).notifyDataSetChanged();
		}

	}

	@Override
	public void onFailure(Throwable t, int errorNo, String err) {
		// Shows the framework's error text and leaves the list state as it was.
		Toast.makeText(this.listener.activity, err, Toast.LENGTH_LONG).show();
	}

}
