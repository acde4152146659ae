package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_cash_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.CashInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Lists CashInfo entries in a FreshListView; its three methods are native, so keep their
 * signatures as declared.
 */
public class Fragment_cash_list extends DEBUG_Fragment {
	private LinearLayout _body, _buttons;
	
	private FreshListView _freshlist;
	
	private Adapter_cash_list _adapter;
	private ArrayList<CashInfo> _data;

    static {
        fixHelper.fixfunc(new int[]{2971, 2972, 2973});
    }

	// Accessor used by the item click listener
	static ArrayList<CashInfo> access$0(Fragment_cash_list fragment) {
		// Returns the live list, not a copy; null until _data is assigned.
		return fragment._data;
	}

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void refresh();
}
