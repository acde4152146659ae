/*
 * Passes the house type picked in the dialog to the edit fragment's onChange as a "type" change;
 * which indexes Fragment_house_edit.TYPES, so the dialog must be built from that same array.
 */
package com.raldabex.android.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class HouseEditDialogClickListenerOne implements
		DialogInterface.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 6496, 1 });
	}

	/**
	 * The chosen type goes into the fragment's row.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.onChange("type", Fragment_house_edit.TYPES[which]);
	}

	final Fragment_house_edit fragment;

	HouseEditDialogClickListenerOne(Fragment_house_edit fragment) {
		this.fragment = fragment;
	}
}
