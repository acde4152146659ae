package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

class Fragment_my_job$1 implements AdapterView.OnItemClickListener {
	Fragment_my_job fragment;
	
	Fragment_my_job$1(Fragment_my_job fragment) {
		this.fragment = fragment;
	}

	/**
	 * id is the value the attached adapter returns from getItemId for that position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}
}
