/*
 * Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout: a layout around one
 * scrolling view. Pulled down while its content is at the top it asks its listener to refresh;
 * pulled up while the content is at the end it shows its bottom view and asks to load more. The
 * owner ends each with finishRefreshing() / finishLoadmore().
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
	private RefreshListenerAdapter _listener;
	private IBottomView _bottomView;
	private final float _bottomHeight = 60 * getResources().getDisplayMetrics().density;
	private float _downY;
	private boolean _refreshing, _loading;

	public TwinklingRefreshLayout(Context context) {
		super(context);
	}

	public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(RefreshListenerAdapter listener) {
		_listener = listener;
	}

	public void setBottomView(IBottomView bottomView) {
		if (_bottomView != null) {
			removeView(_bottomView.getView());
		}
		_bottomView = bottomView;
		View v = bottomView.getView();
		v.setVisibility(GONE);
		addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, (int) _bottomHeight, Gravity.BOTTOM));
	}

	/**
	 * Only clears the flag: this stub draws no header, whereas the library animates its header
	 * back out of view here.
	 */
	public void finishRefreshing() {
		_refreshing = false;
	}

	public void finishLoadmore() {
		_loading = false;
		if (_bottomView != null) {
			_bottomView.onFinish();
			_bottomView.getView().setVisibility(GONE);
			_bottomView.reset();
		}
	}

	private boolean canScroll(int direction) {
		View content = getChildAt(0);
		return content != null && content.canScrollVertically(direction);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			_downY = ev.getY();
			return false;
		}
		float dy = ev.getY() - _downY;
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
				&& !canScroll(dy > 0 ? -1 : 1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dy = ev.getY() - _downY;
		float fraction = -dy / _bottomHeight;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			_downY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (dy < 0 && _bottomView != null && !_loading) {
				_bottomView.getView().setVisibility(VISIBLE);
				_bottomView.onPullingUp(fraction, 2 * _bottomHeight, _bottomHeight);
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dy > _bottomHeight && !_refreshing && _listener != null) {
				_refreshing = true;
				_listener.onRefresh(this);
			} else if (dy < 0 && !_loading) {
				if (fraction >= 1 && _listener != null) {
					_loading = true;
					if (_bottomView != null) {
						_bottomView.startAnim(2 * _bottomHeight, _bottomHeight);
					}
					_listener.onLoadMore(this);
				} else if (_bottomView != null) {
					_bottomView.onPullReleasing(fraction, 2 * _bottomHeight, _bottomHeight);
					_bottomView.getView().setVisibility(GONE);
					_bottomView.reset();
				}
			}
			return true;
		default:
			return super.onTouchEvent(ev);
		}
	}
}
