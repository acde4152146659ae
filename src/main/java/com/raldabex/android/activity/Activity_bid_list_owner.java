/*
 * Shows a paged list of bids for the current user, filtered by the integer "bookType" taken from
 * the launching intent. onCreate adds the list fragment and calls onRefresh. onRefresh and onLoad
 * set _page_index and call pull_data, whose reply reaches _handler and then handle_string, which
 * fills _data and asks the fragment to redraw. _page_index counts from zero, but the request sends
 * it plus one. _page_count comes from each reply and caps onLoad. get_data and get_bookType expose
 * the list and the filter, and get_instance exposes the static _instance.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_bid_list_owner;
import com.raldabex.android.model.HouseBid_owner;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//竞标列表
public class Activity_bid_list_owner extends DEBUG_Activity implements FreshListView.onUpdateListener
{
	/**
	 * Codes _handler accepts. handle_string builds the list only for GET_SUCCESSFUL, and only when
	 * get_code accepts the reply.
	 */
	private static final int GET_FAILED = 0;
	private static final int GET_SUCCESSFUL = 1;

	/*************************************************************************************************************/
	private static Activity_bid_list_owner _instance = null;

	public static Activity_bid_list_owner get_instance() {
		return _instance;
	}

	/*************************************************************************************************************/
	private ArrayList<HouseBid_owner> _data = new ArrayList<HouseBid_owner>();
	/**
	 * Zero-based index of the last page asked for. _page_count starts at 1, so onLoad asks for
	 * nothing more until a reply reports a larger count.
	 */
	private int _page_index = 0;
	private int _page_count = 1;
	private int _bookType = 0;

	public ArrayList<HouseBid_owner> get_data() {
		return _data;
	}

	public int get_bookType() {
		return _bookType;
	}

	private Fragment_bid_list_owner _fragment = null;

	/*************************************************************************************************************/
	private Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case GET_FAILED:
				case GET_SUCCESSFUL:
					handle_string(msg.what, (String) msg.obj);
					break;
			}
		}
	};

	/*************************************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must be set before onRefresh, because handle_string passes _instance to get_code, the
		// toasts and add_fragment.
		_instance = this;
		// Falls back to 0 when the intent carries no "bookType".
		_bookType = getIntent().getIntExtra("bookType",0);
		// 添加竞标列表视图
		_fragment = new Fragment_bid_list_owner();
		add_fragment(Activity_bid_list_owner.this,_fragment,false);
		init_header("竞标列表");
		onRefresh();
	}

	/*************************************************************************************************************/
	private void handle_string(int what,String str) {
		handle_msg(_instance, str);
		try {
			JSONObject obj = new JSONObject(str);
			if(get_code(_instance,obj)) {
				switch (what) {
					case GET_SUCCESSFUL: {
						// 1 is the fallback passed to JsonUtil.get_int when the reply has no
						// "pageCount".
						_page_count = JsonUtil.get_int(obj.getJSONObject("data"),"pageCount",1);
						JSONArray array = obj.getJSONObject("data").getJSONArray("serviceProviderBidInfo");
						// Page 0 replaces the list and later pages append to it. For example, a
						// refresh that brings 10 items leaves 10, and the next onLoad that brings
						// 10 more leaves 20.
						if(_page_index==0) {
							_data.clear();
						}
						for(int i=0;i<array.length();i++) {
							HouseBid_owner info = new HouseBid_owner(array.getJSONObject(i));
							_data.add(info);
						}
						// onCreate normally creates the fragment already, so this usually only
						// redraws it. The else branch adds a new one if the field is null.
						if(_fragment!=null) {
							_fragment.refresh();
						} else {
							_fragment = new Fragment_bid_list_owner();
							add_fragment(_instance,_fragment,false);
						}
						break;
					}
				}
			} else {
				// Shows the server's "msg" when present, otherwise the built-in text.
				Toast.makeText(_instance, JsonUtil.get_string(obj, "msg", "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002"), Toast.LENGTH_SHORT).show();
				load_failed();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002", Toast.LENGTH_SHORT).show();
			load_failed();
		}
	}

	/** A page that did not come: the next load asks for it again, and the pulls end. */
	private void load_failed() {
		// Example: onLoad raised the index from 1 to 2 and sent pageIndex 3. On failure the index
		// drops back to 1, so the next onLoad sends 3 again.
		if (_page_index > 0)
			_page_index--;
		if (_fragment != null)
			_fragment.refresh();
	}

	/*************************************************************************************************************/
	/**
	 * The first page again.
	 */
	@Override
	public void onRefresh() {
		_page_index = 0;
		pull_data();
	}

	/**
	 * The next page, while there is one.
	 */
	@Override
	public void onLoad() {
		// Example: with _page_count 3 and _page_index 2, 3 < 3 is false, so only the fragment is
		// refreshed to end the pull.
		if (_page_index + 1 < _page_count) {
			_page_index++;
			pull_data();
		} else {
			_fragment.refresh();
		}
	}

	private void pull_data() {
		// Names come first, then values in the same order. The page is sent one-based.
		HttpPost(_handler, "p/ownerBids", "apiToken", "userId", "bookType", "pageIndex", get_token(),
				UserManager.get_user_info().get_user_id(), _bookType, _page_index + 1);
	}

}
