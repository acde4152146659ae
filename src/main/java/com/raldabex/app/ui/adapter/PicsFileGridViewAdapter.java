/*
 * Feeds a grid of local picture files: each cell shows a thumbnail through the shared ImageLoader,
 * and an optional first cell holding the SN_CAMERA marker opens the camera. The file list and the
 * ticked list are plain lists the adapter holds and hands out by reference. getView binds each
 * cell and gives it a fresh OnClick that knows the cell's position and checkbox. A click starts
 * capture, returns one picture to the Activity and finishes it, or toggles the path in the ticked
 * list, up to maxSeledNum.
 */
package com.raldabex.app.ui.adapter;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.ImageLoader;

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
import java.util.List;

public class PicsFileGridViewAdapter extends BaseAdapter {
	
	static{
		fixHelper.fixfunc(new int[]{6011, 6012, 6013, 6014, 6015, 6016, 6017, 6018, 6019, 6020, 6021, 6022});
	}
	
	/**file dirs path*/
	private List<String> fileDatas = null;
	/**use to identify camera,tag pos=0*/
	private String SN_CAMERA = "sn_camera";
	/**definition if load checkbox*/
	private boolean isCheck = true;
	/**definition if load camera the firs item*/
	private boolean hasCamera = true;
	/**when  max selected count is 1, is return result on click*/
	private boolean oneClickedRtn = false;
	/**
	 * Cap on ticked pictures when oneClickedRtn is off; with 9, a tenth new picture is refused
	 * with a toast.
	 */
	private int maxSeledNum = 9;
	/**selected flag*/
	private List<String> seledFiles;
	private Activity aty;
	/**
	 * Shows pic_default while loading and for an empty or failed URI; resetViewBeforeLoading
	 * blanks a recycled cell so its old thumbnail does not linger, and images are cached on disk
	 * only.
	 */
	@SuppressWarnings("deprecation")
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	    .showImageForEmptyUri(R.drawable.pic_default)
	    .showImageOnFail(R.drawable.pic_default)
	    .showImageOnLoading(R.drawable.pic_default)
	    .resetViewBeforeLoading(true)
	    .cacheOnDisk(true)
	    .imageScaleType(ImageScaleType.EXACTLY)
	    .bitmapConfig(Bitmap.Config.ARGB_8888)
	    .considerExifParams(true)
	    .build();
	public PicsFileGridViewAdapter(Activity pAty) {
		this.aty = pAty;
	}
	/**
	 * The caller's list is edited in place: one existing marker is removed, then one is put at
	 * index 0 if hasCamera, so a list passed in again does not get a second camera cell; null
	 * becomes an empty list.
	 */
	public PicsFileGridViewAdapter(Activity pAty,List<String> files,boolean hasCamera, boolean isCheck) {
		this.aty = pAty;
		if(files != null && files.contains(SN_CAMERA)){
			files.remove(SN_CAMERA);
		}
		this.fileDatas = files;
		if(this.fileDatas == null){
			this.fileDatas = new ArrayList<String>();
		}
		this.hasCamera = hasCamera;
		if(hasCamera)
			this.fileDatas.add(0,SN_CAMERA);
		
		this.isCheck = isCheck;
	}
	
	/**
	 * Leaves fileDatas null until setFileDatas is called; getCount reports 0 meanwhile.
	 */
	public PicsFileGridViewAdapter(Activity pAty,boolean hasCamera, boolean isCheck) {
		this.aty = pAty;
		this.hasCamera = hasCamera;
		this.isCheck = isCheck;
	}
	public PicsFileGridViewAdapter(Activity pAty,List<String> files) {
		this(pAty,files,true,true);
	}
	
	public List<String> getFileDatas() {
		return fileDatas;
	}

