package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One house of the owner with the orders made for it (an entry of the owner's order list).
 */
public class HouseOrderState
{
	private String _houseName;
	private String _houseInfo;
	private ArrayList<OrderInfo> _orders = new ArrayList<OrderInfo>();

	public HouseOrderState(JSONObject json)
	{
		_houseName = JsonUtil.get_string(json, "houseName", "");
		_houseInfo = JsonUtil.get_string(json, "houseInfo", "");
		JSONArray orders = JsonUtil.get_array(json, "orders");
		for (int i = 0; i < orders.length(); i++)
			_orders.add(new OrderInfo(orders.optJSONObject(i)));
	}

	public String getName()
	{
		return _houseName;
	}

	public String getInfo()
	{
		return _houseInfo;
	}

	public ArrayList<OrderInfo> getOrders()
	{
		return _orders;
	}
}
