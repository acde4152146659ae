/*
 * Extends ListView with a stretchable header for pull-to-refresh and a footer for load-more.
 * onTouchEvent turns finger movement, damped by OFFSET_RADIO, into header visible height or footer
 * bottom margin. On release it checks the thresholds, calls SNRefreshListener, and starts a
 * Scroller that computeScroll steps back frame by frame. The list is registered as its own scroll
 * listener and forwards events to the caller's listener, keeping the item count used to detect the
 * list's end. A refresh or load stays active until the caller ends it with stopRefreshData,
 * stopPullRefresh or stopLoadMore.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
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
     * Besides normal scroll events, onSNScrolling is called during header drags and on every step
     * of the scroll-back animation.
     */
    public interface OnSNScrollListener extends AbsListView.OnScrollListener {
        void onSNScrolling(View view);
    }

    /**
     * Tells computeScroll whether the running Scroller animation drives the header height or the
     * footer margin.
     */
    enum ScrollBackEnum {
        SCROLLBACK_HEADER, SCROLLBACK_FOOTER
    }
    /**
     * Length of the scroll-back animation in milliseconds.
     */
    private static final int SCROLL_DURATION = 400;

    private RelativeLayout mHeaderViewContent;
    private TextView mHeaderTimeView;
    private RelativeLayout mFooterViewContent;
    private boolean mEnablePullRefresh = true;
    /**
     * True from the moment a refresh is triggered until stopPullRefresh; while set, drags stop
     * changing the header state and no second onRefresh fires.
     */
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;

    private Scroller mScroller;
    private ScrollBackEnum mScrollBack;
    private View sideView;
    /**
     * -1 means not measured yet; getSideViewOHeight fills it on its first call once side content
     * exists, and keeps that value afterwards.
     */
    private int sideViewOHeight = -1;
    private boolean isHideSide = false;
    /**
     * -1 marks that no previous Y is known; it is set on release or cancel and reseeded from the
     * next event.
     */
    private float mLastY = -1;
    /**
     * Filled by the overridden setOnScrollListener, so callers never replace the list's own
     * registration.
     */
    private AbsListView.OnScrollListener mScrollListener; // user's scroll listener
    // the interface to trigger refresh and load more.
    private SNRefreshListener mListViewListener;

    /**
     * Taken from the last onScroll; an end drag counts only while getLastVisiblePosition equals
     * this minus one.
     */
    private int mTotalItemCount;

    // -- header view
    private SNListViewHeader mHeaderView;
    // header view height
    private int mHeaderViewHeight = 100;

    // -- footer view
    private SNListViewFooter mFooterView;
    /**
     * Guards setAdapter so the footer is added once, on the first adapter.
     */
    private boolean mIsFooterReady = false;

    /**
     * Divides finger movement, so dragging 90 px grows the header or footer by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * Once the footer bottom margin passes 50 px, its state turns ready and a release starts
     * load-more.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    private View pinHeaderView;
    private View sideContentView;
    /**
     * Set in onScroll and read in dispatchDraw to decide whether the pinned header is drawn over
     * the list.
     */
    private boolean mShouldPin = false;

    private boolean isInitRefresh = false;

    static {
        // Runs once at class initialization, before any constructor or hidden method of this class
        // runs.
        fixHelper.fixfunc(new int[]{173, 174, 175, 176, 177, 178, 179, 180, 181, 182, 183, 184, 185, 186, 187, 188, 189,
                190, 191, 192, 193, 194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205, 206, 207, 208});
    }

    // accessors used by SNListView$1 and SNListView$2
    static RelativeLayout access$0(SNListView view) {
        return view.mHeaderViewContent;
    }

    public SNListView(Context context) {
        super(context);
        // Each constructor runs initWithContext after the ListView setup.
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

    /**
     * Called by SNListView$1 with the laid-out header content height, which replaces the default
     * threshold of 100.
     */
    static void access$1(SNListView view, int mHeaderViewHeight) {
        view.mHeaderViewHeight = mHeaderViewHeight;
    }

    /**
     * Footer clicks go through startLoadMore, so a click while loading or with load-more disabled
     * does nothing.
     */
    static void access$2(SNListView view) {
        view.startLoadMore();
    }

    /**
     * The header is added at once, while the footer is only created hidden here; it is attached in
     * setAdapter.
     */
    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // Calls the superclass because this class's own setOnScrollListener only stores a caller's
        // listener; going through it would leave the list unregistered.
        super.setOnScrollListener(this);
        mHeaderView = new SNListViewHeader(context);
        mHeaderViewContent = mHeaderView.layout;
        mHeaderTimeView = mHeaderView.timeTextView;
        addHeaderView(mHeaderView);
        mFooterView = new SNListViewFooter(context);
        mFooterViewContent = mFooterView.getContent();
        mFooterView.hide();
        // The header height is only known after layout, so a layout listener reports it.
        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new SNListView$1(this));
    }

    public RelativeLayout getFooterView() {
        return mFooterViewContent;
    }

    public RelativeLayout getHeadView() {
        return mHeaderViewContent;
    }

    /**
     * add side header
     */
    public void addSideHeaderView(View sideView, View sideViewContent) {
        // The side view is added as a list header after the refresh header, at position 1;
        // onScroll relies on that position.
        this.sideView = sideView;
        this.sideContentView = sideViewContent;
        addHeaderView(sideView);
    }

    /**
     * Does nothing when there is no side content or it has no layout params yet; negative heights
     * become 0.
     */
    private void setSideHeaderVisibleHeight(int height) {
        if (sideContentView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = sideContentView.getLayoutParams();
        if (lp != null) {
            lp.height = Math.max(0, height);
            sideContentView.setLayoutParams(lp);
        }
    }

    /**
     * get side view visible height
     */
    public int getSideViewOHeight() {
        // Measured only once: whatever getHeight returns on the first call with side content set
        // is kept, even if that is 0.
        if (sideViewOHeight < 0 && sideContentView != null) {
            sideViewOHeight = sideContentView.getHeight();
        }
        return sideViewOHeight;
    }

    /**
     * is side view's height is hide ;
     */
    public boolean isHideSide() {
        return isHideSide;
    }

    /**
     * set side view is hide ;
     */
    public void setHideSide(boolean b) {
        // Resizes only when the flag actually changes; the flag is stored even when there is no
        // side content.
        if (b != isHideSide && sideContentView != null) {
            int full = getSideViewOHeight();
            setSideHeaderVisibleHeight(b ? 0 : full);
        }
        isHideSide = b;
    }

    /**
     * enable or disable pull down refresh feature.
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE keeps the header content's space in the layout rather than removing it.
        mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * enable or disable pull up load more feature.
     */
    public void setPullLoadEnable(boolean enable) {
        // Disabling hides the footer and removes its click handler; enabling also clears a stale
        // loading flag and resets the footer to normal.
        mEnablePullLoad = enable;
        if (!enable) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(SNListViewFooter.STATE_NORMAL);
            mFooterView.setOnClickListener(new SNListView$2(this));
        }
    }

    /**
     * stop refresh, reset header view.
     */
    public void stopRefreshData() {
        // Ends both a refresh and a load in one call; each part does nothing if it is not active.
        stopPullRefresh();
        stopLoadMore();
    }

    /**
     * set last refresh time
     */
    public void setRefreshTime(String time) {
        mHeaderTimeView.setText(time);
    }

    // -- 设置正常状态
    public void setNormalText(String str) {
        mHeaderView.setNormal(str);
    }

    // -- 设置刷新状态
    public void setRefreshingText(String str) {
        mHeaderView.setRefreshing(str);
    }

    // -- 设置重新设置刷新状态
    public void setReady(String str) {
        mHeaderView.setReady(str);
    }

    /**
     * The flag is cleared before resetHeaderHeight, so the header animates fully closed instead of
     * stopping at the threshold height.
     */
    public void stopPullRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            resetHeaderHeight();
            mHeaderView.setState(SNListViewHeader.RefreshState.STATE_NORMAL);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(SNListViewFooter.STATE_NORMAL);
        }
    }

    /**
     * Stops any running load, then hides the footer and turns off further loading.
     */
    public void setLoadFinished() {
        stopLoadMore();
        setPullLoadEnable(false);
    }

    /**
     * Opens the header straight to the threshold height with no animation and fires onRefresh; a
     * call during a refresh is ignored. The header stays open until stopPullRefresh.
     */
    public void startRefresh() {
        if (mPullRefreshing) {
            return;
        }
        isInitRefresh = true;
        mPullRefreshing = true;
        mHeaderView.setState(SNListViewHeader.RefreshState.STATE_REFRESHING);
        mHeaderView.setVisibleHeight(mHeaderViewHeight);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    public void setLoadMoreText(String string) {
        mFooterView.setHintText(string);
    }

    private void updateHeaderHeight(float delta) {
        // setVisibleHeight clamps the sum at 0, so an upward drag cannot make the header height
        // negative.
        mHeaderView.setVisibleHeight((int) delta + mHeaderView.getVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // The arrow turns in proportion to the pull: with a threshold of 100 and 120 px
            // visible it gets 1.2 and the state becomes ready.
            mHeaderView.headerOnPullRotate(mHeaderView.getVisibleHeight() / (float) mHeaderViewHeight);
            mHeaderView.setState(mHeaderView.getVisibleHeight() > mHeaderViewHeight
                    ? SNListViewHeader.RefreshState.STATE_READY : SNListViewHeader.RefreshState.STATE_NORMAL);
        }
        // Keeps the list at the top while the header grows, so the growth is shown rather than
        // scrolled away.
        setSelection(0);
    }

    /**
     * reset header view's height.
     */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisibleHeight();
        // A closed header needs no animation, and a refreshing header at or below the threshold is
        // left where it is.
        if (height == 0 || (mPullRefreshing && height <= mHeaderViewHeight)) {
            return;
        }
        // With a refresh running, a header pulled to 160 px over a threshold of 100 animates back
        // by -60 to the threshold; otherwise it closes to 0.
        int finalHeight = mPullRefreshing ? mHeaderViewHeight : 0;
        mScrollBack = ScrollBackEnum.SCROLLBACK_HEADER;
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    /**
     * set header's height
     */
    public void setHeaderHeight(int top) {
        mHeaderView.setVisibleHeight(top);
    }

    private void updateFooterHeight(float delta) {
        // The margin is the current one plus the drag, so a margin of 40 px and a 15 px delta
        // gives 55 px, above the 50 px limit, and the state turns ready.
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            mFooterView.setState(height > PULL_LOAD_MORE_DELTA ? SNListViewFooter.STATE_READY : SNListViewFooter.STATE_NORMAL);
        }
        mFooterView.setBottomMargin(height);
    }

    /**
     * reset footer view's height.
     */
    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        // A margin of 0 or below needs no animation; otherwise it animates back to 0.
        if (bottomMargin > 0) {
            mScrollBack = ScrollBackEnum.SCROLLBACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        // Ignores the call while a load runs or when load-more is off, so onLoadMore fires at most
        // once per load.
        if (mPullLoading || !mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        mFooterView.setState(SNListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the last position when the down event never arrived here, so the first move does
        // not jump from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            mLastY = ev.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            float deltaY = ev.getRawY() - mLastY;
            mLastY = ev.getRawY();
            // Header branch: the first row is visible and the header is either already open or
            // being pulled down.
            if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisibleHeight() > 0 || deltaY > 0)) {
                updateHeaderHeight(deltaY / OFFSET_RADIO);
                invokeOnScrolling();
            } else if (getLastVisiblePosition() == mTotalItemCount - 1
                    && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                updateFooterHeight(-deltaY / OFFSET_RADIO);
            }
            break;
        // Every other action, including up and cancel, ends the drag: it clears the last position
        // and decides on refresh or load-more.
        default:
            mLastY = -1;
            if (getFirstVisiblePosition() == 0) {
                // A release with the header pulled past the threshold starts a refresh; the height
                // reset then settles it at the threshold.
                if (mEnablePullRefresh && !mPullRefreshing && mHeaderView.getVisibleHeight() > mHeaderViewHeight) {
                    mPullRefreshing = true;
                    mHeaderView.setState(SNListViewHeader.RefreshState.STATE_REFRESHING);
                    if (mListViewListener != null) {
                        mListViewListener.onRefresh();
                    }
                }
                resetHeaderHeight();
            }
            if (getLastVisiblePosition() == mTotalItemCount - 1) {
                // A release with the footer stretched past 50 px starts load-more; the footer
                // margin is then animated back to 0.
                if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                    startLoadMore();
                }
                resetFooterHeight();
            }
            break;
        }
        // The event is always passed on, so the list keeps its normal scrolling and clicks.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame applies its current Y to the target named by
        // mScrollBack and requests the next frame with postInvalidate.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == ScrollBackEnum.SCROLLBACK_HEADER) {
                mHeaderView.setVisibleHeight(mScroller.getCurrY());
            } else {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
            invokeOnScrolling();
        }
        super.computeScroll();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer has to be added before the adapter is set, and only once, however often
        // setAdapter is called.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The pin starts at position 1 without a side view and at 2 with one, since the refresh
        // header is row 0 and the side view row 1.
        mTotalItemCount = totalItemCount;
        // the pinned header shows once the side header has scrolled away
        mShouldPin = pinHeaderView != null && firstVisibleItem >= (sideView == null ? 1 : 2);
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Only stores the caller's listener; the list stays registered to itself and forwards
        // events to it.
        mScrollListener = l;
    }

    public void setOnRefreshListener(SNRefreshListener l) {
        mListViewListener = l;
    }

    private void invokeOnScrolling() {
        // Only listeners that implement OnSNScrollListener receive this extra callback.
        if (mScrollListener instanceof OnSNScrollListener) {
            ((OnSNScrollListener) mScrollListener).onSNScrolling(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The pinned header is drawn after the children so it stays on top of the rows.
        super.dispatchDraw(canvas);
        if (mShouldPin && pinHeaderView != null) {
            // Measures the header to the list's width with unbounded height and lays it out at the
            // top whenever the widths differ, which includes its first draw at width 0.
            if (pinHeaderView.getWidth() != getWidth()) {
                pinHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                pinHeaderView.layout(0, 0, getWidth(), pinHeaderView.getMeasuredHeight());
            }
            drawChild(canvas, pinHeaderView, getDrawingTime());
        }
    }

    /*
     * 添加固定Header
     */
    public void addPinHeaderView(View v) {
        // Only stores the view; it appears once the next onScroll sets mShouldPin.
        pinHeaderView = v;
    }

}
