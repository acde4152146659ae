package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.QuotaHistoryInfo;

import java.util.ArrayList;

/**
 * Shows QuotaHistoryInfo entries as rows with house name, region and date, plus change, offer and
 * show buttons. All three buttons of every row go to the OnClickListener given at construction.
 * That listener tells the buttons apart by view id and finds the row from the Integer position in
 * the button's tag. Row views are cached in a ViewHolder on the row, so recycled rows are only
 * rebound.
 */
public class Adapter_quota_history_list extends BaseAdapter{
    public static final String ACtION_PRINT = "print";
    public static final String ACTION_VIEW = "view";
    public static final String ACTION_CHANGE = "change";

    private Context _context;
    private ArrayList<QuotaHistoryInfo> _data;
    private View.OnClickListener _listener;

    static {
        fixHelper.fixfunc(new int[]{5817, 5818, 5819, 5820, 5821});
    }

    public Adapter_quota_history_list(Context context, ArrayList<QuotaHistoryInfo> data, View.OnClickListener listener) {
        this._context = context;
        this._data = data;
        this._listener = listener;
    }

    @Override
    public int getCount() {
        return this._data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getItem_2(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this._context).inflate(R.layout.item_hourse_history_list_item, null);
            holder._house_name = (TextView) convertView.findViewById(R.id.history_title_text);
            holder._house_info = (TextView) convertView.findViewById(R.id.history_info_text);
            holder._text_date = (TextView) convertView.findViewById(R.id.history_date_text);
            holder._button_offer = (TextView) convertView.findViewById(R.id.history_offer_button);
            holder._button_show = (TextView) convertView.findViewById(R.id.history_show_button);
            holder._button_change = (TextView) convertView.findViewById(R.id.history_change_button);
            // The caller's listener is attached once per inflated row for all three buttons; the
            // per-bind tags below identify the row.
            holder._button_change.setOnClickListener(this._listener);
            holder._button_offer.setOnClickListener(this._listener);
            holder._button_show.setOnClickListener(this._listener);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        QuotaHistoryInfo data = this.getItem_2(position);
        holder._house_name.setText(data.get_houseName());
        // The info line shows the house's region name.
        holder._house_info.setText(data.get_houseRegionName());
        // the reply gives the date already formatted
        holder._text_date.setText(data.get_createDate());
        // All three buttons carry the same position, e.g. 4 for the fifth row, and it is refreshed
        // on each bind.
        holder._button_change.setTag(position);
        holder._button_offer.setTag(position);
        holder._button_show.setTag(position);
        return convertView;
    }

    public QuotaHistoryInfo getItem_2(int position) {
        return this._data.get(position);
    }

    private static class ViewHolder{
        public TextView _house_name;
        public TextView _house_info;
        public TextView _text_date;
        public TextView _button_change;
        public TextView _button_offer;
        public TextView _button_show;
    }
}
