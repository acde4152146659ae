package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.web.bo.TCountyManager;

import java.util.List;

/**
 * List adapter over TCountyManager entries that also tracks one selected county by id and name.
 */
public class CountyAdapter extends BaseAdapter{

	private Activity aty;
	private List<TCountyManager> countys;
	
	/**
	 * -1 means no county is selected yet, and the name stays null until one is.
	 */
	private int curSeledCountyId = -1;
	private String curSeledCountyName = null;

	// registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{594, 595, 596, 597, 598, 599});
	}

	public CountyAdapter(Activity aty, List<TCountyManager> countys) {
		this.aty = aty;
		this.countys = countys;
	}

	static int access$0(CountyAdapter adapter) {
		return adapter.curSeledCountyId;
	}

	static List access$1(CountyAdapter adapter) {
		return adapter.countys;
	}

	/**
	 * Id and name are set by separate calls, so they only match when both are made.
	 */
	static void access$2(CountyAdapter adapter, int curSeledCountyId) {
		adapter.curSeledCountyId = curSeledCountyId;
	}

	static void access$3(CountyAdapter adapter, String curSeledCountyName) {
		adapter.curSeledCountyName = curSeledCountyName;
	}
	
	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	
	/**
	 * Inner class, so each listener keeps a reference to its adapter and to the row position it
	 * was given.
	 */
	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{1306, 1});
		}

		@Override
		public native void onClick(View v);
		
	}
	
	public native int getCurSeledCountyId();

	public native String getCurSeledCountyName();

	static class ViewHolder{
		TextView countyName;
	}
}
