/*
 * Edits name, phone and company in the shared UserInfo's other-info JSON. setContent reads those
 * three keys into the boxes, and each click first rebuilds that JSON from the boxes. The save
 * button reports "info", and also "materials" when check_info yields the weixin_info id; the other
 * button submits with the stored materials and introduction.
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
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本信息 of the role information (otherInfo: name, phone, company); "保存" goes back to the
 * page before once it is filled, "提交" sends the role information.
 */
public class Fragment_setinfo_info extends DEBUG_Fragment implements View.OnClickListener {
	private EditText _name, _phone, _company;
	private View _button_save;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SetinfoForm form = new SetinfoForm(getActivity());
		form.label("姓名");
		_name = form.edit("真实姓名", "");
		form.label("电话");
		_phone = form.edit("联系电话", "");
		form.label("公司");
		_company = form.edit("所在公司", "");
		_button_save = form.button("保存", this);
		form.button("提交", this);
		return form._root;
	}

	@Override
	public void setContent() {
		// A missing key shows as an empty box through the "" default.
		JSONObject info = SetinfoForm.data().get_oth_info();
		_name.setText(JsonUtil.get_string(info, "name", ""));
		_phone.setText(JsonUtil.get_string(info, "phone", ""));
		_company.setText(JsonUtil.get_string(info, "company", ""));
	}

	@Override
	public void onClick(View v) {
		UserInfo data = SetinfoForm.data();
		try {
			// A fresh object holding just these three trimmed values goes to set_oth_info on every
			// click, save or submit.
			data.set_oth_info(new JSONObject().put("name", _name.getText().toString().trim())
					.put("phone", _phone.getText().toString().trim()).put("company", _company.getText().toString().trim()));
		} catch (JSONException e) {
			// put fails only on a null key or a non-finite number, and neither can occur with
			// these string values.
			throw new IllegalStateException(e);
		}
		if (v == _button_save) {
			SetinfoForm.report("info");
			// The materials step is reported only when the check reaches the weixin_info id.
			if (data.check_info() == R.id.weixin_info)
				SetinfoForm.report("materials");
		} else
			SetinfoForm.report("submit", data.get_introMaterials(), data.get_introduction());
	}
}
