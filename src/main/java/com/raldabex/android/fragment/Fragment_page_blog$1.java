package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.raldabex.android.R;

/**
 * Toggles a blog row's extension block when the row is touched. The state lives only in the row
 * view, and Adapter_home_blog sets the block back to GONE whenever it binds a row.
 */
class Fragment_page_blog$1 implements AdapterView.OnItemClickListener {
	Fragment_page_blog fragment;
	
	Fragment_page_blog$1(Fragment_page_blog fragment) {
		this.fragment = fragment;
	}

	/**
	 * A tapped work unfolds or folds its extension.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		View expend = view.findViewById(R.id.item_expend);
		expend.setVisibility(expend.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
