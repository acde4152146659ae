package com.raldabex.app.ui;

import android.widget.Button;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareBlogPersonInfo;

/**
 * Created from SquareIndexActivity$2. It keeps that listener's person info and Button and reaches
 * the activity through this$1.
 */
class SquareIndexActivity$2$1 extends StringCallBack {
	final SquareIndexActivity$2 this$1;
	private final SquareBlogPersonInfo val$personInfo;
	private final Button val$watchBtn;

	static {
		fixHelper.fixfunc(new int[]{7115, 1});
	}

	SquareIndexActivity$2$1(SquareIndexActivity$2 listener,
			SquareBlogPersonInfo info2, Button btn) {
		super();
		this.this$1 = listener;
		this.val$personInfo = info2;
		this.val$watchBtn = btn;
	}

	@Override
	public native void onSuccess(String message);
}
