/*
 * Lists the ItemDetail entries of one SpaceDetail and lets the user switch individual rows between
 * two explanation texts by tapping the name or the price. Switched rows are held in a
 * SparseIntArray keyed by position. onClick flips a row's entry and calls notifyDataSetChanged,
 * and getView reads the same array to choose which text is visible. get_change returns that array
 * itself rather than a copy, so callers see the current selection and can alter it.
 * setOnChangetListener stores a tag and listener and returns the adapter for chaining.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.ItemDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.SpaceDetail;

public class Adapter_quotation_change extends BaseAdapter implements View.OnClickListener {
    private Context _context;
    private SpaceDetail _data;
    /**
     * Maps each switched row's position to itself; a missing key means the row shows its first
     * text. Entries are keyed by position, so they refer to whatever item sits at that position.
     */
    private SparseIntArray _change = new SparseIntArray();
    private OnChangeListener _listener;
    private String _tag;

    static {
        fixHelper.fixfunc(new int[]{1044, 1045, 1046, 1047, 1048, 1049, 1050, 1051});
    }

    public Adapter_quotation_change(Context context, SpaceDetail data){
        this._context = context;
        this._data = data;
    }

    @Override
    public int getCount() {
        return _data.get_detail().size();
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
        if(view == null){
            holder = new ViewHolder();
            view =  LayoutInflater.from(_context).inflate(R.layout.item_quote_myquote, null);
            holder._text_name = (TextView) view.findViewById(R.id.myquotation_name);
            holder._text_price = (TextView) view.findViewById(R.id.myquotation_money);
            holder._text_note_price = (TextView) view.findViewById(R.id.money_note_text);
            holder._text_note_unit = (TextView) view.findViewById(R.id.money_unit_note_text);
            holder._text_metricunit1 = (TextView) view.findViewById(R.id.class_myquote_text1);
            holder._text_unit1 = (TextView) view.findViewById(R.id.class_myquote_text2);
            holder._text_shuoming_1 = (TextView) view.findViewById(R.id.quotation_modify_text_1);
            holder._text_shuoming_2 = (TextView) view.findViewById(R.id.quotation_modify_text_2);
            // The adapter handles taps on the name and the price itself, so these two views switch
            // the row.
            holder._text_name.setOnClickListener(this);
            holder._text_price.setOnClickListener(this);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        ItemDetail item = getItem_2(i);

        holder._text_name.setText(item.get_name());
        // Concatenating with an empty string turns the price into text, so setText never treats it
        // as a resource id.
        holder._text_price.setText("" + item.get_price());
        // Wraps the note in Chinese quotation marks, e.g. a note "A" shows as “A”.
        holder._text_note_price.setText("“" + item.get_note() + "”");
        holder._text_unit1.setText(item.get_unit());
        holder._text_unit1.setTag(i);
        holder._text_name.setTag(i);
        holder._text_price.setTag(i);
        // Cleared on every bind so a recycled row never keeps text from earlier use.
        holder._text_metricunit1.setText("");

        // rows toggled via onClick show the second note instead of the first
        int change = _change.get(i, -1);
        // Entries are stored as position to itself, so i == change is true only for switched rows.
        // An unswitched row yields -1, which no position equals.
        holder._text_shuoming_1.setVisibility(i == change ?
                View.GONE :
                View.VISIBLE);
        holder._text_shuoming_2.setVisibility(i == change ?
                View.VISIBLE :
                View.GONE);

        return view;
    }

    public ItemDetail getItem_2(int position) {
        return _data.get_detail().get(position);
    }

    /**
     * Returns this adapter so construction and registration can be chained.
     */
    public Adapter_quotation_change setOnChangetListener(String tag, OnChangeListener listener){
        this._tag = tag;
        this._listener = listener;

        return this;
    }

    public SparseIntArray get_change(){
        return this._change;
    }

    @Override
    public void onClick(View view) {
        // The tag is the position set in getView for the name or price view that was tapped.
        int position = (Integer) view.getTag();
        // -1 is the default for a missing key. A first tap on row 2 stores 2 to 2, and a second
        // tap deletes it.
        int change = _change.get(position, -1);
        if (change == -1) {
            _change.put(position, position);
        } else {
            _change.delete(position);
        }
        // Rebinds the visible rows so getView applies the new visibility of the two texts.
        this.notifyDataSetChanged();
    }

    private static class ViewHolder{
        public TextView _text_name;
        public TextView _text_price;
        public TextView _text_note_price;
        public TextView _text_note_unit;
        public TextView _text_metricunit1;
        public TextView _text_unit1;
        public TextView _text_shuoming_1;
        public TextView _text_shuoming_2;
    }
}
