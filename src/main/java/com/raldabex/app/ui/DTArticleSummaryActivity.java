/*
 * Lists the articles of one tree node. initWidget shows the nodeLabel extra as the title, attaches
 * an empty adapter, and requests the node's articles with the nodeId extra, which reads as 0 when
 * absent. DTArticleSummaryActivity$1 then fills the adapter.
 */
package com.raldabex.app.ui;

import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.DTArticleSummaryAdapter;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.web.bo.TDtManager;

import java.util.ArrayList;

public class DTArticleSummaryActivity extends ASNBaseActivity {
    @BindView(id = R.id.dt_article_summary_list)
    private ListView summary;
    private DTArticleSummaryAdapter adapter;
    @BindView(id = R.id.dt_main_title)
    private TextView headerTitle;

	static {
		fixHelper.fixfunc(new int[]{2805, 2806});
	}

	// 供原生实现按名称访问的方法
	static ListView access$1(DTArticleSummaryActivity activity) {
		return activity.summary;
	}

	static void access$0(DTArticleSummaryActivity activity, DTArticleSummaryAdapter adapter) {
		activity.adapter = adapter;
	}

	static DTArticleSummaryAdapter access$2(DTArticleSummaryActivity activity) {
		return activity.adapter;
	}

	/** The articles of the node (nodeId) under its label. */
	@Override
	protected void initWidget() {
		super.initWidget();
		headerTitle.setText(getIntent().getStringExtra("nodeLabel"));
		// The adapter is attached while empty, so the list exists before the reply and the
		// callback only swaps its data.
		adapter = new DTArticleSummaryAdapter(this, new ArrayList<TDtManager>());
		summary.setAdapter(adapter);
		// A new client is made for this single request; the URL base is shared with DTActivity.
		new SNHttp().get(DTActivity.URL + "getArticles?isApp=true&nodeId=" + getIntent().getIntExtra("nodeId", 0),
				new DTArticleSummaryActivity$1(this));
	}
	
	@Override
	public void setRootView() {
		setContentView(R.layout.dt_articles_summary);
	}

}
