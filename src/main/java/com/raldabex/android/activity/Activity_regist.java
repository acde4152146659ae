/*
 * Registration: set_step shows a layout and wires its buttons to onClick, where the code button
 * posts p/sendMobileCode and the others call commit. Every reply and every countdown tick reaches
 * the static _handler, which sends replies to handle_string on the last created screen. A
 * successful code send starts Thread_time, whose messages change the code button, and any other
 * successful reply goes to on_commit. Subclasses such as Activity_forget change the steps through
 * init_step, commit and on_commit.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.thread.Thread_time;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 注册: phone, SMS code (countdown through Thread_time) and password. The server creates the
 * account and the screen closes with RESULT_OK (Activity_login then shows its phone tab).
 */
public class Activity_regist extends DEBUG_Activity implements View.OnClickListener {
	/**
	 * These codes share _handler with Thread_time's INFORM_CHANGE and INFORM_COMPLETED, so they
	 * must stay distinct from those, or a reply would be taken for a tick.
	 */
	public static final int COMMIT_SUCCESSFUL = 1;
	public static final int COMMIT_FAILED = 0;
	public static final int SEND_SUCCESSFUL = 7;
	public static final int SEND_FAILED = 6;
	public static final int BUTTON_CHANGE = 90;

	/**
	 * Static so the static handler can reach the screen; it is always the one created last.
	 */
	protected static Activity_regist _instance;
	protected EditText _edit_phone, _edit_code, _edit_password;
	protected Button _button_get;

	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case BUTTON_CHANGE:
				// The first tick also disables the button, so no second code can be asked for
				// during the countdown.
				_instance._button_get.setText(Thread_time.get_timestamp(msg.arg1));
				_instance._button_get.setEnabled(false);
				break;
			case Thread_time.INFORM_CHANGE:
				_instance._button_get.setText(Thread_time.get_timestamp(msg.arg2));
				break;
			case Thread_time.INFORM_COMPLETED:
				_instance._button_get.setText("重新获取");
				_instance._button_get.setEnabled(true);
				break;
			default:
				_instance.handle_string(msg.what, (String) msg.obj);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;
		init_step();
	}

	protected void init_step() {
		set_step(R.layout.fragment_regist, "注册");
	}

	/**
	 * Shows one step's layout and finds the views it has (the others stay null; the code button
	 * stays the old one, which the countdown may still update).
	 */
	protected void set_step(int layout, String title) {
		setContentView(layout);
		init_header(title);
		_edit_phone = (EditText) findViewById(R.id.edittext_phone);
		_edit_code = (EditText) findViewById(R.id.edittext_code);
		_edit_password = (EditText) findViewById(R.id.edittext_password);
		if (findViewById(R.id.button_code) != null)
			_button_get = (Button) findViewById(R.id.button_code);
		for (int id : new int[] { R.id.button_code, R.id.button_commit, R.id.button_next }) {
			View view = findViewById(id);
			if (view != null)
				view.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		// Commit and next buttons both submit the current step.
		if (view.getId() != R.id.button_code) {
			commit();
			return;
		}
		String phone = _edit_phone.getText().toString().trim();
		// Only the length is checked: any 11 characters go on to the server.
		if (phone.length() != 11) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		start_wait("正在发送验证码...");
		HttpUtil.post(_handler, "p/sendMobileCode", HttpUtil.get_values("phone", phone), SEND_SUCCESSFUL, SEND_FAILED);
	}

	protected void commit() {
		String phone = _edit_phone.getText().toString().trim();
		String code = _edit_code.getText().toString().trim();
		// Not trimmed, unlike phone and code, so spaces count as part of the password.
		String password = _edit_password.getText().toString();
		if (phone.length() == 0 || code.length() == 0 || password.length() == 0) {
			Toast.makeText(this, "请填写手机号、验证码和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		start_wait("正在提交...");
		HttpUtil.HttpPost(_handler, "p/regist", "phone", "code", "password", phone, code, password);
	}

	/**
	 * The server accepted the step.
	 */
	protected void on_commit() {
		Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * A sent code starts the countdown; a rejected reply shows the server's "msg".
	 */
	protected void handle_string(int what, String str) {
		handle_msg(this, str);
		// The wait dialog closes on every reply, success or not.
		close_wait();
		JSONObject obj = JsonUtil.create(str);
		// Success is read from the reply's "state"; what only tells a code send from a committed
		// step.
		if (!get_code(this, obj)) {
			Toast.makeText(this, JsonUtil.get_string(obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
		} else if (what == SEND_SUCCESSFUL) {
			new Thread_time(_handler, BUTTON_CHANGE, 121, 1).start();
			Toast.makeText(this, "手机验证码发送成功", Toast.LENGTH_SHORT).show();
		} else {
			on_commit();
		}
	}
}
