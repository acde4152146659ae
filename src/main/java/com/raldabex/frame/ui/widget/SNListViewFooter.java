/*
 * Inflates vw_footer into itself and keeps its inner content layout, progress bar and hint text.
 * setState switches between hint and progress bar. The bottom-margin methods read and set the
 * content's bottom margin, and hide and show toggle only that content.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldabex.shownestlib.R;

/**
 * SNListView's load-more footer: the hint to pull (or click) for more, the "release" hint, a
 * progress bar while loading.
 */
public class SNListViewFooter extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;

	private final RelativeLayout content;
	private final View progressBar;
	private final TextView hintView;
	/**
	 * The hint for the normal state; setHintText replaces it for later setState calls.
	 */
	private String normalText;

	public SNListViewFooter(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.vw_footer, this, true);
		// Reaches the content as the first child of the inflated root's first child, so it depends
		// on vw_footer's structure.
		content = (RelativeLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
		progressBar = findViewById(R.id.footer_progressbar);
		hintView = (TextView) findViewById(R.id.footer_hint_text);
		normalText = context.getString(R.string.footer_hint_load_normal);
	}

	RelativeLayout getContent() {
		return content;
	}

	public void setState(int state) {
		// INVISIBLE keeps the hidden view's space, so the footer does not change size between
		// states.
		progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
		hintView.setVisibility(state == STATE_LOADING ? View.INVISIBLE : View.VISIBLE);
		// READY shows the ready string; NORMAL and LOADING fall back to normalText.
		hintView.setText(state == STATE_READY ? getContext().getString(R.string.footer_hint_load_ready) : normalText);
	}

	public void setHintText(String text) {
		normalText = text;
		hintView.setText(text);
	}

	public int getBottomMargin() {
		return ((LayoutParams) content.getLayoutParams()).bottomMargin;
	}

	public void setBottomMargin(int height) {
		LayoutParams lp = (LayoutParams) content.getLayoutParams();
		// Negative heights clamp to 0; for example, setBottomMargin(-12) sets 0.
		lp.bottomMargin = Math.max(0, height);
		content.setLayoutParams(lp);
	}

	public void hide() {
		content.setVisibility(View.GONE);
	}

	public void show() {
		content.setVisibility(View.VISIBLE);
	}
}
