package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to one AreaSectionView.
 */
class AreaSectionView$2 implements View.OnClickListener {
	final AreaSectionView this$0;

	static {
		// Runs once at class load, before onClick can be called.
		fixHelper.fixfunc(new int[]{7191, 1});
	}

	AreaSectionView$2(AreaSectionView view) {
		this$0 = view;
	}

	@Override
	public native void onClick(View v);
}
