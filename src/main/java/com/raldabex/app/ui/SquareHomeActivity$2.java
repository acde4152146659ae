/*
 * Back-button listener that finishes SquareHomeActivity, closing the square home screen when the
 * toolbar back view is clicked.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

class SquareHomeActivity$2 implements View.OnClickListener {
    final SquareHomeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{
                3768, 1
        });
    }

    SquareHomeActivity$2(SquareHomeActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
