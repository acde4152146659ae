/*
 * Shows one row per HouseInfo with name, house details, area, type, price and an info line, and
 * turns taps on two of the row's views into OnChangeListener callbacks. getView caches the row's
 * views in a ViewHolder and tags the two clickable views with the row position on every bind.
 * onClick reads that position back, picks an offer action name from Adapter_mylingquote_list by
 * the clicked view's id, and reports it with this adapter's tag. setOnChangetListener must run
 * before any tap, since onClick calls _listener without checking it.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

public class Adapter_house_list extends BaseAdapter implements View.OnClickListener {
    private Context _context;
    private ArrayList<HouseInfo> _data;
    private OnChangeListener _listener;
    /**
     * Label given back as the first onChange argument; null until setOnChangetListener sets it.
     */
    private String _tag;

    static {
        fixHelper.fixfunc(new int[]{5434, 5435, 5436, 5437, 5438, 5439, 5440});
    }

    public Adapter_house_list(Context context, ArrayList<HouseInfo> data){
        this._context = context;
        this._data = data;
    }

    @Override
    public int getCount() {
        return _data.size();
    }

    @Override
    public Object getItem(int i) {
        return getItem_2(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // A null view means nothing to recycle, so a row is inflated and its views are found once.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(_context).inflate(R.layout.item_hourse_list_item, null);
            holder._text_name = (TextView) view.findViewById(R.id.house_title_text);
            holder._text_home = (TextView) view.findViewById(R.id.house_home_info_text);
            holder._text_area = (TextView) view.findViewById(R.id.house_area_text);
            holder._text_type = (TextView) view.findViewById(R.id.house_type_text);
            holder._text_price = (TextView) view.findViewById(R.id.house_price_text);
            holder._text_change = (TextView) view.findViewById(R.id.house_change_button);
            holder._text_state = (TextView) view.findViewById(R.id.house_info_text);
            // Only these two views route taps to onClick; the adapter itself is the handler, so no
            // per-row listener objects are created.
            holder._text_change.setOnClickListener(this);
            holder._text_state.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        HouseInfo info = getItem_2(i);
        holder._text_name.setText(info.getName());
        holder._text_home.setText(info.getHouseInfo());
        holder._text_area.setText(info.getSpece());
        holder._text_type.setText(info.getType());
        holder._text_price.setText(info.getPrice());
        holder._text_state.setText(info.getInfo());
        // Positions are rewritten on each bind so a recycled row reports its current index.
        holder._text_change.setTag(i);
        holder._text_state.setTag(i);

        return view;
    }

    public HouseInfo getItem_2(int i) {
        return _data.get(i);
    }

    public void setOnChangetListener(String tag, OnChangeListener listener){
        this._tag = tag;
        this._listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Recovers the row index stored in getView; e.g. a tap in the fourth row yields 3.
        int position = (Integer)view.getTag();
        String tag = "";
        String data = null;
        // The change button maps to ACTION_CHANGEOFFER and the info text to ACTION_OFFER, each
        // sent with the position as a string such as "3". Any other id leaves the action empty and
        // the data null.
        switch (view.getId()){
            case R.id.house_change_button:
                tag = Adapter_mylingquote_list.ACTION_CHANGEOFFER;
                data = String.valueOf(position);
                break;
            case R.id.house_info_text:
                tag = Adapter_mylingquote_list.ACTION_OFFER;
                data = String.valueOf(position);
                break;
        }
        _listener.onChange(_tag, tag, data);
    }

    private static class ViewHolder{
        public TextView _text_name;
        public TextView _text_home;
        public TextView _text_area;
        public TextView _text_type;
        public TextView _text_price;
        public TextView _text_change;
        public TextView _text_state;
    }
}
