/*
 * Shows the owner's bids. onCreate stores the instance and calls pull_data, which posts to
 * "p/myOffers" with the token and user ID. The reply comes back through _handler to handle_string,
 * which rebuilds _data as HouseInfo entries. The first successful reply adds Fragment_offer_list
 * and later ones refresh it; get_data exposes the list.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_offer_list;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_offer_list extends DEBUG_Activity
{
	private ArrayList<HouseInfo> _data = new ArrayList<HouseInfo>();
	/**
	 * Null until the first successful reply; handle_string uses this to choose between adding the
	 * fragment and refreshing it.
	 */
	private Fragment_offer_list _fragment;

	private static final int GET_SUCCESSFUL = 1;
	private static final int GET_FAILED = 0;

	private static Activity_offer_list _instance;
	public static Activity_offer_list get_instance()
	{
		return _instance;
	}

	private Handler _handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case GET_SUCCESSFUL:
				case GET_FAILED:
					handle_string(msg.what, (String) msg.obj);
					break;
			}
		}
	};

	public ArrayList<HouseInfo> get_data()
	{
		return _data;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_offer_list);
		init_header("我的悬赏");

		_instance = this;
		pull_data();
	}

	/**
	 * Asks for the owner's bids, each with its house.
	 */
	public void pull_data()
	{
		// Public so it can run again later; each reply clears and refills _data, so repeated calls
		// never duplicate entries.
		HttpPost(_handler, "p/myOffers", "apiToken", "userId", get_token(), UserManager.get_user_info().get_user_id());
	}

	private void handle_string(int _what, String _str)
	{
		handle_msg(_instance,
				_str);

		try
		{
			JSONObject _json = new JSONObject(_str);
			if (get_code(_instance, _json))
			{
				switch (_what)
				{
					case GET_SUCCESSFUL:
					{
						JSONArray _array = _json.getJSONArray("data");
						// Cleared first: a reply with 3 bids after 3 were already shown still
						// leaves 3.
						_data.clear();
						for (int i = 0; i < _array.length(); i++)
						{
							HouseInfo _info = new HouseInfo(_array.getJSONObject(i));
							_data.add(_info);
						}
						if (_fragment == null)
							add_fragment(this, _fragment = new Fragment_offer_list(), true);
						else
							_fragment.refresh();
						break;
					}
				}
			}
			else
			{
				//不能连接服务器
				Toast.makeText(this, JsonUtil.get_string(_json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				this.close_wait();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			this.close_wait();
		}
	}
}
