package com.raldabex.android.basic;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.Constant;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.Linearlayout_tabs;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Base of the android line's screens: the title bar (layout "title": button_back, textview_title,
 * top_menu_text), the bottom tab bar of the main screen (layout "include_bottom_bar"), the wait
 * dialog, fragments in the content frame (R.id.content_FrameLayout), and the requests and reply
 * checks every screen shares.
 */
public class DEBUG_Activity extends FragmentActivity {
	private static final String TAG = DEBUG_Activity.class.getSimpleName();
	private static final boolean DEBUG = false;

	/**
	 * Tab indexes of the bottom bar, in the order of its buttons (id - R.id.bottom_budget); the
	 * fifth (BUTTON_INDEX_MY) is the "me" tab.
	 */
	public static final int BUTTON_INDEX_BUDGET = 0;
	public static final int BUTTON_INDEX_HOME = 1;
	public static final int BUTTON_INDEX_MSG = 2;
	public static final int BUTTON_INDEX_WORK = 3;
	public static final int BUTTON_INDEX_MY = 4;

	/**
	 * Message to _activity_handler: a pull-to-refresh has ended.
	 */
	public static final int REFRESH_COMPLETE = 0x110;
	/**
	 * Message to the handler given to set_device_report, once per interval.
	 */
	public static final int REPORT_DEVICE = 0x111;
	public static final int REPORT_DEVICE_INTERVAL = 5 * 60 * 1000;
	/**
	 * Width of the design in its own units; _param_b is pixels per unit.
	 */
	private static final float DESIGN_WIDTH = 750f;

	protected Handler _activity_handler;
	protected float _param_b = 1f;
	/**
	 * The frame add_fragment puts fragments in.
	 */
	protected int contentResId = R.id.content_FrameLayout;
	protected ArrayList<LinearLayout> _button_array = new ArrayList<LinearLayout>();
	/**
	 * Read by init_ui: title, the tab-bar text to highlight, the right menu's picture.
	 */
	protected String _top_name = "";
	protected int _highlight_tabbar_text = 0;
	protected int _top_menu_img = 0;

