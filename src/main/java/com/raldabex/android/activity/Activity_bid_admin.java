package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_bid_admin;
import com.raldabex.android.model.ViewModel_bid_admin;

/**
 * Keeps one ViewModel_bid_admin for the bid in _bidId. Results are delivered to a handler owned by
 * this instance.
 */
public class Activity_bid_admin extends DEBUG_Activity {
    /**
     * These values match Activity_appoint_list but are the reverse of Activity_bid_AH. They are
     * private, so only this class's handler relies on them.
     */
    private static final int GET_SUCCESSFUL = 1;
    private static final int GET_FAILED = 0;

    private static Activity_bid_admin _instance;
    private String _bidId;
    private ViewModel_bid_admin _data;
    private Fragment_bid_admin _fragment;
    private Handler _handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{5020, 1});
        }

        @Override
        public native void handleMessage(Message msg);
    };

    static {
        fixHelper.fixfunc(new int[]{3665, 3666, 3667, 3668, 3669});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static Activity_bid_admin get_instance() {
        return _instance;
    }

    public native ViewModel_bid_admin get_data();

    public native void pull_data();

    public native void change_data();

    private native void handle_string(int what, String obj);
}
