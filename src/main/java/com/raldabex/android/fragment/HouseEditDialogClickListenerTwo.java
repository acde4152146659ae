/*
 * Passes the house state picked in the dialog to the edit fragment's onChange as a "state" change;
 * which indexes Fragment_house_edit.STATES, so the dialog must be built from that same array.
 */
package com.raldabex.android.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class HouseEditDialogClickListenerTwo implements
		DialogInterface.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 6561, 1 });
	}

	/**
	 * The chosen state goes into the fragment's row.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.onChange("state", Fragment_house_edit.STATES[which]);
	}

	final Fragment_house_edit fragment;

	HouseEditDialogClickListenerTwo(Fragment_house_edit fragment) {
		this.fragment = fragment;
	}
}
