package com.raldabex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.MsgEmojiModle;

import java.util.List;

public class FaceAdapter extends BaseAdapter {

    /**
     * Captured once from the list in the constructor, so items added or removed later do not
     * change it.
     */
    private int size = 0;

    // registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{4302, 4303, 4304, 4305});
    }

    public FaceAdapter(Context context, List<MsgEmojiModle> list) {
        this.inflater = LayoutInflater.from(context);
        this.data = list;
        // Throws NullPointerException if list is null.
        size = data.size();
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Declared below the constructor but still assigned by it. Field order here has no effect.
     */
    private LayoutInflater inflater;
    private List<MsgEmojiModle> data;

    class ViewHolder {
        public ImageView iv_face;
    }

}
