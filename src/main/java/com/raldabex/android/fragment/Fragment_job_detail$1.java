/*
 * Item-click listener holding a Fragment_job_detail; its onItemClick body is empty, so touching a
 * picture does nothing through it.
 */
package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

class Fragment_job_detail$1 implements AdapterView.OnItemClickListener {
	Fragment_job_detail fragment;
	
	Fragment_job_detail$1(Fragment_job_detail fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}
}
