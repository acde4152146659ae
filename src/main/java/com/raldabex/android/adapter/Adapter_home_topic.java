/*
 * Binds a list of Home_topic items into rows showing title, date, tag name, a cover image fetched
 * from a URL by SmartImageView, and view, comment and favorite counts. Each row is inflated once,
 * and its views are cached in a ViewHolder kept as the row's tag, so recycled rows are only
 * rebound. The adapter reads the list handed to its constructor; after the caller changes that
 * list, notifyDataSetChanged is needed for the view to follow.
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
import com.raldabex.android.model.Home_topic;

import java.util.ArrayList;

public class Adapter_home_topic extends BaseAdapter {
    private Context _context;
    private ArrayList<Home_topic> _data;

    static {
        fixHelper.fixfunc(new int[]{1996, 1997, 1998, 1999, 2000});
    }

    public Adapter_home_topic(Context context, ArrayList<Home_topic> data){
        this._context = context;
        this._data = data;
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
        // The id is just the position, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and look up views only for a fresh row; a recycled row brings its holder along
        // in the tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_home_list_item, null);
            holder._text_title = (TextView) convertView.findViewById(R.id.home_title);
            holder._text_date = (TextView) convertView.findViewById(R.id.home_date);
            holder._text_type = (TextView) convertView.findViewById(R.id.home_type);
            holder._coverImage = (SmartImageView) convertView.findViewById(R.id.home_cover_image);
            holder._text_read = (TextView) convertView.findViewById(R.id.home_read_info);
            holder._text_comment = (TextView) convertView.findViewById(R.id.home_comment_info);
            holder._text_favorite = (TextView) convertView.findViewById(R.id.home_favorite_info);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        Home_topic item = getItem_2(position);
        holder._text_title.setText(item.get_topicTitle());
        holder._text_date.setText(item.get_modifyDate());
        holder._text_type.setText(item.get_topicTagName());
        // The URL is set on every bind so a recycled row replaces the previous topic's cover.
        holder._coverImage.setImageUrl(item.get_coverImage());
        // The counts are turned into strings first; an int passed straight to setText would be
        // looked up as a string resource id.
        holder._text_read.setText(String.valueOf(item.get_viewTimes()));
        holder._text_comment.setText(String.valueOf(item.get_commentTimes()));
        holder._text_favorite.setText(String.valueOf(item.get_favoriteTimes()));

        return convertView;
    }

    public Home_topic getItem_2(int position) {
        return  _data.get(position);
    }

    private static class ViewHolder{
        public TextView _text_title;
        public SmartImageView _coverImage;
        public TextView _text_type;
        public TextView _text_date;
        public TextView _text_read;
        public TextView _text_comment;
        public TextView _text_favorite;
    }
}
