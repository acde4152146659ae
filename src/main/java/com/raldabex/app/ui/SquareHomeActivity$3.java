/*
 * List header listener that shows and hides the tab bar passed in as val$topLayout. It shares the
 * activity's needHide flag. show and showing both make the bar visible, but only show lets a later
 * hide take it away again.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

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
    public void hide() {
        // While showing has cleared needHide, hide leaves the bar in place until show sets the
        // flag again.
        if (SquareHomeActivity.access$0(this$0)) {
            val$topLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollChanged(int newVisibleTop, int cacheTop, int newVisibleBottom, int cacheBottom) {
    }

    @Override
    public void show() {
        SquareHomeActivity.access$4(this$0, true);
        val$topLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showing() {
        // while the list is pulled for a refresh the tool bar stays
        SquareHomeActivity.access$4(this$0, false);
        val$topLayout.setVisibility(View.VISIBLE);
    }
}
