/*
 * A pager page that shows a user's first comments, or a placeholder when there are none, above a
 * button that leads to all of them. The whole view is built once in the constructor and kept in
 * _body. onCreateView hands back that same view each time, onDestroyView detaches it from its old
 * parent, and getHeight measures it at the screen width. The access$ methods give
 * Fragment_page_comment$1 the activity, user id and type.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.adapter.Adapter_home_comment;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_commentlist;
import com.raldabex.android.widget.Listview_maxheight;

public class Fragment_page_comment extends VIEWPAGE_Fragment {
	
	private Home_commentlist _data;
	private int _userType;
	private String _userId;
	private Activity _parent;
	private LinearLayout _body;
	private LinearLayout _content;
	/**
	 * Only created when there are comments, so it stays null for an empty page.
	 */
	private Listview_maxheight _list;
	private LinearLayout _buttons;
	private Adapter_home_comment _adapter;
	

	Fragment_page_comment(Activity parent,
			Home_commentlist data, String userId, int userType){
		_parent = parent;
		_data = data;
		_userId = userId;
		_userType = userType;
		createContent();
	}

	static Activity access$0(Fragment_page_comment fragment) {
		return fragment._parent;
	}

	static String access$1(Fragment_page_comment fragment) {
		return fragment._userId;
	}

	static int access$2(Fragment_page_comment fragment) {
		return fragment._userType;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returning the same view again works only because onDestroyView removed it from its
		// previous parent; a view that still has a parent cannot be added elsewhere.
		return _body;
	}

	/**
	 * The content was built with the page.
	 */
	@Override
	public void setContent() {

	}

	/**
	 * The comments of the first page, then a button to all of them.
	 */
	private void createContent(){
		_body = new LinearLayout(_parent);
		_body.setOrientation(LinearLayout.VERTICAL);
		_content = new LinearLayout(_parent);
		_content.setOrientation(LinearLayout.VERTICAL);
		_body.addView(_content);
		if (_data.get_commentlist().isEmpty()) {
			TextView empty = new TextView(_parent);
			empty.setText("暂无评价");
			_content.addView(empty);
		} else {
			_list = new Listview_maxheight(_parent);
			_list.setAdapter(_adapter = new Adapter_home_comment(_parent, _data.get_commentlist()));
			_content.addView(_list);
		}
		_buttons = new LinearLayout(_parent);
		Button button = new Button(_parent);
		button.setText("查看全部评价");
		button.setOnClickListener(new Fragment_page_comment$1(this));
		_buttons.addView(button);
		_body.addView(_buttons);
	}

	@Override
	public int getHeight() {
		// Width exactly the screen's and height unspecified, so the result is the content's full
		// natural height, e.g. measured 1080 pixels wide on a 1080-pixel screen.
		_body.measure(View.MeasureSpec.makeMeasureSpec(_parent.getResources().getDisplayMetrics()
				.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED));
		return _body.getMeasuredHeight();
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
