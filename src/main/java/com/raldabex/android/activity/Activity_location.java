/*
 * Lets the user edit province, city and county, prefilled from the stored user info. The trimmed
 * values go back to the caller as "province", "city" and "county" extras with RESULT_OK. Nothing
 * is written to the user info here.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;

public class Activity_location extends DEBUG_Activity {
	private EditText _city;
	private EditText _county;
	private EditText _province;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);
		init_header("地址设置");
		UserInfo temp_item = UserManager.get_user_info();
		_province = (EditText) findViewById(R.id.province);
		_province.setText(temp_item.get_province());
		_city = (EditText) findViewById(R.id.city);
		_city.setText(temp_item.get_city());
		_county = (EditText) findViewById(R.id.county);
		_county.setText(temp_item.get_county());
	}

	public void commit(View view) {
		// The prompt starts three characters long, and each blank field appends its own label. Any
		// length other than 3 therefore means at least one field is blank. Blank city and county
		// give one toast that names both.
		String temp = "请输入";
		if (TextUtils.isEmpty(_province.getText().toString().trim())) {
			temp += " 省";
		}
		if (TextUtils.isEmpty(_city.getText().toString().trim())) {
			temp += " 城市";
		}
		if (TextUtils.isEmpty(_county.getText().toString().trim())) {
			temp += " 县区";
		}
		if (temp.length() != 3) {
			Toast.makeText(this, temp, Toast.LENGTH_SHORT).show();
			return;
		}
		// Each value is trimmed again here, so surrounding spaces never reach the caller.
		Intent intent = new Intent();
		intent.putExtra("province", _province.getText().toString().trim());
		intent.putExtra("city", _city.getText().toString().trim());
		intent.putExtra("county", _county.getText().toString().trim());
		setResult(RESULT_OK, intent);
		finish();
	}
}
