/*
 * Click listener for the button under a provider's site list. It reads the host's loaded homepage
 * info and, through the fragment's static accessors, the activity, user id and user type, then
 * starts Activity_job_list with all of them as extras.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.activity.Activity_job_list;
import com.raldabex.android.model.HomepageInfo;

class Fragment_page_photo$1 implements View.OnClickListener{

	final Fragment_page_photo this$0;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{2261, 1});
	}
	
	Fragment_page_photo$1(Fragment_page_photo frame){
		this$0 = frame;
	}
	
	/**
	 * The button under the sites opens all the albums of this provider.
	 */
	@Override
	public void onClick(View v) {
		// Activity_home_cons.get_instance() must already hold loaded data, since the show name and
		// header icon are read from it without a null check.
		HomepageInfo info = Activity_home_cons.get_instance().get_data();
		Intent intent = new Intent(Fragment_page_photo.access$1(this$0), Activity_job_list.class);
		intent.putExtra("userId", Fragment_page_photo.access$2(this$0));
		intent.putExtra("userType", Fragment_page_photo.access$0(this$0));
		intent.putExtra("userName", info.get_userShowName());
		intent.putExtra("userHeader", info.get_headerIcon());
		Fragment_page_photo.access$1(this$0).startActivity(intent);
	}
}
