/*
 * Lists a person's jobs one per row: the picture, through Universal Image Loader with a
 * placeholder, then the job's area. The visit label shows unless doing is set. A tap opens
 * DecorateMyHouseActivity for the job, with its id and its owner's user id. With autoScreen, each
 * new row's picture height follows the screen width.
 */
package com.raldabex.app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.app.ui.DecorateMyHouseActivity;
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
import com.raldabex.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DecorateRoleDetailPicsAdapter extends BaseAdapter {

    private List<JobNamePic> jnps = new ArrayList<JobNamePic>();
    private Activity aty;
    private DisplayImageOptions options;
    private boolean autoScreen;

    // registers the hidden implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{5800, 5801, 5802, 5803, 5804, 5805});
    }

    public DecorateRoleDetailPicsAdapter(Activity aty, List<JobNamePic> jnps) {
        this.aty = aty;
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

    static List access$0(DecorateRoleDetailPicsAdapter adapter) {
        return adapter.jnps;
    }

    public DecorateRoleDetailPicsAdapter(Activity aty, List<JobNamePic> jnps,
            boolean autoScreen) {
        // Chains to the first constructor for the list and options; autoScreen is set afterwards,
        // which is in time, as holders are made only in getView.
        this(aty, jnps);
        this.autoScreen = autoScreen;
    }

    @Override
    public int getCount() {
        // The list comes by reference from the constructor and must not be null.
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

    /** A job: its picture, its place; a job not begun offers a visit. */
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
        holder.jobArea.setText(jnp.getJobArea());
        // doing applies to every row alike; it defaults to false, so the visit label shows.
        holder.jobBook.setVisibility(doing ? View.GONE : View.VISIBLE);
        OnClick onClick = new OnClick();
        onClick.setPosition(position);
        // The whole row is clickable; a fresh listener carries the current position.
        convertView.setOnClickListener(onClick);
        return convertView;
    }

    class OnClick implements View.OnClickListener {
        int position;

        static {
            fixHelper.fixfunc(new int[]{6964, 6965});
        }

        /** The job opens as its owner's house. */
        @Override
        public void onClick(View v) {
            JobNamePic jnp = jnps.get(position);
            Intent intent = new Intent(aty, DecorateMyHouseActivity.class);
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
            // Checked only when a row is inflated; reused rows keep the height set then.
            if (autoScreen) {
                int screenWidth = DensityUtils.getScreenW(aty)
                        - DensityUtils.dip2px(aty, 10.0F) * 4;
                // Example: if 10dp is 30 px, a 720 px screen gives 720 - 120 = 600 and a height of
                // 600 * 4 / 5 = 480.
                int picHeight = screenWidth * 4 / 5;
                // The cast requires the picture to sit in a FrameLayout.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) jobPic.getLayoutParams();
                params.height = picHeight;
                jobPic.setLayoutParams(params);
            }
            jobBook = (TextView) view.findViewById(R.id.job_book_visit);
            jobArea = (TextView) view.findViewById(R.id.job_area);
        }
    }

    /**
     * Set by the caller through setDoing; the adapter only reads it in getView.
     */
    private boolean doing;

    public boolean isDoing() {
        return doing;
    }

    public void setDoing(boolean doing) {
        // Does not redraw; rows already shown change only at their next bind.
        this.doing = doing;
    }
}
