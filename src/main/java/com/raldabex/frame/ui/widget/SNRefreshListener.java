/*
 * Callbacks SNListView fires when a pull refresh or a load-more starts.
 */
package com.raldabex.frame.ui.widget;

public interface SNRefreshListener {
  
  public void onRefresh();
  public void onLoadMore();
}
