/*
 * Animation listener that CommentListViewAdapter.OnClick puts on the like animation. Only the end
 * event does anything: it calls praise on the same OnClick, so the like request is sent after the
 * heart animation finishes.
 */
package com.raldabex.app.ui.adapter;

import android.view.animation.Animation;

import com.ali.fixHelper;

class CommentListViewAdapter$OnClick$1 implements Animation.AnimationListener {
	static {
		fixHelper.fixfunc(new int[]{88, 89, 90});
	}
	final CommentListViewAdapter.OnClick this$1;

	CommentListViewAdapter$OnClick$1(CommentListViewAdapter.OnClick click) {
		this.this$1 = click;
	}

	public void onAnimationEnd(Animation animation) {
		this$1.praise();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
