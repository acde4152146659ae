/*
 * Opens the house editor for the touched row by passing the row's item, which must be a HouseInfo,
 * to the list fragment's change method; the item comes through getItemAtPosition, not by indexing
 * the fragment's list.
 */
package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class HouseListItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	static {
		fixHelper.fixfunc(new int[] { 6075, 1 });
	}

	/**
	 * A touched house opens in the editor.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.change((com.raldabex.android.model.HouseInfo) parent.getItemAtPosition(position));
	}

	final Fragment_house_list fragment;

	HouseListItemClickListener(Fragment_house_list fragment) {
		this.fragment = fragment;
	}
}
