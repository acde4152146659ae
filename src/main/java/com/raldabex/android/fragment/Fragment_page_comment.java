package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldabex.android.adapter.Adapter_home_comment;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_commentlist;
import com.raldabex.android.widget.Listview_maxheight;

/**
 * Page fragment holding a Home_commentlist, an Adapter_home_comment, and the user given by userId
 * and userType.
 */
public class Fragment_page_comment extends VIEWPAGE_Fragment {
	
	private Home_commentlist _data;
	private int _userType;
	private String _userId;
	/**
	 * The Activity passed in stays referenced for as long as this fragment is.
	 */
	private Activity _parent;
	private LinearLayout _body;
	private LinearLayout _content;
	private Listview_maxheight _list;
	private LinearLayout _buttons;
	private Adapter_home_comment _adapter;
	

	/**
	 * Package-private, as in Fragment_page_blog. userId is a String and userType an int, so
	 * swapping them fails to compile.
	 */
	Fragment_page_comment(Activity parent,
			Home_commentlist data, String userId, int userType){

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void setContent() {

	}

	private void createContent(){

	}

	@Override
	public int getHeight() {
		return 0;
	}

	@Override
	public void onDestroyView() {

	}
}
