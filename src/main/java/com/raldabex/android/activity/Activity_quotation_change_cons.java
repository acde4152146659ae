/*
 * Lets the user change one item of a room in a construction quotation whose data
 * Activity_quotation_list_cons already holds. onCreate picks the room, space and item from the
 * intent extras and posts a request for the room's choices. Replies come back through the static
 * _handler, which passes the what code and reply text to handle_string. A successful fetch fills
 * _data_all and then adds the fragment. change posts the edited item, and a successful reply
 * writes it into the shared room and finishes with RESULT_OK.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_quotation_change_cons;
import com.raldabex.android.model.ItemDetail;
import com.raldabex.android.model.RoomDetail;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_quotation_change_cons extends DEBUG_Activity
{
  /**
   * These what codes go to HttpUtil.post and come back with each reply. handle_string acts only on
   * the three successful codes.
   */
  public static final int CHANGE_FAILED = 0;
  public static final int CHANGE_SUCCESSFUL = 1;
  public static final int FIX_FAILED = 2;
  public static final int FIX_SUCCESSFUL = 3;
  public static final int GET_FAILED = 4;
  public static final int GET_SUCCESSFUL = 5;

  public static Handler _handler;

  /**
   * Set in onCreate. The static handler reaches the screen only through this field, so replies go
   * to the most recently created instance.
   */
  private static Activity_quotation_change_cons _instance;

  private String _type;
  /**
   * This is the list activity's own room object, edited in place on a successful change.
   */
  private RoomDetail _data_detail;
  /**
   * Built from this screen's fetch, and null until that reply succeeds.
   */
  private RoomDetail _data_all;
  private int _space_index;
  private int _item_index;
  private ItemDetail _new_item;

  public static Activity_quotation_change_cons get_instance()
  {
    return _instance;
  }

  public RoomDetail get_data()
  {
    return _data_detail;
  }

  public int get_space_index()
  {
    return _space_index;
  }

  public RoomDetail get_data_all()
  {
    return _data_all;
  }

  /**
   * Reads _data_all, so calling this before the fetch reply arrives throws a NullPointerException.
   */
  public ItemDetail get_item()
  {
    return _data_all.get_space().get(_space_index).get_detail().get(_item_index);
  }

  public String get_type()
  {
    return _type;
  }

  /**
   * Extras "type", and "room", "space", "item": the indexes of the item in the quotation shown by
   * Activity_quotation_list_cons, whose room is changed in place. The room's choices come first.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    _instance = this;
    setContentView(R.layout.activity_fragment);
    _type = getIntent().getStringExtra("type");
    // Without the list's data there is no room to index, so the screen closes at once. _instance
    // is already set by this point.
    if (Activity_quotation_list_cons.get_data() == null) {
      finish();
      return;
    }
    // A missing extra falls back to index 0 for the room, the space and the item.
    _data_detail = Activity_quotation_list_cons.get_data().get_rooms().get(getIntent().getIntExtra("room", 0));
    _space_index = getIntent().getIntExtra("space", 0);
    _item_index = getIntent().getIntExtra("item", 0);
    init_header(_data_detail.get_type().get_text_name() + " "
        + _data_detail.get_space().get(_space_index).get_type().get_text_name());
    HttpUtil.post(_handler, "p/consQuotationRoom", HttpUtil.get_values("apiToken", "quotationId", "roomIndex",
        get_token(), Activity_quotation_list_cons.get_quotationId(), _data_detail.get_index()), GET_SUCCESSFUL, GET_FAILED);
  }

  /**
   * The item as the user changed it goes to the server, and into the room once it is taken.
   */
  public void change(ItemDetail item, String note)
  {
    // Kept for the reply, since the handler receives only a code and text. A second call made
    // before that reply replaces it.
    _new_item = item;
    // The item's type is sent as its enum ordinal. The space is sent by its type name.
    HttpUtil.post(_handler, "p/changeConsItem", HttpUtil.get_values("apiToken", "quotationId", "roomIndex", "space",
        "item", "name", "number", "price", "note", get_token(), Activity_quotation_list_cons.get_quotationId(), _data_detail.get_index(),
        _data_detail.get_space().get(_space_index).get_type().get_name(), item.get_type().ordinal(), item.get_name(),
        item.get_number(), item.get_price(), note), CHANGE_SUCCESSFUL, CHANGE_FAILED);
  }

  static void access$1(int what_code, String str)
  {
    handle_string(what_code, str);
  }

  private static void handle_string(int what_code, String str)
  {
    handle_msg(_instance, str);

    try
    {
      JSONObject data = new JSONObject(str);

      // The failure codes take no action here. A failed code check shows the reply's msg, or the
      // fallback text.
      if (get_code(_instance, data))
      {
        switch (what_code)
        {
        case FIX_SUCCESSFUL:
          _instance.setResult(RESULT_OK);
          _instance.finish();
          break;

        case CHANGE_SUCCESSFUL:
          // Removing and then adding at the same index keeps the item's place. For example,
          // replacing index 2 in a list of 5 leaves the new item at 2, and the size stays 5.
          _instance._data_detail.get_space().get(_instance._space_index).get_detail().remove(_instance._item_index);
          _instance._data_detail.get_space().get(_instance._space_index).get_detail().add(_instance._item_index, _instance._new_item);
          _instance._data_detail.get_space().get(_instance._space_index).fresh_money();
          _instance.setResult(RESULT_OK);
          _instance.finish();
          break;

        case GET_SUCCESSFUL:
          _instance._data_all = new RoomDetail(data.getJSONObject("data"),
            _instance._data_detail.get_type(),
            _instance._data_detail.get_index(),
            _instance._data_detail.get_quotationId());

          // The fragment is added only after _data_all is set, so it can read it. Execution then
          // falls into the empty failure cases, which do nothing.
          add_fragment(_instance, new Fragment_quotation_change_cons(), false);
        case CHANGE_FAILED:
        case FIX_FAILED:
        case GET_FAILED:
        }
      }
      else
      {
        Toast.makeText(_instance, JsonUtil.get_string(data, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      // A reply that is not valid JSON ends here, and the user sees the fallback text.
      Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
    }
  }

  static
  {
    fixHelper.fixfunc(new int[] { 7361, 7362, 7363, 7364, 7365, 7366 });
    // The handler is created once, when the class loads, and every instance shares it. A Handler
    // made with no arguments binds to the Looper of the thread that creates it.
    _handler = new Activity_quotation_change_cons$1();
  }
}
