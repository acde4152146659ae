/*
 * Shows comments involving the user in three kinds: all, sent and received, stored as type 0, 1
 * and 2 and picked from a popup. initWidget attaches an adapter over datas, builds the popup,
 * marks type 0 as selected and calls load. Each load installs a fresh Comment4MeActivity$1 as the
 * list listener and triggers its refresh. The reply callbacks write datas and startIndex through
 * the static access methods, and they compare themselves with the listener field so that replies
 * for an earlier kind are ignored.
 */
package com.raldabex.app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.Comment4MeAdapter;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.web.bo.SquareBlogComment4Me;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 通知消息界面
 */
public class Comment4MeActivity extends ASNBaseActivity {

	private int type = 0;// 当前类型
	private PopupWindow commentsOption;

	@BindView(click = true, id = R.id.notice_comment4me_type)
	private LinearLayout typeBtn;
	@BindView(id = R.id.notice_comment4me_typetext)
	private TextView typeText;
	@BindView(id = R.id.notice_comment4me_listview)
	private XListView comment4meListview;
	private Comment4MeAdapter adapter;
	/**
	 * The adapter holds this same list, and replies change it in place before calling refresh, so
	 * the field must not be reassigned after initWidget.
	 */
	private List<SquareBlogComment4Me> datas;
	private TextView allBtn, sendBtn, receBtn;
	private RelativeLayout allLyaout, sendLayout, receLayout;
	private ImageView allRight, sendRight, receRight;
	/**
	 * Number of rows loaded so far, used as the next load-more offset; the reply callback sets it.
	 */
	private int startIndex = 0;
	/**
	 * A single client carries every page request of this screen.
	 */
	private SNHttp snHTTP = new SNHttp();
	/** The listener of the kind chosen last; the replies of an earlier one are dropped. */
	private Comment4MeActivity$1 listener;

	static {
		fixHelper.fixfunc(new int[]{2753, 2754, 2755, 2756, 2757, 2758});
	}

	// 供原生实现按名称访问的方法
	static XListView access$5(Comment4MeActivity activity) {
		return activity.comment4meListview;
	}

	static TextView access$2(Comment4MeActivity activity) {
		return activity.typeText;
	}

	static void access$0(Comment4MeActivity activity, int type) {
		activity.type = type;
	}

	static int access$7(Comment4MeActivity activity) {
		return activity.type;
	}

	static List access$3(Comment4MeActivity activity) {
		return activity.datas;
	}

	static Comment4MeAdapter access$10(Comment4MeActivity activity) {
		return activity.adapter;
	}

	static void access$4(Comment4MeActivity activity, int startIndex) {
		activity.startIndex = startIndex;
	}

	static int access$8(Comment4MeActivity activity) {
		return activity.startIndex;
	}

	static Comment4MeActivity$1 access$12(Comment4MeActivity activity) {
		return activity.listener;
	}

	static SNHttp access$6(Comment4MeActivity activity) {
		return activity.snHTTP;
	}

	static PopupWindow access$11(Comment4MeActivity activity) {
		return activity.commentsOption;
	}

	/**
	 * Called by the posted Runnable after each reply, and by onLoadMore when no pages remain.
	 */
	static void access$9(Comment4MeActivity activity) {
		activity.onLoaded();
	}

	/**
	 * Lets the popup handler update the row marks and the header text.
	 */
	static void access$1(Comment4MeActivity activity, int i) {
		activity.setSeled(i);
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.notice_comment4me_main);
	}

	/**
	 * Every request path ends here, whether the reply succeeded, failed or no more pages exist.
	 */
	private void onLoaded() {
		comment4meListview.resetRefresh();
	}

	/**
	 * 点击事件处理
	 */
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		if (v.getId() == R.id.notice_comment4me_type) {
			// The popup opens anchored below the type button.
			commentsOption.showAsDropDown(typeBtn);
		}
	}

	/** The comments of the type chosen, from the first page. */
	private void load() {
		// A new listener starts with isOver false. The previous listener's pending replies fail
		// the identity check and are dropped.
		listener = new Comment4MeActivity$1(this);
		comment4meListview.setXListViewListener(listener);
		// The refresh asks for startIndex 0 with isRefresh true. The old rows stay visible until
		// the reply clears the list.
		listener.onRefresh();
	}

	/**
	 * 弹出框按钮事件
	 */
	class PopupWinClick implements View.OnClickListener {

		static {
			fixHelper.fixfunc(new int[]{2794, 1});
		}

		/** 全部 / 我发出的 / 我收到的: the list starts again with that kind. */
		@Override
		public void onClick(View v) {
			int id = v.getId();
			// send_layout maps to 1 and rece_layout to 2; any other id, such as all_layout, maps
			// to 0.
			int i = id == R.id.send_layout ? 1 : id == R.id.rece_layout ? 2 : 0;
			// type is stored before load, because getDatas reads it when building the URL.
			Comment4MeActivity.access$0(Comment4MeActivity.this, i);
			Comment4MeActivity.access$1(Comment4MeActivity.this, i);
			commentsOption.dismiss();
			load();
		}
	}

	/**
	 * 初始化
	 */
	@Override
	protected void initWidget() {
		super.initWidget();
		// The list is created before the adapter, so the adapter and the callbacks share this one
		// instance.
		datas = new ArrayList<SquareBlogComment4Me>();
		adapter = new Comment4MeAdapter(this, datas);
		comment4meListview.setAdapter(adapter);
		// The option rows are inflated without a parent; they live only inside the popup.
		View options = LayoutInflater.from(this).inflate(R.layout.notice_comment4me_option, null);
		allLyaout = (RelativeLayout) options.findViewById(R.id.all_layout);
		sendLayout = (RelativeLayout) options.findViewById(R.id.send_layout);
		receLayout = (RelativeLayout) options.findViewById(R.id.rece_layout);
		allBtn = (TextView) options.findViewById(R.id.all_btn);
		sendBtn = (TextView) options.findViewById(R.id.send_btn);
		receBtn = (TextView) options.findViewById(R.id.rece_btn);
		allRight = (ImageView) options.findViewById(R.id.all_right);
		sendRight = (ImageView) options.findViewById(R.id.send_right);
		receRight = (ImageView) options.findViewById(R.id.rece_right);
		PopupWinClick click = new PopupWinClick();
		allLyaout.setOnClickListener(click);
		sendLayout.setOnClickListener(click);
		receLayout.setOnClickListener(click);
		// The popup is as wide as the screen and only as tall as its rows, and is created
		// focusable.
		commentsOption = new PopupWindow(options, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// type is still 0 here, so the "all" row is marked and its text is copied into the header.
		setSeled(type);
		load();
	}

	// 设置选中状态
	private void setSeled(int i) {
		// The arrays follow type order: index 0 is all, 1 is sent, 2 is received.
		TextView[] btns = { allBtn, sendBtn, receBtn };
		ImageView[] rights = { allRight, sendRight, receRight };
		for (int k = 0; k < btns.length; k++) {
			// For i = 1 only sendBtn is selected and only sendRight is shown; the other two marks
			// stay in the layout but are invisible.
			btns[k].setSelected(k == i);
			rights[k].setVisibility(k == i ? View.VISIBLE : View.INVISIBLE);
		}
		// i must be 0 to 2; any other value throws on the array index.
		typeText.setText(btns[i].getText());
	}

	/** Now, as the list's last refresh shows it. */
	private String getTime() {
		// The current time is formatted as month-day and hour:minute with the CHINA locale.
		return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
	}

}
