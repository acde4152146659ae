/*
 * Keeps GalleryActivity's position label and current index in step with the selected page. The
 * label is 1-based, so index 0 shows "1".
 */
package com.raldabex.app.ui;

import android.support.v4.view.ViewPager;

class GalleryPageChangeListener
extends ViewPager.SimpleOnPageChangeListener {
    final GalleryActivity activity;

    GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        GalleryActivity.getPositionView(this.activity).setText(String.valueOf(index + 1));
        GalleryActivity.setCurrentImgIndex(this.activity, index);
    }
}
