package com.raldabex.android.activity;

import android.os.Bundle;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * Help, bid rules and what the app is for (from the me tab's 帮助 and the home tab's 竞标规则).
 */
public class Activity_about extends DEBUG_Activity {
    static {
        fixHelper.fixfunc(new int[]{5167, 1});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about);
        init_header("关于我们");
    }
}
