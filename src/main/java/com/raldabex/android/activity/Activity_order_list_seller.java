/*
 * Shows the provider's orders page by page and sends three order actions. As with the owner
 * screen, an "order" extra switches it to the detail fragment. get_page posts to
 * "p/providerOrders" with a page number. apply_inspect, remind_pay and remind_inspect post their
 * actions, and handle_string treats the success replies of all four requests alike as page data.
 * _page_index and _page_count record progress. onRefresh and the actions reset _page_index to 0 so
 * that the next reply replaces the list, while onLoad, a FreshListView callback, asks for the next
 * page or stops the indicator.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_order_detail_seller;
import com.raldabex.android.fragment.Fragment_order_list_seller;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_order_list_seller extends DEBUG_Activity implements FreshListView.onUpdateListener
{
	private static final int GET_SUCCESSFUL = 1;
	private static final int GET_FAILED = 0;

	private static final int APPLYINSPECT_SUCCESSFUL = 3;
	private static final int APPLYINSPECT_FAILED = 2;

	private static final int REMINDPAY_SUCCESSFUL = 5;
	private static final int REMINDPAY_FAILED = 4;

	private static final int REMINDINSPECT_SUCCESSFUL = 7;
	private static final int REMINDINSPECT_FAILED = 6;

	private static Activity_order_list_seller _instance;
	public static Activity_order_list_seller get_instance()
	{
		return _instance;
	}

	private Fragment_order_list_seller _fragment;
	private ArrayList<OrderInfo> _data = new ArrayList<OrderInfo>();

	/**
	 * Last page number applied to the list. 0 means nothing is shown yet or a reset is pending,
	 * and handle_string reads 0 as "replace rather than append".
	 */
	private int _page_index = 0;
	/**
	 * Starts at 1 so that an onLoad before any reply still requests page 1, since 0 is not >= 1.
	 */
	private int _page_count = 1;

	public Handler _handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case APPLYINSPECT_FAILED:
				case APPLYINSPECT_SUCCESSFUL:
				case REMINDPAY_FAILED:
				case REMINDPAY_SUCCESSFUL:
				case REMINDINSPECT_FAILED:
				case REMINDINSPECT_SUCCESSFUL:
				case GET_FAILED:
				case GET_SUCCESSFUL:
					handle_string(msg.what, (String) msg.obj);
					break;
			}
		}
	};

	public ArrayList<OrderInfo> get_data()
	{
		return _data;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_list_seller);

		// Opened again by the list (REQUEST_DETAIL) with one order: this one shows its detail.
		if (getIntent().hasExtra("order"))
		{
			init_header("订单详情");
			// Returns before _instance is set, so get_instance keeps pointing at an earlier list
			// screen, if there is one.
			add_fragment(this, new Fragment_order_detail_seller(), false);
			return;
		}
		init_header("我的订单");
		_instance = this;
		show_wait();
		onRefresh();
	}

	/**
	 * Each action's reply is the list's first page, which replaces the list.
	 */
	public void apply_inspect(String orderID, int type)
	{
		// Reset before the post, because handle_string checks it only when the reply arrives.
		_page_index = 0;
		HttpUtil.post(_handler, "p/applyInspect", HttpUtil.get_values("apiToken", "protocolId", "type", get_token(),
				orderID, type), APPLYINSPECT_SUCCESSFUL, APPLYINSPECT_FAILED);
	}

	public void remind_pay(String orderID)
	{
		_page_index = 0;
		HttpUtil.post(_handler, "p/remindPay", HttpUtil.get_values("apiToken", "protocolId", get_token(), orderID),
				REMINDPAY_SUCCESSFUL, REMINDPAY_FAILED);
	}

	public void remind_inspect(String orderID)
	{
		_page_index = 0;
		HttpUtil.post(_handler, "p/remindInspect", HttpUtil.get_values("apiToken", "protocolId", get_token(), orderID),
				REMINDINSPECT_SUCCESSFUL, REMINDINSPECT_FAILED);
	}

	private void get_page(int page)
	{
		// Pages are numbered from 1; onRefresh requests 1 and onLoad requests _page_index + 1.
		HttpUtil.post(_handler, "p/providerOrders", HttpUtil.get_values("apiToken", "pageIndex", get_token(), page),
				GET_SUCCESSFUL, GET_FAILED);
	}

	private void handle_string(int _what, String _str)
	{
		handle_msg(_instance, _str);

		try
		{
			JSONObject _json = new JSONObject(_str);
			if (get_code(_instance, _json))
			{
				switch (_what)
				{
					case REMINDINSPECT_SUCCESSFUL:
					case REMINDPAY_SUCCESSFUL:
					case APPLYINSPECT_SUCCESSFUL:
					case GET_SUCCESSFUL:
						// First page replaces the list, later pages are appended
						if (_page_index == 0)
						{
							JSONObject _obj = _json.getJSONObject("data");
							// A later page that arrives after a refresh is not the first page.
							if (_obj.getInt("pageIndex") > 1)
								break;
							_page_count = _obj.getInt("pageCount");
							_page_index = _obj.getInt("pageIndex");
							JSONArray _array = _obj.getJSONArray("items");
							_data.clear();
							for (int i = 0; i < _array.length(); i++)
							{
								OrderInfo _info = new OrderInfo(_array.getJSONObject(i));
								_data.add(_info);
							}
							if (_fragment == null)
								add_fragment(this, _fragment = new Fragment_order_list_seller(), false);
							else
								_fragment.refresh();
						}
						else if (_page_index < _page_count)
						{
							// Reached once a first page is shown and _page_index < _page_count;
							// the reply's index and count become the new paging state.
							JSONObject _obj = _json.getJSONObject("data");
							_page_count = _obj.getInt("pageCount");
							_page_index = _obj.getInt("pageIndex");
							JSONArray _array = _obj.getJSONArray("items");
							for (int i = 0; i < _array.length(); i++)
							{
								OrderInfo _info = new OrderInfo(_array.getJSONObject(i));
								_data.add(_info);
							}
							_fragment.refresh();
						}
						else
						{
							// A reply after the last page adds no items; it only stops the refresh
							// indicator.
							if (_fragment != null)
								_fragment.notify_fresh_finished();
						}
						break;
					// A reply delivered under a failure code that get_code still accepts leaves
					// the list untouched and only stops the indicator.
					case APPLYINSPECT_FAILED:
					case REMINDPAY_FAILED:
					case GET_FAILED:
					case REMINDINSPECT_FAILED:
					{
						if (_fragment != null)
							_fragment.notify_fresh_finished();
						break;
					}
				}
			}
			else
			{
				//不能连接服务器
				Toast.makeText(this, JsonUtil.get_string(_json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				if (_fragment != null)
					_fragment.notify_fresh_finished();
				this.close_wait();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			if (_fragment != null)
				_fragment.notify_fresh_finished();
			this.close_wait();
		}
	}

	@Override
	public void onRefresh()
	{
		// Clearing the index is what sends the page-1 reply to the replace branch instead of the
		// append branch.
		_page_index = 0;
		get_page(1);
	}

	@Override
	public void onLoad()
	{
		// When every page is loaded, the indicator is just stopped.
		if (_page_index >= _page_count)
		{
			if (_fragment != null)
				_fragment.notify_fresh_finished();
		}
		else
			get_page(_page_index + 1);
	}
}
