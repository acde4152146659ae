package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

class Fragment_page_blog$1 implements AdapterView.OnItemClickListener {
	Fragment_page_blog fragment;
	
	Fragment_page_blog$1(Fragment_page_blog fragment) {
		this.fragment = fragment;
	}

	/**
	 * position is the clicked row's index in the AdapterView, and id comes from the adapter's
	 * getItemId.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}
}
