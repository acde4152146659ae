package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * A second click listener bound to one AreaSectionView.
 */
class AreaSectionView$3 implements View.OnClickListener {
	final AreaSectionView this$0;

	static {
		// Runs once at class load, before onClick can be called.
		fixHelper.fixfunc(new int[]{7187, 1});
	}

	AreaSectionView$3(AreaSectionView view) {
		this$0 = view;
	}

	@Override
	public native void onClick(View v);

}
