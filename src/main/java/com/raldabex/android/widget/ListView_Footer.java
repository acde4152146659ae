/*
 * Footer row for FreshListView's load area: it shows a progress bar while loading and, otherwise,
 * a hint whose text depends on whether a release would start a load. setState only changes the
 * views when the state differs from the last one.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;

public class ListView_Footer extends LinearLayout {
	static {
		fixHelper.fixfunc(new int[]{2912, 2913});
	}

	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	private TextView _text_hint;
	private ProgressBar _progress;

	/**
	 * 99 matches none of the state constants, so the first setState call always updates the views.
	 */
	private int mState = 99;

	public ListView_Footer(Context context) {
		super(context);

		View.inflate(context, R.layout.widget_footerview, this);
		_progress = (ProgressBar) findViewById(R.id.progressbar_listview);
		_text_hint = (TextView) findViewById(R.id.textview_hint);
	}

	public int getState() {
		return mState;
	}

	public void setState(int state) {
		// Skips repeated states, which arrive on every drag step.
		if (state == mState)
			return;
		_progress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		_text_hint.setVisibility(state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
		// The ready state gets its own hint; normal and refreshing share the other, which is
		// hidden while refreshing.
		_text_hint.setText(state == STATE_READY ? R.string.footer_hint_load_ready
				: R.string.footer_hint_load_normal);
		mState = state;
	}

}
