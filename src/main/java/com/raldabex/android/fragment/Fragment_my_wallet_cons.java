package com.raldabex.android.fragment;

import android.content.Intent;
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
 * 我的钱包
 */
public class Fragment_my_wallet_cons extends DEBUG_Fragment implements
		View.OnClickListener
{
	/**
	 * Runs once at class initialization. The array has one entry for each of the four native
	 * methods declared below.
	 */
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{2101, 2102, 2103, 2104});
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void onClick(View arg0);

	/**
	 * data may be null, for example when the started activity was cancelled.
	 */
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	private LinearLayout _body, _item_money, _item_frozen;
	private Button _button_commit;
	private TextView _text_cash, _text_bank, _text_total, _text_money,
			_text_frozen;

	private static final int REQUEST_GUARANTEE = 0;

}
