package com.raldabex.app.ui.adapter;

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

/**
 * getViewTypeCount is not overridden here, so every row uses the single default view type and can
 * reuse any convertView.
 */
public class Comment4RoleListViewAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{6859, 6860, 6861, 6862});
	}
	private List<CommentBean> comments;
	private Activity aty;

	private DisplayImageOptions options;

	public Comment4RoleListViewAdapter(Activity aty) {
		super();
		// Starts with an empty list, so comments is not null after this constructor.
		comments = new ArrayList<CommentBean>();
		this.aty = aty;

		// pic_default is shown for an empty URI, after a failed load and while loading. Images are
		// cached on disk only.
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
		// The list is shared with the caller, not copied. Passing null leaves comments null.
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
		// Returns the live list, so edits through it change what the adapter holds.
		return adapter.comments;
	}

	static Activity access$1(Comment4RoleListViewAdapter adapter) {
		return adapter.aty;
	}

	public native int getCount();

	public native Object getItem(int position);

	public native long getItemId(int position);

	public native View getView(final int position, View convertView,
			ViewGroup parent);

	class OnClick implements View.OnClickListener {
		static {
			fixHelper.fixfunc(new int[]{3646, 1});
		}
		int position;

		@Override
		public native void onClick(View v);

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
