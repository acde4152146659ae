package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.Home_blog;
import com.raldabex.android.widget.LinearLayout_picturebox;

import java.util.ArrayList;

/**
 * Adapter over a list of Home_blog entries.
 */
public class Adapter_home_blog extends BaseAdapter {

	private Context _context;
	private ArrayList<Home_blog> _data;
	
	
	public Adapter_home_blog(Context context, ArrayList<Home_blog> data){

	}

	@Override
	public int getCount() {
		return 0;
	}

	/**
	 * Returns Home_blog instead of Object, so callers get a typed item without a cast.
	 */
	@Override
	public Home_blog getItem(int position) {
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
	 * Child views of one row: a header image, text fields, a rating bar and two separate picture
	 * boxes.
	 */
	private static class ViewHolder {
		public SmartImageView _header;
		public TextView _text_name;
		public TextView _text_info;
		public TextView _text_other;
		public RatingBar _ratingbar;
		public TextView _text_date;
		public TextView _text_role;
		public LinearLayout _item_expend;
		public LinearLayout_picturebox _picture_main;
		public LinearLayout_picturebox _picture_sub;
	}
}
