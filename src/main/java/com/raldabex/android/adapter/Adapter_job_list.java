/*
 * Lists JobDetail entries as rows with the job name over a cover image loaded from a URL. Taps on
 * the image go to the OnClickListener supplied at construction. That listener finds the tapped row
 * through the Integer position stored as the image's tag and can look the job up with getItem_2.
 * The row's views are cached in a ViewHolder kept on the row, so recycled rows are only rebound.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.JobDetail;

import java.util.ArrayList;

public class Adapter_job_list extends BaseAdapter{
    private Context _context;
    private ArrayList<JobDetail> _data;
    private OnClickListener _listener = null;

    public static final String ACTION_DETAIL = "detail";

    static {
        fixHelper.fixfunc(new int[]{3686, 3687, 3688, 3689, 3690});
    }

    public Adapter_job_list(Context context, ArrayList<JobDetail> data, OnClickListener listener){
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
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_job_list_item, null);
            holder._text_name = (TextView) convertView.findViewById(R.id.job_list_textView);
            holder._background = (SmartImageView) convertView.findViewById(R.id.job_list_background);
            // Attached once when the row is created; the tag below tells the listener which job
            // was tapped.
            holder._background.setOnClickListener(this._listener);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        JobDetail item = getItem_2(position);
        holder._text_name.setText(item.get_jobName());
        // Reset on each bind so a recycled row hands the listener its current position.
        holder._background.setTag(position);
        // Replaces any image the recycled row showed for an earlier job.
        holder._background.setImageUrl(item.get_coverPic());

        return convertView;
    }

    public JobDetail getItem_2(int position) {
        return _data.get(position);
    }

    private static class ViewHolder{
        public TextView _text_name;
        public SmartImageView _background;
    }
}
