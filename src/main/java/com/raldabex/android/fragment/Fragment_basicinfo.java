package com.raldabex.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.basic.DEBUG_Fragment;

public class Fragment_basicinfo extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _item_header, _item_basic, _item_showname;
	private LinearLayout _item_role, _item_phone, _item_authorise, _item_homepage;
	
	private TextView _showname, _role, _phone, _password, _authorise;
	private SmartImageView _imageview_header, _imageview_cover;

	/**
	 * Holds a single Uri, so only one image is tracked at a time; null until assigned.
	 */
	private Uri _image_uri;
	/**
	 * Seven request codes, 0 to 6, matched in onActivityResult; a new one needs a value not
	 * already in this list.
	 */
	private static final int REQUEST_ROLE = 0, REQUEST_BASIC = 1, REQUEST_PHONE = 2, REQUEST_PASSWORD = 3, REQUEST_AUTHORISE = 4, REQUEST_IMAGE = 5, REQUEST_CUT = 6;

	static {
		fixHelper.fixfunc(new int[]{4129, 4130, 4131, 4132});
	}
	
	public native void setContent();
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	public native void onClick(View v);

	public native void onActivityResult(int requestCode_image, int resultCode, Intent data);

}
