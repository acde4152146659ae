/*
 * Applies the server's answer to removing a fan. When SquareReply.ok returns non-null, the
 * consumer is taken out of the adapter's own list through access$1, which removes the first equal
 * entry, a toast confirms it and the list redraws; a null result changes nothing. The adapter and
 * its screen are reached through two outer links and access$0.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.widget.Toast;
import com.raldabex.app.utils.SquareReply;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareConsumer;

/**
 * StringCallBack holding its creating dialog listener and the consumer it acts on; onSuccess takes the
 * removed fan off the list.
 */
class MyWatchsFansAdapter$OnClick$1$2$1 extends StringCallBack {
    final MyWatchsFansAdapter$OnClick$1$2 outer;
    private final SquareConsumer consumer;

    static {
        fixHelper.fixfunc(new int[]{4044, 1});
    }

    MyWatchsFansAdapter$OnClick$1$2$1(MyWatchsFansAdapter$OnClick$1$2 outer, SquareConsumer consumer) {
        this.outer = outer;
        this.consumer = consumer;
    }

    @Override
    public void onSuccess(String content) {
        MyWatchsFansAdapter adapter = outer.outer.click.adapter();
        Activity aty = MyWatchsFansAdapter.access$0(adapter);
        if (SquareReply.ok(aty, content) != null) {
            MyWatchsFansAdapter.access$1(adapter).remove(consumer);
            Toast.makeText(aty, "已移除", Toast.LENGTH_SHORT).show();
            adapter.notifyDataSetChanged();
        }
    }
}
