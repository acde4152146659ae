package com.raldabex.app.ui.adapter;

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
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.TRecentlyContact;

import java.util.ArrayList;
import java.util.List;

public class AtContactsAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{647, 648, 649, 650, 651, 652, 653, 654, 655});
	}
	private Activity aty;
	private List<TRecentlyContact> items;
	private DisplayImageOptions options;
	private ContactClickListener clickListener;
	
	/**
	 * Starts with an empty list owned by the adapter, so items is not null after this constructor.
	 */
	public AtContactsAdapter(Activity aty){
		super();		
		items = new ArrayList<TRecentlyContact>();
		
		this.aty = aty;
		// pic_default is shown for an empty URI, after a failed load and while loading. Images are
		// cached on disk, and cacheInMemory is not set here.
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
	
	public AtContactsAdapter(Activity aty,ArrayList<TRecentlyContact> items){
		super();
		this.aty = aty;
		// The list is kept by reference, not copied. Passing null leaves items null.
		this.items = items;
		
		// These options match the other constructor. Keep the two in step when changing either.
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
	static List access$0(AtContactsAdapter adapter) {
		// Returns the live list, so changes made through it affect the adapter directly.
		return adapter.items;
	}

	static ContactClickListener access$1(AtContactsAdapter adapter) {
		return adapter.clickListener;
	}

	public native int getCount() ;

	public native Object getItem(int position);

    public native long getItemId(int position) ;
    
	public native List<TRecentlyContact> getItems();

	public native void setItems(List<TRecentlyContact> items);

	public native ContactClickListener getClickListener();

	public native void setClickListener(ContactClickListener clickListener);

	public native void refresh();

	public native View getView(int position, View convertView, ViewGroup parent);
	
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{909, 910});
		}
		int position;

		public native void onClick(View v);

		public native void setPosition(int position);
	}
	
	class ViewHolder {
		SimpleRatingBar rating;
		TextView contactName;
		ImageView headerIcon;
		TextView userType;
	}
	
	public interface ContactClickListener{
		void onClick(TRecentlyContact model);
	}
}
