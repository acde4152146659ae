package com.raldabex.app.ui.adapter;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareConsumer;

/**
 * StringCallBack holding its creating dialog listener and the consumer it acts on; onSuccess is
 * declared native.
 */
class MyWatchsFansAdapter$OnClick$1$2$1 extends StringCallBack {
    final MyWatchsFansAdapter$OnClick$1$2 outer;
    private final SquareConsumer consumer;

    static {
        // Runs fixHelper.fixfunc once when the class loads, before any instance exists.
        fixHelper.fixfunc(new int[]{4044, 1});
    }

    MyWatchsFansAdapter$OnClick$1$2$1(MyWatchsFansAdapter$OnClick$1$2 outer, SquareConsumer consumer) {
        this.outer = outer;
        this.consumer = consumer;
    }

    @Override
    public native void onSuccess(String content);
}
