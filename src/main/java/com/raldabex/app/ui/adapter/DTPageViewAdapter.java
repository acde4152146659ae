/*
 * Shows one page of the node tree as expandable groups with tickable rows, and a pinned header
 * naming the group on top. Each row binds its checkbox, text and photo icon from its DTBean. It
 * gives a single ChildOnClick, holding its group and row, to the checkbox, the detail button and
 * the photo button. A tick change is written to the bean and then mirrored in the DTProgress table
 * for the logged-in user. The detail button opens the node's articles, and the photo button stores
 * the node and page on the host DTActivity before starting the camera.
 */
package com.raldabex.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.DTActivity;
import com.raldabex.app.ui.DTArticleSummaryActivity;
import com.raldabex.app.ui.DTPageFragment;
import com.raldabex.db.bo.DTProgress;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.ui.widget.BaseTreeViewAdapter;
import com.raldabex.frame.ui.widget.TreeView;
import com.raldabex.web.bo.DTBean;
import com.raldabex.web.bo.LoginUserInfo;

import java.util.List;

public class DTPageViewAdapter extends BaseTreeViewAdapter{
	
	private Activity aty;
	private DTPageFragment fragment;
	
	private List<DTBean> mGroups;
	private List<List<DTBean>> mChildren;
	
	private SNDB db;

