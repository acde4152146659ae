/*
 * Applies the server's answer to a follow or unfollow request for one consumer. When
 * SquareReply.ok returns non-null, hasAttention becomes true exactly when getAttentionState is 0,
 * the same test that chose the attention flag in the request; a toast reports the new state and
 * the list redraws. A null result leaves everything as it was.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.widget.Toast;
import com.raldabex.app.utils.SquareReply;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareConsumer;

/**
 * StringCallBack holding its creating listener and the SquareConsumer it acts on; onSuccess records the
 * follow the server took.
 */
class MyWatchsFansAdapter$OnClick$1$1 extends StringCallBack {
    final MyWatchsFansAdapter$OnClick$1 outer;
    private final SquareConsumer consumer;

    static {
        fixHelper.fixfunc(new int[]{6191, 1});
    }

    MyWatchsFansAdapter$OnClick$1$1(MyWatchsFansAdapter$OnClick$1 outer, SquareConsumer consumer) {
        this.outer = outer;
        this.consumer = consumer;
    }

    @Override
    public void onSuccess(String content) {
        MyWatchsFansAdapter adapter = outer.click.adapter();
        Activity aty = MyWatchsFansAdapter.access$0(adapter);
        if (SquareReply.ok(aty, content) != null) {
            consumer.setHasAttention(consumer.getAttentionState() == 0);
            Toast.makeText(aty, consumer.getHasAttention() ? "已关注" : "已取消关注", Toast.LENGTH_SHORT).show();
            adapter.notifyDataSetChanged();
        }
    }
}
