/*
 * Handles the reply to the follow request sent by SquareIndexActivity$2, updating the shared
 * personInfo, the button text and the 粉丝 count.
 */
package com.raldabex.app.ui;

import android.widget.TextView;
import com.raldabex.app.utils.SquareReply;

import android.widget.Button;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareBlogPersonInfo;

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
	public void onSuccess(String message) {
		SquareIndexActivity activity = SquareIndexActivity$2.access$0(this$1);
		if (SquareReply.ok(activity, message) == null) {
			return;
		}
		// Flipped locally to match the negated flag that SquareIndexActivity$2 sent, so the next
		// click sends the opposite value.
		boolean attention = !val$personInfo.isAttention();
		val$personInfo.setAttention(attention);
		val$watchBtn.setText(attention ? "取消关注" : "关注");
		TextView fans = SquareIndexActivity.access$16(activity);
		// Parsed back from the label: 粉丝 12 gives 12, and following then shows 粉丝 13; a label with
		// no digits counts as 0.
		String digits = fans.getText().toString().replaceAll("[^0-9]", "");
		int count = digits.isEmpty() ? 0 : Integer.parseInt(digits);
		fans.setText("粉丝 " + (count + (attention ? 1 : -1)));
	}
}
