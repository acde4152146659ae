package com.raldabex.android.fragment;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * Global layout listener tied to one Fragment_home_cons. It keeps that fragment reachable while it
 * is registered.
 */
class HomeConsGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	static {
		// Runs once at class initialization.
		fixHelper.fixfunc(new int[] { 2437, 1 });
	}

	/**
	 * Pages change height once laid out (pictures, text wrapping), so the pager follows them.
	 */
	@Override
	public void onGlobalLayout() {
		fragment.fit_pager();
	}

	final Fragment_home_cons fragment;

	HomeConsGlobalLayoutListener(Fragment_home_cons fragment) {
		this.fragment = fragment;
	}
}
