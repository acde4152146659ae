package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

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
		// OK of a row's dialog: its field names the row
		EditText edit = (EditText) ((AlertDialog) dialog).findViewById(android.R.id.edit);
		fragment.onChange((String) edit.getTag(), edit.getText().toString().trim());
	}
}
