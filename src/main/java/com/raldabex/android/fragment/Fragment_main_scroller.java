package com.raldabex.android.fragment;

import android.content.Context;
import android.widget.Scroller;

import com.ali.fixHelper;

 class Fragment_main_scroller extends Scroller
{
    final Fragment_main _fragment;

    static {
        fixHelper.fixfunc(new int[]{1651, 1});
    }

    /**
     * Every page turn of the banner takes the same 800 ms, whatever duration the pager asks.
     */
    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
        super.startScroll(startX, startY, dx, dy, 800);
    }

    Fragment_main_scroller(Fragment_main fragment,Context context){
        // Uses Scroller's default interpolator; super must come first, so the fragment reference
        // is set just after.
        super(context);
        _fragment=fragment;
    }
}
