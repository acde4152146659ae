/*
 * Turns a tree of DTBean nodes into pager pages. The constructors that take a root pick the
 * children of node 1 as pages, found by a depth-first search, and parseItemText copies each page's
 * text and id into lists parallel to items for the titles. Each page fragment gets the page node's
 * children as groups and their children as rows, marked as done or photographed from the progress
 * and photo rows given. The search keeps its state in flag and temp, which getDTBeanByParentId
 * resets before each run.
 */
package com.raldabex.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.raldabex.app.ui.DTPageFragment;
import com.raldabex.db.bo.DTPics;
import com.raldabex.db.bo.DTProgress;
import com.raldabex.frame.ui.widget.viewpagerindicator.IconPagerAdapter;
import com.raldabex.web.bo.DTBean;

import java.util.ArrayList;
import java.util.List;

public class DTIndicatorAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
	private final List<String> TITLE = new ArrayList<String>();

	private final List<String> ICON_TITLE = new ArrayList<String>();
	
	private final List<Integer> ID = new ArrayList<Integer>();
	
	/**
	 * The node whose children become pages when a root is given.
	 */
	private int seledRootId = 1;

	// registers the hidden implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{834, 835, 836, 837, 838, 839, 840, 841, 842, 843, 844, 845, 846});
	}

	public DTIndicatorAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public DTIndicatorAdapter(FragmentManager fm, DTBean root) {
		super(fm);
		this.root = root;
		// root is set first because the search starts from it; a null root gives no pages.
		this.items = getDTBeanByParentId(seledRootId);
		parseItemText(this.items);
	}
	
	public DTIndicatorAdapter(FragmentManager fm, List<DTBean> items) {
		super(fm);
		this.items = items;
		// items must not be null here, as parseItemText iterates over it.
		parseItemText(this.items);
	}
	
	public DTIndicatorAdapter(FragmentManager fm, DTBean root, List<DTProgress> progress,  List<DTPics> pics) {
		super(fm);
		this.root = root;
		this.progress = progress;
		this.pics = pics;
		this.items = getDTBeanByParentId(seledRootId);
		parseItemText(this.items);
	}
	
	/** The pages' titles and node ids. */
	private void parseItemText(List<DTBean> items) {
		TITLE.clear();
		ICON_TITLE.clear();
		ID.clear();
		for (DTBean item : items) {
			TITLE.add(item.getText());
			ICON_TITLE.add(item.getText());
			ID.add(item.getId());
		}
	}
	
	/** Adds the children of the node parentId (searched under temp, from the root) to result. */
	private void getDTBeanChildrenByParentId(List<DTBean> result, int parentId) {
		// flag ends the whole search once the first match is found, so any later node with the
		// same id is ignored.
		if (flag || temp == null) {
			return;
		}
		if (temp.getId() == parentId) {
			flag = true;
			if (temp.getItem() != null) {
				result.addAll(temp.getItem());
			}
			return;
		}
		DTBean node = temp;
		if (node.getItem() != null) {
			for (DTBean child : node.getItem()) {
				temp = child;
				getDTBeanChildrenByParentId(result, parentId);
			}
		}
		temp = node;
	}
	
	/** The children of the node parentId anywhere in the tree (none where it is not found). */
	private List<DTBean> getDTBeanByParentId(int parentId) {
		List<DTBean> result = new ArrayList<DTBean>();
		// flag must be cleared, or a second search would return at once; temp is pointed at the
		// root, where each search starts.
		flag = false;
		temp = root;
		getDTBeanChildrenByParentId(result, parentId);
		return result;
	}
	
	private boolean flag;
	private DTBean temp;
	/**
	 * The children of each node, each child ticked where a progress row names it and marked where a
	 * photo of it was taken.
	 */
	private List<List<DTBean>> getDTBeanByBeans(List<DTBean> beans) {
		List<List<DTBean>> children = new ArrayList<List<DTBean>>();
		for (DTBean bean : beans) {
			// The bean's own child list is used, not a copy, so the flags below are written onto
			// the tree's nodes.
			List<DTBean> list = bean.getItem() == null ? new ArrayList<DTBean>() : bean.getItem();
			for (DTBean child : list) {
				for (DTProgress p : progress == null ? new ArrayList<DTProgress>() : progress) {
					// Flags are only ever raised: a node already ticked stays ticked even with no
					// matching progress row. For example, a child with id 7 is ticked if any
					// progress row has node id 7.
					child.setChecked(child.isChecked() || p.getNodeId() == child.getId());
				}
				for (DTPics p : pics == null ? new ArrayList<DTPics>() : pics) {
					child.setHavePhoto(child.isHavePhoto() || p.getNodeId() == child.getId());
				}
			}
			children.add(list);
		}
		return children;
	}
	
	public DTBean getRoot() {
		return root;
	}

	/**
	 * Pages are not recomputed here; items keeps the children found under the old root.
	 */
	public void setRoot(DTBean root) {
		this.root = root;
	}

	private DTBean root;
	
	private List<DTBean> items;
	
	private List<DTProgress> progress;
	
	private List<DTPics> pics;

	public List<DTBean> getItems() {
		return items;
	}

	public void setItems(List<DTBean> items) {
		this.items = items;
		parseItemText(items);
	}

	/** A page: the node's children as groups, with theirs as rows. */
	@Override
	public Fragment getItem(int position) {
		// A page node with no children gives an empty page.
		List<DTBean> groups = items.get(position).getItem() == null ? new ArrayList<DTBean>() : items.get(position).getItem();
		return new DTPageFragment(groups, getDTBeanByBeans(groups));
	}

	@Override
	public int getIconResId(int index) {
		return 0;
	}

	@Override
	public CharSequence getIconTitle(int index) {
		return ICON_TITLE.get(index);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return TITLE.get(position);
	}
}
