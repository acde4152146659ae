/*
 * Shows comments on a decoration role or a house. Each row has the author's picture, name, role
 * and area, a good or bad mark, three grade numbers or a stage name, the text, a strip of
 * pictures, the date and the reply count. The rows come from a list of CommentBean that the caller
 * supplies or that starts empty. The reply count and the text both carry a per-row OnClick. That
 * OnClick casts the hosting activity to DecorateMyHouseCommentsActivity for house owner comments,
 * and to RoleCommentsActivity for text taps on other comments, so the adapter must sit in the
 * matching screen.
 */
package com.raldabex.app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.android.model.UserInfo;
import com.raldabex.app.ui.DecorateMyHouseCommentsActivity;
import com.raldabex.app.ui.RoleCommentsActivity;
import com.raldabex.app.ui.RoleCommentsRepostActivity;
import com.raldabex.frame.utils.DensityUtils;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class Comment4RoleListViewAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{6859, 6860, 6861, 6862});
	}
	private List<CommentBean> comments;
	private Activity aty;

	private DisplayImageOptions options;

	/**
	 * An empty list, so getCount returns 0 before any comments are given; this adapter has no
	 * setter for the list.
	 */
	public Comment4RoleListViewAdapter(Activity aty) {
		super();
		comments = new ArrayList<CommentBean>();
		this.aty = aty;

		// Used for the author picture and each comment picture: pic_default while loading, for an
		// empty URI and on failure, with disk caching.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.pic_default)
				.showImageOnFail(R.drawable.pic_default).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnLoading(R.drawable.pic_default)
				.bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
				.build();
	}

	public Comment4RoleListViewAdapter(Activity aty, List<CommentBean> comments) {
		super();
		this.aty = aty;
		this.comments = comments;
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.pic_default)
				.showImageOnFail(R.drawable.pic_default).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnLoading(R.drawable.pic_default)
				.bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
				.build();
	}

	// 供本地实现的内部类访问私有字段
	static List access$0(Comment4RoleListViewAdapter adapter) {
		return adapter.comments;
	}

	static Activity access$1(Comment4RoleListViewAdapter adapter) {
		return adapter.aty;
	}

	public int getCount() {
		return comments.size();
	}

	public Object getItem(int position) {
		return comments.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A comment: its author and role, good or bad, its grades (or its stage), text, pictures,
	 * date and the number of answers.
	 */
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.find_decorate_role_comments_item, parent, false);
			h = new ViewHolder();
			h.pics = (LinearLayout) convertView.findViewById(R.id.role_comment_item_pics);
			h.gradeLayout = (LinearLayout) convertView.findViewById(R.id.comment_grade_layout);
			h.grade1 = (TextView) convertView.findViewById(R.id.grade1);
			h.grade2 = (TextView) convertView.findViewById(R.id.grade2);
			h.grade3 = (TextView) convertView.findViewById(R.id.grade3);
			h.momentLayout = (LinearLayout) convertView.findViewById(R.id.comment_moment_layout);
			h.headerIcon = (ImageView) convertView.findViewById(R.id.find_decorate_role_comment_header);
			h.momentName = (TextView) convertView.findViewById(R.id.momentname);
			h.createDate = (TextView) convertView.findViewById(R.id.role_comment_createdate);
			h.userName = (TextView) convertView.findViewById(R.id.find_decorate_role_comment_username);
			h.userType = (TextView) convertView.findViewById(R.id.comment_userType);
			h.jobArea = (TextView) convertView.findViewById(R.id.find_decorate_role_comment_userarea);
			h.commentTxt = (TextView) convertView.findViewById(R.id.commentTxt);
			h.hScroll = (HorizontalScrollView) convertView.findViewById(R.id.role_comment_hScroll);
			h.commentRepost = (TextView) convertView.findViewById(R.id.role_comment_repost);
			h.isGood = (ImageView) convertView.findViewById(R.id.isGood);
			h.isGoodTxt = (TextView) convertView.findViewById(R.id.isGood_txt);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		// Every field is set on each bind, so a recycled row keeps nothing from its previous
		// comment.
		CommentBean bean = comments.get(position);
		ImageLoader.getInstance().displayImage(bean.getUserHeaderIcon(), h.headerIcon, options);
		h.userName.setText(bean.getUserName());
		h.userType.setText(UserInfo.get_role(bean.getType()));
		h.jobArea.setText(bean.getJobArea());
		// Only isGood == 1 counts as good; any other value shows the bad mark and text.
		h.isGood.setSelected(bean.getIsGood() == 1);
		h.isGoodTxt.setText(bean.getIsGood() == 1 ? "好评" : "差评");
		// A moment greater than 0 shows the stage name and hides the grades; 0 or below shows the
		// three grades. Both are filled either way.
		boolean moment = bean.getMoment() > 0;
		h.momentLayout.setVisibility(moment ? View.VISIBLE : View.GONE);
		h.gradeLayout.setVisibility(moment ? View.GONE : View.VISIBLE);
		h.momentName.setText(bean.getMomentName());
		h.grade1.setText(String.valueOf(bean.getCommentGrade1()));
		h.grade2.setText(String.valueOf(bean.getCommentGrade2()));
		h.grade3.setText(String.valueOf(bean.getCommentGrade3()));
		h.commentTxt.setText(bean.getCommentTxt());
		h.createDate.setText(bean.getCreateDate());
		// The reply count goes in brackets after the label, so 3 replies shows as 回复(3).
		h.commentRepost.setText("回复(" + bean.getResponseNum() + ")");
		// Picture views from the row's previous comment are removed first; otherwise a recycled
		// row would keep adding to them.
		h.pics.removeAllViews();
		List<String> imgs = bean.getCommentImgs();
		// The scroll strip is hidden when the list is null or empty, so no empty gap is left.
		h.hScroll.setVisibility(imgs == null || imgs.isEmpty() ? View.GONE : View.VISIBLE);
		if (imgs != null) {
			// Each picture is a 60 dp square converted to pixels, for example 120 px on a screen
			// with density 2.
			int size = DensityUtils.dip2px(aty, 60);
			for (String img : imgs) {
				// A new ImageView is made for each picture on every bind, center-cropped into the
				// square.
				ImageView v = new ImageView(aty);
				v.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageLoader.getInstance().displayImage(img, v, options);
				h.pics.addView(v, new LinearLayout.LayoutParams(size, size));
			}
		}
		// One OnClick on the reply count and the text; onClick tells them apart by view id.
		OnClick onClick = new OnClick();
		onClick.position = position;
		h.commentRepost.setOnClickListener(onClick);
		h.commentTxt.setOnClickListener(onClick);
		return convertView;
	}

	class OnClick implements View.OnClickListener {
		static {
			fixHelper.fixfunc(new int[]{3646, 1});
		}
		int position;

		/**
		 * A comment on a house is answered in its screen; of a role's comment, the answers open in
		 * their own screen and a tap on the text answers it.
		 */
		@Override
		public void onClick(View v) {
			// The comment is looked up at tap time by the position bound with it.
			CommentBean bean = comments.get(position);
			// Owner comments ignore which view was tapped: both open the answer box in
			// DecorateMyHouseCommentsActivity, with position, comment id, user id and type.
			if (bean.isOwnerComment()) {
				((DecorateMyHouseCommentsActivity) aty).showReplayLayout(position, bean.getCommentId(), bean.getUserId(),
						bean.getType());
			} else if (v.getId() == R.id.role_comment_repost) {
				// Opens the reply thread screen with the root comment and user ids, the root user
				// type, and the name and id of this comment's author.
				Intent intent = new Intent(aty, RoleCommentsRepostActivity.class);
				intent.putExtra("rootCommentId", bean.getCommentId());
				intent.putExtra("rootUserId", bean.getRootUserId());
				intent.putExtra("userType", bean.getRootUserType());
				intent.putExtra("userName", bean.getUserName());
				intent.putExtra("userId", bean.getUserId());
				aty.startActivity(intent);
			} else {
				((RoleCommentsActivity) aty).showReplayLayout(bean.getUserId(), bean.getCommentId(), position);
			}
		}

	}

	static class ViewHolder {
		LinearLayout pics;
		LinearLayout gradeLayout;
		TextView grade1;
		TextView grade2;
		TextView grade3;
		LinearLayout momentLayout;
		ImageView headerIcon;
		TextView momentName;
		TextView createDate;
		TextView userName;
		TextView userType;
		TextView jobArea;
		TextView commentTxt;
		HorizontalScrollView hScroll;
		TextView commentRepost;
		ImageView isGood;
		TextView isGoodTxt;
	}
}
