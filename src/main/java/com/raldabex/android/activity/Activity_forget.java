/*
 * Password recovery built on the registration screen: commit posts phone and SMS code to
 * p/checkMobileCode, the reply returns through the inherited handler to on_commit, which shows the
 * new-password layout, and the next commit posts p/resetPassword with the kept phone and code.
 */
package com.raldabex.android.activity;

import android.widget.EditText;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.utils.HttpUtil;

/**
 * 找回密码, in the two steps R names: fragment_forget (phone and SMS code, checked by the server),
 * then fragment_forget_set (the new password, twice).
 */
public class Activity_forget extends Activity_regist {
	/**
	 * Kept from the first step because set_step finds the fields anew for each layout, while the
	 * reset request still needs both values.
	 */
	private String _phone, _code;

	@Override
	protected void init_step() {
		set_step(R.layout.fragment_forget, "找回密码");
	}

	@Override
	protected void commit() {
		// _edit_phone is non-null only while the shown layout has edittext_phone, which is how the
		// first step is told from the second.
		if (_edit_phone != null) {
			_phone = _edit_phone.getText().toString().trim();
			_code = _edit_code.getText().toString().trim();
			if (_phone.length() == 0 || _code.length() == 0) {
				Toast.makeText(this, "请输入手机号和验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			start_wait("正在验证...");
			HttpUtil.HttpPost(_handler, "p/checkMobileCode", "phone", "code", _phone, _code);
			return;
		}
		String password = _edit_password.getText().toString();
		if (!password.equals(((EditText) findViewById(R.id.edittext_password_confirm)).getText().toString())) {
			Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		start_wait("正在提交...");
		HttpUtil.HttpPost(_handler, "p/resetPassword", "phone", "code", "password", _phone, _code, password);
	}

	@Override
	protected void on_commit() {
		if (_edit_phone != null) {
			set_step(R.layout.fragment_forget_set, "设置新密码");
			return;
		}
		Toast.makeText(this, "密码已重置，请重新登录", Toast.LENGTH_SHORT).show();
		finish();
	}
}
