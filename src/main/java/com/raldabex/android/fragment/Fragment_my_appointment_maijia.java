/*
 * One tab of a buyer's appointments. It shows a list of AppointmentInfo in a FreshListView whose
 * pulls go to the Activity_my_appointment_maijia instance. setContent builds the adapter and the
 * empty view, refresh shows this tab alone and redraws the list, and row actions come in through
 * onChange to open a bid's page or its quote screen. Both setContent and refresh close the
 * activity's waiting dialog.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_my_appointment_maijia;
import com.raldabex.android.adapter.Adapter_appointment_state_maijia;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.AppointmentInfo;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_my_appointment_maijia extends DEBUG_Fragment implements OnChangeListener {
    /**
     * 请求码
     * 报价
     */
    private static final int REQUEST_BID = 0;
    private static final int REQUEST_WEB = 0xc7;

    /**
     * An empty list when the fragment is made through the no-argument constructor; otherwise it is
     * replaced by the caller's list.
     */
    private ArrayList<AppointmentInfo> _data=new ArrayList<>();

    private FreshListView _freshlist;
    private Adapter_appointment_state_maijia _adapter;

    private LinearLayout _body;
    private LinearLayout _buttons;

    //方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{5738, 5739, 5740, 5741, 5742});
    }

    /**
     * Android recreates fragments through a public no-argument constructor. Such an instance
     * starts with an empty list.
     */
    public Fragment_my_appointment_maijia() {
    }

    public Fragment_my_appointment_maijia(ArrayList<AppointmentInfo> data){
        // The caller's list itself is kept, not a copy, so changes made to it elsewhere show after
        // notifyDataSetChanged.
        _data=data;
    }
    /**
     * The titles of the three tabs, in the order of the list requests (types 0, 1, 2).
     */
    public static final String[] TITLES = { "待确认", "已确认", "已完成" };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        _body = new LinearLayout(getActivity());
        _body.setOrientation(LinearLayout.VERTICAL);
        _freshlist = new FreshListView(getActivity(), _body);
        return _body;
    }

    @Override
    public void setContent() {
        // Each call makes a new adapter and sets the listener again. _freshlist exists only after
        // onCreateView.
        _freshlist.setAdapter(_adapter = new Adapter_appointment_state_maijia(getActivity(), _data, this));
        _freshlist.setOnUpdateListener(Activity_my_appointment_maijia.get_instance());
        TextView empty = new TextView(getActivity());
        empty.setText("暂无预约");
        _freshlist.setEmptyView(empty);
        ((DEBUG_Activity) getActivity()).close_wait();
    }

    //刷新事件: this tab's list is the one shown
    public void refresh() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Every other fragment of the same manager is hidden (with three tabs, the other two), and
        // this one is shown.
        for (Fragment fragment : getFragmentManager().getFragments())
            if (fragment != this)
                transaction.hide(fragment);
        // commitAllowingStateLoss lets the switch happen even after the activity's state was
        // saved, where commit would throw.
        transaction.show(this).commitAllowingStateLoss();
        _adapter.notifyDataSetChanged();
        stop_load();
        ((DEBUG_Activity) getActivity()).close_wait();
    }

    /**
     * Ends the list's refresh and load indicators.
     */
    public void stop_load() {
        _freshlist.stopRefresh();
        _freshlist.stopLoad();
    }

    /**
     * A quote given shows when the list is fetched again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed quote refreshes; the result of the REQUEST_WEB page is not acted on.
        if (requestCode == REQUEST_BID && resultCode == Activity.RESULT_OK)
            Activity_my_appointment_maijia.get_instance().onRefresh();
    }

    /**
     * A row's action on its bid: its page, or quoting on it.
     */
    @Override
    public void onChange(String tag, String... values) {
        // values[0] is the row's position as text; for example, "1" picks the second appointment,
        // and its bid is used.
        BidInfo bid = _data.get(Integer.parseInt(values[0])).get_bid();
        // Any tag other than ACTION_WEB is taken as a quote.
        if (Adapter_appointment_state_maijia.ACTION_WEB.equals(tag))
            startActivityForResult(Fragment_bid_detail.web_intent(getActivity(), bid), REQUEST_WEB);
        else
            startActivityForResult(Fragment_bid_list_seller.quote_intent(getActivity(), bid, true), REQUEST_BID);
    }
}
