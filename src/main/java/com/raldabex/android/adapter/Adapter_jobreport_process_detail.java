/*
 * Lists the steps of one JobReportProcessInfo, each row showing the step name and a completed or
 * not-completed label, and decides per step whether the row accepts taps. The report is set
 * through set_data, which must be called before the adapter is used, since getCount and getItem_2
 * read through _data. Clickable rows pass taps to the OnClickListener given at construction, with
 * the row position stored as the body's tag. Because rows are recycled, every bind resets the
 * enabled state and the label visibility.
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
import com.raldabex.android.model.JobReportProcessInfo;

public class Adapter_jobreport_process_detail extends BaseAdapter {
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_TOPIC = "topic";
    private Context _context;
    private JobReportProcessInfo _data;
    private View.OnClickListener _listener;

    static {
        fixHelper.fixfunc(new int[]{6677, 6678, 6679, 6680, 6681, 6682});
    }

    public Adapter_jobreport_process_detail(Context context, View.OnClickListener listener) {
        this._context = context;
        this._listener = listener;
    }

    /**
     * Stores the process report and returns this adapter for chaining; an attached adapter also
     * needs notifyDataSetChanged after the report changes.
     */
    public Adapter_jobreport_process_detail set_data(JobReportProcessInfo data) {
        this._data = data;
        return this;
    }

    @Override
    public int getCount() {
        return this._data.get_steps().size();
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
            // Reuses the process-summary row layout, so the same view ids are looked up here.
            convertView = LayoutInflater.from(this._context).inflate(R.layout.item_jobreport_detail_sup, null);
            holder = new ViewHolder();
            holder._body = (LinearLayout) convertView.findViewById(R.id.jobreport_detail_basecontent);
            holder._textview_name = (TextView) convertView.findViewById(R.id.jobreport_detail_name);
            holder._textview_state = (TextView) convertView.findViewById(R.id.jobreport_detail_state);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobReportProcessInfo.Step data = this.getItem_2(position);
        holder._textview_name.setText(data.get_stepName());
        // Chooses the label for completed ("已完成") or not completed ("未完成").
        holder._textview_state.setText(data.is_hasComplete() ? "已完成" : "未完成");
        // The position is tagged on every row, clickable or not, for the listener to resolve the
        // step.
        holder._body.setTag(position);
        // A step whose topic view contains "discuss" is clickable only once it is complete; until
        // then it is disabled and shows its state text instead.
        if(data.get_topicOptions().contains("discuss")){
            // Each branch sets the enabled state and the label visibility explicitly, because a
            // recycled row may still carry the other branch's settings.
            if(data.is_hasComplete()) {
                holder._body.setEnabled(true);
                holder._body.setOnClickListener(this._listener);
                holder._textview_state.setVisibility(View.GONE);
            }else{
                // No listener is attached here. A disabled view does not deliver clicks, so a
                // listener left over from an earlier bind of this recycled row stays silent.
                holder._body.setEnabled(false);
                holder._textview_state.setVisibility(View.VISIBLE);
            }
        }else{
            // Steps without that option are clickable whatever their completion, and their label
            // is hidden.
            holder._body.setEnabled(true);
            holder._body.setOnClickListener(this._listener);
            holder._textview_state.setVisibility(View.GONE);
        }
        return convertView;
    }

    public JobReportProcessInfo.Step getItem_2(int position) {
        return this._data.get_steps().get(position);
    }


    private static class ViewHolder{
        public TextView _textview_name;
        public TextView _textview_state;
        public LinearLayout _body;
    }
}
