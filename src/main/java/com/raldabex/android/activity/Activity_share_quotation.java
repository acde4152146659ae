/*
 * Lets the user share a quotation either by mail or by text message. onCreate posts p/quotationUrl
 * with the token and the quotation id. The reply comes back through _handler to handle_string,
 * which stores the address in _url on GET_SUCCESS. The mail item opens an AlertDialog_email with
 * this activity as its listener, and its onChange posts p/assistQuotation. A SEND_SUCCESSFUL reply
 * sets RESULT_OK and leaves the screen; any other reply reveals the body.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.AlertDialog_email;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_share_quotation extends DEBUG_Activity implements View.OnClickListener, OnChangeListener {

    /**
     * Request codes passed to HttpUtil.post as success and failure pairs; all four values differ,
     * so handle_string can tell the two requests' replies apart.
     */
    private static final int SEND_FAILED = 0;
    private static final int SEND_SUCCESSFUL = 1;

    private static final int GET_FAILED = 2;
    private static final int GET_SUCCESS = 3;

    /**
     * An instance handler, so replies reach this activity's own fields rather than a static copy.
     */
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handle_string(msg.what, (String) msg.obj);
        }
    };

    private void handle_string(int _what, String _str) {
        handle_msg(this, _str);

        // A successful send ends the screen at once, without parsing the reply or touching the
        // views.
        if (_what == SEND_SUCCESSFUL) {
            setResult(RESULT_OK);
            onBackPressed();
            return;
        }

        // Every other reply, failures included, swaps the progress bar for the body, so the items
        // can be used whether or not the address arrived.
        _body.setVisibility(View.VISIBLE);
        _progressbar_wait.setVisibility(View.GONE);

        try {
            JSONObject _obj = new JSONObject(_str);
            if (get_code(this, _obj)) {
                // GET_SUCCESS keeps the address. Failure codes show their own toast even when the
                // server code is good, then return.
                switch (_what) {
                    case GET_SUCCESS:
                        // If "data" is missing, _url stays empty and the text message ends with no
                        // address.
                        _url = JsonUtil.get_string(_obj, "data", "");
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

    /**
     * The mail dialog's address: the quotation goes there with a request for help.
     */
    @Override
    public void onChange(String name, String... args) {
        // Sends the token, the quotation id and args[0] as form values; the reply returns through
        // _handler as SEND_SUCCESSFUL or SEND_FAILED.
        HttpUtil.post(_handler, "p/assistQuotation", HttpUtil.get_values("apiToken", "quotationId", "email",
                get_token(), _quotationId, args[0]), SEND_SUCCESSFUL, SEND_FAILED);
    }

    /**
     * Starts empty, so a text message sent before the address arrives still has a body.
     */
    private String _url = "";

    private LinearLayout _body;
    private ProgressBar _progressbar_wait;
    private String _quotationId;
    private LinearLayout _item_mail;
    private LinearLayout _item_msg;
    /**
     * Extra "quotationId"; the items show once the quotation's address has come.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_quotation);
        _top_name = "协助报价";
        init_ui();
        // Read here because the request below sends it.
        _quotationId = getIntent().getStringExtra("quotationId");
        _body = (LinearLayout) findViewById(R.id.content);
        _progressbar_wait = (ProgressBar) findViewById(R.id.progressbar_wait);
        _item_mail = (LinearLayout) findViewById(R.id.item_share_mail);
        _item_msg = (LinearLayout) findViewById(R.id.item_share_msg);
        _item_mail.setOnClickListener(this);
        _item_msg.setOnClickListener(this);
        // The reply arrives later on _handler as GET_SUCCESS or GET_FAILED.
        HttpUtil.post(_handler, "p/quotationUrl", HttpUtil.get_values("apiToken", "quotationId", get_token(),
                _quotationId), GET_SUCCESS, GET_FAILED);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // handle_string also calls this method, so a successful send closes the screen the same
        // way the back key does.
        finish();
    }


    /**
     * Mail asks for the address; a message goes out with the quotation's address in it.
     */
    @Override
    public void onClick(View v) {
        // Only the mail item is compared; any other clicked view is treated as the message item,
        // which opens a messaging app with no recipient.
        if (v == _item_mail)
            new AlertDialog_email(this, this);
        else
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body",
                    "请帮我看看这份报价：" + _url));
    }
}
