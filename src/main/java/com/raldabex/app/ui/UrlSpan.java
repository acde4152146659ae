package com.raldabex.app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.TouchableSpan;

/**
 * Touchable span carrying a label and an Action. It holds a reference to the Activity passed at
 * construction.
 */
public class UrlSpan extends TouchableSpan {
	private String label;
	/**
	 * Stays AT_LINK until setAction changes it.
	 */
	private Action action = Action.AT_LINK;
	private Activity aty;

	static {
		fixHelper.fixfunc(new int[]{1216, 1217, 1218, 1219, 1220, 1221});
	}

	public enum Action {
		AT_LINK, WEB_LINK
	};

	public UrlSpan(Activity aty,int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
		super(normalTextColor, pressedTextColor, pressedBackgroundColor);
		this.aty = aty;
	}

	@Override
	public native void onClick(View widget);

	public native String getLabel();

	public native void setLabel(String label);

	public native Action getAction();

	public native void setAction(Action action);

	/**
	 * This overload also receives the touched area as a Rect.
	 */
	@Override
	public native void onClick(View widget, Rect area);

}
