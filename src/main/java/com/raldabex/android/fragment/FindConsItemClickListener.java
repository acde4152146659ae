package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item-click listener for Fragment_find_cons. It holds a strong reference to the fragment.
 */
class FindConsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	static {
		fixHelper.fixfunc(new int[] { 1226, 1 });
	}

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	/**
	 * While this listener stays registered, the fragment it refers to cannot be collected.
	 */
	final Fragment_find_cons fragment;

	FindConsItemClickListener(Fragment_find_cons fragment) {
		this.fragment = fragment;
	}
}
