/*
 * Provides the pull header placed in SNListView. Its visible height is its layout-params height,
 * clamped at 0 and starting at 0 after inflation. setState changes the hint text and the rotating
 * image for each RefreshState and ignores a repeated state. The set methods for the hint texts
 * only replace the stored strings, so a new text shows at the next change into that state.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.shownestlib.R;

public class SNListViewHeader extends LinearLayout {
	/**
	 * Built on first use by the method of the same name and reused afterwards.
	 */
	private static int[] $SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState;
	RotateLoadingImg loadingImg;
	RelativeLayout layout;
	private TextView hintTextView;
	TextView timeTextView;
	
	public enum RefreshState {
		STATE_NORMAL, 
		STATE_READY, 
		STATE_REFRESHING
	}

	/**
	 * Starts normal, matching the hint text set in initView.
	 */
	private RefreshState mState = RefreshState.STATE_NORMAL;


	/**
	 * Hint texts shown in the normal, ready and refreshing states.
	 */
	private String normal = "↓下拉刷新";
	private String ready = "↑释放更新";
	private String refreshing = "正在刷新…";

	static {
		fixHelper.fixfunc(new int[]{5701, 5702, 5703, 5704, 5705, 5706, 5707, 5708});
	}

	// maps RefreshState ordinals to switch case labels
	static int[] $SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState() {
		// Builds the table on first use, mapping each state's ordinal to case labels 1 to 3 in
		// setState; each NoSuchFieldError catch keeps one missing constant from breaking the whole
		// table.
		int[] table = $SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState;
		if (table == null) {
			table = new int[RefreshState.values().length];
			try {
				table[RefreshState.STATE_NORMAL.ordinal()] = 1;
			} catch (NoSuchFieldError e) {}
			try {
				table[RefreshState.STATE_READY.ordinal()] = 2;
			} catch (NoSuchFieldError e) {}
			try {
				table[RefreshState.STATE_REFRESHING.ordinal()] = 3;
			} catch (NoSuchFieldError e) {}
			$SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState = table;
		}
		return table;
	}

	public SNListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		// the header starts folded: the content shows as far as the list is pulled
		LayoutInflater.from(context).inflate(R.layout.vw_header, this, true);
		layout = (RelativeLayout) findViewById(R.id.header_content);
		loadingImg = (RotateLoadingImg) findViewById(R.id.header_arrow);
		hintTextView = (TextView) findViewById(R.id.header_hint_text);
		timeTextView = (TextView) findViewById(R.id.header_hint_time);
		hintTextView.setText(normal);
		// The header starts with no visible height, so nothing shows until the list is pulled.
		setVisibleHeight(0);
	}

	public void headerOnPullRotate(float offset) {
		loadingImg.onPull(offset);
	}

	public void setReady(String text) {
		ready = text;
	}

	public void setNormal(String text) {
		normal = text;
	}

	public void setRefreshing(String text) {
		refreshing = text;
	}

	public void setState(RefreshState state) {
		// Repeated states are ignored, so drag moves that keep the same state do not reset the
		// image or rewrite the text each time.
		if (state == mState) {
			return;
		}
		switch ($SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState()[state.ordinal()]) {
		case 1:
			loadingImg.reset();
			hintTextView.setText(normal);
			break;
		case 2:
			hintTextView.setText(ready);
			break;
		case 3:
			loadingImg.refreshing();
			hintTextView.setText(refreshing);
			break;
		}
		mState = state;
	}

	/**
	 * Reads 0 before layout params exist, and negative params such as MATCH_PARENT or WRAP_CONTENT
	 * also read as 0.
	 */
	public int getVisibleHeight() {
		return getLayoutParams() == null ? 0 : Math.max(0, getLayoutParams().height);
	}

	/**
	 * Creates AbsListView params when none exist, since the header sits in a ListView; negative
	 * heights are clamped to 0.
	 */
	public void setVisibleHeight(int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp == null) {
			lp = new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		}
		lp.height = Math.max(0, height);
		setLayoutParams(lp);
	}
}
