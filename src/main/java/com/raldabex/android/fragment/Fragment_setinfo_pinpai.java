/*
 * Shows the chosen brands of the shared UserInfo as one comma-joined label and lets the user add
 * one. The add button only reports "hb" to the host. add_select appends the typed name to the
 * label's text, stores the result with set_brand and redraws from the stored brands. The other
 * button submits with the stored materials and introduction.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.UserInfo;

/**
 * 品牌: the brands the user works with; "添加" asks the host ("hb"), which adds the typed one.
 */
public class Fragment_setinfo_pinpai extends DEBUG_Fragment implements View.OnClickListener {
	private TextView _brands;
	private EditText _brand;
	private View _button_add, _button_submit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SetinfoForm form = new SetinfoForm(getActivity());
		form.label("已选品牌");
		_brands = form.label("");
		_brand = form.edit("品牌名称", "");
		_button_add = form.button("添加", this);
		_button_submit = form.button("提交", this);
		return form._root;
	}

	@Override
	public void setContent() {
		StringBuilder brands = new StringBuilder();
		// Uses the same comma joining as the style tags, here over get_brand.
		for (UserInfo.Tag tag : SetinfoForm.data().get_brand())
			brands.append(brands.length() > 0 ? "," : "").append(tag.get_name());
		_brands.setText(brands);
	}

	/**
	 * The typed brand joins the chosen ones.
	 */
	public void add_select() {
		String brand = _brand.getText().toString().trim();
		// A blank name changes nothing.
		if (brand.length() == 0)
			return;
		String brands = _brands.getText().toString();
		// The new list is built from the label text: "A,B" plus "C" gives "A,B,C", and the first
		// brand gets no leading comma.
		SetinfoForm.data().set_brand(brands.length() == 0 ? brand : brands + "," + brand);
		_brand.setText("");
		// Redraws from the stored brands, so the label shows what set_brand kept.
		setContent();
	}

	@Override
	public void onClick(View v) {
		UserInfo data = SetinfoForm.data();
		if (v == _button_add)
			SetinfoForm.report("hb");
		else
			SetinfoForm.report("submit", data.get_introMaterials(), data.get_introduction());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Refreshes only on an OK result while the view still exists.
		if (resultCode == Activity.RESULT_OK && getView() != null)
			setContent();
	}
}
