/*
 * Click listener that AreaSectionActivity sets on its toolbar back view; it holds the activity so
 * the click can end it.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

class AreaSectionActivity$1 implements View.OnClickListener {
	final AreaSectionActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{6269, 1});
	}

	AreaSectionActivity$1(AreaSectionActivity activity) {
		this$0 = activity;
	}

	/**
	 * Back: closes the picker without a result.
	 */
	@Override
	public void onClick(View v) {
		this$0.finish();
	}

}
