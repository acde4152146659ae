package com.raldabex.android.activity;

import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_my_wallet_cons;
import com.raldabex.android.fragment.Fragment_my_wallet_owner;
import com.raldabex.android.utils.UserManager;

/**
 * Sets the layout and header, and shows the wallet of the user's role (an owner's or a provider's).
 */
public class Activity_my_wallet extends DEBUG_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_wallet);
		init_header("我的钱包");
		add_fragment(this, UserManager.get_user_info().get_userType() == 11 ? new Fragment_my_wallet_owner()
				: new Fragment_my_wallet_cons(), false);
	}
}
