package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_share_quotation extends DEBUG_Activity implements View.OnClickListener, OnChangeListener {

    private static final int SEND_FAILED = 0;
    private static final int SEND_SUCCESSFUL = 1;

    private static final int GET_FAILED = 2;
    private static final int GET_SUCCESS = 3;

    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handle_string(msg.what, (String) msg.obj);
        }
    };

    private void handle_string(int _what, String _str) {
        handle_msg(this, _str);

        // A successful send leaves at once with RESULT_OK, before the reply is parsed.
        if (_what == SEND_SUCCESSFUL) {
            setResult(RESULT_OK);
            onBackPressed();
            return;
        }

        // Any other reply ends the wait by showing the body and hiding the spinner.
        _body.setVisibility(View.VISIBLE);
        _progressbar_wait.setVisibility(View.GONE);

        try {
            JSONObject _obj = new JSONObject(_str);
            if (get_code(this, _obj)) {
                // GET_SUCCESS needs nothing more. Failure codes show their own toast even when the
                // server code is good, then return.
                switch (_what) {
                    case GET_SUCCESS:
                        break;
                    default:
                        switch (_what) {
                            case GET_FAILED:
                                Toast.makeText(this, "正在获取相关网址失败。", Toast.LENGTH_SHORT).show();
                                break;
                            case SEND_FAILED:
                                Toast.makeText(this, "协助报价失败。", Toast.LENGTH_SHORT).show();
                                break;
                        }
                        return;
                }
            } else
                Toast.makeText(this, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChange(String name, String... args) {

    }

    private LinearLayout _body;
    private ProgressBar _progressbar_wait;
    private String _quotationId;
    private LinearLayout _item_mail;
    private LinearLayout _item_msg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Also reached from handle_string to close the screen after a successful send.
        super.onBackPressed();
        finish();
    }


    @Override
    public void onClick(View v) {
    }
}
