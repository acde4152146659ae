/*
 * Stand-in for com.loopj.android.image.SmartImageView (android-smart-image-view): an ImageView
 * that loads its picture from a URL off the main thread and shows it when it arrives.
 */
package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SmartImageView extends ImageView {
	private static final ExecutorService _pool = Executors.newFixedThreadPool(4);

	private String _url;

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setImageUrl(final String url) {
		_url = url;
		if (url == null || url.isEmpty()) {
			return;
		}
		final Handler main = new Handler(Looper.getMainLooper());
		_pool.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try (InputStream in = new URL(url).openStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					// no picture: the view keeps what it shows
				}
				final Bitmap loaded = bitmap;
				main.post(new Runnable() {
					@Override
					public void run() {
						// a recycled row may have been given another URL meanwhile
						if (loaded != null && url.equals(_url)) {
							setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}
}
