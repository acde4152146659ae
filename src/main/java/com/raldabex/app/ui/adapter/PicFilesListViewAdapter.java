/*
 * Lists picture folders, each row showing a cover image loaded from a local file path, the folder
 * name and its picture count. Folders are appended with addPicFiles or addPicFile, which do not
 * redraw, so callers call refresh afterwards.
 */
package com.raldabex.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.PicFilesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件夹显示
 */
@SuppressLint("HandlerLeak")
public class PicFilesListViewAdapter extends BaseAdapter {
	private Activity aty;
	/**
	 * Owned by the adapter: addPicFiles copies the given entries in, so later changes to the
	 * caller's list do not show here.
	 */
	private List<PicFilesBean> files = new ArrayList<PicFilesBean>();
	/**
	 * resetViewBeforeLoading clears a reused row's old cover while the new one loads.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default).showImageOnFail(R.drawable.pic_default).resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).build();
	
	/**
	 * Leaves aty null; getView inflates with it, so setAty must be called before the first row is
	 * drawn.
	 */
	public PicFilesListViewAdapter() {
		super();
	}
	
	public PicFilesListViewAdapter(Activity aty) {
		this.aty = aty;
	}
	
	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vhold = null;
		if (convertView != null && convertView.getTag() != null) {
			vhold = (ViewHolder) convertView.getTag();
		}
		if (vhold == null) {
			vhold = new ViewHolder();
			convertView = LayoutInflater.from(aty).inflate(R.layout.pic_files_item, null, false);
			vhold.picFilesImg = (ImageView)convertView.findViewById(R.id.picFiles_img);
			vhold.picFilesName = (TextView)convertView.findViewById(R.id.picFiles_name);
			vhold.picFilesCount = (TextView)convertView.findViewById(R.id.picFiles_count);
			
			convertView.setTag(vhold);
		}
		
		PicFilesBean picFiles = files.get(position);
		// A null entry returns the row unbound.
		if (picFiles == null) {
			return convertView;
		}
		ImageLoader.getInstance().displayImage("file://" + picFiles.getPicFilesImg(), vhold.picFilesImg, options, null);
		vhold.picFilesName.setText(picFiles.getPicFilesName());
		// Appending "" makes a String, so setText shows the number instead of taking it as a
		// resource id.
		vhold.picFilesCount.setText(picFiles.getPicFilesCount() + "");
		return convertView;
	}
	
	static class ViewHolder {
		ImageView picFilesImg;
		TextView picFilesName;
		TextView picFilesCount;
	}

	public void addPicFiles(List<PicFilesBean> files) {
		this.files.addAll(files);
	}
	
	public void addPicFile(PicFilesBean file){
		this.files.add(file);
	}

	public Activity getAty() {
		return aty;
	}

	public void setAty(Activity aty) {
		this.aty = aty;
	}
	
	public void refresh(){
		notifyDataSetChanged();
	}
}
