package com.raldabex.frame.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.raldabex.frame.ui.AnnotateUtil;

/**
 * Base of the app line's screens: setRootView sets the layout, the @BindView fields are bound,
 * then initData and initWidget run; threadDataInited runs on the main thread once the start work
 * is through. Clicks on views bound with click=true go to widgetClick.
 */
public abstract class ASNBaseActivity extends FragmentActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRootView();
		AnnotateUtil.initBindView(this, getWindow().getDecorView(), this);
		initData();
		initWidget();
		new Handler(Looper.getMainLooper()).post(this::threadDataInited);
	}

	public abstract void setRootView();

	protected void initData() {
	}

	protected void initWidget() {
	}

	protected void threadDataInited() {
	}

	public void widgetClick(View v) {
	}

	/** A request got no usable answer. */
	public void showAccFail() {
		Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}
}
