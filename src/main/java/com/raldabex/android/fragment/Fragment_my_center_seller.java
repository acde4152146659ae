package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * 我的中心/卖方
 */
public class Fragment_my_center_seller extends DEBUG_Fragment implements
		View.OnClickListener
{
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{74, 75, 76, 77, 78});
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void onResume();

	public native void onClick(View arg0);

	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * The three codes are distinct, so each can be matched on its own wherever it is compared.
	 */
	private static final int GET_FAILED = 2;
	private static final int GET_SUCCESSFUL = 3;
	private static final int REQUEST_SET = 1;

	private SmartImageView _imageview_header;

	private TextView _textview_name, _textview_role, _tip_bid;
	private TextView _item_help, _item_job, _item_offer, _item_bid,
			_item_template, _item_set;
	private LinearLayout _item_info;

	private int _resume_times = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that creates this fragment, so
     * that thread must have one. The anonymous class keeps the fragment reachable while its
     * messages are queued.
     */
    private Handler _handler =new Handler(){
        static
        {
            fixHelper.fixfunc(new int[]{5091, 1});
        }

        public native void handleMessage(Message msg);};

}
