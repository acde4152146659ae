package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.Home_topic;

import java.util.ArrayList;

/**
 * List adapter over Home_topic items. getItem_2 is the typed form of getItem.
 */
public class Adapter_workingshow_list extends BaseAdapter
{
	/**
	 * Runs once when the class loads, before any other code in this class.
	 */
	static
	{
		fixHelper.fixfunc(new int[]{ 766, 767, 768, 769, 770 });
	}

	private Context _context;
	private ArrayList<Home_topic> _data;

	/**
	 * Keeps the caller's list reference; the list is not copied.
	 */
	public Adapter_workingshow_list(Context mContext,
			ArrayList<Home_topic> topics)
	{
		_context = mContext;
		_data = topics;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	public native Home_topic getItem_2(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	/**
	 * Caches the views of one row, including the two SmartImageView fields.
	 */
	private static class ViewHolder
	{
		public TextView _text_name;
		public TextView _text_date;
		public SmartImageView _header;
		public TextView _text_title;
		public TextView _text_read;
		public TextView _text_favorite;
		public TextView _text_comment;
		public SmartImageView _coverImage;
	}
}
