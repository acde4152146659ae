/*
 * Runs a withdrawal screen as a chain of requests. onCreate asks for the user's bank cards. If
 * there are none, the user is sent to add one and this screen closes; otherwise the balance is
 * requested through HttpUtil.get_money. The balance reply carries hex-encoded encrypted amounts,
 * which are decrypted with an embedded public key and parsed into _money and _guarantee before the
 * form fragment is added. A SEND_SUCCESSFUL reply shows a toast and closes the screen. get_data,
 * get_money and get_guarantee expose the results.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_cash_apply;
import com.raldabex.android.model.BankCardInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.RSAUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//申请提现页面
public class Activity_cash_apply extends DEBUG_Activity
{
	/**
	 * Paired codes, one pair per request. handle_string acts only on the three success codes.
	 */
	public static final int CARD_FAILED = 0;
	public static final int CARD_SUCCESSFUL = 1;
	public static final int MONEY_FAILED = 2;
	public static final int MONEY_SUCCESSFUL = 3;
	public static final int SEND_FAILED = 4;
	public static final int SEND_SUCCESSFUL = 5;
	/**
	 * The user's bank cards; the reply comes back as CARD_SUCCESSFUL or CARD_FAILED.
	 */
	public static final String URL_CARDS = "h/bankCards";
	/*************************************************************************************************************/
	private static Activity_cash_apply _instance = null;
	public static Activity_cash_apply get_instance() {
		return _instance;
	}

	/*************************************************************************************************************/
	private ArrayList<BankCardInfo> _data = new ArrayList<BankCardInfo>();
	public ArrayList<BankCardInfo> get_data() {
		return _data;
	}

	/**
	 * Stays 0 when the reply's "balanceMoney" is empty. _guarantee below behaves the same way.
	 */
	private double _money = 0;
	public double get_money() {
		return _money;
	}

	private double _guarantee = 0;
	public double get_guarantee() {
		return _guarantee;
	}

	/*************************************************************************************************************/
	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case CARD_FAILED:
				case CARD_SUCCESSFUL:
				case MONEY_FAILED:
				case MONEY_SUCCESSFUL:
				case SEND_FAILED:
				case SEND_SUCCESSFUL: {
					handle_string(msg.what, (String) msg.obj);
					break;
				}
			}
		}
	};

	/*************************************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		init_header("申请提现");
		_instance = this;
		// _instance is set just before this, because the reply handling depends on it.
		HttpPost(_handler, URL_CARDS, "apiToken", get_token());
	}

	/*************************************************************************************************************/
	private static void handle_string(int what,String str) {
		handle_msg(_instance, str);
		try {
			JSONObject obj = new JSONObject(str);
			if(get_code(_instance,obj)) {
				switch (what) {
					case CARD_SUCCESSFUL: {
						JSONArray array = obj.getJSONArray("data");
						// Cleared first, so the list holds only this reply's cards.
						_instance._data.clear();
						for(int i=0;i<array.length();i++) {
							BankCardInfo info = new BankCardInfo(array.getJSONObject(i));
							_instance._data.add(info);
						}
						// With no cards, the user is taken to the card-adding screen and this one
						// finishes.
						if(_instance._data.size()==0) {
							Toast.makeText(_instance,"\u60a8\u8fd8\u6ca1\u6709\u94f6\u884c\u5361\uff0c\u8bf7\u5148\u7ed1\u5b9a\u94f6\u884c\u5361",Toast.LENGTH_LONG).show();
							_instance.startActivity(new Intent(_instance,Activity_card_add.class));
							_instance.finish();
						} else {
							// The balance is requested only once at least one card exists.
							HttpUtil.get_money(_handler, MONEY_SUCCESSFUL, MONEY_FAILED);
						}
						break;
					}
					case MONEY_SUCCESSFUL: {
						// An empty string, the fallback, skips decryption and leaves the field at
						// 0.
						String str_money = JsonUtil.get_string(obj.getJSONObject("data"),"balanceMoney","");
						String str_guarantee = JsonUtil.get_string(obj.getJSONObject("data"),"guaranteeMoney","");
						// Any decryption or number-parsing failure is caught here. Because of
						// that, no fragment is added and a message is shown instead.
						try {
							// 金额以十六进制密文下发，用公钥解密
							if(!str_money.isEmpty()) {
								// The hex text is turned into bytes, decrypted with the embedded
								// public key, turned back into text, then parsed with
								// Double.valueOf.
								String money = new String(RSAUtil.decryptByPublicKey(RSAUtil.hexToBytes(str_money), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOPAISZVQceT4fXjBvgYmun+MV3xpKqQT3ZQCV/MAgf0U85UpikkREyLPgq3wkR8ZBdDsh8sU8773SoRQWj/KRZE5UrCmCXseC6z6czx4GFBZodDdkJmqIrJLYoNO+mouOJJISIdViQu3Nq+T4G0L2vS7GO/Jlbi3xW5T+BRw2rwIDAQAB"));
								_instance._money = Double.valueOf(money);
							}
							if(!str_guarantee.isEmpty()) {
								String guarantee = new String(RSAUtil.decryptByPublicKey(RSAUtil.hexToBytes(str_guarantee), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOPAISZVQceT4fXjBvgYmun+MV3xpKqQT3ZQCV/MAgf0U85UpikkREyLPgq3wkR8ZBdDsh8sU8773SoRQWj/KRZE5UrCmCXseC6z6czx4GFBZodDdkJmqIrJLYoNO+mouOJJISIdViQu3Nq+T4G0L2vS7GO/Jlbi3xW5T+BRw2rwIDAQAB"));
								_instance._guarantee = Double.valueOf(guarantee);
							}
							// Added only after both amounts are set, so the fragment sees final
							// values.
							add_fragment(_instance, new Fragment_cash_apply(), false);
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(_instance, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002", Toast.LENGTH_SHORT).show();
						}
						break;
					}
					case SEND_SUCCESSFUL: {
						Toast.makeText(_instance, "\u63d0\u73b0\u7533\u8bf7\u5df2\u63d0\u4ea4", Toast.LENGTH_SHORT).show();
						_instance.finish();
						break;
					}
				}
			} else {
				// Shows the server's "msg" when present. A failure code whose body get_code
				// accepts matches no case and does nothing.
				Toast.makeText(_instance, JsonUtil.get_string(obj, "msg", "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002", Toast.LENGTH_SHORT).show();
		}
	}
}