	// registers the hidden implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{1290, 1291, 1292, 1293, 1294, 1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303,
				1304, 1305});
	}
	
	public DTPageViewAdapter(Activity aty, TreeView treeView) {
		super(treeView);
		this.aty = aty;
		// Opened once per adapter; updateProgress4DB reads and writes progress rows through it.
		db = SNDB.create(aty);
	}

	public DTPageViewAdapter(Activity aty, DTPageFragment fragment, List<DTBean> mGroups, List<List<DTBean>> mChildren, TreeView treeView) {
		super(treeView);
		this.aty = aty;
		this.fragment = fragment;
		this.mGroups = mGroups;
		this.mChildren = mChildren;
		db = SNDB.create(aty);
	}

	static List access$0(DTPageViewAdapter adapter) {
		return adapter.mChildren;
	}

	static Activity access$1(DTPageViewAdapter adapter) {
		return adapter.aty;
	}

	static void access$2(DTPageViewAdapter adapter, int groupPosition, boolean isChecked) {
		adapter.updateProgress4DB(groupPosition, isChecked);
	}
	
	@Override
	public boolean hasStableIds() {
		// True because group and row ids come from DTBean ids, which holds only while node ids are
		// unique.
		return true;
	}

	@Override
	public int getGroupCount() {
		// The first constructor leaves both lists null; until the setters are called no group is
		// shown.
		return mGroups == null ? 0 : mGroups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// mChildren must hold one list per group, in the same order as mGroups.
		return mChildren.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mGroups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mChildren.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return mGroups.get(groupPosition).getId();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return mChildren.get(groupPosition).get(childPosition).getId();
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(aty).inflate(R.layout.dt_page_group, parent, false);
			convertView.setTag(new GroupHolder(convertView));
		}
		((GroupHolder) convertView.getTag()).title.setText(mGroups.get(groupPosition).getText());
		return convertView;
	}

	/** A node to do: its tick, its text, its articles, and a photo of it (taken or to take). */
	@Override
	public View getChildView(int gp, int cp, boolean isLastChild, View cView, ViewGroup parent) {
		if (cView == null) {
			cView = LayoutInflater.from(aty).inflate(R.layout.dt_page_child, parent, false);
			cView.setTag(new ChildHolder(cView));
		}
		ChildHolder holder = (ChildHolder) cView.getTag();
		DTBean child = mChildren.get(gp).get(cp);
		holder.dtLevel3Text.setText(child.getText());
		// Set from the bean on every bind, so a reused row never keeps the tick of the row it
		// showed before.
		holder.cBox.setChecked(child.isChecked());
		holder.dtHavephoto.setImageResource(child.isHavePhoto() ? R.drawable.dt_pic : R.drawable.dt_camera);
		// One listener serves all three buttons and tells them apart by view id in onClick.
		ChildOnClick onClick = new ChildOnClick();
		onClick.setGroupPosition(gp);
		onClick.setChildPosition(cp);
		holder.cBox.setOnClickListener(onClick);
		holder.dtDetail.setOnClickListener(onClick);
		holder.dtHavephoto.setOnClickListener(onClick);
		return cView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/** The pinned header names the first visible group. */
	@Override
	public void updateHeader(View header, int groupPosition, int childPosition, int alpha) {
		((TextView) header.findViewById(R.id.dt_level2_text)).setText(mGroups.get(groupPosition).getText());
	}

	public List<List<DTBean>> getmChildren() {
		return mChildren;
	}

	public List<DTBean> getmGroups() {
		return mGroups;
	}

	public void setmChildren(List<List<DTBean>> mChildren) {
		// The setters only store the list; nothing is redrawn here.
		this.mChildren = mChildren;
	}

	public void setmGroups(List<DTBean> mGroups) {
		this.mGroups = mGroups;
	}

	/**
	 * 第二级
	 */
	private class GroupHolder {
		TextView title;

		public GroupHolder(View view) {
			title = (TextView) view.findViewById(R.id.dt_level2_text);
		}
	}


	/**
	 * 第三级
	 */
	private class ChildHolder {
		CheckBox cBox;
		TextView dtLevel3Text;
		ImageView dtDetail;
		ImageView dtHavephoto;

		public ChildHolder(View view) {
			cBox = (CheckBox) view.findViewById(R.id.dt_level3_checkbox);
			dtLevel3Text = (TextView) view.findViewById(R.id.dt_level3_text);
			dtDetail = (ImageView) view.findViewById(R.id.dt_detail);
			dtHavephoto = (ImageView) view.findViewById(R.id.dt_havephoto);
		}
	}
	
	class ChildOnClick implements View.OnClickListener{
		int groupPosition;
		int childPosition;

		static {
			fixHelper.fixfunc(new int[]{7384, 7385, 7386});
		}
		
		/**
		 * The tick is kept; the detail opens the node's articles; the photo button takes a photo
		 * of the node for the activity to upload (the request code is the group).
		 */
		@Override
		public void onClick(View v) {
			DTBean child = mChildren.get(groupPosition).get(childPosition);
			int id = v.getId();
			if (id == R.id.dt_level3_checkbox) {
				// The bean is updated first, since updateProgress4DB reads each bean's tick.
				child.setChecked(((CheckBox) v).isChecked());
				DTPageViewAdapter.access$2(DTPageViewAdapter.this, groupPosition, child.isChecked());
			} else if (id == R.id.dt_detail) {
				Intent intent = new Intent(aty, DTArticleSummaryActivity.class);
				intent.putExtra("nodeId", child.getId());
				intent.putExtra("nodeLabel", child.getText());
				aty.startActivity(intent);
			} else if (id == R.id.dt_havephoto) {
				DTActivity dt = (DTActivity) aty;
				// Stored on the host before the camera starts; the cast fails unless the host is a
				// DTActivity.
				dt.nodeId = child.getId();
				dt.nodeLabel = child.getText();
				dt.fragment = fragment;
				aty.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), groupPosition);
			}
		}
		
		public void setChildPosition(int childPosition) {
			this.childPosition = childPosition;
		}

		public void setGroupPosition(int groupPosition) {
			this.groupPosition = groupPosition;
		}
	}
	
	/**
	 * Brings the stored ticks of the group's nodes to what they show: a tick made adds a progress
	 * row for each ticked node that has none, a tick taken away deletes those of the unticked.
	 */
	private void updateProgress4DB(int groupPosition, boolean isChecked) {
		// Progress rows are keyed by user id and node id.
		String me = LoginUserInfo.getInstance().getId();
		// Every row of the group is looked at, not only the one tapped. Example: with A ticked and
		// stored and B unticked, ticking B saves a row for B, since A already has one; unticking A
		// then deletes A's row and leaves B's.
		for (DTBean child : mChildren.get(groupPosition)) {
			List<DTProgress> rows = db.findAllByWhere(DTProgress.class, "userId=? and nodeId=?", me, child.getId());
			// rows.isEmpty() keeps a node from getting a second row.
			if (isChecked && child.isChecked() && rows.isEmpty()) {
				DTProgress progress = new DTProgress();
				progress.setUserId(me);
				progress.setNodeId(child.getId());
				// Stored as milliseconds since the epoch.
				progress.setCreateDate(System.currentTimeMillis());
				db.save(progress);
			} else if (!isChecked && !child.isChecked()) {
				db.deleteByWhere(DTProgress.class, "userId=? and nodeId=?", me, child.getId());
			}
		}
	}
}
