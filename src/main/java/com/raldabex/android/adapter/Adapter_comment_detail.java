package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.Home_comment;
import com.raldabex.android.widget.LinearLayout_picturebox;

/**
 * List adapter over a single Home_comment, mixing three row layouts chosen by getItemViewType.
 */
public class Adapter_comment_detail extends BaseAdapter {

	/**
	 * View type ids must run from 0 with no gaps, because ListView keeps its recycled views in
	 * bins indexed by these ids.
	 */
	private static final int TYPE_COMMENT = 0;
	private static final int TYPE_NUMBER = TYPE_COMMENT + 1;
	private static final int TYPE_REPLY = TYPE_NUMBER + 1;

	private Context _context;
	private Home_comment _data;

	
	public Adapter_comment_detail(Context context, Home_comment data){

	}
	
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Home_comment.Reply getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Must be one more than the largest type id: TYPE_REPLY = 2 gives 3. A type id at or above
		// this count fails inside ListView's recycler.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// Any type other than TYPE_COMMENT or TYPE_NUMBER falls through to the reply view, so
		// TYPE_REPLY needs no case of its own.
		switch (getItemViewType(position)) {
		case TYPE_COMMENT:
			view = getCommentView(convertView, parent);
			break;
		case TYPE_NUMBER:
			// getNumberView receives no convertView, so this row never reuses a recycled view.
			view = getNumberView();
			break;
		default:
			view = getReplyView(position, convertView, parent);
			break;
		}
		return view;
	}

	private View getCommentView(View convertView, ViewGroup parent) {
		return null;
	}

	private View getNumberView() {
		return null;
	}

	private View getReplyView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	/**
	 * Field for field the same as the row holder in Adapter_home_comment.
	 */
	private static class CommentHolder {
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

	private static class ReplyHolder {
		public SmartImageView _header;
		public TextView _text_name;
		public TextView _text_info;
		public TextView _text_hint;
		public TextView _text_date;
	}

}
