package com.raldabex.android.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog listener that remembers which item index it was created for.
 */
class JobDetailConsEditDeleteListener implements
		DialogInterface.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 1527, 1 });
	}

	/**
	 * Captured when the listener is created. If the list changes before the click, this index
	 * refers to whatever item is at that position by then.
	 */
	private final int _index_delete;

	@Override
	public native void onClick(DialogInterface dialog, int which);

	final Fragment_job_detail_cons_edit fragment;

	JobDetailConsEditDeleteListener(Fragment_job_detail_cons_edit fragment, int index) {
		this.fragment = fragment;
		_index_delete = index;
	}
}
