/*
 * Hosts the bottom-tab screen. A click on the bottom bar maps to a tab index, and change_fragment
 * hides every tab before showing the chosen one, creating it on first use. Regular tabs live in
 * _array_fragment under the platform fragment manager. The message tab is a support fragment, so
 * each switch commits one transaction on each manager. onCreate also starts a Baidu location
 * client, and the first usable fix is copied into the user info and StaticKey.
 */
package com.raldabex.android.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_home;
import com.raldabex.android.fragment.Fragment_login;
import com.raldabex.android.fragment.Fragment_my_info;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.Constant;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.app.ui.NoticeFragment;
import com.raldabex.app.utils.PushMsgManager;
import com.raldabex.app.utils.StaticKey;

import java.util.ArrayList;

public class Activity_main extends DEBUG_Activity implements
		View.OnClickListener, BDLocationListener {
	private static Activity_main _instance;

	public static Activity_main get_instance() {
		return _instance;
	}

	/** The message tab once it has been opened, else null. */
	public NoticeFragment get_notice_fragment() {
		return _notice_fragment;
	}

	/**
	 * One slot per tab index. A null slot means the tab has not been created yet; onCreate fills
	 * the list with nulls so get and set by index work.
	 */
	private ArrayList<Fragment> _array_fragment = new ArrayList<Fragment>(5);
	private TextView _text_home;
	private TextView _text_my;
	/**
	 * Starts on tab 1, which is also where a signed-out user lands.
	 */
	private int _selected = 1;
	/**
	 * The message tab: a support fragment, so it goes through the support fragment manager into
	 * the same container as the other tabs.
	 */
	private NoticeFragment _notice_fragment;
	private LocationClient _locationClient = null;

	@Override
	public void onBackPressed() {
		this.finish();
	}

	/**
	 * Every fragment is hidden first, so exactly one tab is shown when the transactions commit.
	 */
	private void change_fragment(int index) {
		_selected = index;
		FragmentTransaction temp_trans = getFragmentManager()
				.beginTransaction();
		// For tabs other than 1 and 4, the bottom images are shown and the header is switched to
		// the tab's title.
		if ((_selected != 1) && (_selected != 4)) {
			_instance.change_state(1);
			change_title();
		}
		for (Fragment temp : _array_fragment)
			if (temp != null)
				temp_trans.hide(temp);
		PushMsgManager.curFragmentIndex = index;
		android.support.v4.app.FragmentTransaction notice_trans = getSupportFragmentManager().beginTransaction();
		if (_notice_fragment != null)
			notice_trans.hide(_notice_fragment);
		// The message tab is created once and then only shown or hidden. The platform transaction
		// still commits so the other tabs are hidden.
		if (index == BUTTON_INDEX_MSG) {
			if (_notice_fragment == null)
				notice_trans.add(contentResId, _notice_fragment = new NoticeFragment());
			temp_trans.commit();
			notice_trans.show(_notice_fragment).commit();
			return;
		}
		notice_trans.commit();
		// Tabs are created lazily on first selection and added only once; later switches just show
		// them.
		if (_array_fragment.get(index) == null) {
			switch (index) {
			case BUTTON_INDEX_BUDGET:
				_array_fragment.set(index, new Fragment_home());
				break;
			case BUTTON_INDEX_HOME:
				_array_fragment.set(index, new Fragment_home());
				break;
			case BUTTON_INDEX_WORK:
				_array_fragment.set(index, new Fragment_home());
				break;
			default:
				UserInfo temp_item = UserManager.get_user_info();
				// With no user id, this slot gets the login fragment instead of the profile
				// fragment, and _selected is set back to 1.
				if (TextUtils.isEmpty(temp_item.get_user_id())) {
					_array_fragment.set(index, new Fragment_login());
					_selected = 1;
					break;
				}
				_array_fragment.set(index, new Fragment_my_info());
				break;
			}
			temp_trans.add(contentResId, _array_fragment.get(index));
		}
		temp_trans.show(_array_fragment.get(index));
		temp_trans.commit();
		return;
	}

	@Override
	public void onClick(View view) {
		// The tab index is the clicked view's parent id minus R.id.bottom_budget. The bottom-bar
		// ids must therefore be consecutive, in tab order, starting at that id.
		change_fragment(((View) view.getParent()).getId() - R.id.bottom_budget);
	}

	@Override
	public void onConnectHotSpotMessage(String shopName, int result) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		init_bottom();
		// Must come before change_fragment, which calls change_state through _instance.
		_instance = this;
		set_device_report(_activity_handler, REPORT_DEVICE_INTERVAL);
		// Bar heights are scaled by _param_b so both bars keep the same height.
		findViewById(R.id.bottom_bar).getLayoutParams().height = (int) (_param_b * 88);
		findViewById(R.id.browser).getLayoutParams().height = (int) (_param_b * 88);
		// Five null slots let change_fragment use get and set by index; an empty list would throw
		// IndexOutOfBoundsException.
		_array_fragment = new ArrayList<Fragment>(5);
		for (int i = 0; i < 5; i++) {
			_array_fragment.add(null);
		}
		change_fragment(_selected);
		_locationClient = new LocationClient(this);
		_locationClient.registerLocationListener(this);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setScanSpan(0);
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		option.setIgnoreKillProcess(true);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		_locationClient.setLocOption(option);
		_locationClient.start();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// The client is stopped only after a usable fix. On null, a server error, a network
		// failure or a criteria failure it keeps running, and the toast repeats.
		if (null != location && location.getLocType() != BDLocation.TypeServerError
				&& location.getLocType() != BDLocation.TypeNetWorkException
				&& location.getLocType() != BDLocation.TypeCriteriaException) {
			_locationClient.stop();
			// The fix's address, city, district and province are written into the shared user
			// info, and the city is also published through StaticKey.
			UserInfo temp_item = UserManager.get_user_info();
			temp_item.set_address(location.getAddrStr());
			temp_item.set_city(location.getCity());
			temp_item.set_county(location.getDistrict());
			temp_item.set_province(location.getProvince());
			StaticKey.LOCATION_CITY = location.getCity();
			StaticKey.LOCATION_SUCCESS = true;
			StaticKey.LOCATION_CITY_MODEL = null;
			return;
		}
		Toast.makeText(_instance, "定位失败，请检查网络设置", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (_locationClient != null) {
			// The listener is removed and the client stopped before the reference is dropped, so
			// no further fixes reach the destroyed activity.
			_locationClient.unRegisterLocationListener(this);
			if (_locationClient.isStarted())
				_locationClient.stop();
			_locationClient = null;
		}
	}

	public void logout() {
		AlertDialog.Builder _dialog = new AlertDialog.Builder(this);
		_dialog.setTitle("注销");
		_dialog.setMessage("您确定要注销吗？");
		_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The in-memory user is cleared before the saved login, then the screen closes.
				UserManager.get_user_info().clear_info();
				LoginUtil.clear_login(Activity_main.this);
				finish();
				dialog.dismiss();
			}
		});
		_dialog.setNegativeButton("取消", null);
		_dialog.show();
	}

	private void change_state(int state) {
		// Only states 1 and 2 are handled; any other value changes nothing. State 1 shows the
		// bottom images, and state 2 shows the back button and the login header instead.
		if ((state != 1) && (state != 2))
			return;
		for (LinearLayout temp_layout : _button_array)
			temp_layout.findViewById(R.id.bottom_image).setVisibility(
					state == 1 ? View.VISIBLE : View.GONE);
		(findViewById(R.id.button_back)).setVisibility(state == 2 ? View.VISIBLE : View.GONE);
		findViewById(R.id.login_head).setVisibility(state == 2 ? View.VISIBLE : View.GONE);
	}

	public void change_title() {
		String str = "";
		// An index of -1 uses a fixed title; any other index reads the name from
		// Constant.get_main().
		if (_selected != -1) {
			str = Constant.get_main()[_selected].get_name();
		} else {
			str = "我的";
		}
		init_header(str);
	}
}
