package com.raldabex.app.ui.adapter;

import android.content.Context;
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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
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
	 * This empty list is always replaced by the constructor argument, so a null argument leaves
	 * mData null.
	 */
	private List<ChatMessageBean> mData = new ArrayList<ChatMessageBean>();
	
	/**
	 * View type values must start at 0 and increase by one, as the class comment says. Adding a
	 * type also means raising getViewTypeCount.
	 */
	private static final int MSG_TYPE_MY = 0;
	
	private static final int MSG_TYPE_OTHER = 1;
	
    DisplayImageOptions options;
	
	public ChatMessageAdapter(Context context, List<ChatMessageBean> data) {
		super();
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
		mData = data;
		// resetViewBeforeLoading clears a reused image view before loading, so a recycled row does
		// not briefly show the previous message's picture. Only this adapter also caches in
		// memory.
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
	
	public native void setDataSet(List<ChatMessageBean> data);
	
	public native int getCount() ;

    public native Object getItem(int position) ;

    public native long getItemId(int position);

    public native int getViewTypeCount() ;
    
    public native int getItemViewType(int position);

    public native View getView(final int position, View convertView, ViewGroup parent);
    
    private native void initMessageView(int position, ViewHolder holder, OnClick onClick);

	private native void findViewById(View view, ViewHolder holder);
		
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{5371, 5372});
		}
		int position;

		public native void onClick(View v);

		public native void setPosition(int position);
	}
		
	/**
	 * A static holder keeps no reference to the adapter.
	 */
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
