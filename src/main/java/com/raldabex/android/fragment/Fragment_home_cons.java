package com.raldabex.android.fragment;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.HomepageInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.Linearlayout_tabs;
import com.raldabex.android.widget.ScrollView_listener;

import java.util.ArrayList;

/**
 * Home screen that listens to its ScrollView_listener's scroll changes and is also notified
 * through onChange.
 */
public class Fragment_home_cons extends DEBUG_Fragment implements
		ScrollView_listener.OnScrollChangedListener, OnChangeListener {
	static {
		// Runs once at class initialization, before any instance or native method call.
		fixHelper.fixfunc(new int[] { 7417, 7418, 7419, 7420, 7421 });
	}

	/**
	 * The array reference is final, but its two entries can still be changed. Each fragment
	 * instance gets its own copy.
	 */
	private final String[] TITLES = new String[] { "简介", "工地" };
	private LinearLayout _body;
	private SmartImageView _header;
	private TextView _name;
	private TextView _otherInfo;
	private RatingBar _ratingbar;
	private ImageView _sex;
	private ImageView _auth;
	private ImageView _secure;
	private LinearLayout _buttons;
	private Linearlayout_tabs _tabs;
	private Linearlayout_tabs _tabs_top;
	private ScrollView_listener _scrollview;
	private ViewPager _viewpager;
	private FragmentAdapter _adapter;
	/**
	 * Both lists are created with the fragment, so they are non-null and empty before onCreateView
	 * runs.
	 */
	private ArrayList<VIEWPAGE_Fragment> _fragments = new ArrayList<VIEWPAGE_Fragment>();
	private ArrayList<LinearLayout> _pages = new ArrayList<LinearLayout>();
	private HomepageInfo _data;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	private native void init();

	@Override
	public native void setContent();

	/**
	 * A non-static inner class: every adapter holds an implicit reference to the
	 * Fragment_home_cons that created it.
	 */
	public class FragmentAdapter extends PagerAdapter {
		static {
			// Runs once when FragmentAdapter is first initialized, separately from the outer
			// class's initializer.
			fixHelper.fixfunc(new int[] { 3679, 3680, 3681, 3682, 3683 });
		}

		private FragmentManager _manager;
		/**
		 * Starts false for each new adapter and is never shared between adapters.
		 */
		private boolean isInit = false;

		public FragmentAdapter(FragmentManager manager) {
			_manager = manager;
		}

		@Override
		public native int getCount();

		@Override
		public native boolean isViewFromObject(View arg0, Object arg1);

		@Override
		public native void destroyItem(ViewGroup container, int position,
				Object object);

		@Override
		public native CharSequence getPageTitle(int position);

		@Override
		public native Object instantiateItem(ViewGroup container, int position);
	}

	/**
	 * Receives both the new scroll position (x, y) and the previous one (oldx, oldy).
	 */
	@Override
	public native void onScrollChanged(int x, int y, int oldx, int oldy);

	@Override
	public native void onChange(String action, String... param);
}
