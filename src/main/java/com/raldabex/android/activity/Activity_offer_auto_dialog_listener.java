package com.raldabex.android.activity;

import android.content.DialogInterface;

class Activity_offer_auto_dialog_listener implements DialogInterface.OnClickListener
{
	final Activity_offer_auto activity;

	Activity_offer_auto_dialog_listener(Activity_offer_auto _activity)
	{
		activity = _activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Only closes the dialog. The stored activity is not used.
		dialog.cancel();
	}
}
