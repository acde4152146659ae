/*
 * Presents two login tabs, account-and-password and phone code, as fragments inside a ViewPager.
 * One static Handler shared by the class drives the network exchange. A login reply triggers a
 * user-info request. The user-info reply stores the user through UserManager and LoginUtil, then
 * finishes with RESULT_OK. A code-send reply starts a Thread_time countdown whose messages relabel
 * and disable the phone fragment's get-code button until it completes.
 */
package com.raldabex.android.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.fragment.Fragment_login_acc;
import com.raldabex.android.fragment.Fragment_login_phone;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.thread.Thread_time;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.Linearlayout_tabs;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_login extends DEBUG_Activity {
	/**
	 * Each page is a container layout from _pages, with the fragment at the same index in
	 * _fragments added into it by view id.
	 */
	public class FragmentAdapter extends PagerAdapter {
		private FragmentManager _manager;

		public FragmentAdapter(FragmentManager fragmentManager) {
			_manager = fragmentManager;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only positions 0 and 1 have a fragment to remove. Any other position, or a null
			// object, is left alone.
			if (position > 1 || object == null) {
				return;
			}
			(_manager).beginTransaction()
					.remove(_fragments.get(position)).commit();
			(container).removeView(((ViewGroup) object));
		}

		@Override
		public int getCount() {
			return _pages.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles are indexed by position, so TITLES, _pages and _fragments must keep the same
			// order and length.
			return TITLES[position];
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(_pages.get(position));
			// The page's fragment goes into the page, as destroyItem takes it out again.
			(_manager).beginTransaction().add(_pages.get(position).getId(), _fragments.get(position)).commit();
			return _pages.get(position);
		}

		@Override
		public boolean isViewFromObject(View v, Object obj) {
			return v == obj;
		}
	}

	private final String[] TITLES = { "账号密码登录", "手机号快捷登录" };
	private Fragment_login_phone _fragment_phone;
	private FragmentAdapter _adapter;
	private ViewPager _viewpager;
	/**
	 * Holds the countdown started after a code is sent.
	 */
	private Thread_time _timer = null;
	/**
	 * Kept parallel with _pages: the entry at index i lives in the page at index i.
	 */
	private ArrayList<VIEWPAGE_Fragment> _fragments = new ArrayList<VIEWPAGE_Fragment>();
	private ArrayList<LinearLayout> _pages = new ArrayList<LinearLayout>();
	private Linearlayout_tabs _tabs;
	/**
	 * Success and failure codes for the login, user-info and code-send requests. BUTTON_CHANGE is
	 * the countdown's tick code.
	 */
	public static final int LOGIN_SUCCESSFUL = 1;
	public static final int LOGIN_FAILED = 0;
	public static final int GET_SUCCESSFUL = 3;
	public static final int GET_FAILED = 2;
	public static final int SEND_SUCCESSFUL = 7;
	public static final int SEND_FAILED = 6;
	public static final int BUTTON_CHANGE = 90;
	public static final int REQUEST_REGIST = 99;

	private static Activity_login _instance;

	public static Activity_login get_instance() {
		return _instance;
	}

	/**
	 * Static and created in the static initializer, so it exists before any instance. Every branch
	 * goes through _instance, which therefore has to be set before any message arrives.
	 */
	public static Handler _handler;

	static {
		init_handler();
	}

	static void init_handler() {
		_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case Thread_time.INFORM_CHANGE:
					switch (msg.arg1) {
					case 1:
						// Only arg1 of 1 updates the phone fragment's button. Other values are
						// ignored.
						_instance._fragment_phone._button_get.setText(Thread_time.get_timestamp(msg.arg2));
						break;
					default:
						break;
					}
					break;
				case BUTTON_CHANGE:
					// Countdown ticks relabel the get-code button with the remaining time and keep
					// it disabled.
					_instance._fragment_phone._button_get.setText(Thread_time.get_timestamp(msg.arg1));
					_instance._fragment_phone._button_get.setEnabled(false);
					break;
				case Thread_time.INFORM_COMPLETED:
					switch (msg.arg1) {
					case 1:
						// When the countdown completes, the button gets its retry label back and
						// is enabled again.
						_instance._fragment_phone._button_get.setText("重新获取");
						_instance._fragment_phone._button_get.setEnabled(true);
						break;
					}
					break;
				case LOGIN_SUCCESSFUL:
					handle_string(LOGIN_SUCCESSFUL, (String) msg.obj);
					break;
				case LOGIN_FAILED:
				// All three request failures share one toast and close the wait dialog.
				case GET_FAILED:
				case SEND_FAILED:
					Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
					_instance.close_wait();
					break;
				case GET_SUCCESSFUL:
					handle_string(GET_SUCCESSFUL, (String) msg.obj);
					break;
				case SEND_SUCCESSFUL:
					handle_string(SEND_SUCCESSFUL, (String) msg.obj);
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * LOGIN_SUCCESSFUL: login accepted, so request user info. GET_SUCCESSFUL: user info arrived;
	 * store it and finish with RESULT_OK. SEND_SUCCESSFUL: code sent; start the countdown. A rejected reply shows the server
	 * "msg" or a default, and closes the wait dialog.
	 */
	private static void handle_string(int _what, String _str) {
		handle_msg(_instance, _str);
		try {
			JSONObject _obj = new JSONObject(_str);
			if (get_code(_instance, _obj)) {
				switch (_what) {
				case LOGIN_SUCCESSFUL:
					// Login success does not finish the screen. It chains a user-info request on
					// the same handler, and that reply arrives as GET_SUCCESSFUL.
					HttpUtil.get_userinfo(_handler, GET_SUCCESSFUL, GET_FAILED);
					break;
				case GET_SUCCESSFUL:
					// The user record is the first element of the "data" array; an empty array
					// throws and ends in the catch below.
					_obj = _obj.getJSONArray("data").getJSONObject(0);
					UserInfo temp_item = new UserInfo(_obj);
					UserManager.set_user_info(temp_item);
					LoginUtil.save_login(_instance, _obj);
					// a message tab opened before the login shows this user's conversations when it shows again
					if (Activity_main.get_instance() != null && Activity_main.get_instance().get_notice_fragment() != null)
						Activity_main.get_instance().get_notice_fragment().setNeedRefresh(true);
					Toast.makeText(_instance, "用户登录成功", Toast.LENGTH_SHORT).show();
					_instance.close_wait();
					_instance.setResult(RESULT_OK);
					_instance.finish();
					break;
				case SEND_SUCCESSFUL:
					_instance.close_wait();
					// The countdown reports through the shared handler with BUTTON_CHANGE, which
					// the handler above turns into button updates.
					_instance._timer = new Thread_time(_handler, BUTTON_CHANGE, 121, 1);
					_instance._timer.start();
					Toast.makeText(_instance, "手机验证码发送成功", Toast.LENGTH_SHORT).show();
					break;
				}
			} else {
				Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT)
						.show();
				_instance.close_wait();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			_instance.close_wait();
		}
		return;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_REGIST:
			if (resultCode == RESULT_OK) {
				// After a successful registration, the phone-login tab is shown.
				_viewpager.setCurrentItem(1);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		init_header("登录");
		// Sharing the static handler lets the base class's messages reach the same dispatcher.
		_activity_handler = _handler;
		_instance = this;
		init();
	}

	private void init() {
		// The two fragment classes, in tab order: account login first, phone login second.
		Class<?> cls[] = { Fragment_login_acc.class, Fragment_login_phone.class };
		LayoutInflater temp_inflater = LayoutInflater.from(this);
		_viewpager = (ViewPager) findViewById(R.id.container);
		_tabs = (Linearlayout_tabs) findViewById(R.id.tabs);
		for (int i = 0; i < cls.length; i++) {
			try {
				_fragments.add((VIEWPAGE_Fragment) cls[i].newInstance());
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			_pages.add((LinearLayout) temp_inflater.inflate(R.layout.activity_container, null));
			// Each page gets a unique id, because instantiateItem adds the fragment into the
			// container with that id.
			_pages.get(i).setId(View.generateViewId());
		}
		// Index 1 is the phone-login fragment, whose get-code button the countdown messages
		// update.
		_fragment_phone = (Fragment_login_phone) _fragments.get(1);
		_adapter = new FragmentAdapter(getFragmentManager());
		_viewpager.setAdapter(_adapter);
		_viewpager.setCurrentItem(0);
		_tabs.init_tabs(_viewpager, TITLES);
	}

	public void regist() {
		Intent intent = new Intent(this, Activity_regist.class);
		startActivityForResult(intent, REQUEST_REGIST);
	}
}
