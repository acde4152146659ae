/*
 * Callback for one contact search sent by AtContactsActivity$3; it reaches the activity through
 * that watcher's access$0.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.TRecentlyContact;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class AtContactsActivity$3$1 extends StringCallBack {
	final AtContactsActivity$3 this$1;

	static {
		fixHelper.fixfunc(new int[]{5760, 5761});
	}

	AtContactsActivity$3$1(AtContactsActivity$3 watcher) {
		super();
		this$1 = watcher;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String errorText) {
		AtContactsActivity activity = AtContactsActivity$3.access$0(this$1);
		// The spinner is hidden on failure too, or it would keep spinning.
		AtContactsActivity.access$4(activity).setVisibility(View.GONE);
		Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onSuccess(String t) {
		AtContactsActivity activity = AtContactsActivity$3.access$0(this$1);
		AtContactsActivity.access$4(activity).setVisibility(View.GONE);
		JSONObject reply = SquareReply.ok(activity, t);
		if (reply == null) {
			return;
		}
		// Search hits replace the list shown but not oContacts, so clearing the search can bring
		// the recent contacts back.
		AtContactsActivity.access$0(activity, JSON.parseArray(reply.getString("data"), TRecentlyContact.class));
		AtContactsActivity.access$3(activity).setItems(AtContactsActivity.access$2(activity));
		AtContactsActivity.access$3(activity).refresh();
		// The recent-contacts label is hidden because the list now holds search hits.
		AtContactsActivity.access$5(activity).setVisibility(View.GONE);
	}
}
