/*
 * Closes the gallery on any tap on the photo without setting a result, so no path list is
 * returned.
 */
package com.raldabex.app.ui;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class GalleryPhotoTapListener
implements PhotoViewAttacher.OnPhotoTapListener {
    final GalleryActivity activity;

    GalleryPhotoTapListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        this.activity.finish();
    }
}
