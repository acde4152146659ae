package com.raldabex.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.DTPageFragment;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.ui.widget.BaseTreeViewAdapter;
import com.raldabex.frame.ui.widget.TreeView;
import com.raldabex.web.bo.DTBean;

import java.util.List;

/**
 * Tree adapter under a TreeView. Groups are the second level and children the third, and each
 * child row carries a checkbox.
 */
public class DTPageViewAdapter extends BaseTreeViewAdapter{
	
	private Activity aty;
	private DTPageFragment fragment;
	
	private List<DTBean> mGroups;
	private List<List<DTBean>> mChildren;
	
	private SNDB db;

	// registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{1290, 1291, 1292, 1293, 1294, 1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303,
				1304, 1305});
	}
	
	/**
	 * Leaves fragment, mGroups and mChildren null until the setters are called.
	 */
	public DTPageViewAdapter(Activity aty, TreeView treeView) {
		super(treeView);
		this.aty = aty;
		// Each adapter creates its own SNDB from the activity, in both constructors.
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

	/**
	 * Lets code outside the instance reach the private updateProgress4DB. The group position and
	 * checked state pass through unchanged.
	 */
	static void access$2(DTPageViewAdapter adapter, int groupPosition, boolean isChecked) {
		adapter.updateProgress4DB(groupPosition, isChecked);
	}
	
	@Override
	public native boolean hasStableIds();

	@Override
	public native int getGroupCount();

	@Override
	public native int getChildrenCount(int groupPosition);

	@Override
	public native Object getGroup(int groupPosition);

	@Override
	public native Object getChild(int groupPosition, int childPosition);

	@Override
	public native long getGroupId(int groupPosition);

	@Override
	public native long getChildId(int groupPosition, int childPosition);

	@SuppressLint("ResourceAsColor")
	@Override
	public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

	@Override
	public native View getChildView(int gp, int cp, boolean isLastChild, View cView, ViewGroup parent);

	@Override
	public native boolean isChildSelectable(int groupPosition, int childPosition);

	@Override
	public native void updateHeader(View header, int groupPosition, int childPosition, int alpha);

	public native List<List<DTBean>> getmChildren();

	public native List<DTBean> getmGroups();

	public native void setmChildren(List<List<DTBean>> mChildren);

	public native void setmGroups(List<DTBean> mGroups);

	/**
	 * 第二级
	 */
	private class GroupHolder {
		TextView title;

		public GroupHolder(View view) {
			// findViewById returns null if the inflated layout lacks this id, and the holder keeps
			// that null.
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

		/**
		 * All four views come from the one row view, and a missing id leaves its field null.
		 */
		public ChildHolder(View view) {
			cBox = (CheckBox) view.findViewById(R.id.dt_level3_checkbox);
			dtLevel3Text = (TextView) view.findViewById(R.id.dt_level3_text);
			dtDetail = (ImageView) view.findViewById(R.id.dt_detail);
			dtHavephoto = (ImageView) view.findViewById(R.id.dt_havephoto);
		}
	}
	
	/**
	 * Carries both positions because a child row is identified by its group and its place within
	 * that group.
	 */
	class ChildOnClick implements View.OnClickListener{
		int groupPosition;
		int childPosition;

		static {
			fixHelper.fixfunc(new int[]{7384, 7385, 7386});
		}
		
		@Override
		public native void onClick(View v);
		
		public native void setChildPosition(int childPosition);

		public native void setGroupPosition(int groupPosition);
	}
	
	private native void updateProgress4DB(int groupPosition, boolean isChecked);
}
