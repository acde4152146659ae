package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.adapter.Adapter_home_blog;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_bloglist;
import com.raldabex.android.widget.Listview_maxheight;

/**
 * Page fragment holding a Home_bloglist, an Adapter_home_blog and a Listview_maxheight.
 */
public class Fragment_page_blog extends VIEWPAGE_Fragment {

	private Home_bloglist _data;
	/**
	 * The Activity passed in stays referenced for as long as this fragment is.
	 */
	private Activity _parent;
	private LinearLayout _body;
	private LinearLayout _content;
	private Listview_maxheight _list;
	private LinearLayout _buttons;
	private Adapter_home_blog _adapter;
	

	/**
	 * No access modifier, so only classes in com.raldabex.android.fragment can construct this
	 * page.
	 */
	Fragment_page_blog(Activity parent, Home_bloglist data){
		_parent = parent;
		_data = data;
		createContent();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return _body;
	}


	/**
	 * The content was built with the page.
	 */
	@Override
	public void setContent() {

	}

	/**
	 * The works of the first page, each of which unfolds its extension when tapped, then a button
	 * that folds them all again.
	 */
	private void createContent(){
		_body = new LinearLayout(_parent);
		_body.setOrientation(LinearLayout.VERTICAL);
		_content = new LinearLayout(_parent);
		_content.setOrientation(LinearLayout.VERTICAL);
		_body.addView(_content);
		if (_data.get_bloglist().isEmpty()) {
			TextView empty = new TextView(_parent);
			empty.setText("暂无作品");
			_content.addView(empty);
		} else {
			_list = new Listview_maxheight(_parent);
			_list.setAdapter(_adapter = new Adapter_home_blog(_parent, _data.get_bloglist()));
			_list.setOnItemClickListener(new Fragment_page_blog$1(this));
			_content.addView(_list);
		}
		_buttons = new LinearLayout(_parent);
		Button button = new Button(_parent);
		button.setText("全部收起");
		button.setOnClickListener(new Fragment_page_blog$2(this));
		_buttons.addView(button);
		_body.addView(_buttons);
	}

	static Listview_maxheight access$0(Fragment_page_blog fragment) {
		return fragment._list;
	}

	@Override
	public int getHeight() {
		_body.measure(View.MeasureSpec.makeMeasureSpec(_parent.getResources().getDisplayMetrics()
				.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED));
		return _body.getMeasuredHeight();
	}


	/**
	 * The same content view is handed out again when the view is created anew.
	 */
	@Override
	public void onDestroyView(){
		super.onDestroyView();
		if (_body.getParent() != null)
			((ViewGroup) _body.getParent()).removeView(_body);
	}

}
