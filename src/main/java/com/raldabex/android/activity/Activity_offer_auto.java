/*
 * Lets the user set up automatic bidding. With a bid ID in the "params" extra, onCreate asks
 * "p/bidInfo" for that bid; without one, it asks "p/myHouses" for the user's houses. Both replies
 * come back through the static _handler to handle_string, which stores the parsed data on the
 * current instance and then adds Fragment_offer_auto_set. There are two other paths: an empty
 * house list first opens Activity_house_edit to add a house, and a bid whose house changed first
 * shows a dialog. The fragment can read the stored state through the public getters.
 */
package com.raldabex.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_offer_auto_set;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_offer_auto extends DEBUG_Activity
{
	private BidInfo _data;
	private ArrayList<HouseInfo> _house = new ArrayList<HouseInfo>();
	private String _bidID;

	private String _type;
	/**
	 * Static because _handler and handle_string are static and reach the screen only through it;
	 * onCreate sets it before sending any request, so replies go to the most recently created
	 * screen.
	 */
	private static Activity_offer_auto _instance;

	//handler
	public static final int GET_SUCCESSFUL = 1;
	public static final int GET_FAILED = 0;
	public static final int HOUSE_SUCCESSFUL = 5;
	public static final int HOUSE_FAILED = 4;
	public static final int REQUEST_ADD = 6;

	// Passes the server replies on to handle_string
	public static Handler _handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case HOUSE_SUCCESSFUL:
				case HOUSE_FAILED:
				case GET_SUCCESSFUL:
				case GET_FAILED:
					handle_string(msg.what, (String) msg.obj);
					break;
			}
		}
	};

	private static void handle_string(int what, String str)
	{
		handle_msg(get_instance(),
				str);

		try
		{
			JSONObject _json = new JSONObject(str);
			// Only a reply that get_code accepts is read. Otherwise the server's "msg" is shown,
			// or a fixed fallback text when the reply has no "msg".
			if (get_code(_instance, _json))
			{
				// HOUSE_FAILED and GET_FAILED have no branch here, so such a reply stops after the
				// code check.
				switch (what)
				{
					case HOUSE_SUCCESSFUL:
					{
						JSONArray _array = _json.getJSONArray("data");
						// Cleared before refilling, so a second reply replaces the list instead of
						// adding to it; two houses returned twice still give two entries.
						_instance._house.clear();
						for (int i = 0; i < _array.length(); i++)
						{
							HouseInfo _temp_house = new HouseInfo(_array.getJSONObject(i));
							_instance._house.add(_temp_house);
						}

						// No house yet: the user has to add one first
						if (_instance._house.size() == 0)
						{
							Intent _intent = new Intent(_instance, Activity_house_edit.class)
									.putExtra("type", "add");

							// The result comes back in onActivityResult under REQUEST_ADD, which
							// then adds the settings fragment.
							_instance.startActivityForResult(
									_intent,
									REQUEST_ADD);
						}
						else
							add_fragment(_instance, new Fragment_offer_auto_set(), false);
						break;
					}

					case GET_SUCCESSFUL:
					{
						// Stored on the instance before the fragment or dialog appears, so
						// get_data already returns it when either of them runs.
						_instance._data = new BidInfo(_json.getJSONObject("data"));

						if (_instance._data.is_bidHouseChanged())
							_instance.show_dialog();
						else
							add_fragment(_instance, new Fragment_offer_auto_set(), false);
						break;
					}
				}

			}
			else
				Toast.makeText(_instance, JsonUtil.get_string(_json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_offer_auto);

		_instance = this;

		// Both extras are read once here, and get_type and get_bidID hand them out later; a null
		// "params" selects the house-list path below.
		_type = getIntent().getStringExtra("type");
		_bidID = getIntent().getStringExtra("params");
		init_header("悬赏设置");
		// a bid ("params") is changed; without one, a new bid is posted for one of the houses
		if (_bidID != null)
			HttpPost(_handler, "p/bidInfo", "apiToken", "homeId", get_token(), _bidID);
		else
			HttpUtil.post(_handler, "p/myHouses", HttpUtil.get_values("apiToken", "userId", get_token(),
					UserManager.get_user_info().get_user_id()), HOUSE_SUCCESSFUL, HOUSE_FAILED);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked, so the settings open whether or not a house was actually
		// added.
		if (requestCode == REQUEST_ADD)
			add_fragment(this, new Fragment_offer_auto_set(), false);
	}

	/**
	 * The bid's house changed: 设置档位 shows the settings, 维持原价 keeps the bid and closes the screen.
	 */
	private void show_dialog()
	{
		new AlertDialog.Builder(this)
				.setTitle("提示：")
				.setMessage("你找房的区域，价格，居住人数或朝向" +
						"已经变更，\n是否根据设定自动对新房源出价？")
				.setPositiveButton("设置档位",
						new Activity_offer_auto_dialog_listener(this))
				.setNegativeButton("维持原价",
						new Activity_offer_auto_dialog_listener_2(this))
				.show();
	}

	public static Activity_offer_auto get_instance()
	{
		return _instance;
	}

	public String get_type()
	{
		return _type;
	}

	public ArrayList<HouseInfo> get_house()
	{
		return _house;
	}

	public BidInfo get_data()
	{
		return _data;
	}

	public String get_bidID()
	{
		return _bidID;
	}
}
