package com.raldabex.frame.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.frame.http.SNHttp;

/**
 * Shows pictures from a web address or a local file, and decodes local files downsampled.
 */
public class SNBitmap {

	public static SNBitmap create() {
		return new SNBitmap();
	}

	/** Loads in the background; web pictures follow SNHttp's address setting. */
	public void display(ImageView view, String path) {
		String uri = path.startsWith("http://") || path.startsWith("https://") ? SNHttp.resolveUrl(path)
				: path.contains("://") ? path : "file://" + path;
		ImageLoader.getInstance().displayImage(uri, view);
	}

	/** Decodes the file at about the given size (the power-of-two sample that still covers it). */
	public Bitmap sample(String path, int width, int height) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sample = 1;
		while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, opts);
	}

	/** A width of dp density-independent pixels on this screen, at most max pixels. */
	public int getScaleWidth(int dp, int max) {
		return Math.min(max, Math.round(dp * Resources.getSystem().getDisplayMetrics().density));
	}

	/** A height of dp density-independent pixels on this screen, at most max pixels. */
	public int getScaleHeight(int dp, int max) {
		return getScaleWidth(dp, max);
	}
}
