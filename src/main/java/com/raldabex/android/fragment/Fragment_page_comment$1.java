package com.raldabex.android.fragment;

import android.view.View;

class Fragment_page_comment$1 implements View.OnClickListener {
	Fragment_page_comment fragment;

	Fragment_page_comment$1(Fragment_page_comment fragment) {
		this.fragment = fragment;
	}

	/**
	 * One handler for every view it is set on; check the view argument to tell them apart.
	 */
	@Override
	public void onClick(View view) {
	}
}
