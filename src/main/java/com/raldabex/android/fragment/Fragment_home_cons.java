/*
 * Shows a contractor's homepage: a header filled from the host screen's HomepageInfo, and a
 * two-tab pager holding an introduction page and a photo page inside a scroll view. init runs from
 * onCreateView; it reads the data, builds one container per page fragment and wires two tab bars
 * to the pager. setContent then fills the header from that same data. The lower tab bar scrolls
 * with the content, and the top copy appears once the scroll passes it. The pager's height is kept
 * at the current page fragment's height, checked on every global layout and on each page change.
 */
package com.raldabex.android.fragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.HomepageInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.Linearlayout_tabs;
import com.raldabex.android.widget.ScrollView_listener;

import java.util.ArrayList;

public class Fragment_home_cons extends DEBUG_Fragment implements
		ScrollView_listener.OnScrollChangedListener, OnChangeListener {
	static {
		// Runs once at class initialization, before any instance or hidden method call.
		fixHelper.fixfunc(new int[] { 7417, 7418, 7419, 7420, 7421 });
	}

	/**
	 * Tab titles; their order must match _fragments, since title i labels page i.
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
	 * _fragments and _pages run in parallel: page i is the container that fragment i is added
	 * into, and the size of _pages is the page count.
	 */
	private ArrayList<VIEWPAGE_Fragment> _fragments = new ArrayList<VIEWPAGE_Fragment>();
	private ArrayList<LinearLayout> _pages = new ArrayList<LinearLayout>();
	private HomepageInfo _data;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home_cons, container, false);
		_header = (SmartImageView) view.findViewById(R.id.imageview_header);
		_name = (TextView) view.findViewById(R.id.textview_name);
		_otherInfo = (TextView) view.findViewById(R.id.textview_info);
		_ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);
		_sex = (ImageView) view.findViewById(R.id.imageview_sex);
		_auth = (ImageView) view.findViewById(R.id.imageview_auth);
		_secure = (ImageView) view.findViewById(R.id.imageview_secure);
		_tabs = (Linearlayout_tabs) view.findViewById(R.id.linearlayout_tabs);
		_tabs_top = (Linearlayout_tabs) view.findViewById(R.id.linearlayout_tabs_top);
		_scrollview = (ScrollView_listener) view.findViewById(R.id.scrollview);
		_viewpager = (ViewPager) view.findViewById(R.id.viewpager);
		init();
		return view;
	}

	/**
	 * One page per tab, each page a container its fragment goes into. Both tab bars follow the
	 * pager; the top one, shown once the other has scrolled away, tells this fragment.
	 */
	private void init() {
		_data = Activity_home_cons.get_instance().get_data();
		_fragments.add(new Fragment_page_introduction(getActivity(), _data.get_introduction(),
				_data.get_userId(), _data.get_userType()));
		_fragments.add(new Fragment_page_photo(getActivity(), _data.get_photoAlbum(),
				_data.get_userId(), _data.get_userType()));
		for (int i = 0; i < _fragments.size(); i++) {
			LinearLayout page = new LinearLayout(getActivity());
			// A generated id lets the fragment transaction find this container by id.
			page.setId(View.generateViewId());
			_pages.add(page);
		}
		// The child fragment manager is used because the page fragments are held inside this
		// fragment.
		_viewpager.setAdapter(_adapter = new FragmentAdapter(getChildFragmentManager()));
		_tabs.setViewPager(_viewpager);
		_tabs.set_pages(TITLES);
		_tabs_top.setViewPager(_viewpager);
		_tabs_top.set_pages(TITLES);
		_tabs_top.setOnChangeListener("tabs", this);
		// Scroll events reach onScrollChanged, which shows or hides the top tab bar.
		_scrollview.addOnScrollChangedListener(this);
		_viewpager.getViewTreeObserver().addOnGlobalLayoutListener(
				new HomeConsGlobalLayoutListener(this));
	}

	@Override
	public void setContent() {
		_header.setImageUrl(_data.get_headerIcon());
		_name.setText(_data.get_userShowName());
		_otherInfo.setText("从业" + _data.get_workYear() + "年  好评率" + _data.get_gradePraise()
				+ "%  案例" + _data.get_jobNumTotal() + "个");
		// The stars are the mean of the three grade values, e.g. 4, 5 and 3 give 12 / 3 = 4 stars.
		_ratingbar.setRating((float) ((_data.get_gradeParamF() + _data.get_gradeParamS() + _data
				.get_gradeParamT()) / 3));
		// A sex of 0 shows the female icon; any other value shows the male one.
		_sex.setImageResource(_data.get_sex() == 0 ? R.drawable.icon_sex_female
				: R.drawable.icon_sex_male);
		_auth.setImageResource(_data.is_authenticated() ? R.drawable.icon_authorise_true
				: R.drawable.icon_authorise_false);
		_secure.setVisibility(_data.is_secured() ? View.VISIBLE : View.GONE);
	}

	/**
	 * The pager sits in a scroll view, so it takes the height of the page it shows.
	 */
	void fit_pager() {
		int height = _fragments.get(_viewpager.getCurrentItem()).getHeight();
		// A height of 0 means the page is not measured yet, so it is skipped. Leaving an equal
		// height alone stops a loop, since requestLayout causes another global layout and with it
		// another call here.
		if (height > 0 && _viewpager.getLayoutParams().height != height) {
			_viewpager.getLayoutParams().height = height;
			_viewpager.requestLayout();
		}
	}

	/**
	 * The pages are plain containers; the fragments are placed into all of them at once by a
	 * single transaction, not one per position.
	 */
	public class FragmentAdapter extends PagerAdapter {
		static {
			fixHelper.fixfunc(new int[] { 3679, 3680, 3681, 3682, 3683 });
		}

		private FragmentManager _manager;
		private boolean isInit = false;

		public FragmentAdapter(FragmentManager manager) {
			_manager = manager;
		}

		@Override
		public int getCount() {
			return _pages.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself, so a view matches an object only when
			// they are the same instance.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			// Only the container leaves the pager; no fragment is removed here.
			container.removeView((View) object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		/**
		 * The pages are all in place after the first populate, when the fragments are added
		 * into them.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(_pages.get(position));
			// isInit lets the transaction run only on the first call; later calls, such as a page
			// coming back after destroyItem, only re-add the container.
			if (!isInit) {
				isInit = true;
				FragmentTransaction transaction = _manager.beginTransaction();
				for (int i = 0; i < _fragments.size(); i++)
					transaction.add(_pages.get(i).getId(), _fragments.get(i));
				transaction.commit();
			}
			return _pages.get(position);
		}
	}

	@Override
	public void onScrollChanged(int x, int y, int oldx, int oldy) {
		// E.g. with the lower bar's top at 400 pixels in the scroll content, a scroll to y 400 or
		// more shows the top bar, and anything less hides it.
		_tabs_top.setVisibility(y >= _tabs.getTop() ? View.VISIBLE : View.GONE);
	}

	/**
	 * A page was selected: the lower tab bar is redrawn on it and the pager fits the page.
	 */
	@Override
	public void onChange(String action, String... param) {
		_tabs.set_pages(TITLES);
		fit_pager();
	}
}
