/*
 * Binds NewsInfo items into rows with a title, summary, cover image loaded from a URL and,
 * depending on a flag fixed at construction, a formatted creation date. Rows are inflated once and
 * their views cached in a ViewHolder on the row, so scrolling only rebinds recycled rows. The
 * adapter reads the caller's list directly and handles no clicks itself.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.NewsInfo;

import java.util.ArrayList;

public class Adapter_news_list extends BaseAdapter {
    private Context _context;
    private ArrayList<NewsInfo> _data;
    /**
     * Fixed by the constructor; it decides for all rows whether the date line is shown.
     */
    private boolean _hasDate;

    static {
        fixHelper.fixfunc(new int[]{270, 271, 272, 273, 274});
    }

    public Adapter_news_list(Context context, ArrayList<NewsInfo> data, boolean hasDate){
        this._context = context;
        this._data = data;
        this._hasDate = hasDate;
    }

    @Override
    public int getCount() {
        return _data.size();
    }

    @Override
    public Object getItem(int position) {
        return getItem_2(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_news_list_item, null);
            holder._text_title = (TextView) convertView.findViewById(R.id.news_title);
            holder._text_info = (TextView) convertView.findViewById(R.id.news_info);
            holder._text_date = (TextView) convertView.findViewById(R.id.news_time);
            holder._background = (SmartImageView) convertView.findViewById(R.id.news_cover_image);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        NewsInfo info = getItem_2(position);
        holder._text_title.setText(info.get_title());
        holder._text_info.setText(info.get_newCore());
        // Set on every bind so a recycled row swaps in this item's cover.
        holder._background.setImageUrl(info.get_coverImage());
        // Every row takes the same branch for the adapter's whole life. A date view hidden here is
        // therefore never needed again, and no branch has to make it visible.
        if(_hasDate) {
            holder._text_date.setText(info.get_createDateFormat());
        }else{
            holder._text_date.setVisibility(TextView.GONE);
        }

        return convertView;
    }

    public NewsInfo getItem_2(int position) {
        return _data.get(position);
    }

    private static class ViewHolder{
        public TextView _text_title;
        public TextView _text_info;
        public TextView _text_date;
        public SmartImageView _background;
    }
}
