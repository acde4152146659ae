/*
 * Confirm-dialog listener for removing a fan: ok sends a GET to the fan-removal path with the
 * logged-in user's id and the consumer's id, and passes the reply to the callback that drops that
 * consumer from the list; cancel does nothing, so the list stays as shown.
 */
package com.raldabex.app.ui.adapter;

import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.web.bo.LoginUserInfo;

import com.ali.fixHelper;
import com.raldabex.frame.ui.SNPopupView;
import com.raldabex.web.bo.SquareConsumer;

/**
 * Dialog listener holding its creating click listener and the consumer chosen when it was built;
 * ok removes the fan.
 */
class MyWatchsFansAdapter$OnClick$1$2 implements SNPopupView.DialogNormalListener {
    final MyWatchsFansAdapter$OnClick$1 outer;
    private final SquareConsumer consumer;

    static {
        fixHelper.fixfunc(new int[]{6045, 6046});
    }

    MyWatchsFansAdapter$OnClick$1$2(MyWatchsFansAdapter$OnClick$1 outer, SquareConsumer consumer) {
        this.outer = outer;
        this.consumer = consumer;
    }

    @Override
    public void ok() {
        HTTPUtil.client.get("/square/removeFans?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
                + "&fansUserId=" + consumer.getConsumerId(), new MyWatchsFansAdapter$OnClick$1$2$1(this, consumer));
    }

    @Override
    public void cancel() {
    }
}
