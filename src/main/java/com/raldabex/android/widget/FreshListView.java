package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.ali.fixHelper;

/**
 * Implements both listener interfaces, so this view itself can serve as the touch listener and the
 * item-click listener.
 */
public class FreshListView extends LinearLayout implements View.OnTouchListener,
		AdapterView.OnItemClickListener {
	
	static {
		// Runs once, when the class is first loaded, before any constructor.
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
	 * Both heights start at 100 and are not scaled by screen density here.
	 */
	private int _refresh_height=100;
	private int _load_height=100;

	private float mLastY = -1; 
	private Scroller mScroller; 

	/**
	 * Scroll-back animation length, in milliseconds as Scroller durations are.
	 */
	private static final int SCROLL_DURATION = 400; 
	/**
	 * Distinct values 0 and 1, so the header and footer scroll-back cases can be told apart.
	 */
	private static final int SCROLLBACK_HEADER = 0;
	private static final int SCROLLBACK_FOOTER = 1;
	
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
    /**
     * XML constructor: orientation is fixed as vertical before init() runs.
     */
    public FreshListView(Context context,AttributeSet attrs) {
		super(context,attrs);
		setOrientation(VERTICAL);
		init();
    }
    /**
     * Code constructor: the view fills its parent and is added to root before init() runs. A null
     * root throws NullPointerException at addView.
     */
    public FreshListView(Context context,ViewGroup root) {
    	super(context);
    	setOrientation(VERTICAL);
    	// FILL_PARENT is the older name for MATCH_PARENT and has the same value.
    	LayoutParams _param=new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
    	setLayoutParams(_param);
		root.addView(this);
		init();
	}
    private native void init();
    
    @Override
    public native void computeScroll() ;

    @Override
    public native boolean onTouch(View view, MotionEvent event) ;
    public native void setOnInvalidateListener(onInvalidateListener listener);
    
    public native void set_Refreshenable(boolean enableRefresh);
    public native void set_Loadenable(boolean enableLoad);
    
    public native void stopRefresh();
    public native void stopLoad();
    
    public native void addHead(View view);
    public native void addHead(View view,int index);
    public native void addFoot(View view);
    public native void addFoot(View view,int index);
    public native void setOnUpdateListener(onUpdateListener listener);
	private native void setHeadHeight(int height);
	private native void setFootHeight(int height);
	
//////////////////////////////////////////////listview api	
	public native ListView get_listview();
	public native void setOnItemClickListener(AdapterView.OnItemClickListener listener);
	public native void setAdapter(ListAdapter adapter);
	public interface onUpdateListener {
		public void onRefresh();
		public void onLoad();
	}
	public native boolean is_Refreshing();
	public native boolean is_Loading();
	
	@Override
	public native void onItemClick(AdapterView<?> adapteview, View view, int position, long id) ;
	public native void setEmptyView(View view);
}
