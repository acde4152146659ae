/*
 * Edits a house's details in a scrolling form of information rows, a per-space area list and a
 * save button. setContent wires the tap rows and, when the host edit screen has a stored house,
 * fills every row from it. Taps open the region picker or the type and state dialogs, and their
 * choices come back through onChange, as the typed house type and area do. Save checks the fields
 * in a fixed order and posts the house to "p/saveHouse", with the reply going to the host screen's
 * handler.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_house_edit;
import com.raldabex.android.activity.Activity_location;
import com.raldabex.android.adapter.Adapter_rooms_area;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.android.widget.Widget_listview;

import java.util.LinkedHashMap;

public class Fragment_house_edit extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	static {
		fixHelper.fixfunc(new int[] { 6817, 6818, 6819, 6820, 6821 });
	}

	/**
	 * Request code for the region picker, matched in onActivityResult.
	 */
	private static final int REQUEST_LOCATION = 0x01;
	private LinearLayout _body;

	private InformationBar _address;
	private InformationBar _house;
	private InformationBar _location;

	private Widget_listview _list;
	private InformationBar _areas;
	private InformationBar _name;
	private InformationBar _state;

	private InformationBar _type;
	private InformationBar _usearea;
	private Button _button_commit;
	private Adapter_rooms_area _adapter;
	/**
	 * The three region ids are set together by set_location; commit treats a null _provinceId as
	 * no region chosen.
	 */
	private String _provinceId;
	private String _cityId;
	private String _countyId;

	/**
	 * The choices of the type and state dialogs.
	 */
	static final String[] TYPES = { "住宅", "公寓", "别墅", "商铺", "办公" };
	static final String[] STATES = { "毛坯", "简装", "精装" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Activity activity = getActivity();
		_body = new LinearLayout(activity);
		_body.setOrientation(LinearLayout.VERTICAL);
		_name = new InformationBar(activity, "房屋名称", "如：阳光花园3号楼", "name", null);
		_location = new InformationBar(activity, "所在地区", "请选择");
		_address = new InformationBar(activity, "详细地址", "街道、门牌号", "address", null);
		_type = new InformationBar(activity, "房屋类型", "请选择");
		_state = new InformationBar(activity, "房屋状态", "请选择");
		// Only the house type and building area rows get this fragment as their listener, so only
		// typing in them reaches onChange; the other typed rows pass null.
		_house = new InformationBar(activity, "户型", "室|厅|厨|卫|阳台，如2|1|1|1|1", "house", this);
		_areas = new InformationBar(activity, "建筑面积", "㎡", "areas", this);
		_usearea = new InformationBar(activity, "使用面积", "㎡", "usearea", null);
		_adapter = new Adapter_rooms_area(activity);
		_list = new Widget_listview(activity, "各空间面积(㎡)", _adapter);
		_button_commit = new Button(activity);
		_button_commit.setText("保存");
		for (View row : new View[] { _name, _location, _address, _type, _state, _house, _areas, _usearea, _list,
				_button_commit })
			_body.addView(row);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(_body);
		return scroll;
	}

	/**
	 * A dialog's choice (type, state), or a typed house type or area, which shares out the spaces.
	 */
	@Override
	public void onChange(String action, String... param) {
		if ("type".equals(action))
			_type.set_info(param[0]);
		else if ("state".equals(action))
			_state.set_info(param[0]);
		else if ("house".equals(action)) {
			// The typed house type is split on "|", e.g. "2|1|1|1|1" gives five counts for the
			// adapter; the escape is needed because a bare | in the pattern means alternation.
			_adapter.onChange(action, param[0].split("\\|"));
			// The building area is applied again after the spaces change, so it is shared out over
			// the new spaces.
			_adapter.set_acreage(_areas.get_info());
		} else if ("areas".equals(action))
			_adapter.set_acreage(param[0]);
	}

	@Override
	public void onClick(View v) {
		if (v == _location)
			startActivityForResult(new Intent(getActivity(), Activity_location.class), REQUEST_LOCATION);
		else if (v == _type)
			new AlertDialog.Builder(getActivity()).setTitle("房屋类型")
					.setItems(TYPES, new HouseEditDialogClickListenerOne(this)).show();
		else if (v == _state)
			new AlertDialog.Builder(getActivity()).setTitle("房屋状态")
					.setItems(STATES, new HouseEditDialogClickListenerTwo(this)).show();
		else if (v == _button_commit)
			commit();
	}

	/**
	 * Every field must be filled and every space have an area; the house then goes to the server.
	 */
	private void commit() {
		// The first failing check wins, in form order: name, region, address, type, state, house
		// type, building area, then the per-space areas; null means every check passed. The use
		// area is not checked.
		String refused = _name.get_info().isEmpty() ? "请输入房屋名称"
				: _provinceId == null ? "请选择所在地区"
						: _address.get_info().isEmpty() ? "请输入详细地址"
								: _type.get_info().isEmpty() ? "请选择房屋类型"
										: _state.get_info().isEmpty() ? "请选择房屋状态"
												: _adapter.getCount() == 0 ? "请输入户型"
														: _areas.get_info().isEmpty() ? "请输入建筑面积"
																: _adapter.has_null_area() ? "请输入各空间面积" : null;
		if (refused != null) {
			Toast.makeText(getActivity(), refused, Toast.LENGTH_SHORT).show();
			return;
		}
		Activity_house_edit activity = Activity_house_edit.get_instance();
		// 13 keys, then 13 values in matching order; the host's token and house id and the
		// signed-in user's id are sent along with the form's fields.
		LinkedHashMap<String, Object> values = HttpUtil.get_values("apiToken", "userId", "houseId", "houseName",
				"province", "city", "county", "address", "houseType", "houseState", "houseStructer", "homeSq",
				"homeUseSq", activity.get_token(), UserManager.get_user_info().get_user_id(), activity.get_houseId(),
				_name.get_info(), _provinceId, _cityId, _countyId, _address.get_info(), _type.get_info(),
				_state.get_info(), _house.get_info(), _areas.get_info(), _usearea.get_info());
		// One entry per kind of space, keyed as the tag followed by "Areas".
		for (String tag : new String[] { Adapter_rooms_area.TAG_ROOM, Adapter_rooms_area.TAG_PARLOUR,
				Adapter_rooms_area.TAG_KITCHEN, Adapter_rooms_area.TAG_TOILET, Adapter_rooms_area.TAG_BALCONY })
			values.put(tag + "Areas", _adapter.get_acreage(tag));
		// The host's handler gets ADD_SUCCESSFUL or ADD_FAILED, depending on the result.
		HttpUtil.post(Activity_house_edit._handler, "p/saveHouse", values, Activity_house_edit.ADD_SUCCESSFUL,
				Activity_house_edit.ADD_FAILED);
	}

	/**
	 * Wires the rows; a change shows the house as it is stored, each space's area included.
	 */
	@Override
	public void setContent() {
		// Listeners are set before the null check, so the empty form for a new house still
		// responds to taps.
		for (View row : new View[] { _location, _type, _state, _button_commit })
			row.setOnClickListener(this);
		HouseInfo house = Activity_house_edit.get_instance().get_data();
		// With no stored house the form stays empty.
		if (house == null)
			return;
		_name.set_info(house.get_houseName());
		set_location(house.get_province(), house.get_city(), house.get_county());
		_address.set_info(house.get_address());
		_type.set_info(house.get_houseType());
		_state.set_info(house.get_houseState());
		_house.set_info(house.get_houseStructer());
		_areas.set_info(String.valueOf(house.get_homeSq()));
		_usearea.set_info(String.valueOf(house.get_homeUseSq()));
		// each space's stored area, over the share the total gave it
		_adapter.set_acreage(house);
	}

	private void set_location(String province, String city, String county) {
		_provinceId = province;
		_cityId = city;
		_countyId = county;
		// The row shows the three parts joined with no separator.
		_location.set_info(province + city + county);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker leaves the previous region and its ids as they were.
		if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK)
			set_location(data.getStringExtra("province"), data.getStringExtra("city"), data.getStringExtra("county"));
	}
}
