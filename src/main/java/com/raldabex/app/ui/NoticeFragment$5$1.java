package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Request callback: a failure brings a throwable, an error code and a message; a success brings
 * the raw response string.
 */
class NoticeFragment$5$1 extends StringCallBack {

	final NoticeFragment$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{2646, 2647});
	}

	NoticeFragment$5$1(NoticeFragment$5 noticelistviewlistener) {
		this$1 = noticelistviewlistener;
	}

	@Override
	public native void onFailure(Throwable throwable, int errorCode, String message);

	@Override
	public native void onSuccess(String response);
}
