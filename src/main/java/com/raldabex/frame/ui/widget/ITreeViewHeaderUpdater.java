/*
 * Contract for a pinned group header. getHeaderState picks one of the STATE_ values from the first
 * visible group and item, updateHeader fills the view for that status, and the click methods
 * handle taps on the header.
 */
package com.raldabex.frame.ui.widget;

import android.view.View;

/**
 * 更新分组头的接口
 * 
 * 
 */
public interface ITreeViewHeaderUpdater {
	// 分组头隐藏
	int STATE_GONE = 0;
	// 分组头部分可见
	int STATE_VISIBLE_PART = 2;
	// 分组头完全可见
	int STATE_VISIBLE_ALL = 1;

	/**
	 * 更新分组头的内容
	 */
	abstract void updateHeader(View headerView, int firstVisibleGroupPos,
                               int groupPos, int status);

	abstract int getHeaderState(int firstVisibleGroupPos, int firstVisibleItemPos);

	abstract public void onHeaderClick(int firstVisibleGroupPos, int firstVisibleItemPos);

	int getHeaderClickStatus(int position);
}
