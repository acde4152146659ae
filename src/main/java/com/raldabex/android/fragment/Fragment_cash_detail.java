package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.CashInfo;

/**
 * Detail view for one cash record; both methods are native.
 */
public class Fragment_cash_detail extends DEBUG_Fragment {
	private LinearLayout _body, _buttons;
	
	/**
	 * A single CashInfo, with no list or adapter; null until assigned.
	 */
	private CashInfo _data;

    static {
        fixHelper.fixfunc(new int[]{5990, 5991});
    }

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
