/*
 * Click handler for the dialog's positive button in Activity_offer_auto: it closes the dialog,
 * then adds the same Fragment_offer_auto_set that is shown when the house has not changed.
 */
package com.raldabex.android.activity;

import android.content.DialogInterface;

import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_offer_auto_set;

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
		// 设置档位: the settings, filled from the bid
		dialog.cancel();
		DEBUG_Activity.add_fragment(activity, new Fragment_offer_auto_set(), false);
	}
}
