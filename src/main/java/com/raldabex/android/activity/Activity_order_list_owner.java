/*
 * One activity class with two roles. With an "order" extra it only shows
 * Fragment_order_detail_owner. Otherwise it shows the wait indicator and calls onRefresh, which
 * posts to "p/ownerOrders" with the token. The static _handler sends the reply to the static
 * handle_string, which reaches this screen through _instance. It rebuilds _data as HouseOrderState
 * entries, then adds Fragment_order_list_owner on the first reply or refreshes it on later ones.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_order_detail_owner;
import com.raldabex.android.fragment.Fragment_order_list_owner;
import com.raldabex.android.model.HouseOrderState;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_order_list_owner extends DEBUG_Activity
{
	private ArrayList<HouseOrderState> _data = new ArrayList<HouseOrderState>();
	private Fragment_order_list_owner _fragment;

	//handler
	private static Activity_order_list_owner _instance;
	public static final int GET_SUCCESSFUL = 1;
	public static final int GET_FAILED = 0;

	public static Handler _handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case GET_FAILED:
				case GET_SUCCESSFUL:
					handle_string(msg.what, (String) msg.obj);
					break;
			}
		}
	};

	private static void handle_string(int _what, String _str)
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
						// Cleared before refilling, so refreshing 3 shown orders with a reply of 3
						// still shows 3, not 6.
						_instance._data.clear();
						for (int i = 0; i < _array.length(); i++)
						{
							HouseOrderState _info = new HouseOrderState(_array.getJSONObject(i));
							_instance._data.add(_info);
						}
						// Added only once, so there is a single list fragment; each later reply,
						// for example one triggered by onRefresh, just redraws it.
						if (_instance._fragment == null)
							add_fragment(_instance, _instance._fragment = new Fragment_order_list_owner(), false);
						else
							_instance._fragment.refresh();
						break;
					}
				}
			}
			else
			{
				//不能连接服务器
				Toast.makeText(_instance, JsonUtil.get_string(_json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				_instance.close_wait();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			_instance.close_wait();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_list_owner);

		// Opened again by the list (REQUEST_DETAIL) with one order: this one shows its detail.
		if (getIntent().hasExtra("order"))
		{
			init_header("订单详情");
			add_fragment(this, new Fragment_order_detail_owner(), false);
			return;
		}
		init_header("我的订单");
		_instance = this;
		show_wait();
		onRefresh();
	}

	/**
	 * Asks for the owner's orders again; the reply replaces the list.
	 */
	@Override
	public void onRefresh()
	{
		HttpPost(_handler, "p/ownerOrders", "apiToken", get_token());
	}

	public static Activity_order_list_owner get_instance()
	{
		return _instance;
	}

	public ArrayList<HouseOrderState> get_data()
	{
		return _data;
	}
}
