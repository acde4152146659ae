package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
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
	
	/** The chosen buttons, one bit each: bit i set when button i is chosen. */
	public int get_select() {
		return _selected;
	}
    public RadioTextBar setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		_listener = listener;
		return this;
	}
    /**
     * One button a label, side by side, none chosen. limitnum 1 chooses one at a time, more lets
     * up to that many be chosen together, less than 1 sets no limit.
     */
    public RadioTextBar set_buttons(CharSequence[] buttons,int limitnum) {
		removeAllViews();
		_buttons.clear();
		_limitNum = limitnum;
		_selected = 0;
		int padding = NumberUtil.get_px(getContext(), 5.0);
		for (CharSequence text : buttons) {
			TextView button = new TextView(getContext());
			button.setText(text);
			button.setGravity(Gravity.CENTER);
			button.setPadding(padding, padding, padding, padding);
			button.setOnClickListener(this);
			LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
			params.setMargins(padding, 0, padding, 0);
			addView(button, params);
			_buttons.add(button);
		}
		show_select();
		return this;
	}
	public RadioTextBar set_select(int selected) {
		_selected = selected;
		show_select();
		return this;
	}
	/**
	 * A click chooses the button (in place of the other with one at a time), or unchooses it when
	 * several may be chosen; past the limit it does nothing.
	 */
	@Override
	public void onClick(View view) {
		int index = _buttons.indexOf(view);
		int bit = 1 << index;
		if (_limitNum == 1)
			_selected = bit;
		else if ((_selected & bit) != 0)
			_selected &= ~bit;
		else if (_limitNum < 1 || Integer.bitCount(_selected) < _limitNum)
			_selected |= bit;
		else
			return;
		show_select();
		if (_listener != null)
			_listener.onCheckedChanged(this, index);
	}

	private void show_select() {
		for (int i = 0; i < _buttons.size(); i++) {
			boolean chosen = (_selected & (1 << i)) != 0;
			TextView button = _buttons.get(i);
			button.setSelected(chosen);
			button.setTextColor(getResources().getColor(chosen ? R.color.text_white : R.color.text_normal));
			button.setBackgroundColor(getResources().getColor(chosen ? R.color.line_main : R.color.background_white));
		}
	}
}
