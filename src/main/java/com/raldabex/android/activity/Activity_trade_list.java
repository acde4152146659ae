/*
 * Shows the user's trade records as a paged list that supports refresh and load-more. get_page
 * posts p/tradeList with a one-based page number. The reply reaches handle_string through the
 * static _handler, which records the page count and picks the JSON array by user type. It clears
 * the rows only for page 0, appends the rest, and adds the list fragment once, refreshing it after
 * that. onRefresh restarts at page 0, and onLoad moves forward while pages remain.
 * Activity_trade_detail reads its trade from get_data.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_trade_list;
import com.raldabex.android.model.TradeInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_trade_list extends DEBUG_Activity implements FreshListView.onUpdateListener {

    public static final int GET_FAILED = 0;
    public static final int GET_SUCCESSFUL = 1;

    /**
     * Static; every reply is applied to _instance, so onCreate must set it before the first
     * request returns.
     */
    public static Handler _handler = new Activity_trade_list$1();

    // Accessors used by the separate handler class
    static Activity_trade_list access$0() {
        return _instance;
    }

    static void access$1(int _what, String _str) {
        handle_string(_what, _str);
    }

    private static void handle_string(int _what, String _str) {
        handle_msg(_instance, _str);

        try {
            JSONObject _obj = new JSONObject(_str);
            if (get_code(_instance, _obj)) {
                switch (_what) {
                    case GET_SUCCESSFUL:
                        // A reply without "pageCount" counts as one page, so onLoad stops after
                        // the first page.
                        _instance._page_count = JsonUtil.get_int(_obj.getJSONObject("data"),
                                "pageCount", 1);

                        JSONArray _array;
                        // User type 11 takes its rows from "ownerTrusteeshipList" and every other
                        // type from "providerOrderDetailList"; both are read as TradeInfo.
                        if (UserManager.get_user_info().get_userType() == 11)
                            _array = _obj.getJSONObject("data").getJSONArray("ownerTrusteeshipList");
                        else
                            _array = _obj.getJSONObject("data").getJSONArray("providerOrderDetailList");

                        // Only page 0 clears, so a refresh replaces the rows while later pages add
                        // to them.
                        if (_instance._page_index == 0)
                            _instance._data.clear();
                        for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
                            TradeInfo _temp_info = new TradeInfo(_array.getJSONObject(_temp_i));
                            _instance._data.add(_temp_info);
                        }

                        // The first successful reply adds the fragment; later replies only refresh
                        // it, so it is added once.
                        if (_instance._fragment == null) {
                            add_fragment(_instance, _instance._fragment = new Fragment_trade_list(), false);
                        } else
                            _instance._fragment.refresh();

                        break;
                }
            } else {
                Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
                _instance.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
            _instance.finish();
        }
    }

    /**
     * Activity_trade_detail indexes into this list with its "position" extra.
     */
    private ArrayList<TradeInfo> _data = new ArrayList<>();

    public ArrayList<TradeInfo> get_data() {
        return _data;
    }

    private Fragment_trade_list _fragment;

    /**
     * Zero-based here; the request sends _page_index + 1, so index 0 asks for pageIndex 1.
     */
    private int _page_index = 0;
    private int _page_count = 1;


    /**
     * The next page when there is one; else the list only stops loading.
     */
    @Override
    public void onLoad() {
        // With _page_count 3, index 1 passes the check (2 < 3) and page index 2 is fetched; from
        // index 2 the check (3 < 3) fails, so the fragment is only refreshed.
        if (_page_index + 1 < _page_count) {
            _page_index++;
            get_page();
        } else if (_fragment != null)
            _fragment.refresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the reply clear the old rows before adding the new ones.
        _page_index = 0;
        get_page();
    }

    private void get_page() {
        HttpPost(_handler, "p/tradeList", "apiToken", "pageIndex", get_token(), _page_index + 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        init_header("交易记录");
        // Set before get_page, since the reply is handled through _instance.
        _instance = this;
        get_page();
    }

    private static Activity_trade_list _instance = null;

    public static Activity_trade_list get_instance() {
        return _instance;
    }


}
