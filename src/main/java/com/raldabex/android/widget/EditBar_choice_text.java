package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bigkoo.pickerview.OptionsPickerView;
import com.raldabex.android.model.EditableWidget;
import com.raldabex.android.model.OnChangeListener;

/**
 * Row with a name label, a right-hand text and an OptionsPickerView over string choices. It is its
 * own click and option-select listener.
 */
public class EditBar_choice_text implements EditableWidget, View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	
	private String _tag;
	private TextView _textview_name;
	private TextView _textview_right;
	
	private String[] _choices;
	private OnChangeListener _listener;
	private OptionsPickerView<String> _pickerView;

	static {
		fixHelper.fixfunc(new int[]{4656, 4657, 4658, 4659, 4660, 4661, 4662, 4663, 4664, 4665, 4666, 4667, 4668, 4669,
				4670, 4671});
	}

	/**
	 * _context and _parent are assigned before setContentView because it runs during construction
	 * with the caller's args.
	 */
	public EditBar_choice_text(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private native void setContentView(CharSequence... args);
	
	@Override
	public native CharSequence getData();
	
	public native String getData_2();
	
	@Override
	public native Object setData(CharSequence data);
	
	/**
	 * Declared to return EditBar_choice_text, unlike setData, which returns Object as
	 * EditableWidget requires.
	 */
	public native EditBar_choice_text setData_2(CharSequence data);
	
	public native EditBar_choice_text setEditable_2(boolean editable);
	
	@Override
	public native Object setEditable(boolean editable);

	public native int get_id();
	
	@Override
	public native boolean isEmpty();
	
	@Override
	public native boolean isVaild();

	public native EditBar_choice_text setOnChangeListener(String tag, OnChangeListener listener);
	
	public native EditBar_choice_text setOnClickListener(View.OnClickListener listener);
	
	/**
	 * Called by OptionsPickerView with the chosen indices for up to three option levels.
	 */
	@Override
	public native void onOptionsSelect(int options1, int option2, int options3, View v);

	/**
	 * The title overload differs only in taking a picker title.
	 */
	public native EditBar_choice_text setPickerView(String[] choices);
	
	public native EditBar_choice_text setPickerView(String title, String[] choices);
	
	@Override
	public native void onClick(View v);
}
