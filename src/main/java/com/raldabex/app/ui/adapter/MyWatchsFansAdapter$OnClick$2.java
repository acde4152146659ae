package com.raldabex.app.ui.adapter;


import android.view.View;

import com.ali.fixHelper;
import com.raldabex.web.bo.SquareConsumer;

/**
 * Menu listener for the two-item menu, holding the consumer taken when it was built; onClick does what
 * the fans' menu does.
 */
class MyWatchsFansAdapter$OnClick$2 implements View.OnClickListener {
    final MyWatchsFansAdapter.OnClick click;
    private final SquareConsumer consumer;

    static {
        // Runs fixHelper.fixfunc once when the class loads.
        fixHelper.fixfunc(new int[]{4564, 1});
    }

    MyWatchsFansAdapter$OnClick$2(MyWatchsFansAdapter.OnClick click, SquareConsumer consumer) {
        this.click = click;
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        // the same two options as a fan's menu: follow (back, or no more) and remove
        new MyWatchsFansAdapter$OnClick$1(click, consumer).onClick(v);
    }
}
