package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.Home_comment;
import com.raldabex.android.widget.LinearLayout_picturebox;

import java.util.ArrayList;

/**
 * Adapter over a list of Home_comment entries.
 */
public class Adapter_home_comment extends BaseAdapter{

	private Context _context;
	private ArrayList<Home_comment> _data;

	
	public Adapter_home_comment(Context context, ArrayList<Home_comment> data){

	}

	@Override
	public int getCount() {
		return 0;
	}

	/**
	 * The narrowed return type hands callers a Home_comment directly, not an Object to cast.
	 */
	@Override
	public Home_comment getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	/**
	 * Matches CommentHolder in Adapter_comment_detail field for field.
	 */
	private static class ViewHolder {
		public SmartImageView _header;
		public TextView _text_name;
		public TextView _text_info;
		public TextView _text_hint;
		public TextView _text_date;
		public TextView _text_type;
		public TextView _text_comment_1;
		public TextView _text_comment_2;
		public TextView _text_comment_3;
		public TextView _text_stage;
		public LinearLayout_picturebox _pictures;
	}

}
