package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.adapter.Adapter_bid_AH;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;

import java.util.ArrayList;

/**
 * Pull-to-refresh list of BidInfo items; setContent, onCreateView and refresh are native, so keep
 * their signatures.
 */
public class Fragment_bid_AH extends DEBUG_Fragment
{
	private LinearLayout _body, _buttons;
	
	private TwinklingRefreshLayout _refreshLayout;
	private ListView _list;
	
	private ArrayList<BidInfo> _data;
	private Adapter_bid_AH _adapter;

    static {
        // Runs once at class load, before any native method here is called.
        fixHelper.fixfunc(new int[]{6445, 6446, 6447});
    }

	// Accessor used by the list listeners
	static Adapter_bid_AH access$0(Fragment_bid_AH fragment) {
		// Hands out the adapter itself, not a copy; null until assigned.
		return fragment._adapter;
	}
	
	public native void setContent();

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	
	public native void refresh();
}
