/*
 * Item click listener for the answer list in Fragment_quota_list. It takes the QuotaInfo at the
 * clicked position from the fragment's data, read through access$0, and opens Activity_home_cons
 * for that answer's user.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.model.QuotaInfo;

class Fragment_quota_list$1 implements AdapterView.OnItemClickListener{

	final Fragment_quota_list this$0;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{600, 1});
	}
	
	Fragment_quota_list$1(Fragment_quota_list frame){
		this$0 = frame;
	}

	/**
	 * A touched answer opens its provider's homepage.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the fragment's list directly, and the raw list element is cast to
		// QuotaInfo.
		QuotaInfo quota = (QuotaInfo) Fragment_quota_list.access$0(this$0).get(position);
		this$0.startActivity(new Intent(this$0.getActivity(), Activity_home_cons.class).putExtra("userId",
				quota.get_userId()));
	}
}
