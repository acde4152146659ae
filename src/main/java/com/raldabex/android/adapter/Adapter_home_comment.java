/*
 * Binds a list of Home_comment entries to rows inflated from item_home_comment. Each bind reads
 * the comment's user part (header, name, house, stage) and body part (text, date, grade type,
 * three scores, pictures). It writes them into views that are looked up once per inflated row and
 * kept in a ViewHolder on the row's tag. Adapter_comment_detail also uses this class, with a
 * one-element list, to draw the comment at the top of a reply thread.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.Home_comment;
import com.raldabex.android.widget.LinearLayout_picturebox;

import java.util.ArrayList;

public class Adapter_home_comment extends BaseAdapter{

	private Context _context;
	private ArrayList<Home_comment> _data;

	
	public Adapter_home_comment(Context context, ArrayList<Home_comment> data){
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Home_comment getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The author and house, the text and pictures, the grade (1 good, 2 medium, 3 bad) and the
	 * three scores.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Only a row with no recycled view is inflated; attachToRoot is false because the list
			// attaches the row.
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_home_comment, parent, false);
			holder = new ViewHolder();
			holder._header = (SmartImageView) convertView.findViewById(R.id.imageview_header);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_info = (TextView) convertView.findViewById(R.id.textview_info);
			holder._text_hint = (TextView) convertView.findViewById(R.id.textview_hint);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			holder._text_type = (TextView) convertView.findViewById(R.id.textview_type);
			holder._text_comment_1 = (TextView) convertView.findViewById(R.id.textview_comment_1);
			holder._text_comment_2 = (TextView) convertView.findViewById(R.id.textview_comment_2);
			holder._text_comment_3 = (TextView) convertView.findViewById(R.id.textview_comment_3);
			holder._text_stage = (TextView) convertView.findViewById(R.id.textview_stage);
			holder._pictures = (LinearLayout_picturebox) convertView.findViewById(R.id.picturebox_main);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		Home_comment comment = getItem(position);
		Home_comment.User user = comment.get_user();
		Home_comment.Body body = comment.get_body();
		holder._header.setImageUrl(user.get_commentUserHeaderIcon());
		holder._text_name.setText(user.get_commentUserShowName());
		// The house name, a space, then the area with ㎡, e.g. an area of 90 ends the text with
		// 90㎡.
		holder._text_info.setText(user.get_houseName() + " " + user.get_houseSq() + "㎡");
		holder._text_hint.setText(body.get_commentContent());
		holder._text_date.setText(body.get_commentDateTime());
		// The comment type indexes TYPES directly, so it must be 0 to 3: 0 shows an empty label
		// and any other value makes the array access throw.
		holder._text_type.setText(TYPES[body.get_commentType()]);
		// Each score follows its fixed label, e.g. a quality grade of 5 reads 质量 5.
		holder._text_comment_1.setText("质量 " + body.get_gradeParamS());
		holder._text_comment_2.setText("服务 " + body.get_gradeParamF());
		holder._text_comment_3.setText("工期 " + body.get_gradeParamT());
		holder._text_stage.setText(user.get_commentStage());
		holder._pictures.set_pictures(body.get_commentPics());
		return convertView;
	}

	/**
	 * Index 0 is left empty so grade codes 1 to 3 line up with their labels without subtracting
	 * one.
	 */
	private static final String[] TYPES = { "", "好评", "中评", "差评" };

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
