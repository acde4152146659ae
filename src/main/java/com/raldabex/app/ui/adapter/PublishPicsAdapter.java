/*
 * Backs the grid of pictures picked for a new post: one cell per path in imgs and, while fewer
 * than MAX_PICS are held, a trailing add cell. Each bind shows either the picture with its delete
 * badge or the add badge, and gives all three views a listener that knows the position. onClick
 * picks its action by view id: delete removes the path and redraws, add clicks the Activity's
 * picture button, and the picture opens GalleryActivity over the whole list. imgs is the caller's
 * list, shared rather than copied.
 */
package com.raldabex.app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.app.ui.GalleryActivity;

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
	
	/**
	 * Replaced by the constructor's list; getCount reads it directly, so it has to be non-null.
	 */
	private ArrayList<String> imgs = new ArrayList<String>();
	private Activity aty;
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
	 * When true, an empty list shows no add cell, so the grid has no cells at all.
	 */
	private boolean isNoImgsNotUpload = false;
	private static final int MAX_PICS = 9;
	/** The pictures to send, without the cell that adds one, as the gallery's loader reads them (file://). */
	private ArrayList<String> removeUploadMorePic() {
		ArrayList<String> uris = new ArrayList<String>();
		for (String path : imgs) {
			uris.add("file://" + path);
		}
		return uris;
	}
	public PublishPicsAdapter(Activity pAty,ArrayList<String> imgs) {
		this.aty = pAty;
		this.imgs = imgs;
	}
	
	public boolean isNoImgsNotUpload() {
		return isNoImgsNotUpload;
	}
	public void setNoImgsNotUpload(boolean isNoImgsNotUpload) {
		this.isNoImgsNotUpload = isNoImgsNotUpload;
	}
	/** The pictures, then the cell that adds one while there are fewer than nine (none before the first when so set). */
	@Override
	public int getCount() {
		// Examples: 3 paths give 4 cells, 9 give 9, 0 give 1, or 0 when isNoImgsNotUpload is set.
		boolean more = imgs.size() < MAX_PICS && !(isNoImgsNotUpload && imgs.isEmpty());
		return imgs.size() + (more ? 1 : 0);
	}
	@Override
	public Object getItem(int position) {
		// The add cell's position has no path and yields null.
		return position < imgs.size() ? imgs.get(position) : null;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.publish_pic_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		boolean pic = position < imgs.size();
		// All three visibilities are set on every bind because a recycled cell may have been the
		// other kind.
		holder.pic.setVisibility(pic ? View.VISIBLE : View.GONE);
		holder.picDel.setVisibility(pic ? View.VISIBLE : View.GONE);
		holder.picMore.setVisibility(pic ? View.GONE : View.VISIBLE);
		if (pic) {
			ImageLoader.getInstance().displayImage("file://" + imgs.get(position), holder.pic, options);
		}
		// The same listener class goes on every view; onClick tells them apart by the view id from
		// the layout.
		for (View v : new View[] {holder.pic, holder.picDel, holder.picMore}) {
			OnClick click = new OnClick();
			click.setPosition(position);
			v.setOnClickListener(click);
		}
		return convertView;
	}
	static class ViewHolder {
	      ImageView pic;
	      ImageView picMore;
	      ImageView picDel;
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
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.pic_itemDel:
				// Uses the position from the last bind; notifyDataSetChanged then rebinds every
				// cell so the later ones get their shifted positions.
				imgs.remove(position);
				notifyDataSetChanged();
				break;
			case R.id.pic_itemMore:
				// the same as the bar's picture button
				aty.findViewById(R.id.msg_pub_footer_pic).performClick();
				break;
			default:
				aty.startActivityForResult(new Intent(aty, GalleryActivity.class)
						.putExtra("datas", removeUploadMorePic()).putExtra("position", position),
						GalleryActivity.REQUEST_CODE_GETIMAGE);
				break;
			}
		}
		public void setPosition(int position) {
			this.position = position;
		}
	}
}
