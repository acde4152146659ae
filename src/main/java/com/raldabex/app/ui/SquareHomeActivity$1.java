/*
 * Click listener for the profile header that opens SquareIndexActivity with the shown person's id
 * as the blogUserId extra. The person is captured when initPersonView builds the listener, so each
 * reply that fills the header attaches a listener for the newly loaded person.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.web.bo.SquareBlogPersonInfo;

class SquareHomeActivity$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{
                3844, 1
        });
    }

    SquareHomeActivity$1(SquareHomeActivity activity, SquareBlogPersonInfo personinfo) {
        this$0 = activity;
        val$personInfo = personinfo;
    }

    @Override
    public void onClick(View v) {
        this$0.startActivity(new Intent(this$0, SquareIndexActivity.class).putExtra("blogUserId",
                val$personInfo.getPersonId()));
    }

    private final SquareBlogPersonInfo val$personInfo;
    final SquareHomeActivity this$0;
}
