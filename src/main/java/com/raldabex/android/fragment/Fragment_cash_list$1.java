/*
 * Opens the detail screen for a touched withdrawal, passing the record itself as the "data" extra.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_cash_detail;

class Fragment_cash_list$1
        implements AdapterView.OnItemClickListener {
    final Fragment_cash_list this$0;

    static {
        fixHelper.fixfunc(new int[]{5152, 1});
    }

    Fragment_cash_list$1(Fragment_cash_list fragment) {
        this.this$0 = fragment;
    }

    /**
     * The touched withdrawal opens its detail.
     */
    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Indexes the fragment's list by the touched position through access$0; putExtra needs
        // CashInfo to be storable in an Intent.
        this$0.startActivity(new Intent(this$0.getActivity(), Activity_cash_detail.class)
                .putExtra("data", Fragment_cash_list.access$0(this$0).get(paramInt)));
    }
}
