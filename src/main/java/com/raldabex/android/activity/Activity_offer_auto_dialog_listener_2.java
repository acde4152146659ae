package com.raldabex.android.activity;

import android.content.DialogInterface;

class Activity_offer_auto_dialog_listener_2 implements DialogInterface.OnClickListener
{
	final Activity_offer_auto activity;

	Activity_offer_auto_dialog_listener_2(Activity_offer_auto _activity)
	{
		activity = _activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// 维持原价: the bid stays as it is and the screen closes
		dialog.cancel();
		activity.finish();
	}
}
