package com.raldabex.android.fragment;

import com.raldabex.android.activity.Activity_comment_finish;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * The comment of a stage that has a next one: once it is sent, the order goes on to that stage.
 */
public class Fragment_comment_finish_success extends Fragment_comment_finish {

	public static void add(Activity_comment_finish activity) {
		DEBUG_Activity.add_fragment(activity, new Fragment_comment_finish_success(), false);
	}

	@Override
	protected String get_text(Activity_comment_finish activity) {
		return "本阶段已验收。评价后订单进入下一阶段：" + activity.get_next_stageName();
	}
}
