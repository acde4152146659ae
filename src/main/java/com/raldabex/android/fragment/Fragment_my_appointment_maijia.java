package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_appointment_state_maijia;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.AppointmentInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_my_appointment_maijia extends DEBUG_Fragment implements OnChangeListener {
    /**
     * 请求码
     * 报价
     */
    private static final int REQUEST_BID = 0;
    /**
     * 0xc7 is 199, distinct from REQUEST_BID (0), so onActivityResult can tell the two requests
     * apart.
     */
    private static final int REQUEST_WEB = 0xc7;

    private ArrayList<AppointmentInfo> _data=new ArrayList<>();

    private FreshListView _freshlist;
    private Adapter_appointment_state_maijia _adapter;

    private LinearLayout _body;
    private LinearLayout _buttons;

    //方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{5738, 5739, 5740, 5741, 5742});
    }

    public Fragment_my_appointment_maijia(ArrayList<AppointmentInfo> data){
        // Keeps the caller's list itself, not a copy, so later changes on either side are seen by
        // both; a null argument leaves _data null, replacing the empty list.
        _data=data;
    }
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void setContent();

    //刷新事件
    public native void refresh();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onChange(String tag, String... values);
}
