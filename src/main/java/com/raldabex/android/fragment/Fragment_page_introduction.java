package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_comment_list;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_introduction;
import com.raldabex.android.widget.InformationBar;

/**
 * Fragment that is its own click listener. Its fields are set once in the constructor, which
 * also builds its content with createContent().
 */
public class Fragment_page_introduction extends VIEWPAGE_Fragment implements View.OnClickListener {

	private Activity _parent;

	private LinearLayout _buttons;
	private LinearLayout _body;

	private Home_introduction _data;
	private LinearLayout _content;

	private InformationBar _service_1;
	private InformationBar _service_2;
	private InformationBar _service_3;

	private int _userType;
	private String _userId;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{4933, 4934, 4935, 4936, 4937, 4938, 4939});
	}

	/**
	 * The one button leads to the comments on this provider.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(_parent, Activity_comment_list.class);
		intent.putExtra("userId", _userId);
		intent.putExtra("userType", _userType);
		_parent.startActivity(intent);
	}

	Fragment_page_introduction(Activity parent, Home_introduction data, String userId, int userType) {
		_parent = parent;
		_data = data;
		_userId = userId;
		_userType = userType;
		// Keep this call last: above the assignments, createContent() would find _parent, _data,
		// _userId and _userType still null or zero.
		createContent();
	}

	/**
	 * Built from the activity alone, so the page can be measured before it is shown. The third
	 * service row is the team (place and people) for construction teams, the fees for others.
	 */
	private void createContent() {
		_body = new LinearLayout(_parent);
		_body.setOrientation(LinearLayout.VERTICAL);
		_content = new LinearLayout(_parent);
		_content.setOrientation(LinearLayout.VERTICAL);
		_body.addView(_content);
		String[][] rows = { { "认证：", _data.get_authenticationName() },
				{ "公司：", _data.get_companyName() }, { "擅长风格：", _data.get_expertSyles() },
				{ "简介：", _data.get_introduceDetail() } };
		for (String[] row : rows) {
			TextView text = new TextView(_parent);
			text.setText(get_gray_text(row[0], row[1]));
			_content.addView(text);
		}
		_service_1 = new InformationBar(_parent, "服务类型", _data.get_serviceTypeName());
		_service_2 = new InformationBar(_parent, "服务范围", _data.get_servicePalceName());
		_service_3 = _userType == 13 ? new InformationBar(_parent, "工队", _data.get_nativePlaceName()
				+ " " + _data.get_peopleNum() + "人") : new InformationBar(_parent, "收费范围",
				_data.get_desiDrawing() + " " + _data.get_desiHard() + " " + _data.get_desiHardSoft());
		_content.addView(_service_1);
		_content.addView(_service_2);
		_content.addView(_service_3);
		_buttons = new LinearLayout(_parent);
		Button button = new Button(_parent);
		button.setText("查看评价");
		button.setOnClickListener(this);
		_buttons.addView(button);
		_body.addView(_buttons);
	}

	private CharSequence get_gray_text(CharSequence keyword, CharSequence value) {
		SpannableStringBuilder text = new SpannableStringBuilder(keyword).append(value);
		text.setSpan(new ForegroundColorSpan(Color.GRAY), 0, keyword.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	public int getHeight() {
		_body.measure(View.MeasureSpec.makeMeasureSpec(_parent.getResources().getDisplayMetrics()
				.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED));
		return _body.getMeasuredHeight();
	}

	/**
	 * The content was built with the page.
	 */
	@Override
	public void setContent() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return _body;
	}

	/**
	 * The same content view is handed out again when the view is created anew.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (_body.getParent() != null)
			((ViewGroup) _body.getParent()).removeView(_body);
	}

}
