/*
 * Shows one room's quotation as a two-level list: each group is one space from the RoomDetail
 * given at construction, and its children are that space's item lines. Groups and children are
 * looked up by position straight from that data on every call. Each group header attaches the
 * adapter itself as the click handler of its "更换" area and tags that area with the group position.
 * onClick then passes three values to the listener: the tag given to setOnChangetListener, the
 * room's index and that position.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.ItemDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.RoomDetail;
import com.raldabex.android.model.SpaceDetail;

public class Adapter_quotation_detail_cons extends BaseExpandableListAdapter implements View.OnClickListener
{
	static
	{
		fixHelper.fixfunc(new int[]{ 1823, 1824, 1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832, 1833, 1834, 1835, 1836 });
	}

	/**
	 * Held by reference, so counts and rows read it live on each call.
	 */
	private RoomDetail _data;
	private Context _context;
	/**
	 * Passed back unchanged as the first argument of every onChange call, and stays empty until
	 * setOnChangetListener sets it.
	 */
	private String _tag = "";
	/**
	 * While this is null, the change area of each header is hidden and clicks are ignored.
	 */
	private OnChangeListener _listener;

	public Adapter_quotation_detail_cons(Context context, RoomDetail data)
	{
		_context = context;
		_data = data;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which matches hasStableIds returning false.
		return childPosition;
	}

	/**
	 * An item: its name, amount times unit price, its note.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ChildHolder holder;
		// Only a fresh row is inflated and its views looked up; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_quotation_detail_cons, parent, false);
			holder = new ChildHolder();
			holder._item_info = (LinearLayout) convertView.findViewById(R.id.item_info);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_info = (TextView) convertView.findViewById(R.id.textview_info);
			holder._text_shuoming_1 = (TextView) convertView.findViewById(R.id.textview_shuoming_1);
			holder._text_shuoming_2 = (TextView) convertView.findViewById(R.id.textview_shuoming_2);
			convertView.setTag(holder);
		} else
			holder = (ChildHolder) convertView.getTag();
		ItemDetail item = getChild_2(groupPosition, childPosition);
		holder._text_name.setText(item.get_name());
		// The money is formatted to two decimals, while number and price are joined as returned.
		// For example, 12 with unit ㎡ at price 35 and money 420 shows as "12㎡ × 35元 = 420.00元".
		holder._text_info.setText(item.get_number() + item.get_unit() + " × " + item.get_price() + "元 = "
				+ String.format("%.2f", item.get_money()) + "元");
		holder._text_shuoming_1.setText(item.get_note());
		// The note line collapses when the note is empty; get_note must return a non-null string
		// here.
		holder._text_shuoming_1.setVisibility(item.get_note().isEmpty() ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return getGroup_2(groupPosition).get_detail().size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * A space: its name, its total, "更换" (heard by the listener with the space's index) while a
	 * listener is set, and whether it is open.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.group_quotation_detail_cons, parent, false);
			holder = new GroupHolder();
			holder._text_hint = (TextView) convertView.findViewById(R.id.textview_hint);
			holder._click_change = (LinearLayout) convertView.findViewById(R.id.click_change);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._image_expand = (ImageView) convertView.findViewById(R.id.imageview_expand);
			// Set once per inflated header. One adapter serves all rows, and the position tag set
			// below tells which group was clicked.
			holder._click_change.setOnClickListener(this);
			convertView.setTag(holder);
		} else
			holder = (GroupHolder) convertView.getTag();
		SpaceDetail space = getGroup_2(groupPosition);
		space.fresh_money();
		holder._text_name.setText(space.get_type().get_text_name());
		holder._text_hint.setText(space.get_text_money(_context));
		// The tag is rebound on every draw, so a recycled header points at its current group and
		// not the one it was first made for.
		holder._click_change.setTag(groupPosition);
		holder._click_change.setVisibility(_listener == null ? View.GONE : View.VISIBLE);
		// The arrow turns 90 degrees while the group is open and back to 0 when it is closed.
		holder._image_expand.setRotation(isExpanded ? 90 : 0);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public void onClick(View v) {
		// The third value is the clicked header's group position as a string, for example "2" for
		// the third space.
		if (_listener != null)
			_listener.onChange(_tag, String.valueOf(_data.get_index()), String.valueOf(v.getTag()));
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChild_2(groupPosition, childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroup_2(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return _data.get_space().size();
	}

	/**
	 * Typed lookup used by getChildView and getChild; a position outside the lists throws from the
	 * list.
	 */
	public ItemDetail getChild_2(int groupPosition, int childPosition) {
		return getGroup_2(groupPosition).get_detail().get(childPosition);
	}

	public SpaceDetail getGroup_2(int groupPosition) {
		return _data.get_space().get(groupPosition);
	}

	/**
	 * Header visibility is only set in getGroupView, so a newly set or cleared listener takes
	 * effect on the next redraw of the groups.
	 */
	public void setOnChangetListener(String tag, OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
	}

	/**
	 * Caches a header's views so that recycled headers skip findViewById.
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
