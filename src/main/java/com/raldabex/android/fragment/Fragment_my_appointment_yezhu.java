/*
 * Shows the owner's appointments as an expandable list: each group is a house, and its children
 * are that house's bids. onCreateView only builds a vertical container holding an empty list.
 * setContent must run after it: it reads the host activity's data, binds the adapter, installs the
 * toggle and bid-click listeners, adds an empty-state label and opens every group.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_my_appointment_yezhu;
import com.raldabex.android.adapter.Adapter_my_appointment_yezhu;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OwnerAppointment;

import java.util.ArrayList;

/**
 * 约见列表页
 */
public class Fragment_my_appointment_yezhu extends DEBUG_Fragment
{
    /**
     * Runs once when the class is initialized. The bodies it bound are Java now; the call does
     * nothing.
     */
    static
    {
        // 注册本类的方法
        fixHelper.fixfunc(new int[]{5, 6});
    }

    /**
     * Lets the child-click listener reach the private adapter.
     */
    static Adapter_my_appointment_yezhu access$0(Fragment_my_appointment_yezhu fragment)
    {
        return fragment._adapter;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        _body = new LinearLayout(getActivity());
        _body.setOrientation(LinearLayout.VERTICAL);
        _list = new ExpandableListView(getActivity());
        _body.addView(_list);
        return _body;
    }

    /**
     * Each house with its bids, opened.
     */
    public void setContent()
    {
        _data = Activity_my_appointment_yezhu.get_instance().get_data();
        _list.setAdapter(_adapter = new Adapter_my_appointment_yezhu(getActivity(), _data));
        _list.setOnGroupClickListener(new Fragment_my_appointment_yezhu$1(this));
        _list.setOnChildClickListener(new Fragment_my_appointment_yezhu$2(this));
        TextView empty = new TextView(getActivity());
        empty.setText("您还没有预约");
        // Index 0 puts the label above the list; setEmptyView shows it only while the adapter has
        // no groups.
        _body.addView(empty, 0);
        _list.setEmptyView(empty);
        // Opens every house at the start; with no data the loop does nothing and the label shows
        // instead.
        for (int i = 0; i < _data.size(); i++)
            _list.expandGroup(i);
    }

    private Adapter_my_appointment_yezhu _adapter;
    private LinearLayout _body, _buttons;
    private ExpandableListView _list;

    private ArrayList<OwnerAppointment> _data;

}
