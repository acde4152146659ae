/*
 * Lists the user's houses from the host list screen's data, with an add button below the list. A
 * row opens the house editor, through a touch or its change button, or opens the automatic bid
 * screen. Each screen started here reports back through onActivityResult, which asks the host to
 * pull the list again, and the host then calls refresh to redraw the shared list.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_house_edit;
import com.raldabex.android.activity.Activity_house_list;
import com.raldabex.android.activity.Activity_offer_auto;
import com.raldabex.android.adapter.Adapter_house_list;
import com.raldabex.android.adapter.Adapter_mylingquote_list;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

public class Fragment_house_list extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	static {
		fixHelper.fixfunc(new int[] { 3026, 3027, 3028, 3029, 3030, 3031 });
	}

	/**
	 * Request codes for the add, change and bid screens; onActivityResult tells them apart.
	 */
	public static final int REQUEST_ADD = 0;
	public static final int REQUEST_CHANGE = 1;
	static final int REQUEST_OFFER = 2;
	private LinearLayout _body;
	private Button _button_commit;
	private ListView _list;
	private ArrayList<HouseInfo> _data;
	private Adapter_house_list _adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_list = new ListView(getActivity());
		// A height of 0 with weight 1 lets the list take all the space the button leaves.
		_body.addView(_list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		_button_commit = new Button(getActivity());
		_button_commit.setText("添加房屋");
		_body.addView(_button_commit);
		return _body;
	}

	/**
	 * Add opens an empty house editor.
	 */
	@Override
	public void onClick(View v) {
		if (v == _button_commit)
			startActivityForResult(new Intent(getActivity(), Activity_house_edit.class).putExtra("type", "add"),
					REQUEST_ADD);
	}

	public void refresh() {
		_adapter.notifyDataSetChanged();
	}

	/**
	 * A row's change button edits the house; its info posts a bid for it.
	 */
	@Override
	public void onChange(String action, String... param) {
		// param[1] is the row's index into _data as text, and param[0] is the row's action.
		HouseInfo house = _data.get(Integer.parseInt(param[1]));
		if (Adapter_mylingquote_list.ACTION_CHANGEOFFER.equals(param[0]))
			change(house);
		else if (Adapter_mylingquote_list.ACTION_OFFER.equals(param[0]))
			startActivityForResult(new Intent(getActivity(), Activity_offer_auto.class), REQUEST_OFFER);
	}

	/**
	 * Opens the editor on this house.
	 */
	void change(HouseInfo house) {
		// The editor gets "change" as its type plus the house id, unlike onClick, which sends
		// "add" and no id.
		startActivityForResult(new Intent(getActivity(), Activity_house_edit.class).putExtra("type", "change")
				.putExtra("houseId", house.get_houseId()), REQUEST_CHANGE);
	}

	@Override
	public void setContent() {
		_data = Activity_house_list.get_data();
		_adapter = new Adapter_house_list(getActivity(), _data);
		_adapter.setOnChangetListener("house", this);
		_list.setAdapter(_adapter);
		_list.setOnItemClickListener(new HouseListItemClickListener(this));
		TextView empty = new TextView(getActivity());
		empty.setText("您还没有添加房屋");
		// The empty view goes above the list at index 0; setEmptyView then shows it only while the
		// adapter has no rows.
		_body.addView(empty, 0);
		_list.setEmptyView(empty);
		_button_commit.setOnClickListener(this);
	}

	/**
	 * A house added or changed, or back from the bid settings (where a house may have been changed):
	 * the list is asked for again.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// && binds before ||, so the bid screen triggers a reload whatever its result, while add
		// and change reload only on RESULT_OK.
		if (requestCode == REQUEST_OFFER
				|| resultCode == Activity.RESULT_OK && (requestCode == REQUEST_ADD || requestCode == REQUEST_CHANGE))
			Activity_house_list.pull_data((DEBUG_Activity) getActivity());
	}
}
