package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_quota_list$2 implements AdapterView.OnItemClickListener{

	final Fragment_quota_list this$0;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{452, 1});
	}

	/**
	 * Second item-click listener for the fragment; like the first, it stays bound to one instance.
	 */
	Fragment_quota_list$2(Fragment_quota_list frag){
		this$0 = frag;
	}
	
	@Override
	public native void onItemClick(AdapterView<?> parent, View v, int position, long id);
}
