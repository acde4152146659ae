package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.android.utils.NumberUtil;

import java.util.ArrayList;

/**
 *  选择条(多选，单选)
 *
 */
public class RadioTextBar extends LinearLayout implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{4835, 4836, 4837, 4838, 4839});
	}
	private OnCheckedChangeListener _listener;
		public interface OnCheckedChangeListener {
		public void onCheckedChanged(RadioTextBar radiobar,int id);
	}
	private ArrayList<TextView> _buttons=new ArrayList<TextView>();
	private int _selected=0;
	private int _limitNum=-1;
	
		/**
		 * Horizontal bar with a resource background colour, set up the same way whether built in
		 * code or from XML.
		 */
		public RadioTextBar(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		this.setOrientation(RadioTextBar.HORIZONTAL);
		this.setBackgroundColor(context.getResources().getColor(R.color.background_white));
		
		// The left and right padding comes from the page margin resource, truncated to int. Top
		// and bottom both use NumberUtil.get_px with 5.0.
		int _padding_h=(int) context.getResources().getDimension(R.dimen.page_horizontal_margin);
		setPadding(_padding_h, NumberUtil.get_px(context, 5.0), _padding_h, NumberUtil.get_px(context, 5.0));
	}

	public RadioTextBar(Context context) {
		// Passes null attrs to the XML constructor.
		this(context, null);
	}
	
	public native int get_select() ;
    public native RadioTextBar setOnCheckedChangeListener(OnCheckedChangeListener listener);
    public native RadioTextBar set_buttons(CharSequence[] buttons,int limitnum);
	public native RadioTextBar set_select(int selected);
	@Override
	public native void onClick(View view);
}
