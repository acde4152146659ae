package com.raldabex.app.ui;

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
	public native void onRefresh();

	@Override
	public native void onLoadMore();
	boolean isOver = false;
	
	private native void getDatas(final boolean isRefresh);
}
