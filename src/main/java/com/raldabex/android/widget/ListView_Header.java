/*
 * setState switches the header between three looks: the progress bar while refreshing, the arrow
 * otherwise, and a hint text for each state. mState starts at 99, which matches no state, so the
 * first setState call, even with STATE_NORMAL, always applies the views.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raldabex.android.calculate.R;

/**
 * Pull-to-refresh header of FreshListView, the twin of ListView_Footer.
 */
public class ListView_Header extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	private ImageView _arrow;
	private TextView _text_hint;
	private ProgressBar _progress;
	private int mState = 99;

	public ListView_Header(Context context) {
		super(context);
		View.inflate(context, R.layout.widget_headerview, this);
		_arrow = (ImageView) findViewById(R.id.header_arrow);
		_progress = (ProgressBar) findViewById(R.id.header_progressbar);
		_text_hint = (TextView) findViewById(R.id.header_hint_text);
	}

	public int getState() {
		return mState;
	}

	public void setState(int state) {
		// Repeating the current state does nothing, so repeated calls with the same state don't
		// reset the views.
		if (state == mState)
			return;
		_progress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		_arrow.setVisibility(state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
		// Any value other than STATE_READY or STATE_REFRESHING gets the normal hint.
		_text_hint.setText(state == STATE_REFRESHING ? R.string.header_hint_refresh_loading
				: state == STATE_READY ? R.string.header_hint_refresh_ready
						: R.string.header_hint_refresh_normal);
		// The state is recorded only after the views change, so the equality check above compares
		// against what is shown.
		mState = state;
	}
}
