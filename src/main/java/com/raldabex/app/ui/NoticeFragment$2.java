/*
 * Background thread that loads the stored conversations into the fragment, then signals the
 * fragment's handler so the list is shown on the UI thread.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;

class NoticeFragment$2 extends Thread {

	final NoticeFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{2984, 1});
	}

	NoticeFragment$2(NoticeFragment noticefragment) {
		this$0 = noticefragment;
	}

	@Override
	public void run() {
		NoticeFragment.access$6(this$0, NoticeFragment.access$5(this$0));
		this$0.handler.sendEmptyMessage(0);
	}
}
