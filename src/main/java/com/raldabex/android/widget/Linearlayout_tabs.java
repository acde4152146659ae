/*
 * Draws a row of equal-width text tabs with a full-width underline and an indicator bar under the
 * current tab. Clicking a tab or selecting a page in an attached ViewPager goes through
 * change_page, which recolours the tabs, redraws and reports the tag and the position as a string.
 * While the pager scrolls, PageListener moves the indicator between tabs without a change_page
 * call. init_tabs attaches the pager before creating tabs, so the first selection follows the
 * pager's current item.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

public class Linearlayout_tabs extends LinearLayout implements
		View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{5869, 5870, 5871, 5872, 5873, 5874, 5875, 5876, 5877});
	}

	private ViewPager _viewpager;
	private PageListener _pageListener = new PageListener();
	private CharSequence[] _names;

	private ArrayList<TextView> _tabs = new ArrayList<TextView>();

	private int _currentPosition = 0;
	private int _oldPosition = 0;
	private float _currentPositionOffset = 0f;

	/**
	 * -1 as a colour int is opaque white.
	 */
	private int _backgroundColor = -1;
	private int _indicatorColor = -1;
	private int _underlineColor = -1;

	/**
	 * Given in dp; the constructor converts both heights to pixels.
	 */
	private float _indicatorHeight = 1.5f;
	private float _underlineHeight = 0.5f;

	private Paint _rectPaint;
	
	private String _tag;
	private OnChangeListener _listener;


	public Linearlayout_tabs(Context context) {
		this(context, null);
	}

	public Linearlayout_tabs(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Linearlayout_tabs(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// In the layout editor it returns before any resource lookup; onDraw then draws nothing
		// because no tabs exist.
		if (isInEditMode()) {
			return;
		}

		this.setOrientation(LinearLayout.HORIZONTAL);

		LayoutParams _param = new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) getResources().getDimension(R.dimen.informationbar_height));
		setLayoutParams(_param);
		setBackgroundColor(_backgroundColor);

		_indicatorHeight = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, _indicatorHeight, getResources()
						.getDisplayMetrics());
		_underlineHeight = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, _underlineHeight, getResources()
						.getDisplayMetrics());

		_indicatorColor = getResources().getColor(R.color.line_main);
		_underlineColor = getResources().getColor(R.color.line_split_text);
		
		_rectPaint = new Paint();
		_rectPaint.setAntiAlias(true);
		_rectPaint.setStyle(Paint.Style.FILL);
	}
	
	private void add_tab(int postion,CharSequence name) {
		TextView tab = new TextView(getContext());
		tab.setText(name);
		tab.setGravity(android.view.Gravity.CENTER);
		// The tab's index is stored as its tag and read back in onClick.
		tab.setTag(postion);
		tab.setOnClickListener(this);
		// Zero width with weight 1 gives every tab an equal share of the row.
		addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		_tabs.add(tab);
	}

	public int get_currentPosition() {
		return _currentPosition;
	}
	/**
	 * 页面改变事件监听器
	 */
	private void change_page(int postion) {
		_oldPosition = _currentPosition;
		_currentPosition = postion;
		// A zero offset puts the indicator exactly under the selected tab.
		_currentPositionOffset = 0f;
		for (int i = 0; i < _tabs.size(); i++) {
			_tabs.get(i).setTextColor(getResources().getColor(i == postion ? R.color.line_main : R.color.text_normal));
		}
		invalidate();
		if (_listener != null) {
			_listener.onChange(_tag, String.valueOf(postion));
		}
	}
	/**
	 * 创建导航条
	 */
	private void create_tabs() {
		removeAllViews();
		_tabs.clear();
		// Lets onDraw run so the lines are drawn.
		setWillNotDraw(false);
		for (int i = 0; i < _names.length; i++) {
			add_tab(i, _names[i]);
		}
		// With a pager the selection follows its current item; without one the previous position
		// is kept, which must still index a tab.
		change_page(_viewpager != null ? _viewpager.getCurrentItem() : _currentPosition);
	}
	@Override
	public void onClick(View view) {
		// With a pager, setCurrentItem leads to onPageSelected, which calls change_page; without
		// one the tab is selected directly.
		int postion = (Integer) view.getTag();
		if (_viewpager != null) {
			_viewpager.setCurrentItem(postion);
		} else {
			change_page(postion);
		}
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (_tabs.isEmpty()) {
			return;
		}
		int height = getHeight();
		_rectPaint.setColor(_underlineColor);
		canvas.drawRect(0, height - _underlineHeight, getWidth(), height, _rectPaint);
		// _currentPosition must index an existing tab at this point.
		View tab = _tabs.get(_currentPosition);
		// A tab at 0 that is 120 wide with offset 0.25 gives left 30, sliding the indicator toward
		// the next tab.
		float left = tab.getLeft() + _currentPositionOffset * tab.getWidth();
		_rectPaint.setColor(_indicatorColor);
		canvas.drawRect(left, height - _indicatorHeight, left + tab.getWidth(), height, _rectPaint);
	}

	public void set_pages(CharSequence...names) {
		_names = names;
		create_tabs();
	}
	public void setOnChangeListener(String tag,OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
	}

	public void setViewPager(ViewPager pager) {
		_viewpager = pager;
		// Installs this strip's own listener on the pager in place of the one it had.
		pager.setOnPageChangeListener(_pageListener);
	}

	public void init_tabs(ViewPager pager, String[] names) {
		setViewPager(pager);
		set_pages(names);
	}
	private class PageListener implements ViewPager.OnPageChangeListener {

		public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {
			// While scrolling, position is the page on the left and positionOffset is the fraction
			// moved toward the next one.
			_currentPosition = position;
			_currentPositionOffset = positionOffset;
			invalidate();
		}

		public void onPageSelected( int postion) {
			change_page(postion);
		}
		public void onPageScrollStateChanged( int state) {
		}

	}
}
