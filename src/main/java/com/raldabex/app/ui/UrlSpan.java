/*
 * A tappable text span that opens a target when touched. With AT_LINK its label is taken as a user
 * id and opens SquareIndexActivity for it; with WEB_LINK the label is an address sent out as an
 * ACTION_VIEW intent. Both onClick forms end in the same branch.
 */
package com.raldabex.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.TouchableSpan;

public class UrlSpan extends TouchableSpan {
	private String label;
	/**
	 * AT_LINK unless setAction changes it.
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

	/** An @-name opens that user's page, a web address the browser. */
	@Override
	public void onClick(View widget) {
		if (action == Action.AT_LINK) {
			// label must be set before the first tap; it becomes the blogUserId extra that
			// SquareIndexActivity reads in initWidget.
			aty.startActivity(new Intent(aty, SquareIndexActivity.class).putExtra("blogUserId", label));
		} else {
			aty.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(label)));
		}
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	@Override
	public void onClick(View widget, Rect area) {
		onClick(widget);
	}

}
