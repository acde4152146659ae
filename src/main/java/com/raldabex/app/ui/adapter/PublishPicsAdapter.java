package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;

import java.util.ArrayList;

public class PublishPicsAdapter extends BaseAdapter {
	
	static{
		fixHelper.fixfunc(new int[]{3019, 3020, 3021, 3022, 3023, 3024, 3025});
	}
	
	private ArrayList<String> imgs = new ArrayList<String>();
	private Activity aty;
	/**
	 * Unlike the file grid, bitmaps are also cached in memory, and cells are not reset before
	 * loading.
	 */
	@SuppressWarnings("deprecation")
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(R.drawable.pic_default)
	.showImageOnFail(R.drawable.pic_default)
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.imageScaleType(ImageScaleType.EXACTLY)
	.showImageOnLoading(R.drawable.pic_default)
	.bitmapConfig(Bitmap.Config.ARGB_8888)
	.considerExifParams(true)
	.build();
	/**
	 * Stays false until setNoImgsNotUpload is called.
	 */
	private boolean isNoImgsNotUpload = false;
	private native ArrayList<String> removeUploadMorePic();
	/**
	 * Keeps the caller's list itself, replacing the empty default. A null argument leaves imgs
	 * null.
	 */
	public PublishPicsAdapter(Activity pAty,ArrayList<String> imgs) {
		this.aty = pAty;
		this.imgs = imgs;
	}
	
	public native boolean isNoImgsNotUpload() ;
	public native void setNoImgsNotUpload(boolean isNoImgsNotUpload) ;
	@Override
	public native int getCount();
	@Override
	public native Object getItem(int position);
	@Override
	public native long getItemId(int position);
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	static class ViewHolder {
	      ImageView pic;
	      ImageView picMore;
	      ImageView picDel;
	      /**
	       * Looks the three views up once per inflated row. A field stays null if the row layout
	       * lacks that id.
	       */
	      public ViewHolder(View view){
	    	  this.pic = (ImageView)view.findViewById(R.id.pic_itemImg);
	    	  this.picMore = (ImageView)view.findViewById(R.id.pic_itemMore);
	    	  this.picDel = (ImageView)view.findViewById(R.id.pic_itemDel);
	      }
	}
	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{2547, 2548});
		}

		@Override
		public native void onClick(View v);
		public native void setPosition(int position);
	}
}
