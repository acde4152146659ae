package com.raldabex.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.MsgReceiverType;
import com.raldabex.app.SNController;
import com.raldabex.app.ui.adapter.vo.MsgPrivateBean;
import com.raldabex.frame.ui.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息Adapter
 */
@SuppressLint("HandlerLeak")
public class MsgPrivateListViewAdapter extends BaseAdapter {
	private Activity aty;
	/**
	 * The two-argument constructor and setMsgs replace this with the caller's list, which the
	 * adapter then reads and writes directly.
	 */
	private List<MsgPrivateBean> msgs = new ArrayList<MsgPrivateBean>();
	private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default).showImageOnFail(R.drawable.pic_default).resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).build();
	
	public MsgPrivateListViewAdapter(Activity aty) {
		this.aty = aty;
	}
	
	public MsgPrivateListViewAdapter(Activity aty, List<MsgPrivateBean> msgs) {
		this.aty = aty;
		this.msgs = msgs;
	}
	
	@Override
	public int getCount() {
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return msgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vhold = null;
		// Only a view already carrying a tag is reused; anything else is inflated anew.
		if (convertView != null && convertView.getTag() != null) {
			vhold = (ViewHolder) convertView.getTag();
		}
		if (vhold == null) {
			vhold = new ViewHolder();
			convertView = (RelativeLayout)LayoutInflater.from(aty).inflate(R.layout.notice_main_list_item, null);
			vhold.userHeaderIcon = (ImageView)convertView.findViewById(R.id.notice_user_header_icon);
			vhold.userName = (TextView)convertView.findViewById(R.id.notice_user_name);
			vhold.userSay = (TextView)convertView.findViewById(R.id.notice_user_say);
			vhold.badgeText = (TextView)convertView.findViewById(R.id.notice_badge);
			vhold.badge = null;
			vhold.createdate = (TextView)convertView.findViewById(R.id.notice_createdate);
			
			convertView.setTag(vhold);
		}
		
		MsgPrivateBean msg = msgs.get(position);
		// A null entry returns the view as last bound, without clearing contents left from an
		// earlier row.
		if (msg == null) {
			return convertView;
		}
		// 用户头像
		ImageLoader.getInstance().displayImage(msg.getChatIcon(), vhold.userHeaderIcon, options, null);
		// 用户名
		vhold.userName.setText(msg.getChatName());
		// 消息简短信息
		vhold.userSay.setText(msg.getSendContent());
		// 是否已读(badge)
		if (msg.getSendMsgCount() > 0) {
			vhold.badgeText.setVisibility(View.VISIBLE);
			vhold.badgeText.setBackground(aty.getResources().getDrawable(R.drawable.dot_focused));
		}else{
			vhold.badgeText.setVisibility(View.GONE);
			vhold.badgeText.setBackgroundDrawable(null);
		}
		// 消息发送时间
		vhold.createdate.setText(msg.getCreatedate());

		// A new listener per bind, so a recycled row always acts on the position it now shows.
		OnClick onClick = new OnClick();
		onClick.setPosition(position);
		convertView.setOnClickListener(onClick);
		return convertView;
	}
	
	class ViewHolder {
		ImageView userHeaderIcon;
		TextView userName;
		TextView userSay;
		TextView badgeText;
		BadgeView badge;
		TextView createdate;
	}
	
	/**
	 * Handles a tap on a row by clearing its unread mark and opening a private message to that
	 * user.
	 */
	class OnClick implements View.OnClickListener {
		int position;
		public void setPosition(int position){
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			// The count is cleared and the list refreshed before the send screen opens, so the
			// badge is gone on return.
			MsgPrivateBean msg = msgs.get(position);
			msg.setSendMsgCount(0);
			msgs.set(position, msg);
			notifyDataSetChanged();
			// The receiver is the row's user, sent as MsgReceiverType.RECE with an empty string
			// and 0 for the last two arguments.
			String receId = String.valueOf(msg.getChatId());
			String receName =msg.getChatName();
			// 发送私信给选定的人
			SNController.getInstance().toMsgPrivateSend(aty, MsgReceiverType.RECE, receId, receName, "", 0);
		}
	}

	public List<MsgPrivateBean> getMsgs() {
		return msgs;
	}

	public void setMsgs(List<MsgPrivateBean> msgs) {
		this.msgs = msgs;
	}
}
