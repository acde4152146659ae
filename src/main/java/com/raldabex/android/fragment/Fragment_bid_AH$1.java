/*
 * Opens a touched bid's detail by adding a Fragment_bid_detail to the current Activity_bid_AH.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_bid_AH;

class Fragment_bid_AH$1
        implements AdapterView.OnItemClickListener {
    final Fragment_bid_AH this$0;

    static {
        fixHelper.fixfunc(new int[]{422, 1});
    }

    Fragment_bid_AH$1(Fragment_bid_AH fragment) {
        this.this$0 = fragment;
    }

    /**
     * The touched bid's detail goes over the list (back returns to it).
     */
    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Fragment_bid_detail detail = new Fragment_bid_detail();
        Bundle args = new Bundle();
        // Only the list position is passed; the detail reads the bid from the host's list at that
        // index, so a list refreshed in between shows whichever bid is then at that index.
        args.putInt("position", paramInt);
        detail.setArguments(args);
        Activity_bid_AH.add_fragment(Activity_bid_AH.get_instance(), detail, false);
    }
}
