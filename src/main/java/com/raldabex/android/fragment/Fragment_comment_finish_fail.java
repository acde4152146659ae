package com.raldabex.android.fragment;

import com.raldabex.android.activity.Activity_comment_finish;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * The comment of the last stage: no stage follows, and once it is sent the order is finished.
 */
public class Fragment_comment_finish_fail extends Fragment_comment_finish {

	public static void add(Activity_comment_finish activity) {
		DEBUG_Activity.add_fragment(activity, new Fragment_comment_finish_fail(), false);
	}

	@Override
	protected String get_text(Activity_comment_finish activity) {
		return "本阶段已验收，没有下一阶段。评价后订单完成。";
	}
}
