/*
 * Click listener for the header's 评论 entry, which opens Comment4MeActivity.
 */
package com.raldabex.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class NoticeFragment$4 implements View.OnClickListener {

	final NoticeFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{2898, 1});
	}

	NoticeFragment$4(NoticeFragment noticefragment) {
		this$0 = noticefragment;
	}

	/** 评论: the comments that concern me. */
	@Override
	public void onClick(View view) {
		// The fragment's activity is set when its view is inflated, and it serves as both the
		// launching context and the intent's source.
		Activity aty = NoticeFragment.access$2(this$0);
		aty.startActivity(new Intent(aty, Comment4MeActivity.class));
	}
}
