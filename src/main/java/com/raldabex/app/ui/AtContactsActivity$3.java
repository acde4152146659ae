/*
 * Watches the contact search box. After each edit, empty trimmed text restores the recent
 * contacts. Any other text is sent to the server as a search, and AtContactsActivity$3$1 shows the
 * reply.
 */
package com.raldabex.app.ui;

import android.net.Uri;
import android.view.View;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.web.bo.LoginUserInfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class AtContactsActivity$3 implements TextWatcher {
	final AtContactsActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{2280, 2281, 2282});
	}

	AtContactsActivity$3(AtContactsActivity activity) {
		this$0 = activity;
	}

	/**
	 * Lets AtContactsActivity$3$1 reach the activity.
	 */
	static AtContactsActivity access$0(AtContactsActivity$3 watcher) {
		return watcher.this$0;
	}


	@Override
	public void afterTextChanged(Editable s) {
		// Trimming makes a box of only spaces count as empty; e.g. "  " gives key "" and restores
		// the recent list.
		String key = s.toString().trim();
		if (key.isEmpty()) {
			// the people met lately again
			AtContactsActivity.access$0(this$0, AtContactsActivity.access$1(this$0));
			AtContactsActivity.access$3(this$0).setItems(AtContactsActivity.access$1(this$0));
			AtContactsActivity.access$3(this$0).refresh();
			AtContactsActivity.access$5(this$0).setVisibility(View.VISIBLE);
			AtContactsActivity.access$6(this$0).setVisibility(View.GONE);
			return;
		}
		// The spinner and the clear button show while a search is pending; the reply hides the
		// spinner.
		AtContactsActivity.access$4(this$0).setVisibility(View.VISIBLE);
		AtContactsActivity.access$6(this$0).setVisibility(View.VISIBLE);
		// Uri.encode escapes the key so spaces and non-ASCII text survive in the query string.
		HTTPUtil.client.get("/square/searchContacts?isApp=true&userId=" + LoginUserInfo.getInstance().getId() + "&key="
				+ Uri.encode(key), new AtContactsActivity$3$1(this));
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}


	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
