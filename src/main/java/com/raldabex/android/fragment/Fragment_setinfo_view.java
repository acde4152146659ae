/*
 * Summarises the shared role information and opens Activity_setinfo_jianli for editing. The JSON
 * given to set_value supplies the header title. setContent builds one text summary from the
 * UserInfo. Each button starts the activity for a result with a small JSON value, and any result
 * redraws the summary.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_setinfo_jianli;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 角色信息: what the user's role information holds, and the ways to edit it (résumé, brands, a
 * team's information), each in a "set" or "console" Activity_setinfo_jianli.
 */
public class Fragment_setinfo_view extends DEBUG_Fragment implements View.OnClickListener {
	/**
	 * Without a "title" key the header shows 角色信息.
	 */
	private JSONObject _value;
	private TextView _summary;
	private View _button_jianli, _button_pinpai, _button_cons;

	public void set_value(JSONObject value) {
		_value = value;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SetinfoForm form = new SetinfoForm(getActivity());
		_summary = form.label("");
		_button_jianli = form.button("编辑简历", this);
		_button_pinpai = form.button("编辑品牌", this);
		_button_cons = form.button("编辑工队信息", this);
		return form._root;
	}

	@Override
	public void setContent() {
		((Activity_setinfo_jianli) getActivity()).init_header(JsonUtil.get_string(_value, "title", "角色信息"));
		UserInfo data = SetinfoForm.data();
		JSONObject info = data.get_oth_info();
		// The 施工 line prints the cons text followed by the cons list, so both show when both are
		// set.
		_summary.setText("角色：" + data.get_type() + "\n姓名：" + JsonUtil.get_string(info, "name", "")
				+ "\n电话：" + JsonUtil.get_string(info, "phone", "") + "\n风格：" + names(data.get_tag())
				+ "\n品牌：" + names(data.get_brand()) + "\n施工：" + data.get_cons()
				+ data.consTosring(data.get_consInfo()) + "\n简介：" + data.get_introduction());
	}

	/**
	 * Joins tag names with commas; an empty array gives "".
	 */
	private static String names(UserInfo.Tag[] tags) {
		StringBuilder names = new StringBuilder();
		for (UserInfo.Tag tag : tags)
			names.append(names.length() > 0 ? "," : "").append(tag.get_name());
		return names.toString();
	}

	@Override
	public void onClick(View v) {
		// The team button sends {"type":"console"}; the other two send type "set", with selected 1
		// for the résumé and 2 for brands.
		String value = v == _button_cons ? "{\"type\":\"console\"}"
				: "{\"type\":\"set\",\"selected\":" + (v == _button_jianli ? 1 : 2) + "}";
		startActivityForResult(new Intent(getActivity(), Activity_setinfo_jianli.class).putExtra("value", value), 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Redraws on any result code, OK or not.
		setContent();
	}
}
