package com.raldabex.android.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_quotation_change;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.ItemDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.CommonUtil;
import com.raldabex.android.widget.EditBar_edit_double;
import com.raldabex.android.widget.Linearlayout_editbox;
import com.raldabex.android.widget.Widget_closeable_view;
import com.raldabex.android.widget.Widget_listview;

import java.util.ArrayList;

public class Fragment_quotation_change_cons extends DEBUG_Fragment implements View.OnClickListener, OnChangeListener {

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
	/**
	 * Created with the fragment, so these three collections are never null, even before
	 * onCreateView.
	 */
	private ArrayList<Adapter_quotation_change> _adapters = new ArrayList<>();
	private ArrayList<Widget_listview> _lists = new ArrayList<>();
	private SparseArray<String> _change = new SparseArray<>();

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{5272, 5273, 5274, 5275, 5276, 5277});
	}

	// Lazily built switch map over SPACETYPE, used by name from the native code
	static int[] $SWITCH_TABLE$com$raldabex$android$utils$CommonUtil$SPACETYPE() {
		int[] table = $SWITCH_TABLE$com$raldabex$android$utils$CommonUtil$SPACETYPE;
		if (table == null) {
			table = new int[CommonUtil.SPACETYPE.values().length];
			// Each lookup has its own guard, so a constant missing from SPACETYPE only leaves its
			// slot at 0, matching none of the numbers 1 to 7, and the rest of the table is still
			// filled.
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
	 * Called with only a key, values is an empty array, not null.
	 */
	public native void onChange(String key, String... values);

	public native void onClick(View v);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void setContent();

	private native Widget_listview creat_list(Widget_closeable_view tab, String type,
			ArrayList<ItemDetail> items);

	private native Widget_closeable_view creat_tab(String title);
}
