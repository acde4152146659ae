package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * 我的钱包/业主
 */
public class Fragment_my_wallet_owner extends DEBUG_Fragment implements
		View.OnClickListener
{
	/**
	 * Runs once at class initialization, before any instance exists, so the three native methods
	 * below are bound before their first call.
	 */
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{2966, 2967, 2968});
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void onClick(View arg0);

	private LinearLayout _body;
	private Button _button_commit;
	private TextView _text_cash, _text_bank, _text_total, _text_list;

}
