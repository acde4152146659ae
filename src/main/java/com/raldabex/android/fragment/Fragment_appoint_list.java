package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_appoint_state;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Shows QuotaInfo entries in a FreshListView; all three methods are native, so their Java
 * signatures must stay as declared.
 */
public class Fragment_appoint_list extends DEBUG_Fragment {
	private LinearLayout _body, _buttons;
	
	private FreshListView _freshlist;
	
	private Adapter_appoint_state _adapter;
	private ArrayList<QuotaInfo> _data;

    static {
        // Runs once when the class loads, before any instance exists.
        fixHelper.fixfunc(new int[]{4165, 4166, 4167});
    }

	// Accessor used by the item click listener
	static ArrayList<QuotaInfo> access$0(Fragment_appoint_list fragment) {
		// Returns the live list, not a copy; null until _data is assigned.
		return fragment._data;
	}

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void refresh();
}
