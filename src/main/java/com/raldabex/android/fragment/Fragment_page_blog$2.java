/*
 * Folds the extension of each blog row the list currently holds when the button is pressed,
 * reaching the page's private list through access$0.
 */
package com.raldabex.android.fragment;

import android.view.View;

import com.raldabex.android.R;
import com.raldabex.android.widget.Listview_maxheight;

class Fragment_page_blog$2 implements View.OnClickListener {
	Fragment_page_blog fragment;

	Fragment_page_blog$2(Fragment_page_blog fragment) {
		this.fragment = fragment;
	}

	/**
	 * The button under the works folds every work's extension again.
	 */
	@Override
	public void onClick(View view) {
		Listview_maxheight list = Fragment_page_blog.access$0(fragment);
		// The list is null when the page had no works, and the condition then ends the loop at
		// once.
		for (int i = 0; list != null && i < list.getChildCount(); i++)
			list.getChildAt(i).findViewById(R.id.item_expend).setVisibility(View.GONE);
	}
}
