/*
 * Opens the homepage screen of the provider the user touched in the list, passing that row's
 * QuotaInfo user id as the "userId" extra.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.model.QuotaInfo;

class Fragment_appoint_list$1
        implements AdapterView.OnItemClickListener {
    final Fragment_appoint_list this$0;

    static {
        fixHelper.fixfunc(new int[]{5794, 1});
    }

    Fragment_appoint_list$1(Fragment_appoint_list fragment) {
        this.this$0 = fragment;
    }

    /**
     * A touched provider opens its homepage.
     */
    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // The item is read from the adapter view at the touched position, so the cast needs every
        // item the list's adapter returns to be a QuotaInfo.
        QuotaInfo quota = (QuotaInfo) paramAdapterView.getItemAtPosition(paramInt);
        this$0.startActivity(new Intent(this$0.getActivity(), Activity_home_cons.class).putExtra("userId",
                quota.get_userId()));
    }
}
