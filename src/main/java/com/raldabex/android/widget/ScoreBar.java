package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

public class ScoreBar extends LinearLayout implements View.OnClickListener {
	static {

		fixHelper.fixfunc(new int[]{551, 552, 553, 554, 555});
	}
/**
 * Five labels, ordered from most dissatisfied to most satisfied.
 */
private String[] _hint_text={"非常不满意","不满意","一般","满意","非常满意"};
	private TextView _hint;
	private ArrayList<TextView> _scores=new ArrayList<TextView>();
	private ArrayList<View> _lines=new ArrayList<View>();
	/**
	 * Starts at 0 before any set_score call.
	 */
	private int _point=0;

	/**
	 * The one-argument constructor passes null attrs here, so both constructors reach init().
	 */
	public ScoreBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScoreBar(Context context) {
		this(context, null);
	}

	private native void init();
	public native int get_score();
	@Override
	public native void onClick(View v);
	public native ScoreBar set_hint_text(String[] hint_text);
	public native ScoreBar set_score(int score);
}
