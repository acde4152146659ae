package com.raldabex.android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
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

	@Override
	public native void afterTextChanged(Editable s);

	@Override
	public native void beforeTextChanged(CharSequence s, int start, int count, int after);

	@Override
	public native void onTextChanged(CharSequence s, int start, int before, int count);

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	@Override
	public native void onChange(String tag, String... value);

	private native void construct(int kitchens, int toilets, int balconys,
			int roooms, int others);

	private native void calc_area(int kitchens, int toilets, int balconys,
			int rooms, int others);

	public native void set_acreage(String amount);

	public native float get_totla_acreage();

	public native void setEditable(boolean editable);

	/**
	 * 获取空间的面积
	 */
	public native String get_acreage(String tag);

	/**
	 * 获取数量
	 */
	public native int get_number(String tag);

	/**
	 * 判断是否有空面积
	 */
	public native boolean has_null_area();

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

		public native CharSequence filter(CharSequence source, int start,
				int end, Spanned dest, int dstart, int dend);

		public native int get_position();

		public native void set_position(int position);
	}
}
