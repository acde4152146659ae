/*
 * Lists the users following the logged-in user, with pull-to-refresh and load-more. The adapter
 * and MyFansRefreshListener share one list, so the request callback fills it and then only has to
 * notify the adapter. startIndex holds the paging offset that the listener sends and the callback
 * advances.
 */
package com.raldabex.app.ui;

import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.MyWatchsFansAdapter;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.web.bo.SquareConsumer;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends ASNBaseActivity {

	/**
	 * Offset of the next page: 0 after a refresh, grown by each page's size.
	 */
	private int startIndex = 0;

	@BindView(id = R.id.my_fans_listview)
	private XListView listView;

	private MyWatchsFansAdapter adapter;

	static XListView getListView(MyFansActivity activity) {
		return activity.listView;
	}

	static int getStartIndex(MyFansActivity activity) {
		return activity.startIndex;
	}

	static void setStartIndex(MyFansActivity activity, int startIndex) {
		activity.startIndex = startIndex;
	}

	static MyWatchsFansAdapter getAdapter(MyFansActivity activity) {
		return activity.adapter;
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.my_fans);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		List<SquareConsumer> userDatas = new ArrayList<SquareConsumer>();
		adapter = new MyWatchsFansAdapter(this, userDatas);
		listView.setAdapter(adapter);
		MyFansRefreshListener refresh = new MyFansRefreshListener(this,
				userDatas);
		listView.setXListViewListener(refresh);
		// the first page
		refresh.onRefresh();
	}

}
