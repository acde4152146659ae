/*
 * Row-click listener for the contact list in AtContactsActivity.
 */
package com.raldabex.app.ui;

import android.content.Intent;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.AtContactsAdapter;
import com.raldabex.web.bo.TRecentlyContact;

class AtContactsActivity$1 implements AtContactsAdapter.ContactClickListener{
	final AtContactsActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{2486, 1});
	}

	AtContactsActivity$1(AtContactsActivity activity) {
		this$0 = activity;
	}

	@Override
	public void onClick(TRecentlyContact rc) {
		// The tapped contact's id and name go back under RESPONSE_CODE_CONTENT (0x29), not
		// RESULT_OK, so the caller has to test for that code.
		this$0.setResult(AtContactsActivity.RESPONSE_CODE_CONTENT,
				new Intent().putExtra("userId", rc.getUserId()).putExtra("userName", rc.getUserName()));
		this$0.finish();
	}
}
