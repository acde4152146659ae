/*
 * Lists the processes of one JobReportInfo, each row showing the process name and a
 * completed-over-total step counter. The data does not come through the constructor. set_data must
 * be called before the adapter is attached or asked for anything, because getCount, getItem_2 and
 * getView all read through _data. Taps on a row's body go to the OnClickListener given at
 * construction, with the row position as the body's tag.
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
import com.raldabex.android.model.JobReportInfo;

public class Adapter_jobreport_detail_sup extends BaseAdapter {
    public static final String ACTION_DETAIL = "detail";
    private Context _context;
    private JobReportInfo _data;
    private View.OnClickListener _listener;

    static {
        fixHelper.fixfunc(new int[]{4463, 4464, 4465, 4466, 4467, 4468});
    }

    public Adapter_jobreport_detail_sup(Context context, View.OnClickListener listener) {
        this._context = context;
        this._listener = listener;
    }

    /**
     * Replaces the report whose processes are listed and returns this adapter, so it can be
     * chained into a setAdapter call. After replacing data on an attached adapter,
     * notifyDataSetChanged is still needed.
     */
    public Adapter_jobreport_detail_sup set_data(JobReportInfo data) {
        this._data = data;
        return this;
    }

    @Override
    public int getCount() {
        // The count is read from the current report on each call, so it follows whatever set_data
        // last supplied.
        return this._data.get_processes().size();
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
        if(convertView == null) {
            convertView = LayoutInflater.from(this._context).inflate(R.layout.item_jobreport_detail_sup, null);
            holder = new ViewHolder();
            holder._body = (LinearLayout) convertView.findViewById(R.id.jobreport_detail_basecontent);
            holder._textview_name = (TextView) convertView.findViewById(R.id.jobreport_detail_name);
            holder._textview_state = (TextView) convertView.findViewById(R.id.jobreport_detail_state);
            // Attached once per inflated row; the position comes from the tag set below.
            holder._body.setOnClickListener(this._listener);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobReportInfo.Process data = this.getItem_2(position);
        holder._textview_name.setText(data.get_processName());
        // Joins completed and total step counts, e.g. 3 of 5 steps shows "3/5".
        holder._textview_state.setText(data.get_completeNums() + "/" + data.get_allStepNums());
        // Lets the listener map a tap on the body back to this row's process via getItem_2.
        holder._body.setTag(position);
        return convertView;
    }

    public JobReportInfo.Process getItem_2(int position) {
        return this._data.get_processes().get(position);
    }


    private static class ViewHolder{
        public TextView _textview_name;
        public TextView _textview_state;
        public LinearLayout _body;
    }
}
