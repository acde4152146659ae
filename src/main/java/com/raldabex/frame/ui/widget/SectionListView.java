package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ali.fixHelper;

public class SectionListView extends ListView implements AbsListView.OnScrollListener {

  private Context mContext;
  private View transparentView;

  static {
    fixHelper.fixfunc(new int[]{4987, 4988, 4989, 4990});
  }

  public SectionListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Every constructor assigns mContext before calling commonInitialisation, so the
    // initialisation can rely on it.
    mContext = context;
    commonInitialisation();
  }

  public SectionListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    commonInitialisation();
  }

  public SectionListView(Context context) {
    super(context);
    mContext = context;
    commonInitialisation();
  }

  @Override
  public native void setAdapter(ListAdapter adapter);

  @Override
  public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

  @Override
  public native void onScrollStateChanged(AbsListView view, int scrollState);

  /**
   * Final, so a subclass cannot override a method that runs during construction, before the
   * subclass's own fields are set.
   */
  protected final native void commonInitialisation();

}
