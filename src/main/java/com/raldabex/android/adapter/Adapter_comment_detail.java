/*
 * Feeds a list that shows one comment followed by its replies. Positions 0 and 1 are fixed rows:
 * the comment itself and a reply-count label. Every later position maps to one entry of the
 * comment's reply list. getItemViewType folds positions into these three kinds, and getView sends
 * each kind to its own builder. The comment row is drawn by a one-off Adapter_home_comment so it
 * matches the comment list, and reply rows are inflated once and refilled through a ReplyHolder
 * kept in the view's tag.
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

public class Adapter_comment_detail extends BaseAdapter {

	/**
	 * The three constants are both the view types and the positions where each kind starts: the
	 * comment at 0, the label at 1 and replies from 2 on. getCount, getItem and getItemViewType
	 * all rely on this.
	 */
	private static final int TYPE_COMMENT = 0;
	private static final int TYPE_NUMBER = TYPE_COMMENT + 1;
	private static final int TYPE_REPLY = TYPE_NUMBER + 1;

	private Context _context;
	private Home_comment _data;

	
	public Adapter_comment_detail(Context context, Home_comment data){
		_context = context;
		_data = data;
	}
	
	/**
	 * The comment, the row with the number of replies, then one row per reply.
	 */
	@Override
	public int getCount() {
		// With 3 replies this gives 2 + 3 = 5 rows, positions 2 to 4 being replies 0 to 2.
		return TYPE_REPLY + _data.get_replys().size();
	}

	/**
	 * The reply shown at this position; the comment and number rows have none.
	 */
	@Override
	public Home_comment.Reply getItem(int position) {
		// Position 4 maps to reply 4 - 2 = 2; positions 0 and 1 return null.
		return position < TYPE_REPLY ? null : _data.get_replys().get(position - TYPE_REPLY);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions 0 and 1 keep their own type and every higher position becomes TYPE_REPLY, e.g.
		// position 7 gives min(7, 2) = 2.
		return Math.min(position, TYPE_REPLY);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		switch (getItemViewType(position)) {
		case TYPE_COMMENT:
			view = getCommentView(convertView, parent);
			break;
		case TYPE_NUMBER:
			view = getNumberView();
			break;
		default:
			// Reply rows share one view type, so any convertView reaching getReplyView was made
			// there and its tag is a ReplyHolder.
			view = getReplyView(position, convertView, parent);
			break;
		}
		return view;
	}

	/**
	 * The comment row is the one of the comment list, so it is drawn by that list's adapter.
	 */
	private View getCommentView(View convertView, ViewGroup parent) {
		ArrayList<Home_comment> comment = new ArrayList<Home_comment>();
		comment.add(_data);
		// The temporary adapter is built on each call; recycling still works because
		// Adapter_home_comment keeps its holder in the view's tag, not in the adapter.
		return new Adapter_home_comment(_context, comment).getView(0, convertView, parent);
	}

	private View getNumberView() {
		TextView view = new TextView(_context);
		// 10 dp in pixels, e.g. 20 at density 2; the label gets that on the sides and half of it,
		// 10, above and below.
		int padding = (int) (10 * _context.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding / 2, padding, padding / 2);
		// The count comes from the comment's _commentAppendNum field, not from the size of the
		// reply list.
		view.setText("回复（" + _data.get_commentAppendNum() + "）");
		return view;
	}

	/**
	 * Who replied, to whom, what and when.
	 */
	private View getReplyView(int position, View convertView, ViewGroup parent) {
		ReplyHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_comment_reply, parent, false);
			holder = new ReplyHolder();
			holder._header = (SmartImageView) convertView.findViewById(R.id.imageview_header);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_info = (TextView) convertView.findViewById(R.id.textview_info);
			holder._text_hint = (TextView) convertView.findViewById(R.id.textview_hint);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			convertView.setTag(holder);
		} else
			holder = (ReplyHolder) convertView.getTag();
		Home_comment.Reply reply = getItem(position);
		holder._header.setImageUrl(reply.get_appendUserHeaderIcon());
		holder._text_name.setText(reply.get_appendUserShowName());
		holder._text_info.setText("回复 " + reply.get_commentUserShowName());
		holder._text_hint.setText(reply.get_commentContent());
		holder._text_date.setText(reply.get_commentDateTime());
		return convertView;
	}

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
