package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
	public void onDestroyView(){

	}

}
