package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * ListView with pull-to-refresh, pull-to-load-more, header and footer
 *
 */
public class SNListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Extends the platform scroll listener, so one instance can go to setOnScrollListener and also
     * receive onSNScrolling.
     */
    public interface OnSNScrollListener extends AbsListView.OnScrollListener {
        void onSNScrolling(View view);
    }

    /**
     * Only two values; mScrollBack is null until something assigns one.
     */
    enum ScrollBackEnum {
        SCROLLBACK_HEADER, SCROLLBACK_FOOTER
    }
    private static final int SCROLL_DURATION = 400;

    private RelativeLayout mHeaderViewContent;
    private TextView mHeaderTimeView;
    private RelativeLayout mFooterViewContent;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;

    private Scroller mScroller;
    private ScrollBackEnum mScrollBack;
    private View sideView;
    /**
     * Starts at -1, below any real view height, until something assigns it.
     */
    private int sideViewOHeight = -1;
    private boolean isHideSide = false;
    private float mLastY = -1;
    private AbsListView.OnScrollListener mScrollListener; // user's scroll listener
    // the interface to trigger refresh and load more.
    private SNRefreshListener mListViewListener;

    private int mTotalItemCount;

    // -- header view
    private SNListViewHeader mHeaderView;
    // header view height
    private int mHeaderViewHeight = 100;

    // -- footer view
    private SNListViewFooter mFooterView;
    private boolean mIsFooterReady = false;

    private static final float OFFSET_RADIO = 1.8f;

    private static final int PULL_LOAD_MORE_DELTA = 50;
    private View pinHeaderView;
    private View sideContentView;
    private boolean mShouldPin = false;

    private boolean isInitRefresh = false;

    static {
        // Runs once at class initialization, before any constructor or native method of this class
        // runs.
        fixHelper.fixfunc(new int[]{173, 174, 175, 176, 177, 178, 179, 180, 181, 182, 183, 184, 185, 186, 187, 188, 189,
                190, 191, 192, 193, 194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205, 206, 207, 208});
    }

    // accessors used by SNListView$1 and SNListView$2
    static RelativeLayout access$0(SNListView view) {
        // Hands out the live header content layout itself, not a copy.
        return view.mHeaderViewContent;
    }

    public SNListView(Context context) {
        super(context);
        // Every constructor calls initWithContext after super, so setup happens whichever
        // constructor the inflater picks.
        initWithContext(context);
    }

    public SNListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public SNListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    static void access$1(SNListView view, int mHeaderViewHeight) {
        // Overwrites the default header height of 100 with no range check; zero or negative values
        // are stored as given.
        view.mHeaderViewHeight = mHeaderViewHeight;
    }

    static void access$2(SNListView view) {
        // Gives the nested classes a way to call the private startLoadMore.
        view.startLoadMore();
    }

    private native void initWithContext(Context context);

    public native RelativeLayout getFooterView();

    public native RelativeLayout getHeadView();

    /**
     * add side header
     */
    public native void addSideHeaderView(View sideView, View sideViewContent);

    private native void setSideHeaderVisibleHeight(int height);

    /**
     * get side view visible height
     */
    public native int getSideViewOHeight();

    /**
     * is side view's height is hide ;
     */
    public native boolean isHideSide();

    /**
     * set side view is hide ;
     */
    public native void setHideSide(boolean b);

    /**
     * enable or disable pull down refresh feature.
     */
    public native void setPullRefreshEnable(boolean enable);

    /**
     * enable or disable pull up load more feature.
     */
    public native void setPullLoadEnable(boolean enable);

    /**
     * stop refresh, reset header view.
     */
    public native void stopRefreshData();

    /**
     * set last refresh time
     */
    public native void setRefreshTime(String time);

    // -- 设置正常状态
    public native void setNormalText(String str);

    // -- 设置刷新状态
    public native void setRefreshingText(String str);

    // -- 设置重新设置刷新状态
    public native void setReady(String str);

    public native void stopPullRefresh();

    public native void stopLoadMore();

    public native void setLoadFinished();

    public native void startRefresh();

    public native void setLoadMoreText(String string);

    private native void updateHeaderHeight(float delta);

    /**
     * reset header view's height.
     */
    private native void resetHeaderHeight();

    /**
     * set header's height
     */
    public native void setHeaderHeight(int top);

    private native void updateFooterHeight(float delta);

    /**
     * reset footer view's height.
     */
    private native void resetFooterHeight();

    private native void startLoadMore();

    @Override
    public native boolean onTouchEvent(MotionEvent ev);

    @Override
    public native void computeScroll();

    @Override
    public native void setAdapter(ListAdapter adapter);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount);

    @Override
    public native void setOnScrollListener(AbsListView.OnScrollListener l);

    public native void setOnRefreshListener(SNRefreshListener l);

    private native void invokeOnScrolling();

    @Override
    protected native void dispatchDraw(Canvas canvas);

    /*
     * 添加固定Header
     */
    public native void addPinHeaderView(View v);

}
