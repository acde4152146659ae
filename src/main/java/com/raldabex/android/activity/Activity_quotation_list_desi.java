/*
 * Shows a designer's quotation in one fragment, fed either by a quotation id or by bid and quote
 * data passed in. In "view" mode the id from the "value" extra is fetched, and the GET reply
 * parses the house-type quotation into _data. Otherwise the bid and quote come from the intent:
 * the fragment is shown at once when quoteWay is 1, or after a self-quote request when it is not.
 * A SET reply refetches the quota list, whose QUOTA reply rebuilds the bid and quote and repeats
 * the quoteWay choice. Replies pass through the static Handler into handle_string, and a failed
 * status or unparseable reply closes the screen.
 */
package com.raldabex.android.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_quotation_list_desi_view;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.model.QuotationInfo_desi;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_quotation_list_desi extends DEBUG_Activity
{
    /**
     * Request codes returned in msg.what. The failure codes have empty cases, because status
     * failures are handled before the switch.
     */
    public static final int QUOTA_FAILED = 0;
    public static final int QUOTA_SUCCESSFUL = 1;
    public static final int GET_FAILED = 2;
    public static final int GET_SUCCESSFUL = 3;
    public static final int SET_FAILED = 10;
    public static final int SET_SUCCESSFUL = 11;
    
    /**
     * handle_string reaches only the most recently created instance; fragments read state through
     * get_instance and the instance getters.
     */
    private static Activity_quotation_list_desi _instance;
    
    private BidInfo _bid;
    private QuotaInfo _quota;
    private QuotationInfo_desi _data;
    private Fragment_quotation_list_desi_view _fragment;
    private String _type;
    
    static {
        // Each message carries the request code in what and the raw reply text in obj.
        _handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Activity_quotation_list_desi.handle_string(msg.what, (String)msg.obj);
            }
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_list_desi);
        _instance = this;
        // The wait overlay goes up first and view mode switches to the loading overlay. Only the
        // quoteWay 1 paths close the overlay, here or in handle_string.
        this.show_wait();
        Intent intent = this.getIntent();
        try {
            _type = intent.getStringExtra("type");
            // type decides the mode: "view" fetches by the id in the value extra, and any other
            // value uses the bid_info and quote_info extras.
            if (_type.equals("view")) {
                this.show_loading();
                _bid = null;
                _quota = null;
                JSONObject json = new JSONObject(intent.getStringExtra("value"));
                // In view mode the bid and quote stay null, and _data is filled only by the GET
                // reply.
                HttpUtil.show_quotation_desi_template(_handler, json.getString("id"), GET_SUCCESSFUL, GET_FAILED);
            }
            else {
                _bid = new BidInfo(new JSONObject(intent.getStringExtra("bid_info")));
                _quota = new QuotaInfo(new JSONObject(intent.getStringExtra("quote_info")));
                _data = null;
                // quoteWay 1 needs no further request: the fragment is added on first use or
                // refreshed, and the wait overlay is closed.
                if (_quota.get_quoteWay() == 1) {
                    if (_fragment == null) {
                        _fragment = new Fragment_quotation_list_desi_view();
                        add_fragment(this, _fragment, false);
                    }
                    else {
                        _fragment.setContent();
                        _fragment.onResume();
                    }
                    this.close_wait();
                }
                else {
                    // Outside "view" mode the reply is only status-checked; the screen then
                    // shows the bid and the quote from the intent.
                    HttpUtil.get_selfquote_desi(_handler, _quota.get_quotationId(), GET_SUCCESSFUL, GET_FAILED);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.finish();
        }
    }
    
    private static void handle_string(int what, String str) {
        handle_msg(_instance, str);

        JSONObject obj = null;
        try {
            obj = new JSONObject(str);

            // A failed status under any request code toasts the server's msg, or a default text,
            // and closes the screen.
            if (get_code(_instance, obj)) {
                switch (what) {
                    case QUOTA_SUCCESSFUL:
                        _instance._bid = new BidInfo(obj.getJSONObject("data").getJSONObject("bidInfo"));
                        // The quote is taken from the first entry of bidRespUsers, so an empty
                        // array throws and closes the screen.
                        _instance._quota = new QuotaInfo(obj.getJSONObject("data").getJSONArray("bidRespUsers").getJSONObject(0));
                        if (_instance._quota.get_quoteWay() == 1) {
                            if (_instance._fragment == null) {
                                _instance._fragment = new Fragment_quotation_list_desi_view();
                                add_fragment(_instance, _instance._fragment, false);
                            }
                            else {
                                _instance._fragment.setContent();
                                _instance._fragment.onResume();
                            }
                            _instance.close_wait();
                        }
                        else {
                            HttpUtil.get_selfquote_desi(_handler, _instance._quota.get_quotationId(), GET_SUCCESSFUL, GET_FAILED);
                        }
                        break;
                    case QUOTA_FAILED:
                        break;
                    case GET_SUCCESSFUL:
                        // Outside view mode _data is left as it was, and the fragment is shown
                        // with the bid and quote instead.
                        if (_instance._type.equals("view"))
                            _instance._data = new QuotationInfo_desi(obj.getJSONObject("data").getJSONObject("desiQuotationHouseType"));
                        if (_instance._fragment == null) {
                            _instance._fragment = new Fragment_quotation_list_desi_view();
                            add_fragment(_instance, _instance._fragment, false);
                        }
                        else {
                            _instance._fragment.setContent();
                            _instance._fragment.onResume();
                        }
                        break;
                    case GET_FAILED:
                        break;
                    case SET_SUCCESSFUL:
                        // After a successful set the caller gets RESULT_OK. The quota list for
                        // this bid and quoting user is then refetched from page 0, and its QUOTA
                        // reply rebuilds the bid and quote.
                        _instance.setResult(Activity.RESULT_OK);
                        ContentValues value = new ContentValues();
                        value.put("homeId", _instance._bid.get_id());
                        value.put("userId", _instance._quota.get_userId());
                        value.put("startPage", 0);
                        _instance.show_wait();
                        HttpUtil.get_quota_list(_handler, value, QUOTA_SUCCESSFUL, QUOTA_FAILED);
                        break;
                    case SET_FAILED:
                        break;
                }
            } else {
                String fail = JsonUtil.get_string(obj,"msg","连接服务器失败。");
                Toast.makeText(_instance, fail, Toast.LENGTH_SHORT).show();
                
                _instance.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
            
            _instance.finish();
        }

    }

    public static Activity_quotation_list_desi get_instance () {
        return _instance;
    }
    
    public BidInfo get_bid () {
        return _bid;
    }
    
    public QuotationInfo_desi get_data () {
        return _data;
    }
    
    public QuotaInfo get_quota () {
        return _quota;
    }
    
    public String get_type () {
        return _type;
    }
    
    public static Handler _handler;
}
