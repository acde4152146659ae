package com.raldabex.app.ui.adapter;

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

import java.util.List;

/**
 * Each item is a list of JobNamePic, and each row holder has two picture, text and frame slots.
 */
public class DecorateMyHouseAllpicsAdapter extends BaseAdapter {

    private Activity aty;
    private List<List<JobNamePic>> datas;
    private DisplayImageOptions options;

    // registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3980, 3981, 3982, 3983});
    }

    public DecorateMyHouseAllpicsAdapter(Activity aty, List<List<JobNamePic>> datas) {
        this.aty = aty;
        this.datas = datas;
        // Unlike the other adapters here, this one also caches in memory and clears the view
        // before each load, so a recycled row does not keep its previous picture while the new one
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

    /**
     * Returns the live outer list, not a copy.
     */
    static List access$0(DecorateMyHouseAllpicsAdapter adapter) {
        return adapter.datas;
    }

    static Activity access$1(DecorateMyHouseAllpicsAdapter adapter) {
        return adapter.aty;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Inner class, so each listener keeps a reference to its adapter along with its position.
     */
    class OnClick implements View.OnClickListener {
        int position;

        static {
            fixHelper.fixfunc(new int[]{3001, 3002});
        }

        @Override
        public native void onClick(View v);

        public native void setPosition(int position);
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
