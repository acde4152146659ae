package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;
import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

class DecorateMyHouseAllpicsActivity$2 implements XListView.IXListViewListener {
	final DecorateMyHouseAllpicsActivity this$0;
	String url;
	
	static {
		fixHelper.fixfunc(new int[]{3841, 3842, 3843});
	}
	
	DecorateMyHouseAllpicsActivity$2(DecorateMyHouseAllpicsActivity activity) {
		this.this$0 = activity;
		// Built once, from jobId as it is when this listener is created, so a later change to
		// jobId is not seen. A null jobId puts the text null into the query.
		url = "https://www.home-site.example/owner/housePhotosMore?isApp=true&jobId="+activity.jobId;
	}
	
	static DecorateMyHouseAllpicsActivity access$0(DecorateMyHouseAllpicsActivity$2 parent) {
		return parent.this$0;
	}
	
	@Override
	public void onRefresh() {
		isOver = false;
		getDatas(true);
	}

	@Override
	public void onLoadMore() {
		if (!isOver) {
			getDatas(false);
		}
	}
	boolean isOver = false;
	/** The request sent last; a reply to an earlier one (another tab, or the same page) is dropped. */
	DecorateMyHouseAllpicsActivity$2$1 pending;
	
	/** The first page again, or the next one, of the pictures of the tab's role. */
	private void getDatas(final boolean isRefresh) {
		int page = isRefresh ? 1 : DecorateMyHouseAllpicsActivity.access$4(this$0) + 1;
		HTTPUtil.client.get(url + "&userType=" + DecorateMyHouseAllpicsActivity.access$3(this$0) + "&pageIndex=" + page,
				pending = new DecorateMyHouseAllpicsActivity$2$1(this, isRefresh));
	}
}
