package com.raldabex.app;

import android.app.Activity;
import android.content.Intent;

import com.raldabex.app.ui.ChatActivity;
import com.raldabex.app.ui.MyJobsEdit;
import com.raldabex.frame.ui.SNPopupView;

/**
 * Where the app line's screens and popups are opened from: one instance for the run.
 */
public class SNController {

	private static final SNController instance = new SNController();

	public static SNController getInstance() {
		return instance;
	}

	/** Opens the editing of my work whose place jobName was chosen. */
	public void toMyJobsEdit(Activity aty, String jobName) {
		Intent intent = new Intent(aty, MyJobsEdit.class);
		intent.putExtra("jobName", jobName);
		aty.startActivity(intent);
	}

	/**
	 * A hint over the screen: the message, an optional title, the colours of the message, the title
	 * and the bottom's text, the background, the window animation (-1 none), whether a touch outside
	 * closes it and whether the bottom (for buttons) shows.
	 */
	public SNPopupView toSNPopupView(Activity aty, String msg, String title, int msgColor, int titleColor,
			int bottomColor, int bgDrawableRes, int animStyle, boolean cancelable, boolean showBottom) {
		return new SNPopupView(aty, msg, title, msgColor, titleColor, bottomColor, bgDrawableRes, animStyle, cancelable,
				showBottom);
	}

	/**
	 * Opens the private chat with one user (RECE): their id and name, their picture and user type
	 * where the caller knows them ("" and 0 where not).
	 */
	public void toMsgPrivateSend(Activity aty, MsgReceiverType type, String receId, String receName, String receIcon,
			int receUserType) {
		Intent intent = new Intent(aty, ChatActivity.class);
		intent.putExtra("receType", type.name());
		intent.putExtra("receId", receId);
		intent.putExtra("receName", receName);
		intent.putExtra("receIcon", receIcon);
		intent.putExtra("receUserType", receUserType);
		aty.startActivity(intent);
	}
}
