package com.raldabex.android.fragment;

import android.content.DialogInterface;

class Fragment_job_add$1 implements DialogInterface.OnClickListener {
	Fragment_job_add fragment;

	Fragment_job_add$1(Fragment_job_add fragment) {
		this.fragment = fragment;
	}

	/**
	 * which is BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2), BUTTON_NEUTRAL (-3), or a list item
	 * index.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// a type of work picked from the list
		fragment.onChange("cons", Fragment_job_add.CONS_TYPES[which]);
	}
}
