package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_bid_AH;
import com.raldabex.android.model.BidInfo;

import java.util.ArrayList;

public class Activity_bid_AH extends DEBUG_Activity {
    /**
     * Here GET_SUCCESSFUL is 0 and GET_FAILED is 1, the reverse of the other screens. These are
     * private, so only this class's handler has to agree with them.
     */
    private static final int GET_SUCCESSFUL = 0;
    private static final int GET_FAILED = 1;
    /**
     * Request code used when starting the city picker; onActivityResult must match it.
     */
    private static final int REQUEST_CITY = 2;

    private static Activity_bid_AH _instance;
    private TextView        _text_menu;
    private ArrayList<BidInfo> _data = new ArrayList<BidInfo>();
    private int         _bidType = 13;
    private int         _cityId = -1;
    private int         _page_index = 0;
    private int         _page_count = 1;
    private Fragment_bid_AH _fragment;
    /**
     * Per-instance handler, unlike the static one in Activity_appoint_list. Default Handler()
     * binds to the looper of the thread constructing the activity.
     */
    private Handler _handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1758, 1});
        }

        @Override
        public native void handleMessage(Message msg);
    };

    static {
        fixHelper.fixfunc(new int[]{282, 283, 284, 285, 286, 287, 288});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static Activity_bid_AH get_instance() {
        return _instance;
    }

    public native ArrayList<BidInfo> get_data();

    public native void onRefresh();

    public native void onLoad();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void menu_click();

    private native void handle_string(int what, String obj);
}
