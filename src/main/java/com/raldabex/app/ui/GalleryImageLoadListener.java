/*
 * Drives a page's loading spinner during Universal Image Loader requests: it is shown when loading
 * starts and hidden when loading completes or fails. On failure the reason type is mapped to a
 * readable text before the spinner is hidden.
 */
package com.raldabex.app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GalleryImageLoadListener
extends SimpleImageLoadingListener {
    final GalleryActivity activity;
    private final ProgressBar spinner;

    GalleryImageLoadListener(GalleryActivity activity, ProgressBar spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The loader places the bitmap itself; only the spinner changes here.
        this.spinner.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can\'t be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
        }

        // Hidden for every failure type, so a failed page does not keep spinning.
        this.spinner.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.spinner.setVisibility(View.VISIBLE);
    }
}
