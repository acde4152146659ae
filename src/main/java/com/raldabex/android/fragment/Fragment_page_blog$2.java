package com.raldabex.android.fragment;

import android.view.View;

class Fragment_page_blog$2 implements View.OnClickListener {
	Fragment_page_blog fragment;

	Fragment_page_blog$2(Fragment_page_blog fragment) {
		this.fragment = fragment;
	}

	/**
	 * Serves every view this listener is set on; the clicked one arrives as view.
	 */
	@Override
	public void onClick(View view) {

	}
}
