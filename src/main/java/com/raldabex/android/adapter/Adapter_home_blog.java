/*
 * Binds a list of Home_blog posts to rows inflated from item_home_blog. Each row shows the
 * author's header image, name, role and rating with the publish date, the post's text and
 * pictures, and a nested block for the post's extension that starts folded. Views are found once
 * per inflated row and kept in a ViewHolder on the row's tag, so a recycled row is only refilled.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.Home_blog;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.widget.LinearLayout_picturebox;

import java.util.ArrayList;

public class Adapter_home_blog extends BaseAdapter {

	private Context _context;
	private ArrayList<Home_blog> _data;
	
	
	public Adapter_home_blog(Context context, ArrayList<Home_blog> data){
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Home_blog getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it follows the row's place in the list rather than the
		// post.
		return position;
	}

	/**
	 * The author (header, name, role, word-of-mouth stars) and date over the text and pictures,
	 * then the folded block of the post's extension (its author, text and pictures).
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated only when the list has no row to recycle; attachToRoot is false because the
			// list adds the row itself.
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_home_blog, parent, false);
			holder = new ViewHolder();
			holder._header = (SmartImageView) convertView.findViewById(R.id.imageview_header);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_info = (TextView) convertView.findViewById(R.id.textview_info);
			holder._text_other = (TextView) convertView.findViewById(R.id.textview_other);
			holder._ratingbar = (RatingBar) convertView.findViewById(R.id.ratingbar);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			holder._text_role = (TextView) convertView.findViewById(R.id.textview_role);
			holder._item_expend = (LinearLayout) convertView.findViewById(R.id.item_expend);
			holder._picture_main = (LinearLayout_picturebox) convertView.findViewById(R.id.picturebox_main);
			holder._picture_sub = (LinearLayout_picturebox) convertView.findViewById(R.id.picturebox_sub);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		Home_blog blog = getItem(position);
		Home_blog.Expend expend = blog.get_blogDataExpend();
		holder._header.setImageUrl(blog.get_personHeaderImg());
		holder._text_name.setText(blog.get_personName());
		// UserInfo.get_role turns the numeric position into the text shown.
		holder._text_role.setText(UserInfo.get_role(blog.get_personalPosition()));
		holder._ratingbar.setRating(blog.get_personalWorldOfMouse());
		holder._text_date.setText(blog.get_publishTime());
		holder._text_info.setText(blog.get_blogContentBody().get_textContent());
		holder._picture_main.set_pictures(blog.get_blogContentBody().get_imgs());
		// Reset on every bind because Fragment_page_blog's item click toggles this block inside
		// the row view itself; without it a recycled row could arrive already unfolded for a
		// different post.
		holder._item_expend.setVisibility(View.GONE);
		// The extension's author and text are joined by a full-width colon, e.g. a name A and a
		// text B give A：B.
		holder._text_other.setText(expend.get_personName() + "："
				+ expend.get_blogContentBody().get_textContent());
		holder._picture_sub.set_pictures(expend.get_blogContentBody().get_imgs());
		return convertView;
	}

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
