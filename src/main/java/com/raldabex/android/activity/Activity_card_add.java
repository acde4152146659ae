package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_card_add_step1;
import com.raldabex.android.fragment.Fragment_card_add_step2;
import com.raldabex.android.fragment.Fragment_card_add_step3;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 添加银行卡: step 1 the card number, step 2 the holder and the bank, which go to the server, step 3
 * done (the screen closes with RESULT_OK).
 */
public class Activity_card_add extends DEBUG_Activity {
	public static final int ADD_SUCCESSFUL = 1;
	public static final int ADD_FAILED = 0;

	private static Activity_card_add _instance = null;

	public static Activity_card_add get_instance() {
		return _instance;
	}

	private String _number = "";

	public String get_number() {
		return _number;
	}

	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			handle_string(msg.what, (String) msg.obj);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		init_header("添加银行卡");
		_instance = this;
		add_fragment(this, new Fragment_card_add_step1(), false);
	}

	/**
	 * null when the number may be a bank card's (16 to 19 digits, spaces aside), else what is wrong.
	 */
	public static String check_number(String number) {
		if (number.isEmpty())
			return "请输入银行卡号";
		if (!number.matches("\\d{16,19}"))
			return "请输入正确的银行卡号";
		return null;
	}

	/**
	 * Step 1 done: the number is kept and step 2 shows.
	 */
	public void set_number(String number) {
		_number = number;
		add_fragment(this, new Fragment_card_add_step2(), false);
	}

	/**
	 * Step 2 done: the card goes to the server; on success step 3 shows.
	 */
	public void commit(String userName, String bankName) {
		HttpPost(_handler, "h/addBankCard", "apiToken", "cardNumber", "userName", "bankName", get_token(), _number,
				userName, bankName);
	}

	private static void handle_string(int what, String str) {
		handle_msg(_instance, str);
		JSONObject obj = JsonUtil.create(str);
		if (what == ADD_SUCCESSFUL && get_code(_instance, obj))
			add_fragment(_instance, new Fragment_card_add_step3(), false);
		else
			Toast.makeText(_instance, JsonUtil.get_string(obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
	}
}
