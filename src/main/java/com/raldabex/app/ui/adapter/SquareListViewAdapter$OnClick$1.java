package com.raldabex.app.ui.adapter;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Holds its OnClick in click, which keeps that listener and its adapter reachable while the
 * animation runs.
 */
class SquareListViewAdapter$OnClick$1 implements Animation.AnimationListener {
	
	static{
		fixHelper.fixfunc(new int[]{877, 878, 879});
	}
	
	final SquareListViewAdapter.OnClick click;

	SquareListViewAdapter$OnClick$1(SquareListViewAdapter.OnClick click) {
		super();
		this.click = click;
	}

	@Override
	public native void onAnimationStart(Animation animation);
	@Override
	public native void onAnimationRepeat(Animation animation);
	@Override
	public native void onAnimationEnd(Animation animation);
}
