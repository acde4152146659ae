/*
 * Shows a list of recent contacts, each with a profile picture, name, role text and a star rating.
 * Rows come from items, which a constructor or setItems supplies; setItems does not redraw, so
 * callers follow it with refresh. Pictures are loaded through Universal Image Loader using the
 * options built in the constructor. A tap anywhere on a row goes through a per-row OnClick to the
 * optional ContactClickListener, with the contact at that position.
 */
package com.raldabex.app.ui.adapter;

import android.view.LayoutInflater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.android.model.UserInfo;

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
	/**
	 * Used to inflate rows from the layout.
	 */
	private Activity aty;
	private List<TRecentlyContact> items;
	/**
	 * Shared by every row's picture load: pic_default shows while loading, for an empty URI and
	 * after a failure. Results are cached on disk and scaled to the view exactly.
	 */
	private DisplayImageOptions options;
	private ContactClickListener clickListener;
	
	/**
	 * Starts with an empty list, so getCount returns 0 rather than failing before setItems is
	 * called.
	 */
	public AtContactsAdapter(Activity aty){
		super();		
		items = new ArrayList<TRecentlyContact>();
		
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
	
	/**
	 * Uses the caller's list as is, so changes to it show after the next refresh.
	 */
	public AtContactsAdapter(Activity aty,ArrayList<TRecentlyContact> items){
		super();
		this.aty = aty;
		this.items = items;
		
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
		return adapter.items;
	}

	static ContactClickListener access$1(AtContactsAdapter adapter) {
		return adapter.clickListener;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

    public long getItemId(int position) {
		return position;
	}

	public List<TRecentlyContact> getItems() {
		return items;
	}

	/**
	 * Only swaps the list reference. The list does not change on screen until refresh or another
	 * notify.
	 */
	public void setItems(List<TRecentlyContact> items) {
		this.items = items;
	}

	public ContactClickListener getClickListener() {
		return clickListener;
	}

	public void setClickListener(ContactClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	/**
	 * Inflates at_item only when no recycled row is given. It then rebinds every field, so nothing
	 * from the recycled contact is left behind.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.at_item, parent, false);
			holder = new ViewHolder();
			holder.headerIcon = (ImageView) convertView.findViewById(R.id.contact_header_icon);
			holder.contactName = (TextView) convertView.findViewById(R.id.contact_name);
			holder.userType = (TextView) convertView.findViewById(R.id.usertype);
			holder.rating = (SimpleRatingBar) convertView.findViewById(R.id.ratingbar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TRecentlyContact contact = items.get(position);
		// The stored icon value is passed through SquareListViewAdapter.imgUrl before loading, and
		// options decides what shows while loading or on failure.
		ImageLoader.getInstance().displayImage(SquareListViewAdapter.imgUrl(contact.getHeaderIcon()), holder.headerIcon,
				options);
		holder.contactName.setText(contact.getUserName());
		// The numeric user type becomes display text through UserInfo.get_role.
		holder.userType.setText(UserInfo.get_role(contact.getUserType()));
		holder.rating.setRating(contact.getGrade());
		// A new OnClick per bind, set on the whole row view, so a reused row reports its current
		// position.
		OnClick click = new OnClick();
		click.setPosition(position);
		convertView.setOnClickListener(click);
		return convertView;
	}

	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{909, 910});
		}
		int position;

		/**
		 * Reads items at tap time, so the contact matches the current list. If no listener is set,
		 * taps are ignored.
		 */
		public void onClick(View v) {
			if (clickListener != null) {
				clickListener.onClick(items.get(position));
			}
		}

		public void setPosition(int position) {
			this.position = position;
		}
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
