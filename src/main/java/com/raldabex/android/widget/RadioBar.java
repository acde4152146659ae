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

	public native int get_check() ;
	@Override
	public native void onCheckedChanged(RadioGroup group, int checkId) ;
	public native RadioBar set_buttons(CharSequence[] buttons);
	public native RadioBar set_check(int select) ;
	public native RadioBar setOnCheckedChangeListener(RadioBar.OnCheckedChangeListener listener);
}
