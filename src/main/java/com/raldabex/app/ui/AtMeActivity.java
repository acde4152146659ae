/*
 * Shows the posts that @-mention the logged-in user in a pull-to-refresh XListView. initWidget
 * passes one post list to both the adapter and the loader AtMeActivity$1, then loads the first
 * page. startIndex counts the posts loaded and sets the offset of the next page. The access$
 * methods let the loader and its callback reach these private members.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.SquareListViewAdapter;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.web.bo.SquareBlogData;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AtMeActivity.java</p>
 * <p>Description: 通知/@我</p>
 */
public class  AtMeActivity extends ASNBaseActivity {
	
	@BindView(id=R.id.notice_atme_listview)
	private XListView atMeList;
	private SquareListViewAdapter atMeAdapter;
	/**
	 * Set by AtMeActivity$1$1 to the list size after each page, and read by AtMeActivity$1 as the
	 * next request's offset.
	 */
	private int startIndex = 0;
	
	static {
		// Runs once at class load, before any hidden method here is called.
		fixHelper.fixfunc(new int[]{5735, 5736, 5737});
	}

	static XListView access$3(AtMeActivity activity) {
		return activity.atMeList;
	}

	static int access$0(AtMeActivity activity) {
		return activity.startIndex;
	}

	static void access$4(AtMeActivity activity, int startIndex) {
		activity.startIndex = startIndex;
	}

	static SquareListViewAdapter access$2(AtMeActivity activity) {
		return activity.atMeAdapter;
	}

	static void access$1(AtMeActivity activity) {
		activity.onLoaded();
	}
	
	@Override
	public void setRootView() {
		setContentView(R.layout.notice_atme_main);
	}
	
	/** The posts that @-mention me, newest first: pull down for the first page, up for more. */
	@Override
	protected void initWidget() {
		super.initWidget();
		// The same list object goes to the adapter and the loader; the adapter's refresh is called
		// after the loader's callback changes it.
		List<SquareBlogData> posts = new ArrayList<SquareBlogData>();
		atMeAdapter = new SquareListViewAdapter(this, posts);
		atMeList.setAdapter(atMeAdapter);
		AtMeActivity$1 load = new AtMeActivity$1(this, posts);
		atMeList.setXListViewListener(load);
		// Loads the first page at once instead of waiting for a pull.
		load.onRefresh();
	}
	
	
	private void onLoaded() {
		// Runs after every reply, success or failure, and when load-more has nothing left.
		atMeList.resetRefresh();
	}

}
