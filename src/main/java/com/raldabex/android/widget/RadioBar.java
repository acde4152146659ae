package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ali.fixHelper;

import java.util.ArrayList;

public class RadioBar extends RadioGroup implements RadioGroup.OnCheckedChangeListener {
	static {
		fixHelper.fixfunc(new int[]{3520, 3521, 3522, 3523, 3524});
	}
	/**
	 * A separate listener type from RadioGroup.OnCheckedChangeListener; it reports the RadioBar
	 * itself.
	 */
	private RadioBar.OnCheckedChangeListener _listener;
		public interface OnCheckedChangeListener {
		public void onCheckedChanged(RadioBar radiobar,int id);
	}
	private ArrayList<RadioButton> _buttons=new ArrayList<RadioButton>();

		public RadioBar(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		this.setOrientation(RadioBar.VERTICAL);
		// This resolves to RadioGroup's overload, because this class implements only
		// RadioGroup.OnCheckedChangeListener. The RadioBar listener is set through the other
		// overload.
		this.setOnCheckedChangeListener(this);
	}
	
	public RadioBar(Context context) {
		// Passes null attrs to the XML constructor.
		this(context, null);
	}

	/** Index of the checked button, -1 when none is. */
	public int get_check() {
		for (int i = 0; i < _buttons.size(); i++)
			if (_buttons.get(i).isChecked())
				return i;
		return -1;
	}
	/** Tells the listener the index now checked. */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkId) {
		if (_listener != null)
			_listener.onCheckedChanged(this, get_check());
	}
	/** One button a label, top to bottom, in place of the ones before. */
	public RadioBar set_buttons(CharSequence[] buttons) {
		removeAllViews();
		_buttons.clear();
		for (CharSequence text : buttons) {
			RadioButton button = new RadioButton(getContext());
			button.setId(generateViewId());
			button.setText(text);
			addView(button);
			_buttons.add(button);
		}
		return this;
	}
	/** Checks the button at that index; an index outside the buttons clears the bar. */
	public RadioBar set_check(int select) {
		if (select >= 0 && select < _buttons.size())
			check(_buttons.get(select).getId());
		else
			clearCheck();
		return this;
	}
	public RadioBar setOnCheckedChangeListener(RadioBar.OnCheckedChangeListener listener) {
		_listener = listener;
		return this;
	}
}
