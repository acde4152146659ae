/*
 * Shows page 1 of the news for the current user. onCreateView binds a ListView to _data through
 * Adapter_news_list and starts HttpUtil.news_list. The reply reaches _handler, which parses it,
 * appends each item to _data and refreshes the adapter. A failed request, a reply that
 * DEBUG_Activity.get_code rejects, or malformed JSON shows a toast and leaves the list unchanged.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.adapter.Adapter_news_list;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.NewsInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The message tab of Activity_main: the first page of the news (新闻资讯), "暂无消息" when there is
 * none.
 */
public class Fragment_msg extends DEBUG_Fragment {
	/**
	 * Message codes given to HttpUtil.news_list; handleMessage compares msg.what with
	 * GET_SUCCESSFUL.
	 */
	private static final int GET_SUCCESSFUL = 1;
	private static final int GET_FAILED = 0;

	/**
	 * The adapter reads this same list, so items appended here appear after notifyDataSetChanged.
	 */
	private ArrayList<NewsInfo> _data = new ArrayList<NewsInfo>();
	private Adapter_news_list _adapter;

	private Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject obj = new JSONObject(msg.getData().getString(HttpUtil.RESULT_KEY));
				// Both kinds of failure end here. The server's "msg" is shown when the reply has
				// one, otherwise the fallback text. The result is parsed even on failure, so a
				// reply that is not JSON falls to the catch instead.
				if (msg.what != GET_SUCCESSFUL || !DEBUG_Activity.get_code(getActivity(), obj)) {
					Toast.makeText(getActivity(), JsonUtil.get_string(obj, "msg", "连接服务器失败。"),
							Toast.LENGTH_SHORT).show();
					return;
				}
				// getJSONObject throws when "data" is missing, which also ends in the catch's
				// toast.
				JSONArray list = JsonUtil.get_array(obj.getJSONObject("data"), "newsList");
				for (int i = 0; i < list.length(); i++)
					_data.add(new NewsInfo(list.getJSONObject(i)));
				_adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				Toast.makeText(getActivity(), "连接服务器失败。", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.notice_main, container, false);
		ListView list = (ListView) view.findViewById(R.id.notice_main_listview);
		// The hint view shows in place of the list while _data has no items.
		list.setEmptyView(view.findViewById(R.id.textview_hint));
		list.setAdapter(_adapter = new Adapter_news_list(getActivity(), _data, true));
		HttpUtil.news_list(UserManager.get_user_info().get_user_id(), 1, _handler, 0, GET_SUCCESSFUL,
				GET_FAILED);
		return view;
	}
}