	/** The pictures to show; the camera goes first where it is shown. */
	public void setFileDatas(List<String> files) {
		// Normalises like the constructor: ["sn_camera","a.jpg"] with hasCamera off becomes
		// ["a.jpg"], and ["a.jpg"] with it on becomes ["sn_camera","a.jpg"].
		fileDatas = files == null ? new ArrayList<String>() : files;
		fileDatas.remove(SN_CAMERA);
		if (hasCamera) {
			fileDatas.add(0, SN_CAMERA);
		}
	}

	public int getMaxSeledNum() {
		return maxSeledNum;
	}

	public void setMaxSeledNum(int maxSeledNum) {
		this.maxSeledNum = maxSeledNum;
	}

	public boolean isOneClickedRtn() {
		return oneClickedRtn;
	}

	public void setOneClickedRtn(boolean oneClickedRtn) {
		this.oneClickedRtn = oneClickedRtn;
	}

	@Override
	public int getCount() {
		return fileDatas == null ? 0 : fileDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return fileDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One listener per bind; setPosition and setItemCbox must run before a click, because onClick
	 * reads both.
	 */
	class OnClick implements View.OnClickListener{
		int position;
		ImageView itemCbox;

		static {
			fixHelper.fixfunc(new int[]{7127, 7128, 7129});
		}

		/**
		 * The camera takes a picture; with oneClickedRtn a picture is the answer at once; else it is
		 * ticked or unticked, up to maxSeledNum.
		 */
		@Override
		public void onClick(View v) {
			String path = fileDatas.get(position);
			if (SN_CAMERA.equals(path)) {
				aty.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
				return;
			}
			if (oneClickedRtn) {
				ArrayList<String> picked = new ArrayList<String>();
				picked.add(path);
				aty.setResult(Activity.RESULT_OK, new Intent().putExtra("datas", picked));
				aty.finish();
				return;
			}
			// Toggles in the shared ticked list: a ticked path can always be unticked, a new one
			// is added only while size < maxSeledNum; with 9 ticked and a max of 9, the tenth
			// shows the toast and stays unticked.
			List<String> seled = getCheckFile();
			if (seled.contains(path)) {
				seled.remove(path);
			} else if (seled.size() < maxSeledNum) {
				seled.add(path);
			} else {
				Toast.makeText(aty, "最多选择" + maxSeledNum + "张图片", Toast.LENGTH_SHORT).show();
			}
			// Redraws only this cell's box from the list, which gives the right image after every
			// one of the three branches.
			itemCbox.setImageResource(seled.contains(path) ? R.drawable.checkbox_true : R.drawable.checkbox_false);
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public void setItemCbox(ImageView itemCbox) {
			this.itemCbox = itemCbox;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.pic_files_pic, parent, false);
			holder = new GridViewHolder();
			holder.img = (ImageView) convertView.findViewById(R.id.pic_itemImg);
			holder.cBox = (ImageView) convertView.findViewById(R.id.pic_itemCheckbox);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}
		String path = fileDatas.get(position);
		boolean camera = SN_CAMERA.equals(path);
		if (camera) {
			holder.img.setImageResource(R.drawable.camera_128);
		} else {
			ImageLoader.getInstance().displayImage("file://" + path, holder.img, options);
		}
		// Both visibility and image are set on every bind, because a recycled cell keeps whatever
		// state its last position left.
		holder.cBox.setVisibility(isCheck && !camera ? View.VISIBLE : View.GONE);
		holder.cBox.setImageResource(getCheckFile().contains(path) ? R.drawable.checkbox_true : R.drawable.checkbox_false);
		OnClick click = new OnClick();
		click.setPosition(position);
		click.setItemCbox(holder.cBox);
		convertView.setOnClickListener(click);
		return convertView;
	}

	private static class GridViewHolder{
		ImageView img;
		ImageView cBox;
	}

	/** The pictures ticked. */
	public List<String> getCheckFile() {
		if (seledFiles == null) {
			seledFiles = new ArrayList<String>();
		}
		return seledFiles;
	}

	/**
	 * Replaces the ticked list; null makes getCheckFile start a new empty one.
	 */
	public void setSeledFile(List<String> seledFiles) {
		this.seledFiles = seledFiles;
	}
}
