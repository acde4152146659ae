/*
 * Lists OrderInfo entries as seller order rows with name, type, button text, date and info. Taps
 * on a row's content block go to the OnClickListener given at construction, which finds the row
 * from the Integer position in the view's tag. Row views are cached in a ViewHolder on the row,
 * and every bind rewrites all texts and tags so recycled rows show their current order.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.OrderInfo;

import java.util.ArrayList;

public class Adapter_order_list_seller extends BaseAdapter{
    private Context _context;
    private ArrayList<OrderInfo> _data;
    private View.OnClickListener _listener;

    public static final String ACTION_REMINDPAY = "remindpay";
    public static final String ACTION_REMINDINSPECT = "remindinspect";
    public static final String ACTION_APPLYINSPECT = "applyinspect";
    public static final String ACTION_DETAIL = "detail";

    static {
        fixHelper.fixfunc(new int[]{2825, 2826, 2827, 2828, 2829});
    }

    public Adapter_order_list_seller(Context context, ArrayList<OrderInfo> data, View.OnClickListener listener){
        this._context = context;
        this._data = data;
        this._listener = listener;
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
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_seller_order_foruserlist, null);
            holder._textview_name = (TextView) convertView.findViewById(R.id.seller_order_name_text);
            holder._textview_type = (TextView) convertView.findViewById(R.id.seller_order_menu_button_text);
            holder._button_commit = (TextView) convertView.findViewById(R.id.seller_order_button_text);
            holder._textview_date = (TextView) convertView.findViewById(R.id.seller_order_info_date);
            holder._textview_info = (TextView) convertView.findViewById(R.id.seller_order_info_text);
            holder._content = (LinearLayout) convertView.findViewById(R.id.seller_order_basecontent);
            // The listener is attached to the content block only, once per inflated row.
            holder._content.setOnClickListener(this._listener);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        OrderInfo item = getItem_2(position);
        holder._textview_name.setText(item.getName());
        holder._textview_type.setText(item.getType());
        // The button text comes from the order itself, so each row can show a different action
        // label.
        holder._button_commit.setText(item.getButtonText());
        // Both tags hold the plain row position, e.g. 2 for the third row.
        holder._button_commit.setTag(position);
        holder._textview_date.setText(item.getDate());
        holder._textview_info.setText(item.getInfo());
        holder._content.setTag(position);

        return convertView;
    }

    public OrderInfo getItem_2(int position) {
        return _data.get(position);
    }

    private static class ViewHolder{
        public TextView _textview_name;
        public TextView _textview_type;
        public TextView _button_commit;
        public TextView _textview_date;
        public TextView _textview_info;
        public LinearLayout _content;
    }
}
