/*
 * Shows the comments under a square post, in two row types. Real comments use square_comment_item,
 * with a picture, like button, like count and a picture strip. Virtual comments use
 * square_comment_item_virtual, with name, time and text only. The add and remove methods change
 * the list and redraw; setComments only swaps it. A per-row OnClick handles taps by view id. The
 * picture opens the author's page, and the like button plays like_anim and, when that ends, sends
 * the like through praise. Any other tapped view opens PublishActivity to reply, once the login
 * check passes.
 */
package com.raldabex.app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.raldabex.app.ui.ActivitiesManager;
import com.raldabex.app.ui.EmojiUI;
import com.raldabex.app.ui.PublishActivity;
import com.raldabex.app.ui.SquareIndexActivity;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.LoginUserInfo;
import java.util.HashSet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.web.bo.SquareBlogComment;

import java.util.ArrayList;
import java.util.List;

public class CommentListViewAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{3752, 3753, 3754, 3755, 3756, 3757, 3758, 3759, 3760, 3761, 3762, 3763, 3764, 3765, 3766, 3767});
	}
	/**
	 * View types 0 and 1, matching getViewTypeCount's 2; a comment's isVirtual decides which one
	 * it gets.
	 */
	private static final int REAL = 0;
	private static final int VIRTUAL = 1;
	private List<SquareBlogComment> comments;
	/**
	 * Null after the no-argument constructor, so setAty must come before getView or any tap, which
	 * all use it.
	 */
	private Activity aty;
	
	/**
	 * Shared by author pictures and comment pictures: pic_default while loading, for an empty URI
	 * and on failure, with disk caching.
	 */
	private DisplayImageOptions options;
	
	 /**
	  * The like animation last started; one still running is not reused, so each row's heart
	  * keeps its own listener.
	  */
	 private Animation anim ; 
		
	public CommentListViewAdapter(){
		super();
		comments = new ArrayList<SquareBlogComment>();		
	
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
	
	public CommentListViewAdapter(Activity aty){
		super();
		comments = new ArrayList<SquareBlogComment>();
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

	// 供本地实现的内部类访问私有字段
	static List access$0(CommentListViewAdapter adapter) {
		return adapter.comments;
	}

	/**
	 * Used by OnClick to read the shared like animation.
	 */
	static Animation access$1(CommentListViewAdapter adapter) {
		return adapter.anim;
	}

	static Activity access$2(CommentListViewAdapter adapter) {
		return adapter.aty;
	}

	/**
	 * Used by OnClick to store a newly loaded like animation.
	 */
	static void access$3(CommentListViewAdapter adapter, Animation anim) {
		adapter.anim = anim;
	}
	
    public int getViewTypeCount() {
		return 2;
	}

	public Activity getAty() {
		return aty;
	}

	public void setAty(Activity aty) {
		this.aty = aty;
	}

	public List<SquareBlogComment> getComments() {
		return comments;
	}

	/**
	 * Only swaps the reference; call refresh to redraw.
	 */
	public void setComments(List<SquareBlogComment> comments) {
		this.comments = comments;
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

	public int getItemViewType(int position) {
		return comments.get(position).isVirtual() ? VIRTUAL : REAL;
	}

	/**
	 * Each change below goes through refresh, so the list redraws at once.
	 */
	public void addComments(List<SquareBlogComment> commentList) {
		comments.addAll(commentList);
		refresh();
	}

	public void addComment(SquareBlogComment comment) {
		comments.add(comment);
		refresh();
	}

	public void removeAllComments() {
		comments.clear();
		refresh();
	}

    public void addFirstComment(SquareBlogComment comment) {
		comments.add(0, comment);
		refresh();
	}

	/**
	 * The position must be between 0 and the current size; otherwise the list throws
	 * IndexOutOfBoundsException.
	 */
	public void addComment(SquareBlogComment comment,int position) {
		comments.add(position, comment);
		refresh();
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	public View getView(final int position, View convertView,
			ViewGroup parent) {
		// The type decides both the layout for a new row and which holder fields exist. Recycling
		// keeps the two types apart, so a reused row has the fields its type needs.
		boolean real = getItemViewType(position) == REAL;
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(
					real ? R.layout.square_comment_item : R.layout.square_comment_item_virtual, parent, false);
			holder = new ViewHolder();
			holder.commentItem = (LinearLayout) convertView.findViewById(R.id.square_comment_item);
			holder.userName = (TextView) convertView.findViewById(R.id.square_comment_username);
			holder.publishTime = (TextView) convertView.findViewById(R.id.square_comment_publishtime);
			holder.commentTxt = (TextView) convertView.findViewById(R.id.square_comment_txt);
			// Virtual layouts lack these views, so their holder fields stay null. Every later use
			// of them is inside a real-only branch.
			if (real) {
				holder.headerIcon = (ImageView) convertView.findViewById(R.id.headerIcon);
				holder.likeBtnLayout = (LinearLayout) convertView.findViewById(R.id.square_comment_likebtnlayout);
				holder.likeBtn = (ImageView) convertView.findViewById(R.id.square_comment_likebtn);
				holder.likeNum = (TextView) convertView.findViewById(R.id.square_comment_likenum);
				holder.horView = (HorizontalScrollView) convertView.findViewById(R.id.comment_horizontalScrollView);
				holder.commentPics = (LinearLayout) convertView.findViewById(R.id.comment_pics);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SquareBlogComment comment = comments.get(position);
		holder.userName.setText(comment.getPersonName());
		holder.publishTime.setText(comment.getRepeatTime());
		// A reply to someone gets a prefix: for name "A" and text "hi" the row shows 回复@A：hi.
		String text = comment.isAppend() ? "回复@" + comment.getAppendPersonName() + "：" + comment.getRepeatDetail()
				: comment.getRepeatDetail();
		holder.commentTxt.setText(EmojiUI.parseFaces(aty, text));
		// One OnClick covers the whole item, and for real rows also the picture and the like area.
		OnClick click = new OnClick();
		click.setPosition(position);
		holder.commentItem.setOnClickListener(click);
		if (real) {
			ImageLoader.getInstance().displayImage(SquareListViewAdapter.imgUrl(comment.getPersonImg()), holder.headerIcon,
					options);
			holder.headerIcon.setOnClickListener(click);
			holder.likeNum.setText(String.valueOf(comment.getPraiseTime()));
			// A selected like button shows that this comment is already liked.
			holder.likeBtn.setSelected(comment.isLike());
			holder.likeBtnLayout.setOnClickListener(click);
			// The picture strip is hidden when there are no pictures, but showImgs is still called
			// with the list, which may be null.
			boolean pics = comment.getImgs() != null && !comment.getImgs().isEmpty();
			holder.horView.setVisibility(pics ? View.VISIBLE : View.GONE);
			SquareListViewAdapter.showImgs(aty, holder.commentPics, comment.getImgs(), new HashSet<String>(), options,
					new SimpleImageLoadingListener());
		}
		return convertView;
	}
	
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{4683, 4684});
		}
		int position;

		public void onClick(View v) {
			SquareBlogComment comment = comments.get(position);
			switch (v.getId()) {
			// Only real rows set this listener on the picture, so this case comes from real
			// comments.
			case R.id.headerIcon:
				aty.startActivity(new Intent(aty, SquareIndexActivity.class).putExtra("blogUserId", comment.getPersonId()));
				break;
			case R.id.square_comment_likebtnlayout:
				// Only a comment not yet liked reacts, and only after LoginNeedManager's login
				// check passes.
				if (!comment.isLike() && LoginNeedManager.getInstance().checkLogin(aty)) {
					// A new animation is loaded when none exists yet or the stored one has not
					// ended. A finished one is reused.
					if (anim == null || !anim.hasEnded()) {
						anim = AnimationUtils.loadAnimation(aty, R.anim.like_anim);
					}
					// Each tap sets a new listener for this row before starting. That listener's
					// end event calls praise for this row's position.
					anim.setAnimationListener(new CommentListViewAdapter$OnClick$1(this));
					v.startAnimation(anim);
				}
				break;
			// Any other view, here the whole comment item, leads to a reply, once the login check
			// passes.
			default:
				// 回复: a reply to this comment
				if (LoginNeedManager.getInstance().checkLogin(aty)) {
					// The comment and isReply=true go to PublishActivity, and the result comes
					// back to aty under REQUEST_CODE_CONTENT.
					aty.startActivityForResult(new Intent(aty, PublishActivity.class)
							.putExtra(ActivitiesManager.INTENT_DATA, comment).putExtra("isReply", true),
							PublishActivity.REQUEST_CODE_CONTENT);
				}
				break;
			}
		}

		public void setPosition(int position) {
			this.position = position;
		}

		/** Likes this row's comment (once its heart has grown). */
		void praise() {
			// The comment object is fetched once, before the request, and the callback updates
			// that same object even if the list changes meanwhile.
			SquareBlogComment comment = comments.get(position);
			// Sends the like as a GET to /square/praiseComment with the logged-in user's id and
			// the comment id.
			HTTPUtil.client.get("/square/praiseComment?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
					+ "&commentId=" + comment.getId(), new SquareReply.Then(aty, () -> {
						comment.setLike(true);
						comment.setPraiseTime(comment.getPraiseTime() + 1);
						refresh();
					}));
		}
	}
	/**
	 * For virtual rows only the first four fields are filled; the rest stay null.
	 */
	static class ViewHolder{
		LinearLayout commentItem;
            ImageView likeBtn;
            TextView likeNum;
            LinearLayout likeBtnLayout;
            ImageView headerIcon;
            TextView userName;
            TextView publishTime;
            TextView commentTxt;
            HorizontalScrollView horView;
            LinearLayout commentPics; 
	}

}
