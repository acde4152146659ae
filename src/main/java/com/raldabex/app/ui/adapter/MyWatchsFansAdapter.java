/*
 * Lists SquareConsumer entries, binding each row's avatar, name, user-type title and rating, and
 * giving its options button a fresh OnClick with the row's position. On a tap OnClick builds an
 * options popup whose labels the menu listeners read: a label of 移除 or 取消关注 asks before removing,
 * any other sends a follow toggle. Those listeners reach the screen and the list through access$0
 * and access$1 and redraw on success. isFans, set by the three-argument constructor, picks a
 * one-item or two-item menu.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.APPCache;
import com.raldabex.app.APPConsts;
import com.raldabex.app.ui.widget.OptionsPopupWindow;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.SquareConsumer;

import java.util.List;

/**
 * 关注Adapter
 */
public class MyWatchsFansAdapter extends BaseAdapter {
	private Activity aty;
	private LayoutInflater mLayoutInflater; // 布局填充器
	/**
	 * Not copied: removals made by the reply callbacks change the caller's list.
	 */
	private List<SquareConsumer> list;
	private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default).showImageOnFail(R.drawable.pic_default).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).build();
	/**
	 * Keeps the last popup built by OnClick, or null when none was built.
	 */
	private PopupWindow optionsWin;
	private boolean willWatch = false;
	private boolean isFans;

	public MyWatchsFansAdapter(Activity aty, List<SquareConsumer> list) {
		this.aty = aty;
		mLayoutInflater = LayoutInflater.from(aty);
		this.list = list;
	}

	public MyWatchsFansAdapter(Activity aty, List<SquareConsumer> list,boolean isFans) {
		this.aty = aty;
		mLayoutInflater = LayoutInflater.from(aty);
		this.list = list;
		this.isFans = isFans;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vhold = null;
		// A non-null convertView is taken to come from this adapter, holding a ViewHolder tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.my_watchs_item, null);
			vhold = new ViewHolder();
			findViewById(convertView, vhold);
			convertView.setTag(vhold);
		} else {
			vhold =  (ViewHolder)convertView.getTag();
		}
		
		SquareConsumer consumer = list.get(position);
		// A null entry returns without binding, keeping whatever the row showed before.
		if(consumer == null){
			return convertView;
		}
		String userName = consumer.getUserName();
		String headerIcon = consumer.getHeaderIcon();

		boolean isUserTypePub = false;
		// The type id must be non-null; a value matching no case leaves userType's text as it was
		// and isUserTypePub false.
		int type = consumer.getConsumerTypeId().intValue();
		switch (type) {
		// 普通会员
		case APPConsts.USER_TYPE_REGS:
			vhold.userType.setText(APPConsts.USER_TYPE_TITLE_REGS);
			break;
		// 已认证设计师
		case APPConsts.USER_TYPE_AUTH:
			vhold.userType.setText(APPConsts.USER_TYPE_TITLE_AUTH);
			break;
		// 企业/机构用户
		case APPConsts.USER_TYPE_PUBS:
			isUserTypePub = true;
			vhold.userType.setText(APPConsts.USER_TYPE_TITLE_PUBS);
			break;
		// 一般行业从业者
		case APPConsts.USER_TYPE_ANOMAY:
			vhold.userType.setText(APPConsts.USER_TYPE_TITLE_ANOMAY);
			break;
		}
		
		// Organization users show 0; others show their credit, with null shown as 0.
		if(!isUserTypePub){
			vhold.ratingBar.setRating(consumer.getCredit() == null ? 0 : consumer.getCredit());
		} else {
			vhold.ratingBar.setRating(0);
		}

		if (headerIcon != null && !"".equals(headerIcon)) {
			// 取Svg缩略图
			if (headerIcon.endsWith(".svg")) {
				// Example: a.svg becomes a_tm.svg; replace changes every occurrence of .svg in the
				// string.
				headerIcon = headerIcon.replace(".svg", "_tm.svg");
			}
		}
		
		ImageLoader.getInstance().displayImage(headerIcon, vhold.headerIcon, options, null);
		vhold.username.setText(userName);
		// A new listener per binding, so a reused row's button always points at its current
		// position.
		OnClick onClick = new OnClick();
		onClick.setPosition(position);
		vhold.options.setOnClickListener(onClick);
		
		return convertView;
	}
	
	/** The screen, for the menu's listeners. */
	static Activity access$0(MyWatchsFansAdapter adapter) {
		return adapter.aty;
	}

	/** The people shown, for the menu's listeners. */
	static List<SquareConsumer> access$1(MyWatchsFansAdapter adapter) {
		return adapter.list;
	}

	class OnClick implements View.OnClickListener {
		int position;

		MyWatchsFansAdapter adapter() {
			return MyWatchsFansAdapter.this;
		}
		public void setPosition(int position){
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			SquareConsumer consumer = list.get(position);
			OptionsPopupWindow win = null;
			// 取消关注/关注 透视界面
			if(isFans){
				if(!APPCache.isConsumerMgt(consumer.getConsumerId())){
					win = new OptionsPopupWindow(aty, R.layout.my_watchs_option, new View[]{v}, R.style.down_options_popwin_anim_style, Gravity.BOTTOM,new String[]{isFans ? "移除" : "取消关注"}, new MyWatchsFansAdapter$OnClick$1(this, consumer), true);
				}
			}else{
				final int attentionState = consumer.getAttentionState();
				// Example: attention state 0 gives 关注, any other state gives 取消相互关注; with isFans
				// false here the second label is 取消关注.
				final String attentionMenus = APPCache.isConsumerMgt(consumer.getConsumerId()) ? "" : ((attentionState == 0) ? "关注" : "取消相互关注");
				final String fansMenus = APPCache.isConsumerMgt(consumer.getConsumerId()) ? "" : isFans ? "移除" : "取消关注";
				win = new OptionsPopupWindow(aty, R.layout.my_watchs_option, new View[]{v}, R.style.down_options_popwin_anim_style, Gravity.BOTTOM,new String[]{attentionMenus,fansMenus}, new MyWatchsFansAdapter$OnClick$2(this, consumer), true);
			}
			optionsWin = win;
		}
	}
	
	/**
	 * Fills the holder from my_watchs_item's views; getView calls it only when inflating.
	 */
	private void findViewById(View view, ViewHolder vhold) {
		vhold.headerIcon = (ImageView)view.findViewById(R.id.headerIcon);
		vhold.username = (TextView)view.findViewById(R.id.username);
		vhold.userType = (TextView)view.findViewById(R.id.usertype);
		vhold.ratingBar = (SimpleRatingBar)view.findViewById(R.id.ratingbar);
		vhold.options = (ImageView)view.findViewById(R.id.options);
	}
	
	class ViewHolder {
		ImageView headerIcon;
		TextView username;
		TextView userType;
		SimpleRatingBar ratingBar;
		ImageView options;
	}
}
