package com.raldabex.android.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.OnChangeListener;

public class AlertDialog_email implements View.OnClickListener{
	private AlertDialog _dialog;
	private EditText _edittext;
	private Spinner _spinner;
	private OnChangeListener _listener;
	
	/**
	 * Filled by __clinit__ from the static block, so it is set before any dialog builds its
	 * adapter.
	 */
	private static String[] _sites = null;
	
	private ArrayAdapter<String> _adapter;
	
	static {
		fixHelper.fixfunc(new int[]{6202, 6203});
		__clinit__();
	}
	
	@SuppressLint("InflateParams")
	public AlertDialog_email(Context context, OnChangeListener listener) {
		this._listener = listener;
		View contentView = View.inflate(context, R.layout.dialog_email, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		this._dialog = builder.create();
		// Zero padding lets the inflated layout fill the dialog.
		this._dialog.setView(contentView, 0, 0, 0, 0);
		
		Button _commit = (Button) contentView.findViewById(R.id.button_commit);
		Button _cancel = (Button) contentView.findViewById(R.id.button_cancel);
		
		_edittext = (EditText) contentView.findViewById(R.id.edittext_dialog);
		_spinner = (Spinner) contentView.findViewById(R.id.spinner_dialog_email);	
		// Each dialog gets its own adapter over the shared static array.
		_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, _sites);		
		_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		_spinner.setAdapter(_adapter);
		_commit.setOnClickListener(this);
		_cancel.setOnClickListener(this);
		// Building the object is enough to show it, so callers should not call show themselves.
		this._dialog.show();
	}
	
	/**
	 * Send: the address (name and domain) goes to the listener as "email", an empty name is
	 * refused; cancel closes.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button_commit) {
			String name = _edittext.getText().toString().trim();
			if (name.isEmpty()) {
				Toast.makeText(_dialog.getContext(), "请输入邮箱", Toast.LENGTH_SHORT).show();
				return;
			}
			// A null listener drops the address, but the dialog still closes.
			if (_listener != null)
				_listener.onChange("email", name + _spinner.getSelectedItem());
		}
		// Reached on cancel and after a valid send. An empty name returns earlier and leaves the
		// dialog open.
		_dialog.dismiss();
	}

	static void __clinit__() {
		_sites = new String[]{"@qq.com", "@163.com", "@126.com",
				"@sina.com", "@gmail.com", "@aliyun.com",
				"@sohu.com", "@hotmail.com", "@139.com", "@tom.com"};
	}

	/**
	 * Takes effect from the next send onward.
	 */
	public void setOnChangeListener(OnChangeListener listener) {
		_listener = listener;
	}
}
