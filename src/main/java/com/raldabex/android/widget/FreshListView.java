/*
 * Hosts a ListView between a head and a foot container, so that dragging the list past its top or
 * its end opens the matching container and letting go either starts a refresh or load or shrinks
 * the container back. onTouch reads each container's current height from its layout params and
 * resizes it through setHeadHeight or setFootHeight. On release, scroll_back starts a Scroller
 * animation that computeScroll replays frame by frame on whichever container mScrollBack names.
 * Once onRefresh or onLoad has been called, the container stays open at its threshold height until
 * the caller calls stopRefresh or stopLoad.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;

public class FreshListView extends LinearLayout implements View.OnTouchListener,
		AdapterView.OnItemClickListener {
	
	static {
		fixHelper.fixfunc(new int[]{3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3252, 3253, 3254, 3255, 3256, 3257, 3258, 3259, 3260, 3261, 3262, 3263, 3264, 3265});
	}
	private onUpdateListener updateListener;
	
	//enable the refresh listener
	private boolean _enableRefresh=true;
	//enable the load listener
	private boolean _enableLoad=true;
	
	//display the refreshing view
	private boolean _Refreshing=false;
	//display the loading view
	private boolean _Loading=false;

	/**
	 * Head height in pixels that a release must reach to start a refresh; it is also the height
	 * the head stays at while refreshing. _load_height plays the same part for the foot.
	 */
	private int _refresh_height=100;
	private int _load_height=100;

	/**
	 * -1 means no previous touch position; any event that is neither down nor move resets it, so
	 * the next drag does not jump from an old position.
	 */
	private float mLastY = -1; 
	private Scroller mScroller; 

	private static final int SCROLL_DURATION = 400; 
	private static final int SCROLLBACK_HEADER = 0;
	private static final int SCROLLBACK_FOOTER = 1;
	
	/**
	 * Which container the running Scroller animation resizes; scroll_back sets it and
	 * computeScroll reads it.
	 */
	private int mScrollBack;
	
	private LinearLayout _head;
	private LinearLayout _foot;
	private ListView _listview;
	private LinearLayout _null;
	
	private ListView_Footer _list_footer;
	private ListView_Header _list_header;
	
	private onInvalidateListener _invalidateListener;
	
	private AdapterView.OnItemClickListener _onitemclickListener;
	private ListAdapter _adapter;

	public interface onInvalidateListener {
		public void invalidateHead(int state,int option);
		public void invalidateFoot(int state,int option);
	}
    public FreshListView(Context context,AttributeSet attrs) {
		super(context,attrs);
		setOrientation(VERTICAL);
		init();
    }
    /**
     * Builds the view in code, fills root with it and adds itself to root before inflating its
     * children.
     */
    public FreshListView(Context context,ViewGroup root) {
    	super(context);
    	setOrientation(VERTICAL);
    	LayoutParams _param=new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
    	setLayoutParams(_param);
		root.addView(this);
		init();
	}
    /**
     * The inflated layout must supply the four containers looked up by id; the list's touches and
     * item clicks are routed back to this view.
     */
    private void init() {
		mScroller = new Scroller(getContext(), new DecelerateInterpolator());
		View.inflate(getContext(), R.layout.widget_freshlistview, this);
		_head = (LinearLayout) findViewById(R.id.linearlayout_head);
		_listview = (ListView) findViewById(R.id.listview_fresh);
		_foot = (LinearLayout) findViewById(R.id.linearlayout_foot);
		_null = (LinearLayout) findViewById(R.id.linearlayout_null);
		_list_header = new ListView_Header(getContext());
		_list_footer = new ListView_Footer(getContext());
		_head.addView(_list_header);
		_foot.addView(_list_footer);
		_list_header.setState(ListView_Header.STATE_NORMAL);
		_list_footer.setState(ListView_Footer.STATE_NORMAL);
		_listview.setOnTouchListener(this);
		_listview.setOnItemClickListener(this);
	}
    
    @Override
    public void computeScroll() {
		// computeScrollOffset stays true until the animation ends; on each frame the current Y is
		// used as the container height, and postInvalidate asks for the next frame.
		if (mScroller.computeScrollOffset()) {
			if (mScrollBack == SCROLLBACK_HEADER)
				setHeadHeight(mScroller.getCurrY());
			else
				setFootHeight(mScroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	/**
	 * Pulling down at the top of the list opens the header, pulling up at its end opens the
	 * footer; letting go past their height asks the listener to refresh or to load.
	 */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
		// The containers' heights are the drag state itself; no other field records how far the
		// head or foot is open.
		int head = _head.getLayoutParams().height;
		int foot = _foot.getLayoutParams().height;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (mLastY == -1)
				mLastY = event.getRawY();
			// Dividing by 1.8 damps the drag, so a finger moving 90 pixels opens the head by 50.
			float delta = (event.getRawY() - mLastY) / 1.8f;
			mLastY = event.getRawY();
			// The head grows on a downward move, or follows any move while already open so it can
			// be pushed shut; returning true keeps the list from scrolling at the same time.
			if (_enableRefresh && !_Refreshing && at_top() && (delta > 0 || head > 0)) {
				setHeadHeight((int) (head + delta));
				return true;
			}
			// An upward move gives a negative delta, so subtracting it grows the foot: foot 30 and
			// delta -20 give 50.
			if (_enableLoad && !_Loading && at_end() && (delta < 0 || foot > 0)) {
				setFootHeight((int) (foot - delta));
				return true;
			}
			break;
		// Up, cancel and any other action end the drag.
		default:
			mLastY = -1;
			if (head > 0) {
				if (_enableRefresh && !_Refreshing && head >= _refresh_height) {
					_Refreshing = true;
					_list_header.setState(ListView_Header.STATE_REFRESHING);
					if (updateListener != null)
						updateListener.onRefresh();
				}
				// A head released at 150 with a threshold of 100 starts refreshing and animates
				// from 150 down to 100; below the threshold it animates to 0.
				scroll_back(SCROLLBACK_HEADER, head, _Refreshing ? _refresh_height : 0);
			}
			if (foot > 0) {
				if (_enableLoad && !_Loading && foot >= _load_height) {
					_Loading = true;
					_list_footer.setState(ListView_Footer.STATE_REFRESHING);
					if (updateListener != null)
						updateListener.onLoad();
				}
				scroll_back(SCROLLBACK_FOOTER, foot, _Loading ? _load_height : 0);
			}
			break;
		}
		return false;
	}

	private boolean at_top() {
		// The list is at its top only when the first item is showing and not scrolled above the
		// edge; a list with no children counts as at the top.
		return _listview.getFirstVisiblePosition() == 0
				&& (_listview.getChildCount() == 0 || _listview.getChildAt(0).getTop() >= 0);
	}

	private boolean at_end() {
		return _listview.getLastVisiblePosition() >= _listview.getCount() - 1;
	}

	private void scroll_back(int which, int from, int to) {
		mScrollBack = which;
		// The Scroller's Y is used as a height, so dy is the change in height, negative when
		// closing.
		mScroller.startScroll(0, from, 0, to - from, SCROLL_DURATION);
		invalidate();
	}

    public void setOnInvalidateListener(onInvalidateListener listener) {
		_invalidateListener = listener;
	}
    
    public void set_Refreshenable(boolean enableRefresh) {
		_enableRefresh = enableRefresh;
	}

    public void set_Loadenable(boolean enableLoad) {
		_enableLoad = enableLoad;
	}
    
    /**
     * Does nothing unless refreshing. forceFinished halts whichever animation is running, head or
     * foot, before the head is set to 0, so computeScroll cannot resize it again.
     */
    public void stopRefresh() {
		if (_Refreshing) {
			_Refreshing = false;
			_list_header.setState(ListView_Header.STATE_NORMAL);
			mScroller.forceFinished(true);
			setHeadHeight(0);
		}
	}

    public void stopLoad() {
		if (_Loading) {
			_Loading = false;
			_list_footer.setState(ListView_Footer.STATE_NORMAL);
			mScroller.forceFinished(true);
			setFootHeight(0);
		}
	}
    
    /**
     * Index 0 puts the view above every child, the head container included.
     */
    public void addHead(View view) {
		addHead(view, 0);
	}

    public void addHead(View view,int index) {
		addView(view, index);
	}

    /**
     * Appends after the foot container.
     */
    public void addFoot(View view) {
		addView(view);
	}

    public void addFoot(View view,int index) {
		addView(view, index);
	}

    public void setOnUpdateListener(onUpdateListener listener) {
		updateListener = listener;
	}

	private void setHeadHeight(int height) {
		// A negative height is stored as 0, but the raw value still decides the state and is what
		// the listener receives.
		_head.getLayoutParams().height = Math.max(0, height);
		_head.requestLayout();
		// While refreshing the header keeps its refreshing state; otherwise it shows ready from
		// the threshold up, normal below it.
		if (!_Refreshing)
			_list_header.setState(height >= _refresh_height ? ListView_Header.STATE_READY
					: ListView_Header.STATE_NORMAL);
		// The listener's option argument receives the height requested.
		if (_invalidateListener != null)
			_invalidateListener.invalidateHead(_list_header.getState(), height);
	}

	private void setFootHeight(int height) {
		_foot.getLayoutParams().height = Math.max(0, height);
		_foot.requestLayout();
		if (!_Loading)
			_list_footer.setState(height >= _load_height ? ListView_Footer.STATE_READY
					: ListView_Footer.STATE_NORMAL);
		if (_invalidateListener != null)
			_invalidateListener.invalidateFoot(_list_footer.getState(), height);
	}
	
//////////////////////////////////////////////listview api	
	public ListView get_listview() {
		return _listview;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		_onitemclickListener = listener;
	}

	public void setAdapter(ListAdapter adapter) {
		_adapter = adapter;
		_listview.setAdapter(adapter);
	}

	public interface onUpdateListener {
		public void onRefresh();
		public void onLoad();
	}

	public boolean is_Refreshing() {
		return _Refreshing;
	}

	public boolean is_Loading() {
		return _Loading;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapteview, View view, int position, long id) {
		if (_onitemclickListener != null)
			_onitemclickListener.onItemClick(adapteview, view, position, id);
	}

	/**
	 * The view shows in place of the list while the adapter is empty.
	 */
	public void setEmptyView(View view) {
		// Only one empty view is kept; the list shows the whole container while its adapter is
		// empty.
		_null.removeAllViews();
		_null.addView(view);
		_listview.setEmptyView(_null);
	}
}
