package com.raldabex.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.raldabex.db.bo.DTPics;
import com.raldabex.db.bo.DTProgress;
import com.raldabex.frame.ui.widget.viewpagerindicator.IconPagerAdapter;
import com.raldabex.web.bo.DTBean;

import java.util.ArrayList;
import java.util.List;

public class DTIndicatorAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
	/**
	 * These final references are never replaced. Only the contents of the three lists change.
	 */
	private final List<String> TITLE = new ArrayList<String>();

	private final List<String> ICON_TITLE = new ArrayList<String>();
	
	private final List<Integer> ID = new ArrayList<Integer>();
	
	/**
	 * Field initializers run before the constructor bodies, so the lookups below always start from
	 * parent id 1.
	 */
	private int seledRootId = 1;

	// registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{834, 835, 836, 837, 838, 839, 840, 841, 842, 843, 844, 845, 846});
	}

	/**
	 * Leaves root and items null.
	 */
	public DTIndicatorAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public DTIndicatorAdapter(FragmentManager fm, DTBean root) {
		super(fm);
		// root is assigned before the lookup, and the four-argument form also sets progress and
		// pics first, so all are in place when the lookup runs.
		this.root = root;
		this.items = getDTBeanByParentId(seledRootId);
		parseItemText(this.items);
	}
	
	public DTIndicatorAdapter(FragmentManager fm, List<DTBean> items) {
		super(fm);
		// Items are used as given, with no parent-id lookup.
		this.items = items;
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
	
	private native void parseItemText(List<DTBean> items);
	
	private native void getDTBeanChildrenByParentId(List<DTBean> result, int parentId);
	
	private native List<DTBean> getDTBeanByParentId(int parentId);
	
	/**
	 * Like root and items below, these fields are set to their defaults before any constructor
	 * body runs, whatever their position in the file.
	 */
	private boolean flag;
	private DTBean temp;
	private native List<List<DTBean>> getDTBeanByBeans(List<DTBean> beans);
	
	public native DTBean getRoot();

	public native void setRoot(DTBean root);

	private DTBean root;
	
	private List<DTBean> items;
	
	private List<DTProgress> progress;
	
	private List<DTPics> pics;

	public native List<DTBean> getItems();

	public native void setItems(List<DTBean> items);

	@Override
	public native Fragment getItem(int position);

	@Override
	public native int getIconResId(int index);

	@Override
	public native CharSequence getIconTitle(int index);

	@Override
	public native int getCount();
	
	@Override
	public native CharSequence getPageTitle(int position);
}
