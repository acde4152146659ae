package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_cash_list$1
        implements AdapterView.OnItemClickListener {
    /**
     * Strong reference to the owning list fragment, kept alive while this listener stays
     * registered.
     */
    final Fragment_cash_list this$0;

    static {
        fixHelper.fixfunc(new int[]{5152, 1});
    }

    Fragment_cash_list$1(Fragment_cash_list fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong);
}
