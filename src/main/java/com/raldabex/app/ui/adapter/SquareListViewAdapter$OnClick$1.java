/*
 * Waits for a row's like animation to finish, then calls that row's OnClick.praise, so the server
 * request goes out only after the heart has played; start and repeat do nothing.
 */
package com.raldabex.app.ui.adapter;

import android.view.animation.Animation;

import com.ali.fixHelper;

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
	public void onAnimationStart(Animation animation) {
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		click.praise();
	}
}
