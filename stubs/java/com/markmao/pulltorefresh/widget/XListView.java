/*
 * Stand-in for com.markmao.pulltorefresh.widget.XListView (XListView-Android, in the variant with
 * refresh and header listeners): a ListView that asks its IXListViewListener for a refresh when
 * pulled down from its top (once until resetRefresh()), and for more rows when its last row comes
 * into view, while load-more is enabled. An IXListRefreshListener hears a refresh start; an
 * IXListViewHeaderListener hears the rows scroll (hide when they go up, show when they come back
 * down to the top).
 */
package com.markmao.pulltorefresh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class XListView extends ListView implements AbsListView.OnScrollListener {
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	public interface IXListRefreshListener {
		void showRefresh();
	}

	public interface IXListViewHeaderListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);

		void hide();

		void show();

		void showing();
	}

	private IXListViewListener _listener;
	private IXListRefreshListener _refreshListener;
	private IXListViewHeaderListener _headerListener;
	/** Scroll position last reported to the header listener (first row index, top offset). */
	private int _lastScroll;
	private boolean _loadMore = true;
	/** Row count when more rows were last asked for: asked once per count. */
	private int _askedAt = -1;
	private float _downY;
	private boolean _refreshing;

	public XListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnScrollListener(this);
	}

	public void setXListViewListener(IXListViewListener listener) {
		_listener = listener;
	}

	public void setXListRefreshListener(IXListRefreshListener listener) {
		_refreshListener = listener;
	}

	public void setXListViewHeaderListener(IXListViewHeaderListener listener) {
		_headerListener = listener;
	}

	public void disableLoadMore() {
		_loadMore = false;
	}

	/** More rows may be asked for again (a refresh starts paging anew). */
	public void enableLoadMore() {
		_loadMore = true;
		_askedAt = -1;
	}

	/** The reply to a refresh or load-more arrived: the list may be pulled again. */
	public void resetRefresh() {
		_refreshing = false;
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		if (_headerListener != null && getChildCount() > 0) {
			int scroll = first * 10000 - getChildAt(0).getTop();
			if (scroll != _lastScroll) {
				_headerListener.onScrollChanged(0, scroll, 0, _lastScroll);
				if (scroll > _lastScroll) {
					_headerListener.hide();
				} else {
					_headerListener.show();
				}
				_lastScroll = scroll;
			}
		}
		if (_listener != null && _loadMore && total > 0 && first + visible >= total && total != _askedAt) {
			_askedAt = total;
			_listener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			_downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && _listener != null && !_refreshing && atTop()
				&& ev.getY() - _downY > 60 * getResources().getDisplayMetrics().density) {
			_refreshing = true;
			_askedAt = -1;
			if (_refreshListener != null) {
				_refreshListener.showRefresh();
			}
			_listener.onRefresh();
		}
		return super.onTouchEvent(ev);
	}

	private boolean atTop() {
		return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
	}
}
