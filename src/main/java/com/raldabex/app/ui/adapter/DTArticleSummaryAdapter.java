/*
 * Lists the articles of a node: the first with a large cover and its title, each other one with
 * title, cover and summary text. Covers are loaded by Universal Image Loader, with a placeholder
 * while loading and for an empty URL or a failure. A tap on any row opens a dialog with the
 * article's label as title and its core content as text. setDataSet swaps the list and redraws,
 * and a null list gives no rows.
 */
package com.raldabex.app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.web.bo.TDtManager;

import java.util.ArrayList;
import java.util.List;

public class DTArticleSummaryAdapter extends BaseAdapter{

	private List<TDtManager> mData = new ArrayList<TDtManager>();
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	
	private DisplayImageOptions options;

	// registers the hidden implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3206, 3207, 3208, 3209, 3210, 3211, 3212});
	}
	
	public DTArticleSummaryAdapter(Context context, List<TDtManager> dataSet){
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
		// Kept by reference; setDataSet replaces it later.
		mData = dataSet;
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

	static List access$0(DTArticleSummaryAdapter adapter) {
		return adapter.mData;
	}

	static Context access$1(DTArticleSummaryAdapter adapter) {
		return adapter.mContext;
	}
	
	/**
	 * 设置数据集合
	 * @param dataSet
	 */
	public void setDataSet(List<TDtManager> dataSet) {
		mData = dataSet;
		// Needed so the list asks again for the count and the rows.
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	/**
	 * The first article with a large cover, the others with their summary. Rows are not reused,
	 * as the list does not know which kind a row is.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout is chosen by position: 0 takes the first-article layout, any other position
		// the summary layout.
		View view = mLayoutInflater.inflate(position == 0 ? R.layout.dt_articles_summary_item_first
				: R.layout.dt_articles_summary_item, parent, false);
		ViewHolder holder = new ViewHolder();
		findViewById(view, holder, position);
		TDtManager article = mData.get(position);
		holder.title.setText(article.getNodeLabel());
		// The first-article layout has no summary view, so coreContent stays null there and must
		// be skipped.
		if (holder.coreContent != null) {
			holder.coreContent.setText(article.getArticleCoreContent());
		}
		ImageLoader.getInstance().displayImage(article.getArticleCover(), holder.cover, options);
		// One listener per row captures its position; the article is read again at tap time.
		OnClick onClick = new OnClick();
		onClick.setPosition(position);
		view.setOnClickListener(onClick);
		return view;
	}

	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{3919, 3920});
		}
		
		/** The whole article. */
		@Override
		public void onClick(View v) {
			TDtManager article = mData.get(position);
			// A null listener on the button still closes the dialog when it is pressed.
			new AlertDialog.Builder(mContext).setTitle(article.getNodeLabel())
					.setMessage(article.getArticleCoreContent()).setPositiveButton("确定", null).show();
		}
		
		public void setPosition(int position) {
			this.position = position;
		}
	}
	
	/**
	 * Looks up the views of the layout inflated for this position; the ids differ between the two
	 * layouts, so the position given must be the one used to inflate.
	 */
	private void findViewById(View view, ViewHolder holder, int position) {
		if (position == 0) {
			holder.title = (TextView) view.findViewById(R.id.dt_articles_first_title);
			holder.cover = (ImageView) view.findViewById(R.id.dt_articles_first_cover);
		} else {
			holder.title = (TextView) view.findViewById(R.id.dt_articles_title);
			holder.coreContent = (TextView) view.findViewById(R.id.dt_articles_core_content);
			holder.cover = (ImageView) view.findViewById(R.id.dt_articles_cover);
		}
	}
	
	class ViewHolder{
		TextView title;
		TextView coreContent;
		ImageView cover;
	}
}
