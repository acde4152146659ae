/*
 * Shows the pictures picked for a post as grid cells, decoding each file path into a reduced
 * bitmap, plus one trailing cell with the upload_more drawable. The path list comes through the
 * constructor or setFileDatas and is kept by reference, not copied; setFileDatas does not redraw,
 * so callers call refresh afterwards so the grid recounts.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raldabex.android.calculate.R;
import com.raldabex.frame.bitmap.SNBitmap;

import java.util.List;

/**
 * 图文配图Adapter
 */
public class MsgPubPicsGridViewAdapter extends BaseAdapter {
	private Activity aty;
	private List<String> fileDatas = null;
	
	private SNBitmap snBitmap = SNBitmap.create();
	private RelativeLayout itemView = null;
	
	public MsgPubPicsGridViewAdapter(Activity aty) {
		this.aty = aty;
	}
	
	public MsgPubPicsGridViewAdapter(Activity aty, List<String> datas) {
		this.aty = aty;
		fileDatas = datas;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the grid then shows only the trailing add cell; three
		// paths give four cells, positions 0 to 2 pictures and 3 the add cell.
		int count = 0;
		if (fileDatas == null) {
			count = 0;
		} else {
			count = fileDatas.size();
		}
		
		// 末尾多出一格用于添加图片
		return count + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void refresh(){
		notifyDataSetChanged();
	}
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GridViewHolder vhold = null;
		if (convertView != null) {
			vhold = (GridViewHolder) convertView.getTag();
		}
		
		if (vhold == null) {
			vhold = new GridViewHolder();
			itemView = (RelativeLayout)LayoutInflater.from(aty).inflate(R.layout.publish_pic_item, null);
			vhold.img = (ImageView) itemView.findViewById(R.id.pic_itemImg);
			
			itemView.setTag(vhold);
			convertView = itemView;
		}
		
		// Every position below the last is a picture, so fileDatas.get is reached only when the
		// list is non-null; the last position always gets the add drawable, replacing any bitmap a
		// reused cell held.
		if (position < getCount() - 1) {
			Bitmap picBitmap = snBitmap.sample(fileDatas.get(position), 
					snBitmap.getScaleWidth(64, 96), snBitmap.getScaleHeight(64, 144));
			vhold.img.setImageBitmap(picBitmap);
		}else if(position == getCount() - 1){
			vhold.img.setImageResource(R.drawable.upload_more);
		}
		
		return convertView;
	}
	
	private static class GridViewHolder {
		ImageView img;
	}

	public List<String> getFileDatas() {
		return fileDatas;
	}

	public void setFileDatas(List<String> fileDatas) {
		this.fileDatas = fileDatas;
	}
}
