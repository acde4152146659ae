package com.raldabex.app.ui.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.raldabex.web.bo.SquareConsumer;

/**
 * Menu listener for the fans case, holding the consumer taken when the menu was built; onClick is
 * native.
 */
class MyWatchsFansAdapter$OnClick$1 implements View.OnClickListener {
    final MyWatchsFansAdapter.OnClick click;
    private final SquareConsumer consumer;

    static {
        // Runs fixHelper.fixfunc once when the class loads.
        fixHelper.fixfunc(new int[]{4547, 1});
    }

    MyWatchsFansAdapter$OnClick$1(MyWatchsFansAdapter.OnClick click, SquareConsumer consumer) {
        this.click = click;
        this.consumer = consumer;
    }

    @Override
    public native void onClick(View v);
}
