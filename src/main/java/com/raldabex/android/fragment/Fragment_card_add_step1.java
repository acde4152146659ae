package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * Card-adding step with one number field and a commit button; the click is handled in native code.
 */
public class Fragment_card_add_step1 extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private EditText _number;
	private Button _button_commit;

	static {
		fixHelper.fixfunc(new int[]{3845, 3846, 3847});
	}

	public native void setContent();

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void onClick(View v);
	
}
