package com.raldabex.android.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * The reply of HttpUtil.get_money for the wallets: data.totalMoney, availableMoney and frozenMoney
 * go into the views given (a null view is skipped); a failure shows its msg.
 */
class Wallet_money_handler extends Handler {
	static final int GET_SUCCESSFUL = 1;
	static final int GET_FAILED = 0;
	private final TextView _total, _money, _frozen;

	Wallet_money_handler(TextView total, TextView money, TextView frozen) {
		super(Looper.getMainLooper());
		_total = total;
		_money = money;
		_frozen = frozen;
	}

	/**
	 * Asks for the user's money; the reply fills the views.
	 */
	void load() {
		HttpUtil.get_money(this, GET_SUCCESSFUL, GET_FAILED);
	}

	@Override
	public void handleMessage(Message msg) {
		JSONObject reply = JsonUtil.create((String) msg.obj);
		JSONObject data = reply.optJSONObject("data");
		if (JsonUtil.get_int(reply, "state", 0) != 1 || data == null) {
			Toast.makeText(_total.getContext(), JsonUtil.get_string(reply, "msg", "连接服务器失败。"),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String[] keys = { "totalMoney", "availableMoney", "frozenMoney" };
		TextView[] views = { _total, _money, _frozen };
		for (int i = 0; i < keys.length; i++)
			if (views[i] != null)
				views[i].setText(String.format("%.2f", JsonUtil.get_double(data, keys[i], 0)));
	}
}
