package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.ItemDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.RoomDetail;
import com.raldabex.android.model.SpaceDetail;

/**
 * Expandable list adapter over one RoomDetail. getGroup_2 and getChild_2 are typed forms of
 * getGroup and getChild, returning SpaceDetail and ItemDetail. It also implements
 * View.OnClickListener, so the adapter itself can be set as a click target on its rows.
 */
public class Adapter_quotation_detail_cons extends BaseExpandableListAdapter implements View.OnClickListener
{
	/**
	 * Runs once when the class loads, before the constructor or any other method here.
	 */
	static
	{
		fixHelper.fixfunc(new int[]{ 1823, 1824, 1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832, 1833, 1834, 1835, 1836 });
	}

	private RoomDetail _data;
	private Context _context;
	/**
	 * Starts as an empty string, not null.
	 */
	private String _tag = "";
	/**
	 * Stays null until a listener is supplied.
	 */
	private OnChangeListener _listener;

	/**
	 * Keeps the given references as they are; the RoomDetail is not copied.
	 */
	public Adapter_quotation_detail_cons(Context context, RoomDetail data)
	{
		_context = context;
		_data = data;
	}

	@Override
	public native long getChildId(int groupPosition, int childPosition);

	@Override
	public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent);

	@Override
	public native int getChildrenCount(int groupPosition);

	@Override
	public native long getGroupId(int groupPosition);

	@Override
	public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

	@Override
	public native boolean hasStableIds();

	@Override
	public native void onClick(View v);

	@Override
	public native boolean isChildSelectable(int groupPosition, int childPosition);

	@Override
	public native Object getChild(int groupPosition, int childPosition);

	@Override
	public native Object getGroup(int groupPosition);

	@Override
	public native int getGroupCount();

	public native ItemDetail getChild_2(int groupPosition, int childPosition);

	public native SpaceDetail getGroup_2(int groupPosition);

	public native void setOnChangetListener(String tag, OnChangeListener listener);

	/**
	 * Caches the views of one group row so a recycled row skips the lookups.
	 */
	private static class GroupHolder
	{
		public TextView _text_hint;
		public LinearLayout _click_change;
		public TextView _text_name;
		public ImageView _image_expand;
	}

	private static class ChildHolder
	{
		public LinearLayout _item_info;
		public TextView _text_name;
		public TextView _text_info;
		public TextView _text_shuoming_1;
		public TextView _text_shuoming_2;
	}
}
