/*
 * Opens the detail page of a touched album. The job id comes from the item at that position in the
 * adapter view. The album owner's id, type, name and header are copied from the Activity_job_list,
 * so the detail page receives them together with the job id.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.raldabex.android.activity.Activity_job_detail;
import com.raldabex.android.activity.Activity_job_list;
import com.raldabex.android.model.Home_photo;

class Fragment_job_list$1 implements AdapterView.OnItemClickListener {
	Fragment_job_list fragment;
	
	Fragment_job_list$1(Fragment_job_list fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Activity_job_list activity = (Activity_job_list) fragment.getActivity();
		Intent intent = new Intent(activity, Activity_job_detail.class);
		intent.putExtra("jobId", ((Home_photo) parent.getItemAtPosition(position)).get_jobId());
		intent.putExtra("userId", activity.get_userId());
		intent.putExtra("userType", activity.get_userType());
		intent.putExtra("userName", activity.get_userName());
		intent.putExtra("userHeader", activity.get_userHeader());
		fragment.startActivity(intent);
	}
}
