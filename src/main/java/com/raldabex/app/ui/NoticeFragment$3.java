/*
 * Click listener for the header's @我 entry, which opens AtMeActivity.
 */
package com.raldabex.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class NoticeFragment$3 implements View.OnClickListener {

	final NoticeFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{3000, 1});
	}

	NoticeFragment$3(NoticeFragment noticefragment) {
		this$0 = noticefragment;
	}

	/** @我的: the posts that mention me. */
	@Override
	public void onClick(View view) {
		// The fragment's activity is set when its view is inflated, and it serves as both the
		// launching context and the intent's source.
		Activity aty = NoticeFragment.access$2(this$0);
		aty.startActivity(new Intent(aty, AtMeActivity.class));
	}
}
