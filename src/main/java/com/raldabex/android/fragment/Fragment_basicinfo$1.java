/*
 * Passes the avatar dialog's chosen item index to the fragment's pick_image: 0 for the camera
 * entry, 1 for the album.
 */
package com.raldabex.android.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class Fragment_basicinfo$1
        implements DialogInterface.OnClickListener
{
    final Fragment_basicinfo this$0;

    static
    {
        fixHelper.fixfunc(new int[]{2997, 1});
    }

    Fragment_basicinfo$1(Fragment_basicinfo fragment)
    {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this$0.pick_image(paramInt);
    }
}
