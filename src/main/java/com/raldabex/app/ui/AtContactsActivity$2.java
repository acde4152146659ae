/*
 * Callback for the recent-contacts request sent from AtContactsActivity.initWidget. It hides the
 * loading spinner whatever the outcome. On success the parsed list becomes both the saved recent
 * list and the list shown; on failure the user gets a toast.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.TRecentlyContact;
import java.util.List;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class AtContactsActivity$2 extends StringCallBack{
	final AtContactsActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{2451, 2452});
	}

	AtContactsActivity$2(AtContactsActivity activity) {
		super();
		this$0 = activity;
	}

	@Override
	public void onSuccess(String resp) {
		AtContactsActivity.access$4(this$0).setVisibility(View.GONE);
		JSONObject reply = SquareReply.ok(this$0, resp);
		// When SquareReply.ok returns null, nothing is added and the list stays empty.
		if (reply == null) {
			return;
		}
		List<TRecentlyContact> recent = JSON.parseArray(reply.getString("data"), TRecentlyContact.class);
		// The contacts are added into oContacts rather than replacing it, so restore and an empty
		// search fall back to this same list object.
		AtContactsActivity.access$1(this$0).addAll(recent);
		AtContactsActivity.access$0(this$0, AtContactsActivity.access$1(this$0));
		AtContactsActivity.access$3(this$0).setItems(AtContactsActivity.access$2(this$0));
		AtContactsActivity.access$3(this$0).refresh();
	}
	
	@Override
	public void onFailure(Throwable ex, int errorNo, String errorText) {
		AtContactsActivity.access$4(this$0).setVisibility(View.GONE);
		Toast.makeText(this$0, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
	}
	
}
