package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_bid_AH$1
        implements AdapterView.OnItemClickListener {
    /**
     * Strong reference to the owning fragment, kept alive while this listener stays registered.
     */
    final Fragment_bid_AH this$0;

    static {
        fixHelper.fixfunc(new int[]{422, 1});
    }

    Fragment_bid_AH$1(Fragment_bid_AH fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong);
}
