/*
 * Supplies rows for a list of JobDetail.Pic pictures, each showing its display name over an image
 * loaded from a URL, with a delete icon shown only when the adapter was built as editable. Taps on
 * the delete icon and on the image go straight to the OnClickListener given at construction. That
 * listener tells the two views apart by their ids and finds the row through the Integer position
 * kept in each view's tag. Every setting is fixed in the constructor, so switching between
 * editable and read-only means building a new adapter.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.JobDetail;

import java.util.ArrayList;

public class Adapter_job_detail_editable extends BaseAdapter{
    private Context _context;
    private ArrayList<JobDetail.Pic> _data;
    /**
     * Chosen once in the constructor; there is no setter, so every row of this adapter shows or
     * hides the delete icon alike.
     */
    private boolean _editable = false;
    private OnClickListener _listener = null;

    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_EDIT = "edit";
    public static final String ACTION_VIEW = "view";

    static {
        fixHelper.fixfunc(new int[]{1982, 1983, 1984, 1985, 1986});
    }

    public Adapter_job_detail_editable(Context context, ArrayList<JobDetail.Pic> data, boolean editable, OnClickListener listener){
        this._context = context;
        this._data = data;
        this._editable = editable;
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
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_jobdetail_editable, null);
            holder._text_name = (TextView) convertView.findViewById(R.id.jobdetail_editable_text);
            holder._image_delete = (ImageView) convertView.findViewById(R.id.job_editable_image_del);
            holder._background = (SmartImageView) convertView.findViewById(R.id.job_editable_background);
            // The caller's listener is attached once per inflated row; the rows are told apart
            // only by the tags set in each bind.
            holder._image_delete.setOnClickListener(this._listener);
            holder._background.setOnClickListener(this._listener);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        JobDetail.Pic item = getItem_2(position);
        holder._text_name.setText(item.get_picShowName());
        // Both tags are refreshed on every bind so a recycled row reports its current position.
        holder._image_delete.setTag(position);
        holder._background.setTag(position);
        // Both branches are needed because a recycled row may still carry the other visibility.
        // INVISIBLE rather than GONE keeps the icon's space, so editable and read-only rows keep
        // the same layout.
        if(this._editable){
            holder._image_delete.setVisibility(ImageView.VISIBLE);
        }else{
            holder._image_delete.setVisibility(ImageView.INVISIBLE);
        }
        // Set on every bind so a recycled row does not keep the previous picture.
        holder._background.setImageUrl(item.get_picPath());

        return convertView;
    }

    public JobDetail.Pic getItem_2(int position) {
        return _data.get(position);
    }

    private static class ViewHolder{
        public TextView _text_name;
        public ImageView _image_delete;
        public SmartImageView _background;
    }
}
