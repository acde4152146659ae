package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * RadioGroup whose set_check is declared to return CommentBar, unlike RadioGroup's own check
 * methods.
 */
public class CommentBar extends RadioGroup{
	private ArrayList<RadioButton> _buttons = new ArrayList<RadioButton>();

	static {
		fixHelper.fixfunc(new int[]{5164, 5165, 5166});
	}

	public CommentBar(Context context) {
		// Both constructors end in the two-argument one, so init always runs after RadioGroup is
		// set up.
		this(context, null);
	}
	
	public CommentBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/** 评价的三档，按评价类型 1 好评、2 中评、3 差评 排列。 */
	private static final String[] LEVELS = { "好评", "中评", "差评" };

	private void init() {
		setOrientation(HORIZONTAL);
		for (String level : LEVELS) {
			RadioButton button = new RadioButton(getContext());
			button.setId(generateViewId());
			button.setText(level);
			addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			_buttons.add(button);
		}
	}
	
	/** Checks the level of the given comment type (1 好评, 2 中评, 3 差评); any other clears. */
	public CommentBar set_check(int id) {
		if (id >= 1 && id <= _buttons.size())
			check(_buttons.get(id - 1).getId());
		else
			clearCheck();
		return this;
	}
	
	/** The comment type checked (1 好评, 2 中评, 3 差评), 0 when none is. */
	public int get_check() {
		for (int i = 0; i < _buttons.size(); i++)
			if (_buttons.get(i).isChecked())
				return i + 1;
		return 0;
	}
}
