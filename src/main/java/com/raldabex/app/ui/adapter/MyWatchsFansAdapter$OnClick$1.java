package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;
import com.raldabex.app.SNController;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.ui.SNPopupView;
import com.raldabex.web.bo.LoginUserInfo;

import android.view.View;

import com.ali.fixHelper;
import com.raldabex.web.bo.SquareConsumer;

/**
 * Menu listener for the fans case, holding the consumer taken when the menu was built; onClick follows or
 * removes as the item says.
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
    public void onClick(View v) {
        Activity aty = MyWatchsFansAdapter.access$0(click.adapter());
        String label = ((TextView) v).getText().toString();
        if ("移除".equals(label) || "取消关注".equals(label)) {
            // asked first: the fan stops following me
            SNPopupView popup = SNController.getInstance().toSNPopupView(aty, "确定移除" + consumer.getUserName() + "吗？",
                    null, Color.BLACK, Color.BLACK, Color.BLACK, 0, -1, true, true);
            new SNPopupView.DialogNormal(popup.getContent_bottom(), new MyWatchsFansAdapter$OnClick$1$2(this, consumer));
            popup.show();
        } else {
            // 关注 follows him back, 取消相互关注 stops it
            HTTPUtil.client.get("/square/attention?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
                    + "&attentionUserId=" + consumer.getConsumerId() + "&attention=" + (consumer.getAttentionState() == 0),
                    new MyWatchsFansAdapter$OnClick$1$1(this, consumer));
        }
    }
}
