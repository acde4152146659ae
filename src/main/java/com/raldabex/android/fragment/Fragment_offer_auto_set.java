package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_rooms_area;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.EditBar_choice_text;
import com.raldabex.android.widget.EditBar_edit_double;
import com.raldabex.android.widget.EditBar_edit_text;
import com.raldabex.android.widget.EditBar_house;
import com.raldabex.android.widget.Listview_maxheight;

import java.util.ArrayList;

/**
 * 悬赏设置页
 */
public class Fragment_offer_auto_set extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener
{
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{6912, 6913, 6914, 6915, 6916});
	}

	/**
	 * value is a varargs array. It is empty when only a name is passed, and null only if a caller
	 * passes null explicitly.
	 */
	public native void onChange(String name, String... value);

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void onClick(View arg0);

	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	private LinearLayout _body;
	private Button _button_commit, _button_other;
	private TextView _text_hint;

	private EditBar_choice_text _name_choice, _house_type, _location, _state;
	private EditBar_edit_text _name_edit;
	private EditBar_house _house;
	private EditBar_edit_double _usearea, _area;

	private Adapter_rooms_area _adapter;

	/**
	 * _tempHouseId starts as an empty string, not null.
	 */
	private String _type, _tempHouseId = "";

	private Listview_maxheight _listview;
	private BidInfo _data;
	/**
	 * Created together with the fragment, so unlike _data it is non-null from construction.
	 */
	private ArrayList<HouseInfo> _houselist = new ArrayList<>();

	/**
	 * This is a valid index only while _houselist holds more than _index entries. The list starts
	 * empty.
	 */
	private int _index = 0;// 当前定位房子的索引

	private String _houseRegion = "";

	/**
	 * The three request codes stay distinct so onActivityResult can tell the callers apart.
	 */
	private static final int REQUEST_LOCATION = 0;
	private static final int REQUEST_CHANGE = 1;
	private static final int REQUEST_NEW = 2;
}
