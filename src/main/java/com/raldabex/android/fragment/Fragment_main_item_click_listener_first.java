package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_main_item_click_listener_first implements AdapterView.OnItemClickListener
{
    /**
     * Fixed at construction; keeps the fragment reachable while the list holds this listener.
     */
    final Fragment_main _fragment;

    static {
        fixHelper.fixfunc(new int[]{1726, 1});
    }

    Fragment_main_item_click_listener_first(Fragment_main fragment){
        _fragment=fragment;
    }
    /**
     * A bid opens the bid hall, where bids are answered (a screen of a later job, named here).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        _fragment.startActivity(new Intent().setClassName(_fragment.getActivity(),
                "com.raldabex.android.activity.Activity_bid_AH"));
    }
}
