/*
 * An ImageView that drops to half opacity while a finger is down and returns to full on release or
 * cancel. It then hands every event to ImageView, so clicks work as usual.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ali.fixHelper;

public class ImageViewTouched extends ImageView{
    static {
        fixHelper.fixfunc(new int[]{3061, 1});
    }

    public ImageViewTouched(Context context) {
        super(context);
    }

    public ImageViewTouched(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ImageViewTouched(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Half see-through while a finger is on it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action keeps pointer-index bits from hiding the action; extra fingers
        // (POINTER_DOWN) change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Alpha goes back to 1, not to a saved value, so an alpha set elsewhere on this
                // view is lost after a touch.
                setAlpha(1f);
                break;
        }
        return super.onTouchEvent(event);
    }
}
