/*
 * Lists the logged-in owner's houses. onCreate and the static pull_data post p/myHouses with the
 * current user's id. The static _handler hands both reply tags to handle_string. On an accepted
 * GET_SUCCESSFUL, the static _data is emptied and refilled from the reply's "data" array;
 * Fragment_house_list is added the first time and refreshed after that. _data belongs to the
 * class, not to one screen, so Activity_house_edit can look houses up in it through get_data.
 * Replies are always applied to _instance.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_house_list;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_house_list extends DEBUG_Activity {
	
	public static final int GET_FAILED = 0;
	public static final int GET_SUCCESSFUL = 1;
	
	public static Handler _handler;
	
	private static Activity_house_list _instance;
	
	/**
	 * One list object for the whole process: it is created in __clinit__ and only ever cleared and
	 * refilled, so a reference taken from get_data sees each new reply.
	 */
	private static ArrayList<HouseInfo> _data;
	
	private Fragment_house_list _fragment;

	// binds the hidden method bodies, then runs the static initialisation
	static {
		fixHelper.fixfunc(new int[] { 7041, 1 });
		__clinit__();
	}

	// accessors used from hidden code
	static Activity_house_list access$0() {
		return _instance;
	}

	static void __clinit__() {
		_data = new ArrayList<HouseInfo>();
		_handler = new Handler() {
			static {
				fixHelper.fixfunc(new int[] { 350, 1 });
			}

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case GET_SUCCESSFUL:
				case GET_FAILED:
					access$1(msg.what, (String) msg.obj);
					break;
				}
			}
		};
	}

	static void access$1(int _what, String _str) {
		handle_string(_what, _str);
	}
	
	public static ArrayList<HouseInfo> get_data() {
		return _data;
	}
	
	public static Activity_house_list get_instance() {
		return _instance;
	}

	/**
	 * The logged-in owner's houses.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		init_header("我的房屋");
		_instance = this;
		pull_data(this);
	}

	/**
	 * Asks for the owner's houses again; the reply goes to _handler.
	 */
	public static void pull_data(DEBUG_Activity activity) {
		// The token comes from the given activity and the user id from UserManager. Any
		// DEBUG_Activity can call this, but the reply is still handled here against _instance.
		activity.HttpPost(_handler, "p/myHouses", "apiToken", "userId", activity.get_token(),
				UserManager.get_user_info().get_user_id());
	}
	
	private static void handle_string(int _what, String _str) {
		handle_msg(_instance, _str);
		try {
			JSONObject _obj = new JSONObject(_str);
			if (get_code(_instance, _obj)) {
				switch (_what) {
				case GET_SUCCESSFUL:
					JSONArray _array = _obj.getJSONArray("data");
					// Cleared before parsing, so if getJSONObject fails on the third of three
					// rows, the two rows read before it remain.
					_data.clear();
					for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
						HouseInfo _temp_house = new HouseInfo(_array.getJSONObject(_temp_i));
						_data.add(_temp_house);
					}
					// The fragment field is null only until the first accepted reply, so later
					// pulls refresh the existing fragment instead of adding another.
					if (_instance._fragment == null) {
						_instance._fragment = new Fragment_house_list();
						add_fragment(_instance, _instance._fragment, false);
					} else {
						_instance._fragment.refresh();
					}
					break;

				default:
					break;
				}
			} else {
				// A rejected reply shows its "msg", or the default text if it has none; _data is
				// left as it was.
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
