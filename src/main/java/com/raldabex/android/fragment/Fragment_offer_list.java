/*
 * Lists the owner's published bids from Activity_offer_list's data. Each row reports actions
 * through onChange as an action name and the row's position. Changing a bid opens the bid form
 * with the bid's type and id, and the other action lists who answered. A RESULT_OK back from the
 * form makes the host pull the list again; refresh only redraws the adapter.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_appoint_list;
import com.raldabex.android.activity.Activity_offer_auto;
import com.raldabex.android.activity.Activity_offer_list;
import com.raldabex.android.adapter.Adapter_mylingquote_list;
import com.raldabex.android.adapter.Adapter_offer_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

/**
 * 悬赏列表页
 */
public class Fragment_offer_list extends DEBUG_Fragment implements
		OnChangeListener
{
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{2788, 2789, 2790, 2791, 2792});
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_list = new ListView(getActivity());
		_body.addView(_list);
		return _body;
	}

	public void setContent()
	{
		_data = Activity_offer_list.get_instance().get_data();
		_adapter = new Adapter_offer_list(getActivity(), _data);
		// "offer" is the name the adapter passes back to onChange, which ignores it and reads only
		// value.
		_adapter.setOnChangetListener("offer", this);
		_list.setAdapter(_adapter);
		TextView empty = new TextView(getActivity());
		empty.setText("您还没有发布悬赏");
		// Index 0 puts the label above the list; setEmptyView shows it only while there are no
		// bids.
		_body.addView(empty, 0);
		_list.setEmptyView(empty);
	}

	public void refresh()
	{
		_adapter.notifyDataSetChanged();
	}

	/**
	 * A bid changed: the list is asked for again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK)
			Activity_offer_list.get_instance().pull_data();
	}

	/**
	 * A row's change opens its bid's settings; its show lists who answered the bid.
	 */
	public void onChange(String name, String... value)
	{
		// value[0] is the action and value[1] the row position; e.g. (ACTION_OFFER, "2") opens the
		// answers to the third bid.
		HouseInfo offer = _data.get(Integer.parseInt(value[1]));
		// The bid's id is get_homeId(), sent as "params" to the form and as "bidId" to the
		// answers; no result for REQUEST_VIEW is acted on.
		if (Adapter_mylingquote_list.ACTION_CHANGEOFFER.equals(value[0]))
			startActivityForResult(new Intent(getActivity(), Activity_offer_auto.class)
					.putExtra("type", String.valueOf(offer.get_bookType())).putExtra("params", offer.get_homeId()),
					REQUEST_CHANGE);
		else if (Adapter_mylingquote_list.ACTION_OFFER.equals(value[0]))
			startActivityForResult(new Intent(getActivity(), Activity_appoint_list.class)
					.putExtra("bidId", offer.get_homeId()), REQUEST_VIEW);
	}

	private Adapter_offer_list _adapter;
	private LinearLayout _body, _buttons;
	private ListView _list;
	private ArrayList<HouseInfo> _data;

	private static final int REQUEST_CHANGE = 0;
	private static final int REQUEST_VIEW = 1;

}
