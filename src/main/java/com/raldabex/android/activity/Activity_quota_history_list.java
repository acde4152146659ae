/*
 * Shows the user's quota history page by page. onCreate stores the instance, sets the header name,
 * builds the UI and calls onRefresh, which requests page 1 from "p/quotaHistory". Replies pass
 * through _handler to handle_string. Page 1 replaces _data, only the next expected page is
 * appended, and any other reply just stops the indicator. onLoad and onRefresh, FreshListView
 * callbacks, drive further requests through request.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_quota_history_list;
import com.raldabex.android.model.QuotaHistoryInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_quota_history_list extends DEBUG_Activity implements FreshListView.onUpdateListener
{
	private static final int GET_SUCCESSFUL = 1;
	private static final int GET_FAILED = 0;

	private static Activity_quota_history_list _instance;

	public static Activity_quota_history_list get_instance()
	{
		return _instance;
	}

	private ArrayList<QuotaHistoryInfo> _data = new ArrayList<QuotaHistoryInfo>();
	private Fragment_quota_history_list _fragment;

	/**
	 * Last page applied to the list, 0 before any page; the append branch accepts only a reply
	 * whose index is exactly one more than this.
	 */
	private int _page_index = 0;
	/**
	 * Starts at 1 so that onLoad before the first reply still asks for page 1.
	 */
	private int _page_count = 1;

	private Handler _handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case GET_FAILED:
				case GET_SUCCESSFUL:
					handle_string(msg.what,
							(String) msg.obj);
					break;
			}
		}
	};

	public ArrayList<QuotaHistoryInfo> get_data()
	{
		return _data;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quota_history_list);

		_instance = this;
		_top_name = "报价记录";
		init_ui();
		onRefresh();
	}

	private void request(int page)
	{
		HttpPost(_handler, "p/quotaHistory", "apiToken", "pageIndex", get_token(), page);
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
						// First page replaces the list, later pages are appended
						JSONObject _obj = _json.getJSONObject("data");
						int _reply_index = _obj.getInt("pageIndex");
						// Chosen by the reply's own index, so a page-1 reply always replaces the
						// list, even when later pages are already shown.
						if (_reply_index <= 1)
						{
							_page_count = _obj.getInt("pageCount");
							_page_index = _obj.getInt("pageIndex");
							JSONArray _array = _obj.getJSONArray("items");
							_data.clear();
							for (int i = 0; i < _array.length(); i++)
							{
								QuotaHistoryInfo _info = new QuotaHistoryInfo(_array.getJSONObject(i));
								_data.add(_info);
							}
							if (_fragment == null)
								add_fragment(this, _fragment = new Fragment_quota_history_list(), false);
							else
								_fragment.refresh();
						}
						else if (_reply_index == _page_index + 1)
						{
							// Example: with pages 1 and 2 shown (_page_index 2), a reply for page
							// 3 is appended, but a repeated page-2 reply falls to the last branch
							// and its items are dropped.
							_page_count = _obj.getInt("pageCount");
							_page_index = _obj.getInt("pageIndex");
							JSONArray _array = _obj.getJSONArray("items");
							for (int i = 0; i < _array.length(); i++)
							{
								QuotaHistoryInfo _info = new QuotaHistoryInfo(_array.getJSONObject(i));
								_data.add(_info);
							}
							_fragment.refresh();
						}
						else
						{
							// Every page is loaded, or the reply is out of order. This reply's items
							// are ignored and only the refresh indicator is stopped.
							if (_fragment != null)
								_fragment.notify_fresh_finished();
						}
						break;
					}
					// A failure reply accepted by get_code leaves the list as it is and only stops
					// the indicator.
					case GET_FAILED:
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
		// Reset to 0: a late reply for an older page, say page 3, no longer equals _page_index + 1
		// and is ignored, while the page-1 reply replaces the list.
		_page_index = 0;
		request(1);
	}

	@Override
	public void onLoad()
	{
		// When every page is loaded, the indicator is just stopped; else the next page comes.
		if (_page_index >= _page_count)
		{
			if (_fragment != null)
				_fragment.notify_fresh_finished();
		}
		else
			request(_page_index + 1);
	}
}
