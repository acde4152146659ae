package com.raldabex.android.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class Fragment_job_detail_desi_edit_dialog_listener implements DialogInterface.OnClickListener
{
    final Fragment_job_detail_desi_edit _fragment;
    /**
     * Index fixed at construction, so each dialog needs its own listener instance; which tells
     * which dialog button was pressed.
     */
    private final int _index_delete;

    static {
        fixHelper.fixfunc(new int[]{2518, 1});
    }

    Fragment_job_detail_desi_edit_dialog_listener(Fragment_job_detail_desi_edit fragment,int index_delete){
        _fragment=fragment;
        _index_delete=index_delete;
    }
    @Override
    public native void onClick(DialogInterface dialog, int which);

}
