/*
 * Supplies an AdapterView with one row per GuaranteeInfo, showing the project name, stage, date
 * and amount, and turns taps on four of the row's text views into OnChangeListener callbacks.
 * getView inflates a row only when no recycled one is offered and caches its views in a
 * ViewHolder. On every bind it stamps each clickable view with the row position as its tag.
 * onClick reads that tag back and calls the listener with this adapter's tag, an action name taken
 * from Adapter_order_list and the position as a string. onClick uses _listener directly, so
 * setOnChangetListener must be called before rows can be tapped.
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
import com.raldabex.android.model.GuaranteeInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

public class Adapter_guarantee_list extends BaseAdapter implements View.OnClickListener {
    private Context _context = null;
    private ArrayList<GuaranteeInfo> _data;
    /**
     * Caller-chosen label passed as the first argument of every onChange call, so a listener
     * shared by several adapters can tell which one fired; it stays empty until
     * setOnChangetListener replaces it.
     */
    private String _tag = "";
    private OnChangeListener _listener;

    static {
        fixHelper.fixfunc(new int[]{3639, 3640, 3641, 3642, 3643, 3644, 3645});
    }

    public Adapter_guarantee_list(Context context, ArrayList<GuaranteeInfo> data){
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
        // A null convertView means there is no recycled row to reuse. A new row is inflated, its
        // views are looked up once and the listeners are attached. The listeners stay valid when
        // the row is reused because the position is read from the tag at click time, not captured
        // here.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_guarantee_list_item, null);
            holder._text_name = (TextView) convertView.findViewById(R.id.guarantee_name_text);
            holder._text_state = (TextView) convertView.findViewById(R.id.guarantee_state_text);
            holder._text_date = (TextView) convertView.findViewById(R.id.guarantee_date_text);
            holder._text_money = (TextView) convertView.findViewById(R.id.guarantee_money_text);
            holder._button_apply = (TextView) convertView.findViewById(R.id.guarantee_button_cancel);
            holder._button_pay = (TextView) convertView.findViewById(R.id.guarantee_button_pay);
            holder._text_apply_1 = (TextView) convertView.findViewById(R.id.guarantee_apply_text_1);
            holder._text_apply_2 = (TextView) convertView.findViewById(R.id.guarantee_apply_text_2);
            holder._text_apply_1.setOnClickListener(this);
            holder._text_apply_2.setOnClickListener(this);
            holder._button_apply.setOnClickListener(this);
            holder._button_pay.setOnClickListener(this);
            // The holder is stored on the row so a recycled row skips every findViewById call.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        GuaranteeInfo info = getItem_2(position);
        holder._text_name.setText(info.get_projectName());
        holder._text_state.setText(info.get_currentStageName());
        holder._text_date.setText(info.get_completeDate());
        // Formats the amount with two decimals and the yuan suffix, e.g. 1234.5 becomes
        // "1234.50元".
        holder._text_money.setText(String.format("%.2f元", info.get_guaranteeMoney()));
        // Tags are rewritten on every bind, recycled or not, so a tap reports the row now shown
        // rather than the row the view was first inflated for.
        holder._text_apply_1.setTag(position);
        holder._text_apply_2.setTag(position);
        holder._button_pay.setTag(position);
        holder._button_apply.setTag(position);

        return convertView;
    }

    public GuaranteeInfo getItem_2(int position) {
        return  _data.get(position);
    }

    public void setOnChangetListener(String tag, OnChangeListener listener){
        this._tag = tag;
        this._listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in getView; unboxing it relies on every view routed
        // here having been tagged there.
        int index = (Integer) v.getTag();
        String tag = "";
        String data = null;
        // The two apply texts share one action, so the listener cannot tell them apart. An id
        // outside these cases leaves tag empty and data null.
        switch (v.getId()){
            case R.id.guarantee_button_cancel:
                tag = Adapter_order_list.ACTION_CANCEL;
                data = String.valueOf(index);
                break;
            case R.id.guarantee_button_pay:
                tag = Adapter_order_list.ACTION_PAY;
                data = String.valueOf(index);
                break;
            case R.id.guarantee_apply_text_1:
            case R.id.guarantee_apply_text_2:
                tag = Adapter_order_list.ACTION_APPLY;
                data = String.valueOf(index);
                break;
        }
        this._listener.onChange(this._tag, tag, data);
    }

    private static class ViewHolder{
        public TextView _text_name;
        public TextView _text_state;
        public TextView _text_date;
        public TextView _text_money;
        public TextView _text_apply_1;
        public TextView _text_apply_2;
        public TextView _button_apply;
        public TextView _button_pay;
    }
}
