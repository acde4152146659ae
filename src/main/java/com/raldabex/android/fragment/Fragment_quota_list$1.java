package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_quota_list$1 implements AdapterView.OnItemClickListener{

	final Fragment_quota_list this$0;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{600, 1});
	}
	
	/**
	 * Stores the owning fragment; this$0 is final, so the listener stays tied to one fragment.
	 */
	Fragment_quota_list$1(Fragment_quota_list frame){
		this$0 = frame;
	}

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
