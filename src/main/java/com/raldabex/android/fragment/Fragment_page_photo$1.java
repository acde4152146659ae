package com.raldabex.android.fragment;

import android.view.View;

import com.ali.fixHelper;

class Fragment_page_photo$1 implements View.OnClickListener{

	final Fragment_page_photo this$0;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{2261, 1});
	}
	
	/**
	 * Holds the fragment it was built with; this$0 is final, so it never changes.
	 */
	Fragment_page_photo$1(Fragment_page_photo frame){
		this$0 = frame;
	}
	
	@Override
	public native void onClick(View v);
}
