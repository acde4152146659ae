/*
 * Form for publishing a bid on one of the owner's houses, or for changing an existing bid.
 * setContent reads the type, the bid being changed and the cached houses from Activity_offer_auto,
 * then fills a picker with the house names and a final "新增房屋" entry. Choosing a house copies its
 * name, region, state, areas and layout into the rows and the per-room area adapter; the last
 * entry opens the house editor instead. Replies reach handle_string through Reply_handler, which
 * either refills the picker and reselects a house, or finishes with RESULT_OK after a successful
 * publish.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_house_edit;
import com.raldabex.android.activity.Activity_location;
import com.raldabex.android.activity.Activity_offer_auto;
import com.raldabex.android.adapter.Adapter_rooms_area;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.EditBar_choice_text;
import com.raldabex.android.widget.EditBar_edit_double;
import com.raldabex.android.widget.EditBar_edit_text;
import com.raldabex.android.widget.EditBar_house;
import com.raldabex.android.widget.Listview_maxheight;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 悬赏设置页
 */
public class Fragment_offer_auto_set extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener
{
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{6912, 6913, 6914, 6915, 6916});
	}

	/**
	 * Replies of the fragment's own requests: the houses again, and the posted bid.
	 */
	private final Handler _handler = new Reply_handler();
	/**
	 * Replies with either FAILED code still pass through handle_string, which acts only on the two
	 * SUCCESSFUL codes, and only once the body parses and its code passes.
	 */
	private static final int HOUSE_FAILED = 0, HOUSE_SUCCESSFUL = 1, PUBLISH_FAILED = 2, PUBLISH_SUCCESSFUL = 3;
	/**
	 * The bid types, as the server numbers them from 12.
	 */
	static final String[] BOOK_TYPES = { "设计", "施工", "监理" };
	/**
	 * Labels of the house-state picker, in picker order.
	 */
	static final String[] STATES = { "毛坯", "简装", "精装" };

	/**
	 * A choice or a typed value of one of the rows.
	 */
	public void onChange(String name, String... value)
	{
		if ("house_choice".equals(name))
		{
			// value[1] is the picked index among the names; set_houses appends "新增房屋" after the
			// houses, so index == size means that entry. E.g. with 2 houses, index 2 opens the
			// editor in add mode, while 0 or 1 shows that house.
			int index = Integer.parseInt(value[1]);
			if (index == _houselist.size())
				startActivityForResult(new Intent(getActivity(), Activity_house_edit.class).putExtra("type", "add"),
						REQUEST_NEW);
			else
				show_house(index);
		}
		else if ("house".equals(name))
		{
			// The adapter gets the new layout first, then the building area again, so set_acreage
			// runs against the new set of rooms.
			_adapter.onChange(name, value);
			_adapter.set_acreage(_area.getData_2());
		}
		else if ("area".equals(name))
			_adapter.set_acreage(value[0]);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Activity activity = getActivity();
		_body = new LinearLayout(activity);
		_body.setOrientation(LinearLayout.VERTICAL);
		_text_hint = new TextView(activity);
		_body.addView(_text_hint);
		_name_choice = new EditBar_choice_text(activity, _body, "房屋", "请选择房屋");
		_name_edit = new EditBar_edit_text(activity, _body, "悬赏名称", "如：阳光花园3号楼设计");
		_house_type = new EditBar_choice_text(activity, _body, "悬赏类型", "请选择").setPickerView(BOOK_TYPES);
		_location = new EditBar_choice_text(activity, _body, "所在地区", "请选择");
		_state = new EditBar_choice_text(activity, _body, "房屋状态", "请选择").setPickerView(STATES);
		_house = new EditBar_house(activity, _body, "户型");
		_area = new EditBar_edit_double(activity, _body, "建筑面积", "㎡");
		_usearea = new EditBar_edit_double(activity, _body, "使用面积", "㎡");
		_adapter = new Adapter_rooms_area(activity);
		_listview = new Listview_maxheight(activity);
		_listview.setAdapter(_adapter);
		_body.addView(_listview);
		_button_other = new Button(activity);
		_button_other.setText("修改房屋");
		_body.addView(_button_other);
		_button_commit = new Button(activity);
		_button_commit.setText("发布悬赏");
		_body.addView(_button_commit);
		// A ScrollView takes exactly one child, so the whole form goes in as _body.
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(_body);
		return scroll;
	}

	/**
	 * The owner's houses to choose from, or the bid being changed.
	 */
	public void setContent()
	{
		Activity_offer_auto host = Activity_offer_auto.get_instance();
		_type = host.get_type();
		_data = host.get_data();
		// Listeners are attached here, not in onCreateView, so the rows react only after the
		// host's data has been read.
		_name_choice.setOnChangeListener("house_choice", this);
		_house.setOnChangeListener("house", this);
		_area.setOnChangeListener("area", this);
		_location.setOnClickListener(this);
		_button_other.setOnClickListener(this);
		_button_commit.setOnClickListener(this);
		// _type is compared as a string with "12", "13" and "14"; e.g. "13" selects BOOK_TYPES[1],
		// and any other value, null included, leaves the type row unset.
		for (int i = 0; i < BOOK_TYPES.length; i++)
			if (String.valueOf(12 + i).equals(_type))
				_house_type.setData(BOOK_TYPES[i]);
		// The picker is filled from the host's cached houses at once; a pull_houses reply may
		// replace them later.
		set_houses(host.get_house());
		// _data is non-null only when a bid is being changed. Its house id is kept so
		// handle_string can select that house once the list arrives.
		if (_data != null)
		{
			_text_hint.setText("修改悬赏：" + _data.get_houseName());
			_name_edit.setData(_data.get_houseName());
			_house_type.setData(_data.get_bookTypeName());
			_tempHouseId = _data.get_houseId();
		}
		// a bid's house, or a house just added, is not in the host's list yet
		if (_data != null || _houselist.isEmpty())
			pull_houses();
	}

	/**
	 * The owner's houses again (a house added or changed, or the bid's house to show).
	 */
	private void pull_houses()
	{
		// Sends the host's token and the user id; the reply comes back to _handler as
		// HOUSE_SUCCESSFUL or HOUSE_FAILED.
		HttpUtil.post(_handler, "p/myHouses", HttpUtil.get_values("apiToken", "userId",
				Activity_offer_auto.get_instance().get_token(), UserManager.get_user_info().get_user_id()),
				HOUSE_SUCCESSFUL, HOUSE_FAILED);
	}

	/**
	 * _houselist is the fragment's own list and the houses are copied into it, so the picker's
	 * indexes follow _houselist, not the caller's list.
	 */
	private void set_houses(ArrayList<HouseInfo> houses)
	{
		_houselist.clear();
		_houselist.addAll(houses);
		// One slot more than there are houses, for the add entry; e.g. 3 houses give names[0..2]
		// and names[3] = "新增房屋".
		String[] names = new String[_houselist.size() + 1];
		for (int i = 0; i < _houselist.size(); i++)
			names[i] = _houselist.get(i).get_houseName();
		names[_houselist.size()] = "新增房屋";
		_name_choice.setPickerView(names);
		if (_data == null) // a bid being changed keeps its heading
			_text_hint.setText(_houselist.isEmpty() ? "您还没有房屋，请先新增房屋" : "请选择要悬赏的房屋");
	}

	/**
	 * The chosen house fills the rows; they can still be changed for this bid.
	 */
	private void show_house(int index)
	{
		_index = index;
		HouseInfo house = _houselist.get(index);
		_tempHouseId = house.get_houseId();
		_name_choice.setData(house.get_houseName());
		// The bid name follows the house only while it is empty or still equals the last house's
		// name; a typed name survives. When a bid is being changed, _houseName is still null here,
		// so the bid's own name is kept.
		if (_name_edit.isEmpty() || _name_edit.getData_2().equals(_houseName))
			_name_edit.setData(house.get_houseName());
		_houseName = house.get_houseName();
		// The three parts are joined with no separator and later sent as houseRegion.
		_houseRegion = house.get_province() + house.get_city() + house.get_county();
		_location.setData(_houseRegion);
		_state.setData(house.get_houseState());
		_area.setData(String.valueOf(house.get_homeSq()));
		_usearea.setData(String.valueOf(house.get_homeUseSq()));
		// The stored layout is split on '|' and handed to the layout row as though chosen there;
		// split takes a regex, hence the escaped bar.
		_house.onChange("house", house.get_houseStructer().split("\\|"));
		// each space's stored area, over the share the total gave it
		_adapter.set_acreage(house);
	}

	/**
	 * Three views use this listener. The edit-house button does nothing until a house is chosen,
	 * and the last branch excludes it, so its click never falls through to the location picker.
	 */
	public void onClick(View arg0)
	{
		if (arg0 == _button_commit)
			commit();
		else if (arg0 == _button_other && !_tempHouseId.isEmpty())
			startActivityForResult(new Intent(getActivity(), Activity_house_edit.class).putExtra("type", "change")
					.putExtra("houseId", _tempHouseId), REQUEST_CHANGE);
		else if (arg0 != _button_other)
			startActivityForResult(new Intent(getActivity(), Activity_location.class), REQUEST_LOCATION);
	}

	/**
	 * Every row must be filled and every space have an area; the bid then goes to the server.
	 */
	private void commit()
	{
		// Checks run in row order and only the first failure is shown; e.g. with a house and a
		// name but no type, the user sees 请选择悬赏类型 and nothing is sent.
		String refused = _tempHouseId.isEmpty() ? "请选择房屋"
				: _name_edit.isEmpty() ? "请输入悬赏名称"
						: !_house_type.isVaild() ? "请选择悬赏类型"
								: _location.isEmpty() ? "请选择所在地区"
										: !_state.isVaild() ? "请选择房屋状态"
												: !_house.isVaild() ? "请选择户型"
														: !_area.isVaild() ? "请输入建筑面积"
																: _adapter.has_null_area() ? "请输入各空间面积" : null;
		if (refused != null)
		{
			Toast.makeText(getActivity(), refused, Toast.LENGTH_SHORT).show();
			return;
		}
		Activity_offer_auto host = Activity_offer_auto.get_instance();
		// The values follow the keys in the same order. homeId is empty for a new bid and holds
		// the bid id when one is changed; bookType is 12 plus the picker index, e.g. index 2 sends
		// 14.
		LinkedHashMap<String, Object> values = HttpUtil.get_values("apiToken", "userId", "homeId", "houseId",
				"houseName", "bookType", "houseRegion", "houseState", "houseStructer", "homeSq", "homeUseSq",
				host.get_token(), UserManager.get_user_info().get_user_id(),
				host.get_bidID() == null ? "" : host.get_bidID(), _tempHouseId, _name_edit.getData_2(),
				12 + _house_type.get_id(), _houseRegion, _state.getData_2(), _house.getData_2(), _area.getData_2(),
				_usearea.getData_2());
		// Only a PUBLISH_SUCCESSFUL reply whose code passes closes the screen.
		HttpUtil.post(_handler, "p/publishBid", values, PUBLISH_SUCCESSFUL, PUBLISH_FAILED);
	}

	/**
	 * Only RESULT_OK counts, and data is read only for the location result; both house-editor
	 * results reload the houses.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode != Activity.RESULT_OK)
			return;
		if (requestCode == REQUEST_NEW) // the house just added is chosen
			_tempHouseId = "";
		if (requestCode == REQUEST_LOCATION)
		{
			// Joined without a separator, the same way show_house builds the region.
			_houseRegion = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("county");
			_location.setData(_houseRegion);
		}
		else
			pull_houses();
	}

	private void handle_string(int what, String str)
	{
		try
		{
			// A reply that is not JSON throws JSONException and ends in the generic failure toast
			// below.
			JSONObject json = new JSONObject(str);
			// When get_code returns false, the toast shows the reply's msg, or 连接服务器失败。 when msg
			// is absent.
			if (!DEBUG_Activity.get_code(getActivity(), json))
				Toast.makeText(getActivity(), JsonUtil.get_string(json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
			else if (what == PUBLISH_SUCCESSFUL)
			{
				Toast.makeText(getActivity(), "悬赏发布成功", Toast.LENGTH_SHORT).show();
				// RESULT_OK lets the opener react; Fragment_offer_list pulls its list again on it.
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
			else if (what == HOUSE_SUCCESSFUL)
			{
				// the host keeps them too, for the house editor
				ArrayList<HouseInfo> houses = Activity_offer_auto.get_instance().get_house();
				// The host's list is cleared and refilled in place, so the host keeps the new
				// houses; set_houses then copies them into _houselist.
				houses.clear();
				// A reply without a data array throws here and lands in the catch.
				JSONArray array = json.getJSONArray("data");
				for (int i = 0; i < array.length(); i++)
					houses.add(new HouseInfo(array.getJSONObject(i)));
				set_houses(houses);
				// the house shown stays chosen; a house just added is chosen
				int index = houses.size() - 1;
				// After an add, _tempHouseId is empty and matches nothing, so index keeps size -
				// 1, the last house in the reply; a changed or preselected house matches its id
				// and stays selected.
				for (int i = 0; i < houses.size(); i++)
					if (houses.get(i).get_houseId().equals(_tempHouseId))
						index = i;
				// index is -1 only when the reply has no houses; nothing is shown then, and the
				// hint asks for a new house.
				if (index >= 0)
					show_house(index);
			}
		}
		catch (JSONException e)
		{
			Toast.makeText(getActivity(), "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Uses the looper of the thread that builds the fragment and passes every reply to
	 * handle_string.
	 */
	private class Reply_handler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			handle_string(msg.what, (String) msg.obj);
		}
	}

	private LinearLayout _body;
	private Button _button_commit, _button_other;
	private TextView _text_hint;

	private EditBar_choice_text _name_choice, _house_type, _location, _state;
	private EditBar_edit_text _name_edit;
	private EditBar_house _house;
	private EditBar_edit_double _usearea, _area;

	private Adapter_rooms_area _adapter;

	/**
	 * _tempHouseId is the house the bid is for; empty means none is chosen, which blocks commit
	 * and the edit-house button.
	 */
	private String _type, _tempHouseId = "";

	private Listview_maxheight _listview;
	private BidInfo _data;
	/**
	 * Its indexes match the picker entries; the extra last entry has no house.
	 */
	private ArrayList<HouseInfo> _houselist = new ArrayList<>();

	private int _index = 0;// 当前定位房子的索引

	private String _houseRegion = "";
	private String _houseName; // the name of the house shown last: the bid's name follows the house while it shows it

	/**
	 * onActivityResult tells REQUEST_LOCATION apart and treats the other two codes as a house
	 * change, with REQUEST_NEW also clearing the chosen id.
	 */
	private static final int REQUEST_LOCATION = 0;
	private static final int REQUEST_CHANGE = 1;
	private static final int REQUEST_NEW = 2;
}
