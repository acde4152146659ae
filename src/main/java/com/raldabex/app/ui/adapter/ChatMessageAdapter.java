package com.raldabex.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.ActivitiesManager;
import com.raldabex.app.ui.EmojiUI;
import com.raldabex.app.ui.PreviewActivity;
import com.raldabex.app.ui.adapter.vo.ChatMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天对话adapter
 * Adapter处理小贴士:
 * 1.重用convertView
 * 2.getItemViewType要求返回的类型从0开始依次递增
 */
public class ChatMessageAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{5537, 5538, 5539, 5540, 5541, 5542, 5543, 5544, 5545});
	}

	private LayoutInflater mLayoutInflater;
	
	private Context mContext;
	
	/**
	 * The empty list here is replaced by the constructor's data. Later, setDataSet may set it to
	 * null, which getCount treats as no rows.
	 */
	private List<ChatMessageBean> mData = new ArrayList<ChatMessageBean>();
	
	/**
	 * View type values must run from 0 to getViewTypeCount() - 1. These two are 0 and 1 against a
	 * count of 2.
	 */
	private static final int MSG_TYPE_MY = 0;
	
	private static final int MSG_TYPE_OTHER = 1;
	
    DisplayImageOptions options;
	
	public ChatMessageAdapter(Context context, List<ChatMessageBean> data) {
		super();
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
		mData = data;
		// resetViewBeforeLoading clears a recycled row's old picture before a new load. Loaded
		// pictures are cached both in memory and on disk.
		options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.pic_default)
		.showImageOnFail(R.drawable.pic_default)
		.resetViewBeforeLoading(true)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.showImageOnLoading(R.drawable.pic_default)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.considerExifParams(true)
		.build();
	}

	// 供本地实现的内部类访问私有字段
	static List access$0(ChatMessageAdapter adapter) {
		return adapter.mData;
	}

	static Context access$1(ChatMessageAdapter adapter) {
		return adapter.mContext;
	}
	
	/**
	 * Swaps the list and redraws in one step.
	 */
	public void setDataSet(List<ChatMessageBean> data) {
		mData = data;
		notifyDataSetChanged();
	}
	
	public int getCount() {
		return mData == null ? 0 : mData.size();
	}

    public Object getItem(int position) {
		return mData.get(position);
	}

    public long getItemId(int position) {
		return position;
	}

    /**
     * Tells the list to keep separate recycled rows for each of the two layouts. A recycled
     * convertView is then always of the type being bound.
     */
    public int getViewTypeCount() {
		return 2;
	}
    
    /** My messages (sent) and the other's. */
    public int getItemViewType(int position) {
		return mData.get(position).isSend() ? MSG_TYPE_MY : MSG_TYPE_OTHER;
	}

    /** My messages in chatting_item_to, the other's in chatting_item_from. */
    public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The layout is picked only when a row is first made. It is safe to reuse afterwards
			// because recycling keeps the two types apart.
			convertView = mLayoutInflater.inflate(getItemViewType(position) == MSG_TYPE_MY ? R.layout.chatting_item_to
					: R.layout.chatting_item_from, parent, false);
			holder = new ViewHolder();
			findViewById(convertView, holder);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A new OnClick per bind carries the current position to both the preview tap and the
		// picture load listener.
		OnClick onClick = new OnClick();
		onClick.setPosition(position);
		initMessageView(position, holder, onClick);
		return convertView;
	}
    
    /** The time, the sender's picture, then the text with its faces drawn, or the picture. */
    private void initMessageView(int position, ViewHolder holder, OnClick onClick) {
		ChatMessageBean msg = mData.get(position);
		holder.timeTv.setText(msg.getTime());
		// The sender picture is requested again on every bind. A failed load falls back to
		// pic_default through ChatMessageAdapter$1.
		ImageLoader.getInstance().displayImage(msg.getUserHeaderIcon(), holder.userHeaderIcon, options,
				new ChatMessageAdapter$1(this, holder));
		// The message-level spinner, driven by the bean's loading flag. ChatMessageAdapter$2 also
		// sets that flag while a picture loads.
		holder.loading.setVisibility(msg.isLoading() ? View.VISIBLE : View.GONE);
		holder.imgLayout.setVisibility(msg.isImg() ? View.VISIBLE : View.GONE);
		holder.txtLayout.setVisibility(msg.isImg() ? View.GONE : View.VISIBLE);
		if (!msg.isImg()) {
			// A null text is shown as empty. The early return skips all picture handling for text
			// messages.
			holder.contentTv.setText(EmojiUI.parseFaces(mContext, msg.getContent() == null ? "" : msg.getContent()));
			return;
		}
		// Only picture messages get the preview tap; text rows keep whatever listener the layout
		// has.
		holder.imgLayout.setOnClickListener(onClick);
		if (msg.isImgLoaded()) {
			holder.imgLoading.setVisibility(View.GONE);
			// Uses the bitmap kept by an earlier successful load, so scrolling back does not
			// reload the picture.
			holder.contentImg.setImageBitmap(msg.getLoadedBitmap());
		} else {
			ImageLoader.getInstance().displayImage(msg.getImgPath(), holder.contentImg, options,
					new ChatMessageAdapter$2(this, holder, onClick));
		}
	}

	/**
	 * Fills the holder for either layout. getView uses all eight fields on rows of both types, so
	 * both layouts need each id.
	 */
	private void findViewById(View view, ViewHolder holder) {
		holder.timeTv = (TextView) view.findViewById(R.id.chatting_time_tv);
		holder.userHeaderIcon = (ImageView) view.findViewById(R.id.user_logo_iv);
		holder.imgLayout = (FrameLayout) view.findViewById(R.id.private_message_pic);
		holder.contentImg = (ImageView) view.findViewById(R.id.contentImg);
		holder.imgLoading = (ProgressBar) view.findViewById(R.id.chat_img_loading);
		holder.txtLayout = (RelativeLayout) view.findViewById(R.id.private_message_content);
		holder.contentTv = (TextView) view.findViewById(R.id.content);
		holder.loading = (ProgressBar) view.findViewById(R.id.chat_loading);
	}
		
	/** A picture of the chat opens full size. */
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{5371, 5372});
		}
		int position;

		/**
		 * The position is the one at bind time. It is looked up in the current list, and the
		 * message's image path goes to PreviewActivity under ActivitiesManager.INTENT_DATA.
		 */
		public void onClick(View v) {
			ChatMessageBean msg = mData.get(position);
			Intent intent = new Intent(mContext, PreviewActivity.class);
			intent.putExtra(ActivitiesManager.INTENT_DATA, msg.getImgPath());
			mContext.startActivity(intent);
		}

		public void setPosition(int position) {
			this.position = position;
		}
	}
		
	static class ViewHolder{
		ImageView userHeaderIcon;
		ProgressBar loading;
		FrameLayout imgLayout;
		ProgressBar imgLoading;
		ImageView contentImg;
		RelativeLayout txtLayout;
		TextView contentTv;
		TextView timeTv;
	}
}
