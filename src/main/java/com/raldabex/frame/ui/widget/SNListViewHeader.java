package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class SNListViewHeader extends LinearLayout {
	/**
	 * Built lazily by the method of the same name, and null until its first call.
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

	private RefreshState mState = RefreshState.STATE_NORMAL;


	private String normal = "↓下拉刷新";
	private String ready = "↑释放更新";
	private String refreshing = "正在刷新…";

	static {
		fixHelper.fixfunc(new int[]{5701, 5702, 5703, 5704, 5705, 5706, 5707, 5708});
	}

	// maps RefreshState ordinals to switch case labels
	static int[] $SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState() {
		int[] table = $SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState;
		if (table == null) {
			// Sized by values().length and indexed by ordinal(), so reordering or adding
			// RefreshState constants keeps lookups in range; unlisted constants map to 0.
			table = new int[RefreshState.values().length];
			// A NoSuchFieldError leaves that slot at 0 instead of failing the whole table.
			try {
				table[RefreshState.STATE_NORMAL.ordinal()] = 1;
			} catch (NoSuchFieldError e) {}
			try {
				table[RefreshState.STATE_READY.ordinal()] = 2;
			} catch (NoSuchFieldError e) {}
			try {
				table[RefreshState.STATE_REFRESHING.ordinal()] = 3;
			} catch (NoSuchFieldError e) {}
			// Concurrent first calls may each build a table, but every table holds the same
			// values.
			$SWITCH_TABLE$com$raldabex$frame$ui$widget$SNListViewHeader$RefreshState = table;
		}
		return table;
	}

	public SNListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	private native void initView(Context context);

    public native void headerOnPullRotate (float offset);
	
	public native void setReady (String text);
	
	public native void setNormal (String text);

	public native void setRefreshing (String text);

	public native void setState(RefreshState state);

	public native int getVisibleHeight();

	public native void setVisibleHeight(int height);
}
