/*
 * Feeds the list of square posts in two row layouts: virtual posts get a plain row with name, time
 * and text, and real ones add the author icon, role, pictures, an optional reposted post and
 * share, like and comment counts. getView binds a row and attaches one OnClick that knows the
 * position to its clickable views. onClick picks by view id: the author's page, the options
 * dialog, sharing, the comment screen, or the like animation, which ends in praise. Picture URIs
 * that fail to load collect in picFailSet, and showImgs skips them. The add and delete methods
 * edit posts and redraw.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.UserInfo;
import com.raldabex.app.ui.ActivitiesManager;
import com.raldabex.app.ui.CommentActivity;
import com.raldabex.app.ui.DisplayPicsActivity;
import com.raldabex.app.ui.EmojiUI;
import com.raldabex.app.ui.PublishActivity;
import com.raldabex.app.ui.ShareActivity;
import com.raldabex.app.ui.SquareIndexActivity;
import com.raldabex.app.ui.dialog.MsgOptionsDialog;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.layout.FlowLayout2;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.SquareBlogData;
import com.raldabex.web.bo.SquareBlogExpend;
import com.raldabex.web.bo.SquareBlogImg;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SquareListViewAdapter extends BaseAdapter {
	
	static{
		fixHelper.fixfunc(new int[]{2530, 2531, 2532, 2533, 2534, 2535, 2536, 2537, 2538, 2539, 2540, 2541, 2542, 2543,
				2544, 2545});
	}
	
	/**
	 * The three-argument constructor and setPosts swap in the caller's list, which the add and
	 * delete methods then edit in place.
	 */
	private List<SquareBlogData > posts = new ArrayList<SquareBlogData>();
	/**
	 * Kept between clicks: a new one is loaded when there is none or the held one has not ended,
	 * and an ended one is reused.
	 */
	private Animation anim;
	/**记住开启选项的帖子*/
	private SquareBlogData currentBlogData = null;
	private Activity aty;
	/**
	 * View-type codes from getItemViewType; a ListView needs them in 0..getViewTypeCount()-1, here
	 * 0 and 1.
	 */
	private static final int REAL = 0;// 具体
	private static final int VIRTUAL = 1;// 非具体
	@SuppressWarnings("deprecation")
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(R.drawable.pic_default)
	.showImageOnFail(R.drawable.pic_default)
	.cacheOnDisk(true)
	.imageScaleType(ImageScaleType.EXACTLY)
	.showImageOnLoading(R.drawable.pic_default)
	.bitmapConfig(Bitmap.Config.ARGB_8888)
	.considerExifParams(true)
	.build();
	/**
	 * Failed URIs added by the three load listeners; once a URI is in, showImgs no longer loads
	 * it, so its cell shows no loaded picture.
	 */
	private Set<String> picFailSet = new HashSet<String>();
	/** The pictures that failed to load, for the image listeners. */
	static Set<String> access$0(SquareListViewAdapter adapter) {
		return adapter.picFailSet;
	}

	/**
	 * Leaves aty null; setAty must come before getView, which inflates rows from it.
	 */
	public SquareListViewAdapter (){

	}
	public SquareListViewAdapter (Activity pAty){
		this.aty = pAty;
	}
	public SquareListViewAdapter (Activity pAty,List<SquareBlogData > posts){
		this.aty = pAty;
		this.posts = posts;
	}
	
	public List<SquareBlogData> getPosts() {
		return posts;
	}
	public void setPosts(List<SquareBlogData> posts) {
		this.posts = posts;
	}
	public Activity getAty() {
		return aty;
	}
	public void setAty(Activity aty) {
		this.aty = aty;
	}

	@Override
	public int getCount() {
		return posts.size();
	}
	@Override
	public Object getItem(int position) {
		return posts.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
///////////////////////////////////////////////////////////////
	@Override
	public int getViewTypeCount() {
		// Two types, so a recycled row is handed back only to a position of the same layout;
		// getView relies on this when it casts the tag and uses the fields that only real rows
		// have.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		return posts.get(position).isVirtual() ? VIRTUAL : REAL;
	}
///////////////////////////////////////////////////////////////

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Decided per position; convertView, if given, has the same type because of
		// getItemViewType.
		boolean real = getItemViewType(position) == REAL;
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(real ? R.layout.square_item : R.layout.square_item_virtual,
					parent, false);
			holder = new ViewHolder();
			holder.itemSub = (LinearLayout) convertView.findViewById(R.id.square_item_sub);
			holder.userName = (TextView) convertView.findViewById(R.id.square_blog_username);
			holder.blogSendTime = (TextView) convertView.findViewById(R.id.square_blog_sendtime);
			holder.postTxt = (TextView) convertView.findViewById(R.id.postTxt);
			// Virtual rows leave these fields null, and the early return for virtual rows keeps
			// them from being used.
			if (real) {
				holder.headerIcon = (ImageView) convertView.findViewById(R.id.headerIcon);
				holder.msgOption = (ImageView) convertView.findViewById(R.id.msgOptions);
				holder.userType = (TextView) convertView.findViewById(R.id.usertype);
				holder.blogImgs = (FlowLayout2) convertView.findViewById(R.id.square_blog_imgs);
				holder.shareNum = (TextView) convertView.findViewById(R.id.square_comment_transnum);
				holder.likeNum = (TextView) convertView.findViewById(R.id.square_comment_likenum);
				holder.commentNum = (TextView) convertView.findViewById(R.id.square_comment_commentnum);
				holder.bottomBar = (LinearLayout) convertView.findViewById(R.id.square_item_bottom_bar);
				holder.share = (LinearLayout) convertView.findViewById(R.id.square_share);
				holder.like = (LinearLayout) convertView.findViewById(R.id.square_like);
				holder.likeImg = (ImageView) convertView.findViewById(R.id.square_like_img);
				holder.comment = (LinearLayout) convertView.findViewById(R.id.square_comment);
				holder.subBottomBar = (LinearLayout) convertView.findViewById(R.id.square_msg_sub_bottom_bar);
				holder.exPostTxt = (TextView) convertView.findViewById(R.id.square_exblog_postTxt);
				holder.exBlogImgs = (FlowLayout2) convertView.findViewById(R.id.square_exblog_imgs);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SquareBlogData post = posts.get(position);
		holder.userName.setText(post.getPersonName());
		holder.blogSendTime.setText(post.getPublishTime());
		holder.postTxt.setText(EmojiUI.parseLinks(aty, post.getBlog().getTextContent()));
		OnClick click = new OnClick();
		click.setPosition(position);
		holder.itemSub.setOnClickListener(click);
		// Virtual rows end here, with only the row body clickable.
		if (!real) {
			return convertView;
		}
		// The header icon is not checked against picFailSet, but its failures are still recorded.
		ImageLoader.getInstance().displayImage(imgUrl(post.getPersonHeaderImg()), holder.headerIcon, options,
				new SquareListViewAdapter$1(this));
		holder.userType.setText(UserInfo.get_role(post.getPersonalPosition()));
		showImgs(aty, holder.blogImgs, post.getBlog().getImgs(), picFailSet, options, new SquareListViewAdapter$2(this));
		SquareBlogExpend ex = post.getWbExpend();
		// Set on every bind because a recycled row may have shown another post's repost.
		holder.subBottomBar.setVisibility(ex == null ? View.GONE : View.VISIBLE);
		if (ex != null) {
			// Builds "@owner" plus a full-width colon and the reposted text, then lets parseFaces
			// turn it into display text.
			holder.exPostTxt.setText(EmojiUI.parseFaces(aty, "@" + ex.getWbOwner() + "：" + ex.getBlog().getTextContent()));
			showImgs(aty, holder.exBlogImgs, ex.getBlog().getImgs(), picFailSet, options, new SquareListViewAdapter$3(this));
		}
		holder.shareNum.setText(String.valueOf(post.getBlog().getTranspondTime()));
		holder.likeNum.setText(String.valueOf(post.getBlog().getPraiseTime()));
		holder.commentNum.setText(String.valueOf(post.getBlog().getCommentTime()));
		// Shows the like icon as selected for a post this user already liked.
		holder.likeImg.setSelected(post.isLike());
		// One listener for seven views; share, like, icon, name and options have their own cases,
		// and comment and the repost block take the default.
		for (View v : new View[] {holder.headerIcon, holder.userName, holder.msgOption, holder.share, holder.like,
				holder.comment, holder.subBottomBar}) {
			v.setOnClickListener(click);
		}
		return convertView;
	}

	/** A picture's address as the app reaches it (the server's path under the address setting). */
	public static String imgUrl(String path) {
		return path == null || path.isEmpty() ? null : SNHttp.resolveUrl(path);
	}

	/** Pictures of a post or comment, each in its cell; a click shows them all from that one. */
	public static void showImgs(Activity aty, ViewGroup layout, List<SquareBlogImg> imgs, Set<String> picFailSet,
			DisplayImageOptions options, SimpleImageLoadingListener failed) {
		layout.removeAllViews();
		if (imgs == null) {
			return;
		}
		ArrayList<String> urls = new ArrayList<String>();
		for (SquareBlogImg img : imgs) {
			urls.add(imgUrl(img.getImgUrl()));
		}
		for (int i = 0; i < urls.size(); i++) {
			ImageView iv = (ImageView) LayoutInflater.from(aty).inflate(R.layout.square_item_img, layout, false);
			if (!picFailSet.contains(urls.get(i))) {
				ImageLoader.getInstance().displayImage(urls.get(i), iv, options, failed);
			}
			iv.setOnClickListener(new DisplayPicsClick(aty, urls, i));
			layout.addView(iv);
		}
	}

	/** Likes the post; once the server has it the post counts it and the screen shows it. */
	public static void praise(Activity aty, SquareBlogData post, Runnable show) {
		// A GET with the user and blog ids in the query. The like flag and count change only in
		// the callback given to SquareReply.Then, so a post at 4 likes shows 5 after show runs.
		HTTPUtil.client.get("/square/praise?isApp=true&userId=" + LoginUserInfo.getInstance().getId() + "&blogId="
				+ post.getBlog().getBlogId(), new SquareReply.Then(aty, () -> {
					post.setLike(true);
					post.getBlog().setPraiseTime(post.getBlog().getPraiseTime() + 1);
					show.run();
				}));
	}

	/** Shows a post's pictures, starting at the one clicked. */
	public static class DisplayPicsClick implements View.OnClickListener {
		private final Activity aty;
		private final ArrayList<String> urls;
		private final int index;

		public DisplayPicsClick(Activity aty, ArrayList<String> urls, int index) {
			this.aty = aty;
			this.urls = urls;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// The URL list goes under INTENT_DATA and the start index under "position".
			aty.startActivity(new Intent(aty, DisplayPicsActivity.class)
					.putExtra(ActivitiesManager.INTENT_DATA, urls).putExtra("position", index));
		}
	}

	 /**
	  * position is set in getView before the listener is attached, and the post is read from posts
	  * at click time.
	  */
	 class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{1715, 1716});
		}

		@Override
		public void onClick(View v) {
			SquareBlogData post = posts.get(position);
			switch (v.getId()) {
			case R.id.headerIcon:
			case R.id.square_blog_username:
				aty.startActivity(new Intent(aty, SquareIndexActivity.class).putExtra("blogUserId", post.getPersonId()));
				break;
			case R.id.msgOptions:
				// Remembers which post the options dialog was opened for.
				currentBlogData = post;
				MsgOptionsDialog options = MsgOptionsDialog.newInstance();
				options.setmContext(aty);
				options.setUserId(post.getPersonId());
				options.setUserName(post.getPersonName());
				options.setUserType(post.getPersonalPosition());
				options.setBlogId(post.getBlog().getBlogId());
				options.setAttention(post.isAttention());
				options.setContent(post.getBlog().getTextContent());
				options.setShowCopy(true);
				options.show(aty.getFragmentManager(), "msgOptions");
				break;
			case R.id.square_share:
				// Opens sharing only if checkLogin returns true.
				if (LoginNeedManager.getInstance().checkLogin(aty)) {
					aty.startActivityForResult(new Intent(aty, ShareActivity.class)
							.putExtra(ActivitiesManager.INTENT_DATA, post), ShareActivity.REQUEST_CODE_CONTENT);
				}
				break;
			case R.id.square_like:
				// Only a post not yet liked, by a logged-in user, animates; the request itself
				// waits for the animation's end through the OnClick$1 listener.
				if (!post.isLike() && LoginNeedManager.getInstance().checkLogin(aty)) {
					if (anim == null || !anim.hasEnded()) {
						anim = AnimationUtils.loadAnimation(aty, R.anim.like_anim);
					}
					anim.setAnimationListener(new SquareListViewAdapter$OnClick$1(this));
					v.startAnimation(anim);
				}
				break;
			default:
				// the post itself, its comment button, the post it reposts: the post with its comments
				aty.startActivityForResult(new Intent(aty, CommentActivity.class)
						.putExtra(ActivitiesManager.INTENT_DATA, post), PublishActivity.REQUEST_CODE_CONTENT);
				break;
			}
		}

		public void setPosition(int position) {
			this.position = position;
		}

		/** Likes this row's post (once its heart has grown). */
		void praise() {
			// refresh is passed as the callback, so once the like is stored the whole list redraws
			// with the new count and icon.
			SquareListViewAdapter.praise(aty, posts.get(position), SquareListViewAdapter.this::refresh);
		}
	}

	public void addPost(SquareBlogData post) {
		posts.add(post);
		refresh();
	}
	public void addFirstPost(SquareBlogData post) {
		posts.add(0, post);
		refresh();
	}
	/**
	 * Removes the first post whose blog id matches, then redraws even if none matched; each post's
	 * blog id has to be non-null for equals.
	 */
	public void delPost(String postId) {
		for (int i = 0; i < posts.size(); i++) {
			if (posts.get(i).getBlog().getBlogId().equals(postId)) {
				posts.remove(i);
				break;
			}
		}
		refresh();
	}

	/**
	 * Appends to the list currently held, which may be the caller's own.
	 */
	public void addPosts(List<SquareBlogData> posts) {
		this.posts.addAll(posts);
		refresh();
	}
	public void addPost(SquareBlogData post, int position) {
		posts.add(position, post);
		refresh();
	}
	/**
	 * Every add and delete goes through here, so a single notifyDataSetChanged redraws the list.
	 */
	public void refresh() {
		notifyDataSetChanged();
	}

	/**
	 * Fields for every row: itemSub, userName, blogSendTime and postTxt; the views bound in
	 * getView's real branch are filled only for real rows.
	 */
	static class ViewHolder {
		LinearLayout itemSub;	//个人帖子item
		
		ImageView headerIcon;
		TextView userName;
		ImageView msgOption;	//更多选项
		
		TextView userType;
		TextView blogSendTime;
		RadioButton commentIsGood0;
		RadioButton commentIsGood1;
		RadioButton commentIsGood2;
		TextView postTxt;
		FlowLayout2 blogImgs;
		TextView shareNum;
		TextView likeNum;
		TextView commentNum;
		LinearLayout bottomBar;
		
		//bottombar
		LinearLayout share;
		LinearLayout like;
		ImageView likeImg;
		LinearLayout comment;
		
		//subscore various
		LinearLayout commentLayout;
		TextView commentMomentName;
		TextView commentGrade1;
		TextView commentGrade1Name;
		TextView commentGrade2;
		TextView commentGrade2Name;
		TextView commentGrade3;
 		TextView commentGrade3Name;
		//subscore point
		LinearLayout commentSubLayout;
		TextView commentSubMomentName;
		RadioButton commentSubIsGood0;
		RadioButton commentSubIsGood1;
		RadioButton commentSubIsGood2;
		TextView commentSubGrade1;
		TextView commentSubGrade1Name;
		TextView commentSubGrade2;
		TextView commentSubGrade2Name;
		TextView commentSubGrade3;
 		TextView commentSubGrade3Name;
		//grade bar
 		SimpleRatingBar ratingBar;
		//its follow ex post
 		LinearLayout subBottomBar;
		ImageView itemsubFollowarrow;
		TextView postSubCommentTxt;
		TextView postSubLikeTxt;
		TextView postSubShareTxt;
		TextView exPostTxt;
		FlowLayout2 exBlogImgs;
		
	}
}
