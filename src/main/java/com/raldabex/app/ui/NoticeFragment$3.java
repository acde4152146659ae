package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one fragment; onClick runs on the UI thread.
 */
class NoticeFragment$3 implements View.OnClickListener {

	final NoticeFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{3000, 1});
	}

	NoticeFragment$3(NoticeFragment noticefragment) {
		this$0 = noticefragment;
	}

	@Override
	public native void onClick(View view);
}
