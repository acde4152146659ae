package com.raldabex.app.ui.adapter;

import android.app.Activity;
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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.layout.FlowLayout2;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.SquareBlogData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter over SquareBlogData posts whose rows come in two view types, REAL and VIRTUAL.
 */
public class SquareListViewAdapter extends BaseAdapter {
	
	static{
		fixHelper.fixfunc(new int[]{2530, 2531, 2532, 2533, 2534, 2535, 2536, 2537, 2538, 2539, 2540, 2541, 2542, 2543,
				2544, 2545});
	}
	
	private List<SquareBlogData > posts = new ArrayList<SquareBlogData>();
	private Animation anim;
	/**记住开启选项的帖子*/
	private SquareBlogData currentBlogData = null;
	private Activity aty;
	/**
	 * View type ids returned by getItemViewType. Each must lie between 0 and getViewTypeCount()
	 * minus 1, so that count must be at least 2.
	 */
	private static final int REAL = 0;// 具体
	private static final int VIRTUAL = 1;// 非具体
	/**
	 * Images go to the disk cache only, not the memory cache. EXIF orientation is applied when
	 * decoding.
	 */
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
	 * A HashSet, so each string is held once however often it is added.
	 */
	private Set<String> picFailSet = new HashSet<String>();
	/**
	 * Leaves aty null until setAty is called.
	 */
	public SquareListViewAdapter (){

	}
	public SquareListViewAdapter (Activity pAty){
		this.aty = pAty;
	}
	/**
	 * Keeps the caller's list itself. A null argument replaces the empty default with null.
	 */
	public SquareListViewAdapter (Activity pAty,List<SquareBlogData > posts){
		this.aty = pAty;
		this.posts = posts;
	}
	
	public native List<SquareBlogData> getPosts() ;
	public native void setPosts(List<SquareBlogData> posts) ;
	public native Activity getAty();
	public native void setAty(Activity aty);

	@Override
	public native int getCount();
	@Override
	public native Object getItem(int position);
	@Override
	public native long getItemId(int position);
///////////////////////////////////////////////////////////////
	@Override
	public native int getViewTypeCount();
	
	@Override
	public native int getItemViewType(int position) ;
///////////////////////////////////////////////////////////////

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	 /**
	  * Non-static, so it holds the adapter. It carries the row position last given through
	  * setPosition.
	  */
	 class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{1715, 1716});
		}

		@Override
		public native void onClick(View v);

		public native void setPosition(int position);
		
	}
	public native void addPost(SquareBlogData post);
	public native void addFirstPost(SquareBlogData post);
	public native void delPost(String postId);

	public native void addPosts(List<SquareBlogData> posts);
	public native void addPost(SquareBlogData post, int position);
	public native void refresh();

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
