/*
 * Builds a view pager page listing a provider's construction sites once, in the constructor, from
 * the activity alone, and returns that same view from every onCreateView. The list adapter
 * receives this fragment, whose onClick reads a position from the clicked view's tag and opens
 * that site's detail screen. The bottom button goes through Fragment_page_photo$1 to the full site
 * list. getHeight measures the prebuilt body at screen width, so the pager can be sized before the
 * page is shown.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.activity.Activity_job_detail;
import com.raldabex.android.adapter.Adapter_job_list;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_photolist;
import com.raldabex.android.model.HomepageInfo;
import com.raldabex.android.widget.Listview_maxheight;

public class Fragment_page_photo extends VIEWPAGE_Fragment implements View.OnClickListener {

	private Activity _parent;
	private LinearLayout _buttons;
	private LinearLayout _body;
	private Home_photolist _data;

	private LinearLayout _content;
	private Listview_maxheight _list;
	private Adapter_job_list _adapter;

	private int _userType;
	private String _userId;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{2018, 2019, 2020, 2021, 2022, 2023});
	}

	// Accessors called by name from the hidden listener code
	static Activity access$1(Fragment_page_photo fragment) {
		return fragment._parent;
	}

	static String access$2(Fragment_page_photo fragment) {
		return fragment._userId;
	}

	static int access$0(Fragment_page_photo fragment) {
		return fragment._userType;
	}

	/**
	 * A site's picture (its tag is the position) opens that album.
	 */
	public void onClick(View v) {
		HomepageInfo info = Activity_home_cons.get_instance().get_data();
		Intent intent = new Intent(_parent, Activity_job_detail.class);
		// The tag must hold an Integer position into get_photolist(); a null tag fails on
		// unboxing.
		intent.putExtra("jobId", _data.get_photolist().get((Integer) v.getTag()).get_jobId());
		intent.putExtra("userId", _userId);
		intent.putExtra("userType", _userType);
		intent.putExtra("userName", info.get_userShowName());
		intent.putExtra("userHeader", info.get_headerIcon());
		_parent.startActivity(intent);
	}

	Fragment_page_photo(Activity parent, Home_photolist data, String userId, int userType) {
		_parent = parent;
		_data = data;
		_userId = userId;
		_userType = userType;
		createContent();
	}

	/**
	 * The sites of the first page, then a button to all of them.
	 */
	private void createContent() {
		_body = new LinearLayout(_parent);
		_body.setOrientation(LinearLayout.VERTICAL);
		_content = new LinearLayout(_parent);
		_content.setOrientation(LinearLayout.VERTICAL);
		_body.addView(_content);
		// An empty site list shows a text in place of the list and leaves _list and _adapter null;
		// the button is added in both cases.
		if (_data.get_photolist().isEmpty()) {
			TextView empty = new TextView(_parent);
			empty.setText("暂无工地");
			_content.addView(empty);
		} else {
			_list = new Listview_maxheight(_parent);
			// The adapter gets this fragment as its third argument, the same object whose onClick
			// turns a tag into a site.
			_list.setAdapter(_adapter = new Adapter_job_list(_parent, _data.get_photolist(), this));
			_content.addView(_list);
		}
		_buttons = new LinearLayout(_parent);
		Button button = new Button(_parent);
		button.setText("查看全部工地");
		button.setOnClickListener(new Fragment_page_photo$1(this));
		_buttons.addView(button);
		_body.addView(_buttons);
	}

	public int getHeight() {
		// Width is fixed exactly to the display width and height is left unspecified, so the
		// result is the full height the body wants at that width.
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
		// Because onCreateView returns the same _body again, it must first leave its old parent;
		// adding a view that still has a parent throws IllegalStateException.
		if (_body.getParent() != null)
			((ViewGroup) _body.getParent()).removeView(_body);
	}

}
