package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.model.QuotaInfo;

class Fragment_quota_list$2 implements AdapterView.OnItemClickListener{

	final Fragment_quota_list this$0;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{452, 1});
	}

	/**
	 * Second item-click listener for the fragment; like the first, it stays bound to one instance.
	 */
	Fragment_quota_list$2(Fragment_quota_list frag){
		this$0 = frag;
	}
	
	/**
	 * The answer at position opens its online quotation: a designer's on the designer's
	 * quotation screen, anyone else's on the construction team's, both to view.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		QuotaInfo quota = (QuotaInfo) Fragment_quota_list.access$0(this$0).get(position);
		Intent intent = new Intent();
		if (quota.get_userType() == 12)
			intent.setClassName(this$0.getActivity(), "com.raldabex.android.activity.Activity_quotation_list_desi")
					.putExtra("type", "view").putExtra("value", "{\"id\":\"" + quota.get_quotationId() + "\"}");
		else
			intent.setClassName(this$0.getActivity(), "com.raldabex.android.activity.Activity_quotation_list_cons")
					.putExtra("value", "{\"quotationId\":\"" + quota.get_quotationId()
							+ "\",\"type\":\"view\",\"is_detail\":true,\"consType\":1}");
		this$0.startActivityForResult(intent, Fragment_quota_list.REQUEST_QUOTATION);
	}
}
