/*
 * A ListView whose height is capped at listViewHeight pixels. onMeasure swaps the parent's height
 * constraint for an AT_MOST spec, while the width spec passes through unchanged.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.ali.fixHelper;

public class ListViewMaxHeight extends ListView{

	    static {
	        fixHelper.fixfunc(new int[]{2620, 2621, 2622});
	    }

	 	public ListViewMaxHeight(Context context) {
	        super(context);
	    }
	 
	    public ListViewMaxHeight(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
	    }
	 
	    public ListViewMaxHeight(Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }
	 
	    /**
	     * The setter does not request a layout, so a new value applies at the next measure pass.
	     */
	    public void setListViewHeight(int listViewHeight) {
	        this.listViewHeight = listViewHeight;
	    }

	    private int listViewHeight;
	    
	    public int getListViewHeight() {
	        return listViewHeight;
	    }
	 
	    /**
	     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
	     * bits carry the mode. Zero or a negative value means no cap, and the parent's own height
	     * limit is ignored either way.
	     */
	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        // Up to listViewHeight when set; else as tall as all its rows (inside a scroll view).
	        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
	                listViewHeight > 0 ? listViewHeight : Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	    }
}
