/*
 * Edit form for one item of a construction quotation, driven by the Activity_quotation_change_cons
 * singleton. onCreateView makes an empty scrollable body. setContent, which must follow it, reads
 * the chosen space and item from that activity and fills the body with the space's current items,
 * unit price and amount fields, a material box, a technics box and a commit button. Edits to price
 * or amount arrive in onChange, which recomputes the subtotal on the button. onClick checks the
 * form and hands a new ItemDetail back to the activity through change().
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_quotation_change_cons;
import com.raldabex.android.adapter.Adapter_quotation_change;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.ItemDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.SpaceDetail;
import com.raldabex.android.utils.CommonUtil;
import com.raldabex.android.widget.EditBar_edit_double;
import com.raldabex.android.widget.Linearlayout_editbox;
import com.raldabex.android.widget.Widget_closeable_view;
import com.raldabex.android.widget.Widget_listview;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_quotation_change_cons extends DEBUG_Fragment implements View.OnClickListener, OnChangeListener {

	/**
	 * Cache for the lookup built by the static method of the same name; it stays null until that
	 * method's first call.
	 */
	private static int[] $SWITCH_TABLE$com$raldabex$android$utils$CommonUtil$SPACETYPE;
	private LinearLayout _body;
	private ItemDetail _new_item;
	private Button _button_commit;
	private EditBar_edit_double _price;
	private EditBar_edit_double _number;
	private Linearlayout_editbox _material;
	private Linearlayout_editbox _technics;
	private String _type;
	private ItemDetail _hydropower_old;
	private ItemDetail _hydropower_new;
	private CommonUtil.SPACETYPE _spacetype;
	private int _room_index;
	private String _quotationId;
	private String _room;
	private ArrayList<Adapter_quotation_change> _adapters = new ArrayList<>();
	private ArrayList<Widget_listview> _lists = new ArrayList<>();
	private SparseArray<String> _change = new SparseArray<>();

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{5272, 5273, 5274, 5275, 5276, 5277});
	}

	// Lazily built switch map over SPACETYPE, used by name from the hidden code
	static int[] $SWITCH_TABLE$com$raldabex$android$utils$CommonUtil$SPACETYPE() {
		int[] table = $SWITCH_TABLE$com$raldabex$android$utils$CommonUtil$SPACETYPE;
		// Each SPACETYPE constant's ordinal gets its own case number. A NoSuchFieldError for a
		// constant missing at run time is swallowed, so its slot stays 0. The build has no
		// locking, so two threads may each build an identical table.
		if (table == null) {
			table = new int[CommonUtil.SPACETYPE.values().length];
			try {
				table[CommonUtil.SPACETYPE.COST.ordinal()] = 6;
			} catch (NoSuchFieldError e) {}
			try {
				table[CommonUtil.SPACETYPE.GROUND.ordinal()] = 1;
			} catch (NoSuchFieldError e) {}
			try {
				table[CommonUtil.SPACETYPE.HYDROPOWER.ordinal()] = 4;
			} catch (NoSuchFieldError e) {}
			try {
				table[CommonUtil.SPACETYPE.MOUNT.ordinal()] = 5;
			} catch (NoSuchFieldError e) {}
			try {
				table[CommonUtil.SPACETYPE.ROOF.ordinal()] = 3;
			} catch (NoSuchFieldError e) {}
			try {
				table[CommonUtil.SPACETYPE.TAX.ordinal()] = 7;
			} catch (NoSuchFieldError e) {}
			try {
				table[CommonUtil.SPACETYPE.WALL.ordinal()] = 2;
			} catch (NoSuchFieldError e) {}
			$SWITCH_TABLE$com$raldabex$android$utils$CommonUtil$SPACETYPE = table;
		}
		return table;
	}

	/**
	 * Called with only a key, values is an empty array, not null. A changed price or amount shows
	 * the item's new subtotal on the button.
	 */
	public void onChange(String key, String... values) {
		// Key "price" is stored in slot 0 and any other key in slot 1, so _change keeps only the
		// latest text of each field.
		_change.put(key.equals("price") ? 0 : 1, values.length > 0 ? values[0] : "");
		// Both fields are read again instead of using values, and empty or unparsable text counts
		// as 0: price 12.5 and amount 4 give 50.00, while a blank amount gives 0.00.
		double price = parse(_price.getData_2()), number = parse(_number.getData_2());
		_button_commit.setText(String.format("确定（小计%.2f元）", price * number));
	}

	private static double parse(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The changed item (material, amount, unit price; its note from the technics box) goes to the
	 * screen; an empty price, amount or material is refused.
	 */
	public void onClick(View v) {
		Activity_quotation_change_cons activity = Activity_quotation_change_cons.get_instance();
		ItemDetail item = activity.get_item();
		// Checks run in the order price, amount, material, so only the first missing field is
		// reported.
		String message = _price.isEmpty() ? "请输入单价" : _number.isEmpty() ? "请输入数量"
				: _material.getData().isEmpty() ? "请输入材料" : null;
		if (message != null) {
			Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			return;
		}
		JSONArray products = new JSONArray();
		boolean found = false;
		try {
			for (int i = 0; i < item.get_products().length(); i++) {
				// Each product is copied through its JSON text, so adding a note does not alter
				// the item the activity holds.
				JSONObject product = new JSONObject(item.get_products().getJSONObject(i).toString());
				// Every product whose name equals the material text gets the technics text as its
				// note.
				if (product.optString("name").equals(_material.getData())) {
					product.put("note", _technics.getData());
					found = true;
				}
				products.put(product);
			}
			// A typed material that matches no product is appended as a new product with that
			// note.
			if (!found)
				products.put(new JSONObject().put("name", _material.getData()).put("note", _technics.getData()));
		} catch (JSONException e) {
			// A JSON error aborts without calling the activity.
			return;
		}
		_new_item = new ItemDetail(products, item.get_type(), _material.getData(), parse(_number.getData_2()),
				parse(_price.getData_2()));
		activity.change(_new_item, _technics.getData());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(_body = new LinearLayout(getActivity()));
		_body.setOrientation(LinearLayout.VERTICAL);
		return scroll;
	}

	/**
	 * The space's items as they are, then the item to change: its unit price, amount, material (one
	 * of its choices or typed) and technics.
	 */
	@Override
	public void setContent() {
		Activity_quotation_change_cons activity = Activity_quotation_change_cons.get_instance();
		SpaceDetail space = activity.get_data_all().get_space().get(activity.get_space_index());
		ItemDetail item = activity.get_item();
		_type = activity.get_type();
		_spacetype = space.get_type();
		_room_index = activity.get_data_all().get_index();
		_quotationId = activity.get_data_all().get_quotationId();
		_room = activity.get_data_all().get_type().get_text_name();
		// Clearing the body first keeps a repeated setContent from doubling the views.
		_body.removeAllViews();
		Widget_closeable_view tab = creat_tab(_room + _spacetype.get_text_name());
		_body.addView(tab);
		_lists.add(creat_list(tab, "当前项目", space.get_detail()));
		_price = new EditBar_edit_double(getActivity(), _body, "单价", "元", "请输入单价");
		_price.setData(String.valueOf(item.get_price()));
		_number = new EditBar_edit_double(getActivity(), _body, "数量", item.get_unit(), "请输入数量");
		_number.setData(String.valueOf(item.get_number()));
		// The material choices are the item's product names, in order; the technics box gets no
		// choices and takes only typed text.
		CharSequence[] names = new CharSequence[item.get_products().length()];
		for (int i = 0; i < names.length; i++)
			names[i] = item.get_products().optJSONObject(i).optString("name");
		_body.addView(_material = new Linearlayout_editbox(getActivity(), _body, names));
		_material.setData(item.get_name());
		_body.addView(_technics = new Linearlayout_editbox(getActivity(), _body, new CharSequence[0]));
		_technics.setData(item.get_note());
		_body.addView(_button_commit = new Button(getActivity()));
		_button_commit.setOnClickListener(this);
		_price.setOnChangeListener("price", this);
		_number.setOnChangeListener("number", this);
		// Called directly once, so the button shows the starting subtotal before any edit; this
		// also stores an empty string in slot 0 of _change.
		onChange("price");
	}

	private Widget_listview creat_list(Widget_closeable_view tab, String type,
			ArrayList<ItemDetail> items) {
		// The adapter is built from the activity's current space, not from the items argument,
		// which only supplies the count in the title (3 items give 当前项目（3项）).
		Adapter_quotation_change adapter = new Adapter_quotation_change(getActivity(),
				Activity_quotation_change_cons.get_instance().get_data_all().get_space()
						.get(Activity_quotation_change_cons.get_instance().get_space_index()));
		_adapters.add(adapter);
		Widget_listview list = new Widget_listview(getActivity(), type + "（" + items.size() + "项）", adapter);
		tab.get_content().addView(list);
		return list;
	}

	private Widget_closeable_view creat_tab(String title) {
		return new Widget_closeable_view(getActivity(), title);
	}
}
