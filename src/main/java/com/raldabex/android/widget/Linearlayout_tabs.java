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
	/**
	 * Created along with the field, before the constructor body runs.
	 */
	private PageListener _pageListener = new PageListener();
	private CharSequence[] _names;

	private ArrayList<TextView> _tabs = new ArrayList<TextView>();

	private int _currentPosition = 0;
	private int _oldPosition = 0;
	private float _currentPositionOffset = 0f;

	/**
	 * -1 is 0xFFFFFFFF, opaque white as an ARGB colour int, and it is applied as the background in
	 * the constructor.
	 */
	private int _backgroundColor = -1;
	/**
	 * The -1 values are replaced by resource colours in the constructor, unless it returns early
	 * in edit mode.
	 */
	private int _indicatorColor = -1;
	private int _underlineColor = -1;

	/**
	 * Given in dp and converted to pixels in place by the constructor, so they must be converted
	 * only once. For example, 1.5dp at density 2.0 becomes 3px.
	 */
	private float _indicatorHeight = 1.5f;
	private float _underlineHeight = 0.5f;

	private Paint _rectPaint;
	
	private String _tag;
	private OnChangeListener _listener;


	/**
	 * Chains to the three-argument constructor with null attrs and defStyle 0.
	 */
	public Linearlayout_tabs(Context context) {
		this(context, null);
	}

	public Linearlayout_tabs(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Linearlayout_tabs(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// In the layout editor it returns here, so the layout params, background, pixel sizes,
		// colours and _rectPaint stay unset, and _rectPaint remains null.
		if (isInEditMode()) {
			return;
		}

		this.setOrientation(LinearLayout.HORIZONTAL);

		// getDimension returns pixels as a float, and the cast truncates it.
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
	
	private native void add_tab(int postion,CharSequence name);

	public native int get_currentPosition() ;
	/**
	 * 页面改变事件监听器
	 */
	private native void change_page(int postion);
	/**
	 * 创建导航条
	 */
	private native void create_tabs();
	@Override
	public native void onClick(View view);
	@Override
	protected native void onDraw(Canvas canvas);

	public native void set_pages(CharSequence...names);
	public native void setOnChangeListener(String tag,OnChangeListener listener);

	public native void setViewPager(ViewPager pager);
	private class PageListener implements ViewPager.OnPageChangeListener {

		public native void onPageScrolled( int position, float positionOffset, int positionOffsetPixels);

		public native void onPageSelected( int postion);
		public native void onPageScrollStateChanged( int state);

	}
}
