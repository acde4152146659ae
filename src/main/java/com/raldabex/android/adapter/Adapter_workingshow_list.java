/*
 * Lists topics for the working-show screen. Each row binds one Home_topic, taken by position from
 * the list given at construction. It shows the author's name, date and avatar, the title, the
 * view, favorite and comment counts, and the cover image. Both images are set as URLs on
 * SmartImageView views. Rows are recycled through a holder kept in each view's tag.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.Home_topic;

import java.util.ArrayList;

public class Adapter_workingshow_list extends BaseAdapter
{
	static
	{
		fixHelper.fixfunc(new int[]{ 766, 767, 768, 769, 770 });
	}

	private Context _context;
	/**
	 * Read live by position; the caller owns the list and must call notifyDataSetChanged after
	 * changing it.
	 */
	private ArrayList<Home_topic> _data;

	public Adapter_workingshow_list(Context mContext,
			ArrayList<Home_topic> topics)
	{
		_context = mContext;
		_data = topics;
	}

	@Override
	public int getCount()
	{
		return _data.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getItem_2(position);
	}

	/**
	 * Typed access used by getItem and getView; a position outside the list throws.
	 */
	public Home_topic getItem_2(int position)
	{
		return _data.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * The author (header, name, date) over the topic's title and cover, then its counts.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// Only a new row is inflated and its views are looked up; recycled rows take the holder
		// from their tag.
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_workingshow_list, null);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			holder._header = (SmartImageView) convertView.findViewById(R.id.imageview_header);
			holder._text_title = (TextView) convertView.findViewById(R.id.textview_title);
			holder._text_read = (TextView) convertView.findViewById(R.id.textview_read);
			holder._text_favorite = (TextView) convertView.findViewById(R.id.textview_favorite);
			holder._text_comment = (TextView) convertView.findViewById(R.id.textview_comment);
			holder._coverImage = (SmartImageView) convertView.findViewById(R.id.imageview_cover);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();
		Home_topic item = getItem_2(position);
		holder._text_name.setText(item.get_userShowName());
		holder._text_date.setText(item.get_modifyDate());
		// Avatar and cover are set by URL on every bind, so a recycled row is pointed at the
		// current topic's images.
		holder._header.setImageUrl(item.get_userAvata());
		holder._text_title.setText(item.get_topicTitle());
		// Counts go through String.valueOf because setText with a bare int would be taken as a
		// resource id.
		holder._text_read.setText(String.valueOf(item.get_viewTimes()));
		holder._text_favorite.setText(String.valueOf(item.get_favoriteTimes()));
		holder._text_comment.setText(String.valueOf(item.get_commentTimes()));
		holder._coverImage.setImageUrl(item.get_coverImage());
		return convertView;
	}

	/**
	 * Caches one row's views so recycled rows skip findViewById.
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
