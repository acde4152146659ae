package com.raldabex.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Watches the search text. The nested AtContactsActivity$3$1 reaches the activity through
 * access$0.
 */
class AtContactsActivity$3 implements TextWatcher {
	final AtContactsActivity this$0;

	static {
		// Runs once at class load, before any TextWatcher method is called.
		fixHelper.fixfunc(new int[]{2280, 2281, 2282});
	}

	AtContactsActivity$3(AtContactsActivity activity) {
		this$0 = activity;
	}

	/**
	 * Exists because the nested callback holds only the watcher, not the activity.
	 */
	static AtContactsActivity access$0(AtContactsActivity$3 watcher) {
		return watcher.this$0;
	}


	@Override
	public native void afterTextChanged(Editable s);


	@Override
	public native void beforeTextChanged(CharSequence s, int start, int count,
			int after);


	@Override
	public native void onTextChanged(CharSequence s, int start, int before, int count);

}
