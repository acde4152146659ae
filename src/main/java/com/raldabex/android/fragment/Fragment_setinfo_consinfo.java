/*
 * Edits the team part of the role information that the host activity holds. setContent fills the
 * three boxes from the shared UserInfo. A click writes the boxes back into that same object and
 * reports keys to the host through SetinfoForm.report. The location button only asks the host and
 * then reads the current user's city; the submit button takes the save path.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;

/**
 * 工队信息 of a construction or supply role: the work it takes, its team and the team's city (the
 * location fix through "location"), then the submit once the basic information is filled.
 */
public class Fragment_setinfo_consinfo extends DEBUG_Fragment implements View.OnClickListener {
	private EditText _cons, _group, _city;
	private View _button_location;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SetinfoForm form = new SetinfoForm(getActivity());
		form.label("施工项目（以逗号分隔）");
		_cons = form.edit("如：水电,瓦工", "");
		form.label("团队名称");
		_group = form.edit("新建团队的名称", "");
		form.label("所在城市");
		_city = form.edit("省,市", "");
		_button_location = form.button("定位", this);
		form.button("提交", this);
		return form._root;
	}

	@Override
	public void setContent() {
		UserInfo data = SetinfoForm.data();
		// Uses the stored cons text first; when it is empty, the cons list is rebuilt as text with
		// consTosring.
		_cons.setText(data.get_cons().length() > 0 ? data.get_cons() : data.consTosring(data.get_consInfo()));
		if (data.get_role() != null) {
			_group.setText(data.get_role().get_groupName());
			// Shown as "province,city", the same form that onClick splits back.
			_city.setText(data.get_role().get_province() + "," + data.get_role().get_city());
		}
	}

	@Override
	public void onClick(View v) {
		if (v == _button_location) {
			SetinfoForm.report("location");
			UserInfo located = UserManager.get_user_info();
			// The user info is read right after the report, so the box changes only if it already
			// holds a city by then.
			if (located.get_city().length() > 0)
				_city.setText(located.get_province() + "," + located.get_city());
			return;
		}
		UserInfo data = SetinfoForm.data();
		// A supply role keeps its type; any other type becomes construction.
		if (!"供应".equals(data.get_type()))
			data.set_type("施工");
		String cons = _cons.getText().toString().trim();
		// Blank input stores null; otherwise commas with any spaces around them split the items,
		// so "水电 , 瓦工" gives two items.
		data.set_consInfo(cons.length() == 0 ? null : cons.split("\\s*,\\s*"));
		String group = _group.getText().toString().trim();
		// With a limit of 2, any later commas stay in the city: "广东,深圳" gives province 广东 and city
		// 深圳, and text without a comma gives an empty city.
		String[] city = _city.getText().toString().split(",", 2);
		// An empty team name leaves the stored role as it was.
		if (group.length() > 0)
			data.set_role(new UserInfo.Role("", city[0].trim(), city.length > 1 ? city[1].trim() : "", group));
		SetinfoForm.report("consInfo");
		// The submit follows the consInfo report and happens only when check_info returns the
		// weixin_info id.
		if (data.check_info() == R.id.weixin_info)
			SetinfoForm.report("submit", data.get_introMaterials(), data.get_introduction());
	}
}
