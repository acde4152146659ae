/*
 * Confirms the delete of one picture of a design job. The dialog's positive button looks up the
 * picture at the stored index and asks Activity_job_detail_desi to delete it by its picId.
 */
package com.raldabex.android.fragment;

import android.content.ContentValues;
import android.content.DialogInterface;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_job_detail_desi;

class Fragment_job_detail_desi_edit_dialog_listener implements DialogInterface.OnClickListener
{
    final Fragment_job_detail_desi_edit _fragment;
    private final int _index_delete;

    static {
        fixHelper.fixfunc(new int[]{2518, 1});
    }

    Fragment_job_detail_desi_edit_dialog_listener(Fragment_job_detail_desi_edit fragment,int index_delete){
        _fragment=fragment;
        _index_delete=index_delete;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the delete of the picture at the index is confirmed
        ContentValues values = new ContentValues();
        // The index is resolved when the delete is confirmed, against the picture list the
        // activity holds at that moment.
        values.put("picId", Activity_job_detail_desi.get_instance().get_data().get_jobPics().get(_index_delete).get_picId());
        Activity_job_detail_desi.get_instance().delete_image(values);
    }

}
