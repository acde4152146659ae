/*
 * Shows a tree of DTBean groups and their children in a TreeView, with a header row on top and
 * every group expanded. The lists come in through the constructor or setters and go to a
 * DTPageViewAdapter when the view is created. When updateUploadImg reports an upload for the
 * hosting DTActivity's current node, the matching children are flagged and a message to handler
 * makes the adapter redraw.
 */
package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.DTPageViewAdapter;
import com.raldabex.frame.ui.widget.TreeView;
import com.raldabex.web.bo.DTBean;

import java.util.ArrayList;
import java.util.List;

public class DTPageFragment extends Fragment {
	private TreeView dtPageView;
	private DTPageViewAdapter adapter;
	private List<DTBean> items;
	/**
	 * Holds the children of each group, indexed like items; updateUploadImg reads the list at a
	 * group's position.
	 */
	private List<List<DTBean>> itemChildren;
	private Activity aty;

	//方法体由 fixHelper 在类加载时注册
	static {
		fixHelper.fixfunc(new int[]{6745, 6746, 6747, 6748, 6749, 6750, 6751});
	}

	/**
	 * Lets the handler reach the adapter, which stays null until initWidget has run; handleMessage
	 * checks for that null.
	 */
	static DTPageViewAdapter access$0(DTPageFragment fragment) {
		return fragment.adapter;
	}

	public DTPageFragment(List<DTBean> items, List<List<DTBean>> itemChildren) {
		super();
		this.items = items;
		this.itemChildren = itemChildren;
	}
	// 必须实现空构造函数，否则出错
	public DTPageFragment() {
		super();
	}

	public List<DTBean> getItems() {
		return items;
	}

	public void setItems(List<DTBean> items) {
		this.items = items;
	}

	public List<List<DTBean>> getItemChildren() {
		return itemChildren;
	}

	public void setItemChildren(List<List<DTBean>> itemChildren) {
		this.itemChildren = itemChildren;
	}
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{537, 1});
		}

		/** The rows changed (a photo was taken): they are drawn again. */
		@Override
		public void handleMessage(Message msg) {
			if (DTPageFragment.access$0(DTPageFragment.this) != null) {
				DTPageFragment.access$0(DTPageFragment.this).notifyDataSetChanged();
			}
		}
	};

	/** The tree of the page, every group open, the first group's title pinned at the top. */
	protected void initWidget(View parentView) {
		dtPageView = (TreeView) parentView.findViewById(R.id.dt_pageview);
		// The header is inflated against the tree view without being attached, so it gets layout
		// params from the tree view, and setHeaderView adds it.
		dtPageView.setHeaderView(LayoutInflater.from(aty).inflate(R.layout.dt_page_header, dtPageView, false));
		adapter = new DTPageViewAdapter(aty, this, items, itemChildren, dtPageView);
		dtPageView.setAdapter(adapter);
		// Groups are expanded only after setAdapter, since the group count comes from the adapter;
		// with no groups the loop does nothing.
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			dtPageView.expandGroup(i);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// aty must be set before initWidget, which uses it to inflate the header and build the
		// adapter.
		aty = getActivity();
		// items is null when the no-argument constructor built the fragment, so both lists start
		// empty and the adapter gets empty lists instead of null.
		if (items == null) {
			items = new ArrayList<DTBean>();
			itemChildren = new ArrayList<List<DTBean>>();
		}
		View view = inflater.inflate(R.layout.dt_page, container, false);
		initWidget(view);
		return view;
	}

	/** A photo of the node being worked on (DTActivity.nodeId) in the group was uploaded. */
	public void updateUploadImg(int position) {
		// Flags every child whose id equals the activity's nodeId, duplicates included. The host
		// must be a DTActivity for the cast, and position must be a valid group index.
		for (DTBean child : itemChildren.get(position)) {
			if (child.getId() == ((DTActivity) aty).nodeId) {
				child.setHavePhoto(true);
			}
		}
		// The redraw goes through handler, so it runs on the thread whose Looper the handler was
		// created on, not on the caller's thread.
		handler.sendEmptyMessage(0);
	}
}
