package com.raldabex.android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

/**
 * List adapter that also implements TextWatcher and OnChangeListener, so it can be passed as the
 * watcher of its own EditText rows.
 */
public class Adapter_rooms_area extends BaseAdapter implements OnChangeListener,
		TextWatcher
{
	/**
	 * Runs once when the class loads, before the constructor or any other method here.
	 */
	static
	{
		fixHelper.fixfunc(new int[]{ 4279, 4280, 4281, 4282, 4283, 4284, 4285, 4286, 4287, 4288, 4289, 4290, 4291,
				4292, 4293, 4294 });
	}

	/**
	 * The kinds of space, as get_acreage and get_number take them.
	 */
	public static final String TAG_ROOM = "room";
	public static final String TAG_PARLOUR = "parlour";
	public static final String TAG_KITCHEN = "kitchen";
	public static final String TAG_TOILET = "toilet";
	public static final String TAG_BALCONY = "balcony";

	private Context _context;
	/**
	 * Areas are kept as doubles so fractional values survive, and both start at 0.0.
	 */
	private double _total_area = 0.0;
	private double _every_area = 0.0;
	private double _basic_kitchen = 6.0;
	private double _basic_toilet = 5.0;
	private double _basic_balcony = 2.0;
	/**
	 * Starts as true.
	 */
	private boolean _editable = true;
	/**
	 * Starts as an empty list, never null.
	 */
	private ArrayList<com.raldabex.android.model.Package> _areas = new ArrayList<com.raldabex.android.model.Package>();

	public Adapter_rooms_area(Context context)
	{
		_context = context;
		// Field initializers run before this body, so the defaults and the empty _areas list
		// already exist when construct is called with all five counts at zero.
		construct(0, 0, 0, 0, 0);
	}

	/**
	 * The typed area is stored by the row's IndexFilter; nothing more to do once it is in.
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public int getCount() {
		return _areas.size();
	}

	@Override
	public Object getItem(int position) {
		return _areas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One space: its name, its area as an edit box, and the unit.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LinearLayout row = new LinearLayout(_context);
			holder = new ViewHolder();
			holder._text_name = new TextView(_context);
			holder._edittext = new EditText(_context);
			holder._edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			holder._edittext.addTextChangedListener(this);
			holder._text_right = new TextView(_context);
			holder._text_right.setText("㎡");
			row.addView(holder._text_name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			row.addView(holder._edittext, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			row.addView(holder._text_right);
			row.setTag(holder);
			convertView = row;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		com.raldabex.android.model.Package space = _areas.get(position);
		IndexFilter filter = new IndexFilter();
		filter.set_position(position);
		holder._edittext.setFilters(new InputFilter[] { filter });
		holder._text_name.setText(space.get_name());
		holder._edittext.setText(space.get_area());
		holder._edittext.setEnabled(_editable);
		return convertView;
	}

	/**
	 * New room counts, in the house-type order: rooms, parlours, kitchens, toilets, balconies.
	 */
	@Override
	public void onChange(String tag, String... value) {
		int[] counts = new int[5];
		for (int i = 0; i < counts.length && i < value.length; i++)
			counts[i] = HouseInfo.to_int(value[i]);
		construct(counts[2], counts[3], counts[4], counts[0], counts[1]);
		notifyDataSetChanged();
	}

	/**
	 * One space per room, parlour, kitchen, toilet and balcony, their areas shared out anew.
	 */
	private void construct(int kitchens, int toilets, int balconys,
			int roooms, int others) {
		_areas.clear();
		add_spaces(TAG_ROOM, "卧室", roooms);
		add_spaces(TAG_PARLOUR, "客厅", others);
		add_spaces(TAG_KITCHEN, "厨房", kitchens);
		add_spaces(TAG_TOILET, "卫生间", toilets);
		add_spaces(TAG_BALCONY, "阳台", balconys);
		calc_area(kitchens, toilets, balconys, roooms, others);
	}

	private void add_spaces(String tag, String name, int count) {
		for (int i = 1; i <= count; i++)
			_areas.add(new com.raldabex.android.model.Package(tag, count > 1 ? name + i : name, ""));
	}

	/**
	 * Kitchens, toilets and balconies get their basic areas; what is left of the total is shared
	 * equally by the rooms and parlours. With no total yet, every area stays to be typed.
	 */
	private void calc_area(int kitchens, int toilets, int balconys,
			int rooms, int others) {
		if (_total_area <= 0)
			return;
		double rest = _total_area - kitchens * _basic_kitchen - toilets * _basic_toilet - balconys * _basic_balcony;
		_every_area = rooms + others > 0 ? Math.max(0, rest) / (rooms + others) : 0;
		for (com.raldabex.android.model.Package space : _areas) {
			double area = TAG_KITCHEN.equals(space.get_tag()) ? _basic_kitchen
					: TAG_TOILET.equals(space.get_tag()) ? _basic_toilet
							: TAG_BALCONY.equals(space.get_tag()) ? _basic_balcony : _every_area;
			space.set_area(String.format(java.util.Locale.US, "%.1f", area));
		}
	}

	/**
	 * The house's total area as typed: the spaces' areas are shared out from it.
	 */
	public void set_acreage(String amount) {
		try {
			_total_area = Double.parseDouble(amount.trim());
		} catch (NumberFormatException e) {
			_total_area = 0.0;
		}
		calc_area(get_number(TAG_KITCHEN), get_number(TAG_TOILET), get_number(TAG_BALCONY), get_number(TAG_ROOM),
				get_number(TAG_PARLOUR));
		notifyDataSetChanged();
	}

	/**
	 * The house's stored areas of the spaces, each kind as get_acreage gives them ("35|28.6|28.6");
	 * a space with none stored keeps its share.
	 */
	public void set_acreage(HouseInfo house) {
		for (String tag : new String[] { TAG_ROOM, TAG_PARLOUR, TAG_KITCHEN, TAG_TOILET, TAG_BALCONY }) {
			String[] values = house.get_areas(tag).split("\\|");
			int i = 0;
			for (com.raldabex.android.model.Package space : _areas) {
				if (!space.get_tag().equals(tag))
					continue;
				String area = i < values.length ? values[i].trim() : "";
				i++;
				if (!area.isEmpty())
					space.set_area(area);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * The sum of the spaces' areas.
	 */
	public float get_totla_acreage() {
		float total = 0;
		for (com.raldabex.android.model.Package space : _areas)
			total += area(space);
		return total;
	}

	private static float area(com.raldabex.android.model.Package space) {
		try {
			return Float.parseFloat(space.get_area());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setEditable(boolean editable) {
		_editable = editable;
		notifyDataSetChanged();
	}

	/**
	 * 获取空间的面积
	 */
	public String get_acreage(String tag) {
		StringBuilder text = new StringBuilder();
		for (com.raldabex.android.model.Package space : _areas)
			if (space.get_tag().equals(tag))
				text.append(text.length() == 0 ? "" : "|").append(space.get_area());
		return text.toString();
	}

	/**
	 * 获取数量
	 */
	public int get_number(String tag) {
		int number = 0;
		for (com.raldabex.android.model.Package space : _areas)
			if (space.get_tag().equals(tag))
				number++;
		return number;
	}

	/**
	 * 判断是否有空面积
	 */
	public boolean has_null_area() {
		for (com.raldabex.android.model.Package space : _areas)
			if (area(space) <= 0)
				return true;
		return false;
	}

	private static class ViewHolder
	{
		public TextView _text_name;
		public EditText _edittext;
		public TextView _text_right;
	}

	/**
	 * A non-static inner class, so each filter can reach the adapter's fields; it also holds the
	 * position of one row.
	 */
	private class IndexFilter implements InputFilter
	{
		private int _position;

		static
		{
			fixHelper.fixfunc(new int[]{ 366, 367, 368 });
		}

		/**
		 * Lets digits and one point through, and keeps the row's new text as its space's area.
		 */
		public CharSequence filter(CharSequence source, int start,
				int end, Spanned dest, int dstart, int dend) {
			String typed = source.subSequence(start, end).toString();
			String text = dest.subSequence(0, dstart) + typed + dest.subSequence(dend, dest.length());
			// anything else leaves the text as it was
			if (!text.matches("\\d*\\.?\\d*"))
				return dest.subSequence(dstart, dend);
			if (_position < _areas.size())
				_areas.get(_position).set_area(text);
			return null;
		}

		public int get_position() {
			return _position;
		}

		public void set_position(int position) {
			_position = position;
		}
	}
}
