package com.raldabex.android.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * 编辑框的可选框（常见为：请选择或者具体的值）
 *
 */

public class Linearlayout_editbox extends LinearLayout {
	static {
		fixHelper.fixfunc(new int[]{3618, 3619, 3620, 3621});
	}
	private EditText _text;
	private ViewGroup _rootview;
	
	/**
	 * Keeps the containing group and sets vertical orientation before setContentView builds the
	 * content from buttons. It does not add itself to belongtoview here.
	 */
	public Linearlayout_editbox(Context context,ViewGroup belongtoview,CharSequence[] buttons) {
		super(context);
		this._rootview=belongtoview;
		this.setOrientation(LinearLayout.VERTICAL);
		setContentView(buttons);
	}
	
	private native void setContentView(CharSequence[] buttons);
	@Override
	public native void setEnabled(boolean enabled) ;	
	
	/**
	 * 获取已输入数据
	 */
	public native String getData();
	public native void setData(String data);
}
