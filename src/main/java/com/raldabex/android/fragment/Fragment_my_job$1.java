/*
 * Opens the touched job in Activity_job_add in edit mode. Its id is read from Activity_my_job's
 * list at the same position, which is the list the grid's adapter shows. It starts through the
 * fragment so the result comes back to Fragment_my_job.onActivityResult under REQUEST_ADD.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.raldabex.android.activity.Activity_job_add;
import com.raldabex.android.activity.Activity_my_job;

class Fragment_my_job$1 implements AdapterView.OnItemClickListener {
	Fragment_my_job fragment;
	
	Fragment_my_job$1(Fragment_my_job fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// a touched job opens for editing
		Intent intent = new Intent(fragment.getActivity(), Activity_job_add.class);
		intent.putExtra("type", "edit");
		intent.putExtra("jobId", Activity_my_job.get_data().get(position).get_id());
		fragment.startActivityForResult(intent, Fragment_my_job.REQUEST_ADD);
	}
}
