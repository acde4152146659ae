/*
 * Shows emoji images one per cell, taking each MsgEmojiModle's id as the drawable resource to
 * display.
 */
package com.raldabex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.MsgEmojiModle;

import java.util.List;

public class FaceAdapter extends BaseAdapter {

    private int size = 0;

    // registers the hidden implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{4302, 4303, 4304, 4305});
    }

    public FaceAdapter(Context context, List<MsgEmojiModle> list) {
        this.inflater = LayoutInflater.from(context);
        this.data = list;
        // The count is taken once here, so items added to the list later are not shown; the list
        // must not be null.
        size = data.size();
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are reused through the ViewHolder in the tag; only the image changes per cell.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.face_item, parent, false);
            holder = new ViewHolder();
            holder.iv_face = (ImageView) convertView.findViewById(R.id.face_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getId() is used as a drawable resource id, so it must name one.
        holder.iv_face.setImageResource(data.get(position).getId());
        return convertView;
    }

    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor.
     */
    private List<MsgEmojiModle> data;

    class ViewHolder {
        public ImageView iv_face;
    }

}
