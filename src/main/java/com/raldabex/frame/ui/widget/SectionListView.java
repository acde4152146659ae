/*
 * ListView that shows a section header pinned over its top. setAdapter adds the adapter's section
 * view to the parent FrameLayout at the top. Because the list registers itself as its own scroll
 * listener, every scroll passes the first visible position to the adapter so it can hide a section
 * row that is in the list. The adapter must be a SectionListAdapter.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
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

  /**
   * Takes a SectionListAdapter and lays its pinned header over the list, in the FrameLayout that
   * holds this view.
   */
  @Override
  public void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    // The parent must be a FrameLayout and the adapter a SectionListAdapter; otherwise these casts
    // throw ClassCastException. Each call adds the adapter's section view to the parent again.
    FrameLayout parent = (FrameLayout) getParent();
    transparentView = ((SectionListAdapter) adapter).getTransparentSectionView();
    parent.addView(transparentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    ((SectionListAdapter) adapter).makeSectionInvisibleIfFirstInList(getFirstVisiblePosition());
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // getAdapter is null until setAdapter runs, and scroll callbacks before that are skipped.
    SectionListAdapter adapter = (SectionListAdapter) getAdapter();
    if (adapter != null) {
      adapter.makeSectionInvisibleIfFirstInList(firstVisibleItem);
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // only the scrolled position matters
  }

  /**
   * Final, so every constructor runs the same setup; it registers the list as its own scroll
   * listener and turns off the vertical fading edge.
   */
  protected final void commonInitialisation() {
    setOnScrollListener(this);
    setVerticalFadingEdgeEnabled(false);
  }

}
