/*
 * Lists pictures two to a row, each element of datas being one row of one or two JobNamePic items,
 * with the picture loaded by Universal Image Loader and its name beneath. A tap on either place
 * collects the URLs of all rows in order and opens DisplayPicsActivity on them, starting at the
 * picture tapped.
 */
package com.raldabex.app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import com.raldabex.app.ui.ActivitiesManager;
import com.raldabex.app.ui.DisplayPicsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.JobNamePic;

import java.util.ArrayList;
import java.util.List;

public class DecorateMyHouseAllpicsAdapter extends BaseAdapter {

    private Activity aty;
    private List<List<JobNamePic>> datas;
    private DisplayImageOptions options;

    // registers the hidden implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3980, 3981, 3982, 3983});
    }

    public DecorateMyHouseAllpicsAdapter(Activity aty, List<List<JobNamePic>> datas) {
        this.aty = aty;
        this.datas = datas;
        // Unlike the other lists, these options clear the view before loading and cache in memory,
        // so a reused row shows the placeholder rather than its previous picture while the new one
        // loads.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.pic_default)
                .showImageOnFail(R.drawable.pic_default)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.pic_default)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .build();
    }

    static List access$0(DecorateMyHouseAllpicsAdapter adapter) {
        return adapter.datas;
    }

    static Activity access$1(DecorateMyHouseAllpicsAdapter adapter) {
        return adapter.aty;
    }

    @Override
    public int getCount() {
        // datas must not be null; each inner list is one row.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A row of two pictures with their names; a row of one hides the second place. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(aty).inflate(R.layout.find_decorate_myhouse_allpics_item, parent, false);
            holder = new ViewHolder();
            holder.pic1 = (ImageView) convertView.findViewById(R.id.find_decorate_role_job_pic1);
            holder.pic2 = (ImageView) convertView.findViewById(R.id.find_decorate_role_job_pic2);
            holder.txt1 = (TextView) convertView.findViewById(R.id.pic_name1);
            holder.txt2 = (TextView) convertView.findViewById(R.id.pic_name2);
            holder.layout1 = (FrameLayout) convertView.findViewById(R.id.find_decorate_role_job_pic_layout1);
            holder.layout2 = (FrameLayout) convertView.findViewById(R.id.find_decorate_role_job_pic_layout2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        List<JobNamePic> row = datas.get(position);
        // Each row must hold at least one picture, as the first is read unchecked.
        ImageLoader.getInstance().displayImage(row.get(0).getJobPic(), holder.pic1, options);
        holder.txt1.setText(row.get(0).getJobPicName());
        // INVISIBLE rather than GONE keeps the empty place's space, so the first picture keeps its
        // place.
        holder.layout2.setVisibility(row.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // When hidden, the second place is not rebound; an invisible view gets no taps, so its
        // listener below has no effect.
        if (row.size() > 1) {
            ImageLoader.getInstance().displayImage(row.get(1).getJobPic(), holder.pic2, options);
            holder.txt2.setText(row.get(1).getJobPicName());
        }
        OnClick onClick = new OnClick();
        onClick.setPosition(position);
        // Both places share one listener and are told apart by view id.
        holder.layout1.setOnClickListener(onClick);
        holder.layout2.setOnClickListener(onClick);
        return convertView;
    }

    class OnClick implements View.OnClickListener {
        int position;

        static {
            fixHelper.fixfunc(new int[]{3001, 3002});
        }

        @Override
        /** The pictures open large, from the one tapped. */
        public void onClick(View v) {
            // Rebuilt on each tap, so it follows the data as it is at that moment.
            ArrayList<String> urls = new ArrayList<String>();
            for (List<JobNamePic> row : datas) {
                for (JobNamePic jnp : row) {
                    urls.add(jnp.getJobPic());
                }
            }
            // Two pictures per row: the second place of row 3 gives 3 * 2 + 1 = 7. This matches
            // the flattened list only while every earlier row holds two pictures.
            int index = position * 2 + (v.getId() == R.id.find_decorate_role_job_pic_layout2 ? 1 : 0);
            aty.startActivity(new Intent(aty, DisplayPicsActivity.class).putExtra(ActivitiesManager.INTENT_DATA, urls)
                    .putExtra("position", index));
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    static class ViewHolder {
        ImageView pic1;
        ImageView pic2;
        TextView txt1;
        TextView txt2;
        FrameLayout layout1;
        FrameLayout layout2;
    }
}