	private ProgressDialog _wait;
	private SwipeRefreshLayout _refresh_layout;
	private Handler _report_handler;
	private Runnable _report;
	private final TitleBar _title_bar = new TitleBar();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_param_b = getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
		_activity_handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case REFRESH_COMPLETE:
					if (_refresh_layout != null)
						_refresh_layout.setRefreshing(false);
					break;
				case REPORT_DEVICE:
					if (DEBUG)
						Log.d(TAG, "device report " + UserManager.get_user_info().get_user_id());
					break;
				}
			}
		};
	}

	/**
	 * Each layout set wires its title bar: back closes, the right menu calls menu_click().
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		View back = findViewById(R.id.button_back);
		if (back != null)
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		View menu = findViewById(R.id.top_menu_text);
		if (menu != null)
			menu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					menu_click();
				}
			});
	}

	/**
	 * Back walks back through the fragments add_fragment stacked, and closes the screen at the
	 * first one.
	 */
	@Override
	public void onBackPressed() {
		if (getFragmentManager().getBackStackEntryCount() > 1)
			getFragmentManager().popBackStack();
		else
			finish();
	}

	@Override
	protected void onDestroy() {
		if (_report_handler != null)
			_report_handler.removeCallbacks(_report);
		close_wait();
		super.onDestroy();
	}

	public void init_header(String title) {
		TextView text = (TextView) findViewById(R.id.textview_title);
		if (text != null)
			text.setText(title);
	}

	/**
	 * Text of the title bar's back button (e.g. "返回").
	 */
	public void handle_title_right(String text) {
		TextView back = (TextView) findViewById(R.id.button_back);
		if (back != null) {
			back.setText(text);
			back.setVisibility(View.VISIBLE);
		}
	}

	public TitleBar getTitleFragment() {
		return _title_bar;
	}

	/**
	 * The title bar's right menu was touched; screens with a menu override this.
	 */
	public void menu_click() {
	}

	/**
	 * Title from _top_name, the right menu's picture from _top_menu_img, and the tab-bar text
	 * _highlight_tabbar_text shown selected.
	 */
	public void init_ui() {
		init_header(_top_name);
		TextView menu = (TextView) findViewById(R.id.top_menu_text);
		if (menu != null && _top_menu_img != 0) {
			menu.setCompoundDrawablesWithIntrinsicBounds(_top_menu_img, 0, 0, 0);
			menu.setVisibility(View.VISIBLE);
		}
		View highlight = _highlight_tabbar_text == 0 ? null : findViewById(_highlight_tabbar_text);
		if (highlight != null)
			highlight.setSelected(true);
	}

	/**
	 * Finds the five bottom buttons (consecutive ids from R.id.bottom_budget), labels them from
	 * Constant.get_main() and sends a touch on any of their views to this screen's onClick
	 * (with the touched button shown selected). A screen with tabs has no back button.
	 */
	public void init_bottom() {
		_button_array.clear();
		Constant.Item[] names = Constant.get_main();
		for (int i = 0; i < names.length; i++) {
			final LinearLayout button = (LinearLayout) findViewById(R.id.bottom_budget + i);
			if (button == null)
				continue;
			_button_array.add(button);
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					for (LinearLayout temp : _button_array)
						temp.setSelected(temp == button);
					if (DEBUG_Activity.this instanceof View.OnClickListener)
						((View.OnClickListener) DEBUG_Activity.this).onClick(view);
				}
			};
			for (int j = 0; j < button.getChildCount(); j++) {
				View child = button.getChildAt(j);
				child.setOnClickListener(listener);
				if (child instanceof TextView)
					((TextView) child).setText(names[i].get_name());
			}
			button.setSelected(i == BUTTON_INDEX_HOME);
		}
		for (int id : new int[] { R.id.button_back, R.id.login_head }) {
			View view = findViewById(id);
			if (view != null)
				view.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends REPORT_DEVICE to the handler every interval ms while this screen lives.
	 */
	public void set_device_report(final Handler handler, final int interval) {
		if (handler == null)
			return;
		if (_report_handler != null)
			_report_handler.removeCallbacks(_report);
		_report_handler = handler;
		_report = new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(REPORT_DEVICE);
				handler.postDelayed(this, interval);
			}
		};
		handler.postDelayed(_report, interval);
	}

	/**
	 * Pulling down the page's SwipeRefreshLayout calls onRefresh(); REFRESH_COMPLETE to
	 * _activity_handler ends the spinner.
	 */
	public void init_refresh_activity() {
		_refresh_layout = find_refresh((ViewGroup) findViewById(android.R.id.content));
		if (_refresh_layout != null)
			_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					DEBUG_Activity.this.onRefresh();
				}
			});
	}

	private static SwipeRefreshLayout find_refresh(ViewGroup group) {
		if (group == null)
			return null;
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof SwipeRefreshLayout)
				return (SwipeRefreshLayout) child;
			if (child instanceof ViewGroup) {
				SwipeRefreshLayout found = find_refresh((ViewGroup) child);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Pull-to-refresh of list screens; overridden by the screens that page.
	 */
	public void onRefresh() {
	}

	/**
	 * The tab strip (a Linearlayout_tabs) with the id: its tabs are the titles, selected is the
	 * tab shown first, and touching a tab calls listener.onChange("tabid", "<index>").
	 */
	public void init_multi_tabs(int id, ViewPager pager, String[] titles, OnChangeListener listener,
			String selected) {
		Linearlayout_tabs tabs = (Linearlayout_tabs) findViewById(id);
		if (pager != null)
			tabs.setViewPager(pager);
		tabs.set_pages(titles);
		int index = selected == null ? 0 : Integer.parseInt(selected);
		if (index > 0 && index < tabs.getChildCount())
			tabs.onClick(tabs.getChildAt(index));
		tabs.setOnChangeListener("tabid", listener);
	}

	/**
	 * Tells the listener that tab index is chosen and returns {"tabid": "<index>"}.
	 */
	public HashMap<String, String> onCheckedChange(OnChangeListener listener, int index) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("tabid", String.valueOf(index));
		if (listener != null)
			listener.onChange("tabid", String.valueOf(index));
		return result;
	}

	public void start_wait(String message) {
		if (isFinishing())
			return;
		if (_wait == null) {
			_wait = new ProgressDialog(this);
			_wait.setCanceledOnTouchOutside(false);
		}
		_wait.setMessage(message);
		if (!_wait.isShowing())
			_wait.show();
	}

	public void close_wait() {
		if (_wait != null && _wait.isShowing())
			_wait.dismiss();
	}

	public void show_wait() {
		start_wait("请稍候...");
	}

	public void show_loading() {
		start_wait("正在加载...");
	}

	public void showProgressDialog(String message) {
		start_wait(message);
	}

	public void cancelProgressDialog() {
		close_wait();
	}

	/**
	 * The location listener's hot-spot callback; screens that listen override it.
	 */
	public void onConnectHotSpotMessage(String shopName, int result) {
	}

	/**
	 * See HttpUtil.HttpPost: names first, then values; the reply as what 1 or 0.
	 */
	public void HttpPost(Handler handler, String path, Object... kv) {
		HttpUtil.HttpPost(handler, path, kv);
	}

	public String get_token() {
		return HttpUtil.get_token();
	}

	/**
	 * Every reply text passes here before it is read.
	 */
	public static void handle_msg(Activity activity, String str) {
		if (DEBUG)
			Log.d(TAG, (activity == null ? "" : activity.getClass().getSimpleName()) + " <- " + str);
	}

	/**
	 * True when the reply says it succeeded ("state" 1).
	 */
	public static boolean get_code(Activity activity, JSONObject json) {
		return get_state(activity, json) == 1;
	}

	/**
	 * The reply's "state": 1 success, 0 failure (also when it is missing).
	 */
	public static int get_state(Activity activity, JSONObject json) {
		return JsonUtil.get_int(json, "state", 0);
	}

	/**
	 * Shows the fragment in the activity's content frame, over the one shown before (which back
	 * brings again); replace drops the one before instead.
	 */
	public static void add_fragment(DEBUG_Activity activity, Fragment fragment, boolean replace) {
		if (activity == null || activity.isFinishing() || activity.isDestroyed())
			return;
		FragmentManager manager = activity.getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		if (replace)
			transaction.replace(activity.contentResId, fragment);
		else {
			Fragment shown = manager.findFragmentById(activity.contentResId);
			if (shown != null && shown != fragment)
				transaction.hide(shown);
			// a fragment shown before (hidden since) is shown again
			if (fragment.isAdded())
				transaction.show(fragment);
			else
				transaction.add(activity.contentResId, fragment);
		}
		transaction.addToBackStack(null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * The title bar as the screens change it.
	 */
	public class TitleBar {
		public void setTitle(String title) {
			init_header(title);
		}

		/**
		 * Shows the right menu with this text.
		 */
		public void setMenu(String text) {
			TextView menu = (TextView) findViewById(R.id.top_menu_text);
			if (menu != null) {
				menu.setText(text);
				menu.setVisibility(View.VISIBLE);
			}
		}
	}
}
