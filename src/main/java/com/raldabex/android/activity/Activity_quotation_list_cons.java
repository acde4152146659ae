/*
 * Loads a construction quotation and shows it either read-only or for editing, with one static
 * Handler passing every server reply to handle_string. onCreate reads the "value" JSON extra and
 * requests the user's default template list. The LIST reply picks a template id and calls
 * get_quotation, whose GET reply builds the OfferBill and adds or refreshes the view or edit
 * fragment according to type. The bill, type, quotation id and house id sit in static fields that
 * fragments read through static getters, and SAVE and CHANGE replies update them or close the
 * screen. A reply whose status check fails, or that cannot be parsed, closes the activity.
 */
package com.raldabex.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_quotation_list_cons;
import com.raldabex.android.fragment.Fragment_quotation_list_cons_view;
import com.raldabex.android.model.OfferBill;
import com.raldabex.android.model.TemplateList_shigongdui;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_quotation_list_cons extends DEBUG_Activity
{
    /**
     * Request codes passed to HttpUtil and returned as msg.what. handle_string has cases only for
     * the four *_SUCCESSFUL values, so a reply tagged with a failure code gets the status check
     * and nothing more.
     */
    public static final int GET_FAILED = 0;
    public static final int GET_SUCCESSFUL = 1;
    public static final int SAVE_FAILED = 2;
    public static final int SAVE_SUCCESSFUL = 3;
    public static final int LIST_FAILED = 4;
    public static final int LIST_SUCCESSFUL = 5;
    public static final int CHANGE_FAILED = 6;
    public static final int CHANGE_SUCCESSFUL = 7;
    
    /**
     * These static fields are overwritten by each onCreate and each reply, and they outlive the
     * activity. Fragments read them through the static getters, so they must be set before a
     * fragment that uses them is added.
     */
    private static Activity_quotation_list_cons _instance;
    private static OfferBill _data;
    private static String _type;
    private static String _quotationId;
    private static String _houseId;
    
    private Fragment_quotation_list_cons _fragment;
    private Fragment_quotation_list_cons_view _fragment_view;
    
    private TemplateList_shigongdui _list;
    private JSONObject _json_value;
    
    static {
        // The no-argument Handler binds to the Looper of the thread that initializes this class.
        // Each message carries the request code in what and the raw reply text in obj.
        _handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Activity_quotation_list_cons.handle_string(msg.what, (String)msg.obj);
            }
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_list_cons);
        
        _instance = this;
        // Keeps the field non-null if parsing the extra throws below.
        _json_value = new JSONObject();
        
        try {
            // quotationId, is_detail and type are read with throwing getters, so a missing key
            // lands in the catch and closes the screen.
            _json_value = new JSONObject(this.getIntent().getStringExtra("value"));
            _quotationId = _json_value.getString("quotationId");
            if (_json_value.getBoolean("is_detail")) {
                this.handle_title_right("返回");
                this.getTitleFragment().setMenu("编辑");
            }
            // Only an editable offer gets the wait overlay; every other case gets the loading
            // overlay.
            if (_json_value.getString("type").equals("offer") && !_json_value.getBoolean("is_detail"))
                this.show_wait();
            else
                this.show_loading();
            _type = _json_value.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            this.finish();
            return;
        }
        
        // Starts the chain of LIST reply, then get_quotation, then GET reply. Without a login
        // nothing is fetched and the screen closes.
        if (UserManager.is_login())
            HttpUtil.get_default_cons_list(_handler, UserManager.get_user_info().get_user_id(), LIST_SUCCESSFUL, LIST_FAILED);
        else
            this.finish();
    }
    
    @Override
    public void menu_click () {
        
        // Reloads the quotation. A shutteringId from the intent wins; otherwise the loaded bill's
        // id is used, but only once a fragment has been shown. The GET reply then refreshes the
        // existing fragment rather than adding one.
        if (get_instance()!= null && !get_instance().isDestroyed() && _handler != null) {
            try {
                if (_json_value.has("shutteringId"))
                    HttpUtil.show_cons_stutter(_handler, _json_value.getString("shutteringId"), GET_SUCCESSFUL, GET_FAILED);
                else if (_data != null && (_fragment_view != null || _fragment != null))
                    HttpUtil.show_cons_stutter(_handler, _data.get_shutteringId(), GET_SUCCESSFUL, GET_FAILED);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    private static void handle_string(int what, String str)
    {
        // handle_msg gets the raw text before any parsing, so it runs even for replies that turn
        // out not to be JSON.
        Activity_quotation_list_cons.handle_msg(_instance, str);
        JSONObject obj = null;
        try {
            obj = new JSONObject(str);
            
            if (Activity_quotation_list_cons.get_code(_instance, obj)) {
                switch (what) {
                    case LIST_SUCCESSFUL:
                        // Template choice: an explicit shutteringId beats the list's default for
                        // consType. consType is read with getInt, so a missing key throws and
                        // closes the screen.
                        _instance._list = new TemplateList_shigongdui(JsonUtil.get_array(obj,"data"));
                        if (_instance._json_value.has("shutteringId")) {
                            _instance.get_quotation(_instance._json_value.getString("shutteringId"));
                        } else if (_instance._list.get_default(_instance._json_value.getInt("consType")) != null){
                            _instance.get_quotation(_instance._list.get_default(_instance._json_value.getInt("consType")).get_id());
                        } else {
                            // With no template of that type, the user is sent to the template page
                            // in a web view and this screen is closed.
                            Toast.makeText(_instance, "您还没有此类型的模板，请先去创建一个", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(_instance, Activity_webview.class);
                            String url = "https://app.quotebook.example/consQuote/shutter/list";
                            intent.putExtra("url", url);
                            intent.putExtra("have_title", true);
                            intent.putExtra("title", "报价模板");
                            _instance.startActivity(intent);
                            _instance.finish();
                        }
                        break;
                    case GET_SUCCESSFUL:
                        if (_type.equals("view")) {
                            // In view mode the share menu appears only when the logged-in user id
                            // equals the bill's creator id.
                            _data = new OfferBill(obj.getJSONObject("data"));
                            if (UserManager.is_login()
                                    && UserManager.get_user_info().get_user_id().equals(_data.get_createUserId()))
                                _instance.getTitleFragment().setMenu("分享");
                            // The first load adds the fragment; later loads, such as one from
                            // menu_click, refresh it with setContent and onResume.
                            if (_instance._fragment_view == null) {
                                _instance._fragment_view = new Fragment_quotation_list_cons_view();
                                add_fragment(_instance, _instance._fragment_view, false);
                            } else {
                                _instance._fragment_view.setContent();
                                _instance._fragment_view.onResume();
                            }
                        } else {
                            _data = new OfferBill(obj.getJSONObject("data"));
                            // tempHouseId is returned on every load, so the caller gets it even
                            // without a save.
                            _instance.setResult(RESULT_OK, new Intent().putExtra("tempHouseId", _data.get_tempHouseId()));
                            // The server's quotation id replaces the one from the intent, so later
                            // saves and the getter use it.
                            _quotationId = _data.get_quotationId();
                            if (_instance._fragment == null) {
                                _instance._fragment = new Fragment_quotation_list_cons();
                                add_fragment(_instance, _instance._fragment, false);
                            } else {
                                _instance._fragment.setContent();
                            }
                        }
                        break;
                    case SAVE_SUCCESSFUL:
                        // Needs _data from an earlier GET reply. In change mode "data" is the bare
                        // quotation id, defaulting to "0".
                        if (_type.equals("change")) {
                            _quotationId = JsonUtil.get_string(obj,"data","0");
                            _data.set_quotationId(_quotationId);
                            _instance.setResult(RESULT_OK, new Intent().putExtra("tempHouseId", _data.get_tempHouseId()));
                        } else {
                            // "data" holds "quotationId-houseId"
                            String dstr = JsonUtil.get_string(obj,"data","0-0");
                            // For "12-34" this gives quotationId "12" and houseId "34". "12" alone
                            // has one part and leaves _houseId as it was, and a missing "data"
                            // yields "0" for both.
                            String[] strs = dstr.split("-");
                            _data.set_quotationId(strs[0]);
                            _quotationId = strs[0];
                            if (strs.length == 2)
                                _houseId = strs[1];
                        }
                        Toast.makeText(_instance, "保存成功", Toast.LENGTH_SHORT).show();
                        break;
                    case CHANGE_SUCCESSFUL:
                        Toast.makeText(_instance, "已成功提交报价", Toast.LENGTH_LONG).show();
                        _instance.finish();
                        // Besides this screen, an open Activity_offer_auto is closed with
                        // RESULT_OK, so the whole offer flow ends.
                        if (Activity_offer_auto.get_instance() !=null && !Activity_offer_auto.get_instance().isDestroyed()) {
                            Activity_offer_auto.get_instance().setResult(RESULT_OK);
                            Activity_offer_auto.get_instance().finish();
                        }
                        break;
                }
            } else {
                // A status failure under any request code shows the server's msg, or a default
                // text, and closes the screen.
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
    
    public TemplateList_shigongdui get_list () {
        return _list;
    }
    
    public static OfferBill get_data (){
        return _data;
    }
    
    public static String get_type () {
        return _type;
    }
    
    public static String get_quotationId () {
        return _quotationId;
    }
    
    public static String get_houseId () {
        return _houseId;
    }
    
    public JSONObject get_json_value () {
        return _json_value;
    }
    
    public static Activity_quotation_list_cons get_instance() {
        return _instance;
    }
    
    /**
     * Public so other code can pass it to HttpUtil and have the replies handled by handle_string.
     */
    public static Handler _handler;
    
    /**
     * Fetches the quotation for a template id, from page 0. A houseId in the intent value is sent
     * instead of the quotationId. The reply arrives as GET_SUCCESSFUL. Does nothing once the
     * activity is destroyed, and a JSON error is only logged.
     */
    public void get_quotation(String id)
    {
        if (_instance!= null && !_instance.isDestroyed()) {
            try {
                if (_json_value.has("houseId")) {
                    ContentValues value = new ContentValues();
                    value.put("userId", UserManager.get_user_info().get_user_id());
                    value.put("shutteringId", id);
                    value.put("houseId", _json_value.getString("houseId"));
                    value.put("startPage", 0);
                    HttpUtil.show_quotation_desi_template(_handler, value, GET_SUCCESSFUL, GET_FAILED);
                } else {
                    ContentValues value = new ContentValues();
                    value.put("userId", UserManager.get_user_info().get_user_id());
                    value.put("shutteringId", id);
                    value.put("quotationId", _json_value.getString("quotationId"));
                    value.put("startPage", 0);
                    HttpUtil.show_quotation_desi_template(_handler, value, GET_SUCCESSFUL, GET_FAILED);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
