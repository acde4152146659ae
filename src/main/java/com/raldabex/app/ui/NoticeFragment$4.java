package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second click listener for the same fragment, also run on the UI thread.
 */
class NoticeFragment$4 implements View.OnClickListener {

	final NoticeFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{2898, 1});
	}

	NoticeFragment$4(NoticeFragment noticefragment) {
		this$0 = noticefragment;
	}

	@Override
	public native void onClick(View view);
}
