/*
 * An ImageView that tints its image gray while touched. The tint goes on at ACTION_DOWN and comes
 * off at UP or CANCEL. Every event then goes on to ImageView, so clicks and long clicks still
 * fire.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ali.fixHelper;

public class ImageViewClicked extends ImageView{

    static {
        fixHelper.fixfunc(new int[]{6811, 1});
    }

    public ImageViewClicked(Context context) {
        super(context);
    }

    public ImageViewClicked(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ImageViewClicked(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Darkened while pressed, like a button; the click itself is ImageView's. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // MULTIPLY with gray scales each color channel to about half, darkening the image
                // without flattening it. This replaces any color filter set elsewhere, and
                // clearColorFilter later drops that filter too.
                setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled as well; otherwise a touch taken over by a scrolling parent would
            // leave the image dark.
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        return super.onTouchEvent(event);
    }
}
