package com.raldabex.android.activity;

import android.os.Bundle;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * Overrides only onCreate of the debug base activity.
 */
public class Activity_about extends DEBUG_Activity {
    static {
        fixHelper.fixfunc(new int[]{5167, 1});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
