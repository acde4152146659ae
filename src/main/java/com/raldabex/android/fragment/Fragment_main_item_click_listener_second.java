package com.raldabex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class Fragment_main_item_click_listener_second implements AdapterView.OnItemClickListener
{
    /**
     * Fixed at construction; keeps the fragment reachable for as long as the list holds this
     * listener.
     */
    final Fragment_main _fragment;

    static {
        fixHelper.fixfunc(new int[]{1759, 1});
    }

    Fragment_main_item_click_listener_second(Fragment_main fragment){
        _fragment=fragment;
    }
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
