/*
 * Lists job pictures one per row with their names, loaded through Universal Image Loader with a
 * placeholder. With isOpus each row also shows the visit label and a tap opens
 * DecorateMyHouseActivity; otherwise a tap opens DecorateMyHouseAllpicsActivity. Either way the
 * picture's job id and user id go along as extras. With autoScreen, each new row's picture gets a
 * height derived from the screen width.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.DecorateMyHouseActivity;
import com.raldabex.app.ui.DecorateMyHouseAllpicsActivity;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DecorateMyHouseDetailPicsAdapter extends BaseAdapter {

    /**
     * Every constructor replaces this, so the initial empty list is never shown.
     */
    private List<JobNamePic> jnps = new ArrayList<JobNamePic>();
    private Activity aty;
    private DisplayImageOptions options;
    /**
     * Both flags stay false with the shorter constructors: default picture height, no visit label,
     * and taps open all pictures.
     */
    private boolean autoScreen;
    private boolean isOpus;

    // registers the hidden implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{6078, 6079, 6080, 6081});
    }

    public DecorateMyHouseDetailPicsAdapter(Activity aty, List<JobNamePic> jnps) {
        this.aty = aty;
        // Kept by reference and must not be null, as getCount reads its size.
        this.jnps = jnps;
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.pic_default)
                .showImageOnFail(R.drawable.pic_default)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.pic_default)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .build();
    }

    public DecorateMyHouseDetailPicsAdapter(Activity aty, List<JobNamePic> jnps,
            boolean autoScreen) {
        this.aty = aty;
        this.jnps = jnps;
        this.autoScreen = autoScreen;
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.pic_default)
                .showImageOnFail(R.drawable.pic_default)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.pic_default)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .build();
    }

    public DecorateMyHouseDetailPicsAdapter(Activity aty, List<JobNamePic> jnps,
            boolean autoScreen, boolean isOpus) {
        this.aty = aty;
        this.jnps = jnps;
        this.autoScreen = autoScreen;
        this.isOpus = isOpus;
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.pic_default)
                .showImageOnFail(R.drawable.pic_default)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.pic_default)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .build();
    }

    static List access$0(DecorateMyHouseDetailPicsAdapter adapter) {
        return adapter.jnps;
    }

    @Override
    public int getCount() {
        return jnps.size();
    }

    @Override
    public Object getItem(int position) {
        return jnps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The picture with its name; a work (isOpus) offers a visit. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(aty).inflate(R.layout.find_decorate_role_job, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobNamePic jnp = jnps.get(position);
        ImageLoader.getInstance().displayImage(jnp.getJobPic(), holder.jobPic, options);
        holder.jobArea.setText(jnp.getJobPicName());
        // Set on every bind from a flag set at construction, so every row agrees.
        holder.jobBook.setVisibility(isOpus ? View.VISIBLE : View.GONE);
        // A fresh listener per bind points a reused row at its current position.
        OnClick onClick = new OnClick();
        onClick.setPosition(position);
        convertView.setOnClickListener(onClick);
        return convertView;
    }

    class OnClick implements View.OnClickListener {
        int position;

        static {
            fixHelper.fixfunc(new int[]{7166, 7167});
        }

        /** A work opens its house; a picture of this house opens all its pictures. */
        @Override
        public void onClick(View v) {
            JobNamePic jnp = jnps.get(position);
            // The same extras go to either screen; only the target differs.
            Intent intent = new Intent(aty, isOpus ? DecorateMyHouseActivity.class : DecorateMyHouseAllpicsActivity.class);
            intent.putExtra("jobId", jnp.getJobId());
            intent.putExtra("userId", jnp.getUserId());
            aty.startActivity(intent);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    class ViewHolder {
        ImageView jobPic;
        TextView jobBook;
        TextView jobArea;

        public ViewHolder(View view) {
            jobPic = (ImageView) view.findViewById(R.id.find_decorate_role_job_pic);
            // Read when the holder is made, which happens only when a row is inflated; reused rows
            // keep the height set then.
            if (autoScreen) {
                // The screen width less four 10dp gaps, converted to pixels.
                int screenWidth = DensityUtils.getScreenW(aty)
                        - DensityUtils.dip2px(aty, 10.0F) * 4;
                // Multiplying before dividing loses less to integer truncation. Example: if 10dp
                // is 30 px, a 1080 px screen gives 1080 - 120 = 960 and a height of 960 * 4 / 5 =
                // 768.
                int picHeight = screenWidth * 4 / 5;
                // The picture must sit in a FrameLayout, or this cast fails.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) jobPic.getLayoutParams();
                params.height = picHeight;
                // Setting the params again makes the new height take effect.
                jobPic.setLayoutParams(params);
            }
            jobBook = (TextView) view.findViewById(R.id.job_book_visit);
            jobArea = (TextView) view.findViewById(R.id.job_area);
        }
    }
}
