package com.raldabex.app.ui;

import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * Listener that reacts as the list header appears or disappears. It keeps a fixed reference to the
 * top layout it moves or updates.
 */
class SquareHomeActivity$3 implements XListView.IXListViewHeaderListener {
    final SquareHomeActivity this$0;
    private final LinearLayout val$topLayout;

    static {
        fixHelper.fixfunc(new int[]{
                3897, 3898, 3899, 3900
        });
    }

    SquareHomeActivity$3(SquareHomeActivity activity, LinearLayout linearlayout) {
        this$0 = activity;
        val$topLayout = linearlayout;
    }

    @Override
    public native void hide();

    /**
     * Receives the new visible top and bottom edges along with the cached ones, so motion can be
     * worked out from their difference.
     */
    @Override
    public native void onScrollChanged(int newVisibleTop, int cacheTop, int newVisibleBottom, int cacheBottom);

    @Override
    public native void show();

    @Override
    public native void showing();
}
