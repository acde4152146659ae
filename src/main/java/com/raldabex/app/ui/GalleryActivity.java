/*
 * Lets the user browse, delete and confirm a list of image paths received in the "datas" extra,
 * opening at the page given by the "position" extra. Each page is built by ImagePagerAdapter
 * through handlePage, which loads the image with Universal Image Loader using the options set in
 * initWidget. GalleryPageChangeListener keeps currentImgIndex and the position label current.
 * Deleting rebuilds the adapter from the shortened list. Confirming returns the remaining paths
 * with RESPONSE_CODE_GETIMAGE, while closing or tapping a photo finishes with no result.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNViewPagerFixed;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class GalleryActivity
extends ASNBaseActivity {
    public static final int REQUEST_CODE_GETIMAGE = 0;
    /**
     * Passed to setResult on confirm, with the remaining paths under "datas".
     */
    public static final int RESPONSE_CODE_GETIMAGE = 61;
    @BindView(id = R.id.position)
    private TextView position;
    @BindView(id = R.id.sum)
    private TextView sum;
    @BindView(id = R.id.pager)
    private SNViewPagerFixed pager;
    @BindView(click = true, id = R.id.gallery_img_delbtn)
    private ImageView imgDelBtn;
    @BindView(click = true, id = R.id.gallery_closebtn)
    private Button closebtn;
    @BindView(click = true, id = R.id.gallery_surebtn)
    private Button surebtn;
    /**
     * Index of the selected page; handlePage reads it to decide which page shows its text label.
     */
    private int currentImgIndex;
    private ArrayList<String> imgPaths;
    DisplayImageOptions options;
    private ImagePagerAdapter imgAdapter;

    static TextView getPositionView(GalleryActivity activity) {
        return activity.position;
    }

    static void setCurrentImgIndex(GalleryActivity activity, int currentImgIndex) {
        activity.currentImgIndex = currentImgIndex;
    }

    @Override
    public void widgetClick(View clickWidget) {
        super.widgetClick(clickWidget);
        // Read before the switch so that deletion removes the page the user is looking at.
        int currentIndex = this.pager.getCurrentItem();
        switch (clickWidget.getId()) {
            case R.id.gallery_img_delbtn: {
                // Guards remove, which would throw on an empty list.
                if (this.imgPaths.isEmpty()) break;
                this.imgPaths.remove(currentIndex);
                this.sum.setText(String.valueOf(this.imgPaths.size()));
                // A new adapter makes the pager build every page again from the shortened list.
                // The adapter does not override getItemPosition, so existing pages would otherwise
                // stay.
                this.imgAdapter = new ImagePagerAdapter();
                this.pager.setAdapter(this.imgAdapter);
                // ViewPager clamps an index past the end. Deleting index 2 of three leaves two
                // pages and shows index 1.
                this.pager.setCurrentItem(currentIndex);
                if (this.imgPaths.size() <= 1) break;
                this.pager.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.gallery_closebtn: {
                this.finish();
                break;
            }
            case R.id.gallery_surebtn: {
                Intent data = new Intent();
                data.putExtra("datas", this.imgPaths);
                this.setResult(RESPONSE_CODE_GETIMAGE, data);
                this.finish();
            }
        }
    }

    @Override
    public void setRootView() {
        this.setContentView(R.layout.galleryactivity_layout);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Defaults to the first page when no position is given.
        this.currentImgIndex = this.getIntent().getIntExtra("position", 0);
        this.imgPaths = (ArrayList)this.getIntent().getExtras().getSerializable("datas");
        // Missing or failed images fall back to dot_normal. Loaded ones are cached in memory and
        // on disk and fade in over 300 ms.
        this.options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.dot_normal).showImageOnFail(R.drawable.dot_normal).cacheInMemory(true).cacheOnDisk(true).displayer(new FadeInBitmapDisplayer(300)).build();
        this.imgAdapter = new ImagePagerAdapter();
        this.pager.setAdapter(this.imgAdapter);
        // With one image or none the pager is hidden; otherwise it jumps to the requested page.
        if (this.imgPaths.size() <= 1) {
            this.pager.setVisibility(View.GONE);
        } else {
            this.pager.setCurrentItem(this.currentImgIndex);
        }
        // sum holds the total count. The position label starts at the page opened;
        // GalleryPageChangeListener follows the swipes.
        this.sum.setText(String.valueOf(this.imgPaths.size()));
        // Shown 1-based, so index 2 reads "3".
        this.position.setText(String.valueOf(this.currentImgIndex + 1));
        this.pager.setOnPageChangeListener(new GalleryPageChangeListener(this));
    }

    private void handlePage(int index, View view) {
        TextView textView = (TextView)view.findViewById(com.raldabex.app.R.id.image_async_txt);
        PhotoView tmpimg = (PhotoView)view.findViewById(R.id.photoViewimage);
        boolean fresco = false;
        if (imgPaths.get(index).contains("https://")) {
            fresco = true;
        }
        // currentImgIndex is read when the page is created, so pages built ahead of a swipe keep
        // the visibility chosen then.
        if (index == currentImgIndex) {
            textView.setVisibility(View.VISIBLE);
            if (!fresco) {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
        tmpimg.setOnPhotoTapListener(new GalleryPhotoTapListener(this));
        ProgressBar spinner = (ProgressBar)view.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(this.imgPaths.get(index), tmpimg, this.options, new GalleryImageLoadListener(this, spinner), null);
        ImageView imageView = (ImageView)view.findViewById(com.raldabex.app.R.id.firstPicTag);
        if (index != 0) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Makes one page per path, reading imgPaths on each call so that the count follows deletions.
     */
    private class ImagePagerAdapter
    extends PagerAdapter {
        private LayoutInflater inflater;

        public ImagePagerAdapter() {
            this.inflater = GalleryActivity.this.getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }

        @Override
        public int getCount() {
            return GalleryActivity.this.imgPaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            View gLay = this.inflater.inflate(R.layout.galleryactivity_item, container, false);
            GalleryActivity.this.handlePage(index, gLay);
            ((ViewPager)container).addView(gLay, 0);
            return gLay;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

}
