/*
 * Shows HouseInfo entries as offer rows with name, info line and price, and turns taps on the
 * row's change and show texts into OnChangeListener callbacks. getView tags both clickable texts
 * with the row position on every bind. onClick reads the position back, picks an action name from
 * Adapter_mylingquote_list by view id, and calls the listener with this adapter's tag. The
 * listener comes only from setOnChangetListener, which must be called before rows are tapped.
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

public class Adapter_offer_list extends BaseAdapter implements View.OnClickListener{
    private Context _context;
    private OnChangeListener _listener;
    private ArrayList<HouseInfo> _data;
    /**
     * Label passed back as the first onChange argument; null until setOnChangetListener sets it.
     */
    private String _tag;

    static {
        fixHelper.fixfunc(new int[]{6152, 6153, 6154, 6155, 6156, 6157, 6158});
    }

    public Adapter_offer_list(Context context, ArrayList<HouseInfo> data){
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_offerlist_list_item, null);
            holder._text_name = (TextView) convertView.findViewById(R.id.offer_name_text);
            holder._text_info = (TextView) convertView.findViewById(R.id.offer_name_info_text);
            holder._text_money = (TextView) convertView.findViewById(R.id.offer_new_price_text);
            holder._text_change = (TextView) convertView.findViewById(R.id.offer_change_text);
            holder._text_show = (TextView) convertView.findViewById(R.id.offer_show_text);
            // The adapter itself handles both texts, so a single object serves every row.
            holder._text_change.setOnClickListener(this);
            holder._text_show.setOnClickListener(this);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        HouseInfo item = getItem_2(position);
        holder._text_name.setText(item.getName());
        holder._text_info.setText(item.getInfo());
        holder._text_money.setText(item.getPrice());
        // Tags are reset on each bind so a recycled row reports its current index.
        holder._text_change.setTag(position);
        holder._text_show.setTag(position);

        return convertView;
    }

    public HouseInfo getItem_2(int position) {
        return _data.get(position);
    }

    public void setOnChangetListener(String tag, OnChangeListener listener){
        this._tag = tag;
        this._listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer position set in getView, e.g. 0 for the first row.
        int position = (Integer)view.getTag();
        String tag = "";
        String data = null;
        // The change text sends ACTION_CHANGEOFFER and the show text ACTION_OFFER, each with the
        // position as a string. An unmatched id leaves the action empty and the data null.
        switch (view.getId()){
            case R.id.offer_change_text:
                tag = Adapter_mylingquote_list.ACTION_CHANGEOFFER;
                data = String.valueOf(position);
                break;
            case R.id.offer_show_text:
                tag = Adapter_mylingquote_list.ACTION_OFFER;
                data = String.valueOf(position);
                break;
        }
        _listener.onChange(_tag, tag, data);
    }

    private static class ViewHolder{
        public TextView _text_name;
        public TextView _text_info;
        public TextView _text_money;
        public TextView _text_change;
        public TextView _text_show;
    }
}
