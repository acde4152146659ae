package com.raldabex.android.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldabex.android.R;
import com.raldabex.android.model.OnChangeListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * The three verification photos: ID card front (0) and back (1), business licence (2, shown for
 * a company only). A touch on one tells the listener ("idcard", its index).
 */
public class LinearLayout_idcard extends LinearLayout implements View.OnClickListener {
	private final ImageView[] _images = new ImageView[3];
	private final View _bottom;
	private final OnChangeListener _listener;

	public LinearLayout_idcard(Context context, OnChangeListener listener) {
		super(context);
		_listener = listener;
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.widget_idcard, this, true);
		_images[0] = (ImageView) findViewById(R.id.imageview_widget_left);
		_images[1] = (ImageView) findViewById(R.id.imageview_widget_right);
		_images[2] = (ImageView) findViewById(R.id.imageview_widget_bottom);
		_bottom = findViewById(R.id.linearlayout_idcard_bottom);
		for (ImageView image : _images)
			image.setOnClickListener(this);
	}

	/**
	 * Shows the picked photo in its slot; one that can't be read leaves the slot as it was.
	 */
	public void set_image(int where, Uri uri) {
		try {
			InputStream in = getContext().getContentResolver().openInputStream(uri);
			try {
				_images[where].setImageBitmap(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void show_bottom(boolean show) {
		_bottom.setVisibility(show ? VISIBLE : GONE);
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < _images.length; i++)
			if (v == _images[i])
				_listener.onChange("idcard", String.valueOf(i));
	}
}
