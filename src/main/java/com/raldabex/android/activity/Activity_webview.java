package com.raldabex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.frame.http.SNHttp;

/**
 * A web page in the app: extras "url" (the page, at the address setting's host like every request),
 * "have_title" (show the title bar) and "title".
 */
public class Activity_webview extends DEBUG_Activity {

	private WebView _webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		_top_name = getIntent().getStringExtra("title");
		init_ui();
		if (!getIntent().getBooleanExtra("have_title", false))
			findViewById(R.id.linearlayout_title).setVisibility(View.GONE);
		_webview = new WebView(this);
		_webview.getSettings().setJavaScriptEnabled(true);
		_webview.setWebViewClient(new WebViewClient());
		((ViewGroup) findViewById(R.id.content_FrameLayout)).addView(_webview);
		_webview.loadUrl(SNHttp.resolveUrl(getIntent().getStringExtra("url")));
	}

	/**
	 * Back goes back in the page's history first.
	 */
	@Override
	public void onBackPressed() {
		if (_webview.canGoBack())
			_webview.goBack();
		else
			super.onBackPressed();
	}
}
