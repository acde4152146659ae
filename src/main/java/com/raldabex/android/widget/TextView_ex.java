package com.raldabex.android.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.utils.NumberUtil;

/**
 * <p>Title: TextView_ex.java</p>
 * <p>Description: 增加设置边距</p>
 */
public class TextView_ex extends TextView {

	/**
	 * The parent this view attaches itself to in the constructor.
	 */
	private ViewGroup _rootview;
	
	static {
		// Runs once at class load, before either setMargins overload can be called.
		fixHelper.fixfunc(new int[]{6433, 6434});
	}
	
	/**
	 * The int and float overloads take the same four arguments, so a call with literal ints picks
	 * the int version.
	 */
	/**
	 * Width, height, left and top margin in pixels, in the parent's own layout params.
	 */
	public void setMargins(final int w, final int h, final int l, final int t) {
		ViewGroup.LayoutParams params = getLayoutParams();
		params.width = w;
		params.height = h;
		if (params instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) params).setMargins(l, t, 0, 0);
		setLayoutParams(params);
	}
	/**
	 * The same in dp.
	 */
	public void setMargins(final float w, final float h, final float l, final float t) {
		Context context = getContext();
		setMargins(NumberUtil.get_px(context, w), NumberUtil.get_px(context, h), NumberUtil.get_px(context, l),
				NumberUtil.get_px(context, t));
	}
	
	/**
	 * rootview must be non-null. The view is added to it here, so callers must not add it again,
	 * because Android rejects adding a view that already has a parent.
	 */
	public TextView_ex(Context context, ViewGroup rootview) {
		super(context);
		_rootview = rootview;
		_rootview.addView(this);//记住要添加
	}
	
}
