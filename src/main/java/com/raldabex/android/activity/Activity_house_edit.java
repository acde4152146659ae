package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_house_edit;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_house_edit extends DEBUG_Activity {

	public static final int ADD_FAILED = 2;
	public static final int ADD_SUCCESSFUL = 3;
	
	public static Handler _handler;
	
	private static Activity_house_edit _instance;
	
	private String _type = "";
	private String _houseId = "";
	
	private HouseInfo _data;

	// binds the hidden method bodies, then runs the static initialisation
	static {
		fixHelper.fixfunc(new int[] { 3196, 3197, 3198, 3199 });
		__clinit__();
	}

	// accessors used from hidden code
	static Activity_house_edit access$0() {
		return _instance;
	}

	static void __clinit__() {
		_handler = new Handler() {
			static {
				fixHelper.fixfunc(new int[] { 3032, 1 });
			}

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case ADD_SUCCESSFUL:
				case ADD_FAILED:
					access$1(msg.what, (String) msg.obj);
					break;
				}
			}
		};
	}

	static void access$1(int _what, String _str) {
		handle_string(_what, _str);
	}
	
	public String get_type() {
		return _type;
	}

	public String get_houseId() {
		return _houseId;
	}

	/**
	 * The house being changed (from the house list), null for an add.
	 */
	public HouseInfo get_data() {
		return _data;
	}
	
	public static Activity_house_edit get_instance() {
		return _instance;
	}

	/**
	 * "type" add gives an empty form; any other type changes the house "houseId" of the list.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		_instance = this;
		if (getIntent().getStringExtra("type") != null)
			_type = getIntent().getStringExtra("type");
		if (getIntent().getStringExtra("houseId") != null)
			_houseId = getIntent().getStringExtra("houseId");
		// the house is one the house list holds, or the bid settings while they are open (the list
		// the user came from then); bid settings that have finished keep rows that may be old
		ArrayList<HouseInfo> houses = new ArrayList<HouseInfo>(Activity_house_list.get_data());
		Activity_offer_auto offer = Activity_offer_auto.get_instance();
		if (offer != null && !offer.isFinishing() && !offer.isDestroyed())
			houses.addAll(offer.get_house());
		for (HouseInfo house : houses)
			if (house.get_houseId().equals(_houseId))
				_data = house;
		init_header(_type.equals("add") ? "添加房屋" : "修改房屋");
		add_fragment(this, new Fragment_house_edit(), false);
	}
	
	/**
	 * Uses the static _instance throughout, so it must be set before a response arrives.
	 */
	private static void handle_string(int _what, String _str) {
		handle_msg(_instance, _str);
		try {
			JSONObject _obj = new JSONObject(_str);
			if (get_code(_instance, _obj)) {
				switch (_what) {
				// Only ADD_SUCCESSFUL acts; ADD_FAILED and other codes do nothing once get_code
				// accepts the response.
				case ADD_SUCCESSFUL:
					// Any _type other than "add", including the empty default, takes the edit
					// branch.
					if (_instance._type.equals("add")) {
						Toast.makeText(_instance, "房屋添加成功", Toast.LENGTH_SHORT).show();
						// Only an add sets both bid-house flags on the user info.
						UserManager.get_user_info().set_hasConBidHouse(true);
						UserManager.get_user_info().set_hasDesBidHouse(true);
					} else {
						Toast.makeText(_instance, "房屋信息修改成功", Toast.LENGTH_SHORT).show();
					}
					// The result is set before finish so the calling activity receives RESULT_OK.
					_instance.setResult(RESULT_OK);
					_instance.finish();
					break;

				default:
					break;
				}
			} else {
				Toast.makeText(_instance,
						JsonUtil.get_string(_obj, "msg", "连接服务器失败。"),
						Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

}
