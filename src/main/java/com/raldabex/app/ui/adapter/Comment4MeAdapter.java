/*
 * Shows comments that others left for the user. Each row has the commenter's picture, name, role,
 * rating, time, text with faces and pictures, and below it the name and text of the post that was
 * commented on. All rows share the notice_comment4me_item layout; the REAL or VIRTUAL view type
 * only decides whether role and rating are visible. One OnClick per row handles three views: the
 * reply button opens PublishActivity for an answer, and the picture and name open the commenter's
 * page in SquareIndexActivity. setDatas does not redraw, so callers follow it with refresh.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.ActivitiesManager;
import com.raldabex.app.ui.EmojiUI;
import com.raldabex.app.ui.PublishActivity;
import com.raldabex.app.ui.SquareIndexActivity;
import com.raldabex.frame.ui.layout.FlowLayout2;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.SquareBlogComment4Me;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class Comment4MeAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014});
	}
	/**
	 * View types 0 and 1, matching getViewTypeCount's 2.
	 */
	private static final int REAL = 0;
	private static final int VIRTUAL = 1;
	private Activity aty;
	private List<SquareBlogComment4Me> datas;
	
	/**
	 * Shared by the commenter picture and the comment's pictures: pic_default while loading, for
	 * an empty URI and on failure, with disk caching.
	 */
	private DisplayImageOptions options;
	
	/**
	 * Starts with an empty list, so getCount works before setDatas is called.
	 */
	public Comment4MeAdapter(Activity aty){
		super();
		datas = new ArrayList<SquareBlogComment4Me>();		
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
	
	/**
	 * Keeps the caller's list, so outside changes show after refresh.
	 */
	public Comment4MeAdapter(Activity aty,List<SquareBlogComment4Me> items){
		super();
		this.aty = aty;
		this.datas = items;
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

	// 供本地实现的内部类访问私有字段
	static List access$0(Comment4MeAdapter adapter) {
		return adapter.datas;
	}

	static Activity access$1(Comment4MeAdapter adapter) {
		return adapter.aty;
	}
	
    public int getViewTypeCount() {
		return 2;
	}
   
	public int getCount() {
		return datas.size();
	}

	public Object getItem(int position) {
		return datas.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/** A virtual person's comment shows no role or grade. */
	public int getItemViewType(int position) {
		return datas.get(position).isVirtual() ? VIRTUAL : REAL;
	}
	
	public List<SquareBlogComment4Me> getDatas() {
		return datas;
	}

	/**
	 * Only swaps the reference; call refresh to redraw.
	 */
	public void setDatas(List<SquareBlogComment4Me> datas) {
		this.datas = datas;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	/** The author, role, grade, time, text and pictures of the comment, under it the post it is on. */
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.notice_comment4me_item, parent, false);
			holder = new ViewHolder();
			holder.headerIcon = (ImageView) convertView.findViewById(R.id.comment4me_headerIcon);
			holder.subLayout = (LinearLayout) convertView.findViewById(R.id.notice_comment4me_sub);
			holder.userName = (TextView) convertView.findViewById(R.id.comment4me_username);
			holder.userType = (TextView) convertView.findViewById(R.id.usertype);
			holder.time = (TextView) convertView.findViewById(R.id.comment4me_time);
			holder.rating = (SimpleRatingBar) convertView.findViewById(R.id.ratingbar);
			holder.content = (TextView) convertView.findViewById(R.id.comment4me_content);
			holder.commentBtn = (ImageView) convertView.findViewById(R.id.comment4me_commentbtn);
			holder.exUserName = (TextView) convertView.findViewById(R.id.comment4me_exUserName);
			holder.exContent = (TextView) convertView.findViewById(R.id.comment4me_exContent);
			holder.imgs = (FlowLayout2) convertView.findViewById(R.id.comment4me_imgs);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SquareBlogComment4Me comment = datas.get(position);
		// The row type decides only the visibility of the role and rating views below.
		boolean real = getItemViewType(position) == REAL;
		ImageLoader.getInstance().displayImage(SquareListViewAdapter.imgUrl(comment.getPersonImg()), holder.headerIcon, options);
		holder.userName.setText(comment.getPersonName());
		holder.userType.setVisibility(real ? View.VISIBLE : View.GONE);
		holder.rating.setVisibility(real ? View.VISIBLE : View.GONE);
		// Role and grade are set even on virtual rows, where the views stay hidden.
		holder.userType.setText(UserInfo.get_role(comment.getPersonalPosition()));
		holder.rating.setRating(comment.getCredit());
		holder.time.setText(comment.getRepeatTime());
		holder.content.setText(EmojiUI.parseFaces(aty, comment.getRepeatDetail() == null ? "" : comment.getRepeatDetail()));
		// Draws the comment's pictures into the FlowLayout2 through
		// SquareListViewAdapter.showImgs. Each bind passes a new empty HashSet and a listener that
		// does nothing.
		SquareListViewAdapter.showImgs(aty, holder.imgs, comment.getImgs(), new HashSet<String>(), options,
				new SimpleImageLoadingListener());
		// A null post text means the post is gone. The "@name" line is then blanked, and the text
		// line below shows a fixed notice instead of post content.
		holder.exUserName.setText(comment.getExContent() == null ? "" : "@" + comment.getExUserName());
		holder.exContent.setText(comment.getExContent() == null ? "该微博已删除"
				: EmojiUI.parseFaces(aty, comment.getExContent()));
		// The same OnClick goes on three views, and onClick tells them apart by view id.
		OnClick click = new OnClick();
		click.setPosition(position);
		holder.headerIcon.setOnClickListener(click);
		holder.userName.setOnClickListener(click);
		holder.commentBtn.setOnClickListener(click);
		return convertView;
	}

    class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{5605, 5606});
		}
		int position;

		/** The author opens their page; the comment button answers the comment. */
		public void onClick(View v) {
			// Looks the comment up at tap time from the current list, using the position bound
			// with it.
			SquareBlogComment4Me comment = datas.get(position);
			if (v.getId() == R.id.comment4me_commentbtn) {
				// Reply path: the comment itself and isReply=true go to PublishActivity, and the
				// result comes back to aty under REQUEST_CODE_CONTENT.
				aty.startActivityForResult(new Intent(aty, PublishActivity.class)
						.putExtra(ActivitiesManager.INTENT_DATA, comment).putExtra("isReply", true),
						PublishActivity.REQUEST_CODE_CONTENT);
			} else {
				// Any other id (the picture or the name) opens the commenter's page using their
				// person id as blogUserId.
				aty.startActivity(new Intent(aty, SquareIndexActivity.class).putExtra("blogUserId", comment.getPersonId()));
			}
		}

		public void setPosition(int position) {
			this.position = position;
		}

	}
	static class ViewHolder{
		ImageView headerIcon;
		LinearLayout subLayout;
		TextView userName;
		TextView userType;
		TextView time;
            SimpleRatingBar rating;
		TextView content;
		ImageView commentBtn;
		TextView exUserName;
            TextView exContent;
		FlowLayout2 imgs;
	}
}
