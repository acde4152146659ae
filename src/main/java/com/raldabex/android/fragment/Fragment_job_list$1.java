package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

class Fragment_job_list$1 implements AdapterView.OnItemClickListener {
	Fragment_job_list fragment;
	
	Fragment_job_list$1(Fragment_job_list fragment) {
		this.fragment = fragment;
	}

	/**
	 * position indexes the AdapterView's rows, and id comes from the adapter's getItemId.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}
}
