/*
 * Edits the résumé in the shared UserInfo: a row of role buttons, then company, style tags,
 * introduction and materials. A role button stores its label as the type and reports "type". The
 * info button reports "addMore". Submit copies the boxes into the UserInfo and reports "submit".
 * onActivityResult reloads the boxes from the stored data when a result comes back OK.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.UserInfo;

/**
 * 简历: the role, a designer's company, style tags, introduction and materials, and the submit.
 */
public class Fragment_setinfo_jianli extends DEBUG_Fragment implements View.OnClickListener {
	/**
	 * The labels are the type strings themselves, since a click stores the button text as the
	 * type.
	 */
	private static final String[] TYPES = new String[] { "设计", "招聘", "商务", "拆单", "施工", "供应" };
	private EditText _company, _tags, _introduction, _materials;
	private View _button_info, _button_submit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SetinfoForm form = new SetinfoForm(getActivity());
		form.label("角色");
		LinearLayout types = form.row();
		for (String type : TYPES)
			form.button(types, type, this);
		form.label("所在公司（独立设计师不填）");
		_company = form.edit("公司名称", "");
		form.label("风格标签（以逗号分隔）");
		_tags = form.edit("如：现代,简约", "");
		form.label("简介");
		_introduction = form.edit("不超过100字", "");
		form.label("介绍材料");
		_materials = form.edit("作品、资质等", "");
		_button_info = form.button("基本信息", this);
		_button_submit = form.button("提交", this);
		return form._root;
	}

	@Override
	public void setContent() {
		UserInfo data = SetinfoForm.data();
		// Only a designer carries a company; otherwise the box is emptied.
		_company.setText(data.get_designer() == null ? "" : data.get_designer().get_company().optString("company"));
		StringBuilder tags = new StringBuilder();
		// Names are joined with commas, so 现代 and 简约 give "现代,简约", the same form that submit hands
		// to set_tag.
		for (UserInfo.Tag tag : data.get_tag())
			tags.append(tags.length() > 0 ? "," : "").append(tag.get_name());
		_tags.setText(tags);
		_introduction.setText(data.get_introduction());
		_materials.setText(data.get_introMaterials());
	}

	@Override
	public void onClick(View v) {
		UserInfo data = SetinfoForm.data();
		if (v == _button_info) {
			SetinfoForm.report("addMore");
		} else if (v == _button_submit) {
			String company = _company.getText().toString().trim();
			// The designer record is set only for the 设计 type, with "1" for an empty company and
			// "2" for a filled one.
			if ("设计".equals(data.get_type()))
				data.set_designer(new UserInfo.Designer(company.length() == 0 ? "1" : "2", company));
			data.set_tag(_tags.getText().toString());
			data.set_introduction(_introduction.getText().toString(), _materials.getText().toString());
			// Materials come first and the introduction second, the same order the other pages use
			// when they report.
			SetinfoForm.report("submit", _materials.getText().toString(), _introduction.getText().toString());
		} else {
			// Any other click comes from one of the TYPES buttons, which are all plain Buttons.
			String type = ((Button) v).getText().toString();
			data.set_type(type);
			SetinfoForm.report("type", type);
		}
	}

	/**
	 * After a successful submit the host sends "update": the page shows what was stored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// getView() is null once the view is gone, and setContent is skipped then.
		if (resultCode == Activity.RESULT_OK && getView() != null)
			setContent();
	}
}
