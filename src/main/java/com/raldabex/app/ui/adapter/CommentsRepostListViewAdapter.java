/*
 * Fills a list of replies from CommentBean items: each row shows the replier's avatar, then their
 * name, the name replied to, the date and the text. Avatars are fetched by Universal Image Loader,
 * which shows a placeholder while loading and for an empty URL or a failure. Row views are reused
 * through a ViewHolder kept in the view's tag. Tapping a row's reply button looks the bean up
 * again by its position and passes its user id, date and name to showRepostInput on the host
 * activity, so the activity given must be a RoleCommentsRepostActivity or the cast fails.
 */
package com.raldabex.app.ui.adapter;

import android.view.LayoutInflater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.app.ui.RoleCommentsRepostActivity;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class CommentsRepostListViewAdapter extends BaseAdapter {

    private Activity aty;
    /**
     * Starts empty so the one-argument constructor shows zero rows instead of failing in getCount.
     */
    private List<CommentBean> comments = new ArrayList<CommentBean>();
	
	/**
	 * Built once per adapter and reused for every avatar: the placeholder drawable in all three
	 * states, disk cache on, exact scaling to the view, full-colour bitmaps and EXIF rotation
	 * applied.
	 */
	private DisplayImageOptions options;

	// registers the hidden implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{246, 247, 248, 249});
	}

	public CommentsRepostListViewAdapter(Activity aty){
		this.aty = aty;
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.pic_default)
				.showImageOnFail(R.drawable.pic_default)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnLoading(R.drawable.pic_default)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.considerExifParams(true)
				.build();
	}

	public CommentsRepostListViewAdapter(Activity aty,
			List<CommentBean> comments) {
		this.aty = aty;
		// The caller's list is stored as is, so later changes to it show once notifyDataSetChanged
		// is called; it must not be null, as getCount reads its size unchecked.
		this.comments = comments;
		options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.pic_default)
		.showImageOnFail(R.drawable.pic_default)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.showImageOnLoading(R.drawable.pic_default)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.considerExifParams(true)
		.build();
	}

	static List access$0(CommentsRepostListViewAdapter adapter) {
		return adapter.comments;
	}

	static Activity access$1(CommentsRepostListViewAdapter adapter) {
		return adapter.aty;
	}
	
	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it does not follow a comment when the list changes.
		return position;
	}

	/** An answer: who, to whom, when, what; its button answers it. */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.find_decorate_role_comments_repost_item, parent, false);
			h = new ViewHolder();
			h.repostHeaderIcon = (ImageView) convertView.findViewById(R.id.repost_headerIcon);
			h.repostUserName = (TextView) convertView.findViewById(R.id.repost_userName);
			h.repostAppendUserName = (TextView) convertView.findViewById(R.id.repost_appendUserName);
			h.repostDate = (TextView) convertView.findViewById(R.id.repost_date);
			h.repostContent = (TextView) convertView.findViewById(R.id.repost_content);
			h.commentRepost = (TextView) convertView.findViewById(R.id.role_comment_repost);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		// Bound on every call, reused view or not, since a recycled row still shows the comment it
		// held before.
		CommentBean bean = comments.get(position);
		ImageLoader.getInstance().displayImage(bean.getUserHeaderIcon(), h.repostHeaderIcon, options);
		h.repostUserName.setText(bean.getUserName());
		h.repostAppendUserName.setText("回复 " + bean.getAppendUserName());
		h.repostDate.setText(bean.getCreateDate());
		h.repostContent.setText(bean.getCommentTxt());
		// A new listener per bind replaces the one left on a recycled row, so the button always
		// acts on the position now shown.
		OnClick onClick = new OnClick();
		onClick.position = position;
		h.commentRepost.setOnClickListener(onClick);
		return convertView;
	}

	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{2619, 1});
		}
		
		@Override
		public void onClick(View v) {
			CommentBean bean = comments.get(position);
			((RoleCommentsRepostActivity) aty).showRepostInput(bean.getUserId(), bean.getCreateDate(), bean.getUserName());
		}
		
	}

	static class ViewHolder{
		ImageView repostHeaderIcon;
		TextView repostUserName;
		TextView repostAppendUserName;
		TextView repostDate;
		TextView repostContent;
		TextView commentRepost;
	}
}
