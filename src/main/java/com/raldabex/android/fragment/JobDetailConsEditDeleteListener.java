/*
 * Deletes one picture of the job once the user confirms: the picture at the stored index is looked
 * up in the host job screen's data, and only its id goes to the host's delete_image.
 */
package com.raldabex.android.fragment;

import android.content.ContentValues;
import android.content.DialogInterface;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_job_detail_cons;

class JobDetailConsEditDeleteListener implements
		DialogInterface.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 1527, 1 });
	}

	/**
	 * The index is resolved when the button is pressed, against the pictures the host holds at
	 * that moment.
	 */
	private final int _index_delete;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// the delete of the picture at the index is confirmed
		ContentValues values = new ContentValues();
		values.put("picId", Activity_job_detail_cons.get_instance().get_data().get_jobPics().get(_index_delete).get_picId());
		Activity_job_detail_cons.get_instance().delete_image(values);
	}

	final Fragment_job_detail_cons_edit fragment;

	JobDetailConsEditDeleteListener(Fragment_job_detail_cons_edit fragment, int index) {
		this.fragment = fragment;
		_index_delete = index;
	}
}
