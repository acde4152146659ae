/*
 * Opens a provider's homepage when a row of the home screen's provider list is tapped, passing the
 * provider's user id as the "userId" extra to an activity named by string.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.model.ConsInfo;

class Fragment_main_item_click_listener_second implements AdapterView.OnItemClickListener
{
    final Fragment_main _fragment;

    static {
        fixHelper.fixfunc(new int[]{1759, 1});
    }

    Fragment_main_item_click_listener_second(Fragment_main fragment){
        _fragment=fragment;
    }
    /**
     * A provider opens its homepage (a screen of a later job, named here).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent().setClassName(_fragment.getActivity(),
                "com.raldabex.android.activity.Activity_home_cons");
        // The row's item is taken as a ConsInfo, the type that Fragment_main fills this list with.
        intent.putExtra("userId", ((ConsInfo) parent.getItemAtPosition(position)).get_userId());
        _fragment.startActivity(intent);
    }
}
