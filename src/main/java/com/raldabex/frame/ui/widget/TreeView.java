/*
 * Draws a pinned header over an expandable list for the group or child at the first visible row.
 * Measuring and layout size the header by hand, and each layout pass and each scroll call
 * updateHeader. updateHeader asks the adapter, when it implements ITreeViewHeaderUpdater, for a
 * state, lets it fill the header, and shifts the header up when the first row's bottom is above
 * the header's height. dispatchDraw then paints the header over the children, and touches that
 * start on it go to the adapter instead of the list.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose first visible group keeps its header pinned at the top; the adapter
 * (an ITreeViewHeaderUpdater) fills the header and says how much of it shows.
 */
public class TreeView extends ExpandableListView implements AbsListView.OnScrollListener {

	private View headerView;
	private int headerWidth;
	private int headerHeight;
	/**
	 * Set only by updateHeader; it decides both whether dispatchDraw paints the header and whether
	 * a touch can land on it.
	 */
	private boolean headerVisible;
	private ITreeViewHeaderUpdater updater;
	/**
	 * Set on each ACTION_DOWN and kept for the rest of the gesture, so a gesture that began on the
	 * header is consumed whole, even if it moves off it.
	 */
	private boolean headerTouched;

	public TreeView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	/** The view pinned over the list for the first visible group. */
	public void setHeaderView(View view) {
		headerView = view;
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		requestLayout();
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// With an adapter that does not implement the interface, updater is null and updateHeader
		// keeps the header hidden.
		updater = adapter instanceof ITreeViewHeaderUpdater ? (ITreeViewHeaderUpdater) adapter : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			// The header is not a child of the list, so it is measured here with the list's own
			// specs, and laid out and drawn by hand.
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			updateHeader();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	/** A tap on the pinned header goes to the adapter. */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			headerTouched = headerVisible && ev.getY() <= headerHeight;
		}
		if (headerTouched) {
			// Only a release still within the header's height reports a click, with the group and
			// child of the first visible row.
			if (headerVisible && ev.getAction() == MotionEvent.ACTION_UP && ev.getY() <= headerHeight) {
				long pos = getExpandableListPosition(getFirstVisiblePosition());
				updater.onHeaderClick(getPackedPositionGroup(pos), getPackedPositionChild(pos));
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		updateHeader();
	}

	/** Fills the header for the first visible group, pushed up as the next group comes. */
	private void updateHeader() {
		if (headerView == null || updater == null || getChildCount() == 0) {
			headerVisible = false;
			return;
		}
		long pos = getExpandableListPosition(getFirstVisiblePosition());
		int group = getPackedPositionGroup(pos);
		int child = getPackedPositionChild(pos);
		int state = updater.getHeaderState(group, child);
		headerVisible = state != ITreeViewHeaderUpdater.STATE_GONE;
		if (!headerVisible) {
			return;
		}
		int top = 0;
		if (state == ITreeViewHeaderUpdater.STATE_VISIBLE_PART) {
			View first = getChildAt(0);
			// Example: with a header 40 px high and the first row's bottom at 25, top is -15, so
			// the header slides up by the part the next group has taken; at 40 or more it stays at
			// 0.
			top = first.getBottom() < headerHeight ? first.getBottom() - headerHeight : 0;
		}
		updater.updateHeader(headerView, group, child, 255);
		headerView.layout(0, top, headerWidth, headerHeight + top);
		// The header is painted in dispatchDraw, so the list is redrawn to show its new content
		// and position.
		invalidate();
	}
}
