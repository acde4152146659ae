/*
 * Shows counties as cells and lets one be selected. The selection lives in two places: the seled
 * flag of each TCountyManager, which decides the border drawn, and the adapter's id and name, read
 * through the getters. A tap clears every flag, sets the tapped one, records its id and name and
 * redraws the list. Until the first tap the getters return -1 and null, even if a county arrives
 * already flagged.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.web.bo.TCountyManager;

import java.util.List;

public class CountyAdapter extends BaseAdapter{

	private Activity aty;
	private List<TCountyManager> countys;
	
	private int curSeledCountyId = -1;
	private String curSeledCountyName = null;

	// registers the hidden implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{594, 595, 596, 597, 598, 599});
	}

	/**
	 * The list is kept by reference and must not be null; the adapter writes selection flags into
	 * its items.
	 */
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

	static void access$2(CountyAdapter adapter, int curSeledCountyId) {
		adapter.curSeledCountyId = curSeledCountyId;
	}

	static void access$3(CountyAdapter adapter, String curSeledCountyName) {
		adapter.curSeledCountyName = curSeledCountyName;
	}
	
	@Override
	public int getCount() {
		return countys.size();
	}

	@Override
	public Object getItem(int position) {
		return countys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One cell per county; the selected one gets the highlighted border.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = aty.getLayoutInflater().inflate(R.layout.county_item, parent, false);
			holder = new ViewHolder();
			holder.countyName = (TextView) convertView.findViewById(R.id.county_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TCountyManager county = countys.get(position);
		holder.countyName.setText(county.getCountyName());
		// The border comes from the item's own flag, so any flagged county is highlighted, tapped
		// or not.
		holder.countyName.setBackgroundResource(county.isSeled() ? R.drawable.textview_border_county_seled
				: R.drawable.textview_border_county);
		// Replaced on each bind so a reused cell acts on its current position.
		OnClick onClick = new OnClick();
		onClick.position = position;
		holder.countyName.setOnClickListener(onClick);
		return convertView;
	}
	
	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{1306, 1});
		}

		/**
		 * Selects this county alone and remembers its id and name.
		 */
		@Override
		public void onClick(View v) {
			// Clearing all flags first keeps at most one county selected.
			for (TCountyManager county : countys) {
				county.setSeled(false);
			}
			TCountyManager county = countys.get(position);
			county.setSeled(true);
			curSeledCountyId = county.getCountyId();
			curSeledCountyName = county.getCountyName();
			// Redraws every cell so the old border goes and the new one appears.
			notifyDataSetChanged();
		}
		
	}
	
	public int getCurSeledCountyId() {
		return curSeledCountyId;
	}

	public String getCurSeledCountyName() {
		return curSeledCountyName;
	}

	static class ViewHolder{
		TextView countyName;
	}
}
