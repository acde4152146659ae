package com.raldabex.frame.ui.widget;

import android.widget.BaseExpandableListAdapter;

/**
 * The adapter of a TreeView: a group's header is pinned while its rows show, pushed up by the
 * next group, hidden over a collapsed group; a tap on it folds or opens the group.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter implements ITreeViewHeaderUpdater {

	protected final TreeView treeView;

	public BaseTreeViewAdapter(TreeView treeView) {
		this.treeView = treeView;
	}

	@Override
	public int getHeaderState(int firstVisibleGroupPos, int firstVisibleItemPos) {
		if (firstVisibleGroupPos < 0 || firstVisibleItemPos < 0 && !treeView.isGroupExpanded(firstVisibleGroupPos)) {
			return STATE_GONE;
		}
		int children = getChildrenCount(firstVisibleGroupPos);
		return firstVisibleItemPos == children - 1 ? STATE_VISIBLE_PART : STATE_VISIBLE_ALL;
	}

	@Override
	public void onHeaderClick(int firstVisibleGroupPos, int firstVisibleItemPos) {
		if (treeView.isGroupExpanded(firstVisibleGroupPos)) {
			treeView.collapseGroup(firstVisibleGroupPos);
			treeView.setSelectedGroup(firstVisibleGroupPos);
		} else {
			treeView.expandGroup(firstVisibleGroupPos);
		}
	}

	/** How the group's header was last shown (its header state). */
	@Override
	public int getHeaderClickStatus(int position) {
		return treeView.isGroupExpanded(position) ? STATE_VISIBLE_ALL : STATE_GONE;
	}
}
