/*
 * Shows the stages of one trade chosen from Activity_trade_list. onCreate takes the TradeInfo at
 * the intent's position in that activity's list, so the list activity must still exist. It then
 * posts p/tradeDetail with the protocol id. The reply reaches handle_string through the static
 * _handler. On success, handle_string sets the title, fills _stages, and only then adds a
 * Fragment_trade_detail that can read them through get_stages. Replies that fail the server check
 * or can't be parsed close the screen.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_trade_detail;
import com.raldabex.android.model.TradeInfo;
import com.raldabex.android.model.TradeStage;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_trade_detail extends DEBUG_Activity {

    public static final int GET_FAILED = 0;
    public static final int GET_SUCCESSFUL = 1;

    /**
     * Static; replies are applied to the current _instance, not to the activity that posted them.
     */
    public static Handler _handler = new Activity_trade_detail$1();

    // Accessors used by the separate handler class
    static Activity_trade_detail access$0() {
        return _instance;
    }

    static void access$1(int _what, String _str) {
        handle_string(_what, _str);
    }

    /**
     * A rejected code or unparsable text finishes the activity after the toast. GET_FAILED with a
     * good code falls through the switch and leaves the screen as it is.
     */
    private static void handle_string(int _what, String _str) {
        handle_msg(_instance, _str);

        try {
            JSONObject _obj = new JSONObject(_str);
            if (get_code(_instance, _obj)) {
                switch (_what) {
                    case GET_SUCCESSFUL:
                        // A missing "data" or "projectName" throws JSONException and lands in the
                        // catch below, which closes the screen.
                        _instance.getTitleFragment().setTitle(_obj.getJSONObject("data").getString("projectName"));

                        JSONArray _array = _obj.getJSONObject("data").getJSONArray("providerOrderStageDetailList");
                        for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
                            TradeStage _temp_info = new TradeStage(_array.getJSONObject(_temp_i));
                            // Stages are appended in server order to the list that get_stages
                            // returns.
                            _instance._stages.add(_temp_info);
                        }

                        // The fragment is added only after the title and _stages are set.
                        add_fragment(_instance, new Fragment_trade_detail(), false);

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

    private ArrayList<TradeStage> _stages = new ArrayList<>();

    public ArrayList<TradeStage> get_stages() {
        return _stages;
    }

    private static boolean _have_button;

    public static boolean have_button() {
        return _have_button;
    }

    /**
     * Static and replaced by each onCreate, so it always refers to the trade opened most recently.
     */
    private static TradeInfo _data;

    public static TradeInfo get_data() {
        return _data;
    }

    /**
     * The trade at the intent's "position" of the trade list; its stages are asked for.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        _instance = this;
        // The trade comes from the list activity's data; if that activity is gone, this screen
        // closes at once.
        if (Activity_trade_list.get_instance() == null) {
            finish();
            return;
        }
        // A missing "position" extra selects the first trade, index 0.
        _data = Activity_trade_list.get_instance().get_data().get(getIntent().getIntExtra("position", 0));
        init_header(_data.get_projectName());
        // The reply arrives on _handler as GET_SUCCESSFUL or GET_FAILED.
        HttpPost(_handler, "p/tradeDetail", "apiToken", "protocolId", get_token(), _data.get_protocolId());
    }

    private static Activity_trade_detail _instance = null;

    public static Activity_trade_detail get_instance() {
        return _instance;
    }


}
